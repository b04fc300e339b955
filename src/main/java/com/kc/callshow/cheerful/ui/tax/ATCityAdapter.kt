package com.kc.callshow.cheerful.ui.tax

import android.content.Context
import android.widget.ArrayAdapter

/** Shows each city in a row of the given layout, whose root is a TextView. */
class ATCityAdapter(context: Context, resource: Int, list: List<CityItem>?) :
    ArrayAdapter<CityItem>(context, resource, list ?: emptyList())
