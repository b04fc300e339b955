/*
 * Builds both city lists from one list of names, numbering ids from 1 to 12 in the same order.
 */
package com.kc.callshow.cheerful.ui.tax

object CityData {
    private val cities = listOf(
        "北京", "上海", "广州", "深圳", "天津", "重庆",
        "杭州", "南京", "武汉", "成都", "西安", "苏州"
    )

    fun getSampleContactList(): List<CityItem> = cities.mapIndexed { i, name -> CityItem(i + 1, name) }

    fun getCityList(): List<CityBean> = cities.mapIndexed { i, name -> CityBean(i + 1, name) }
}
