/*
 * City whose toString is its name, which list adapters display.
 */
package com.kc.callshow.cheerful.ui.tax

data class CityItem(val id: Int, val name: String) {
    override fun toString() = name
}
