/*
 * Named item whose amount and ticked state change in place.
 */
package com.kc.callshow.cheerful.ui.tax

data class SpecialItem(val name: String, var account: Int, var isCheck: Boolean)
