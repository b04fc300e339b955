/*
 * Serializable city, so it can travel as an intent extra.
 */
package com.kc.callshow.cheerful.ui.tax

import java.io.Serializable

data class CityBean(val id: Int, val name: String) : Serializable
