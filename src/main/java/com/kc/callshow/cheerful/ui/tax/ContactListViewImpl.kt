/*
 * Plain ListView subclass with the constructor that layout inflation needs.
 */
package com.kc.callshow.cheerful.ui.tax

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

class ContactListViewImpl(context: Context, attrs: AttributeSet?) : ListView(context, attrs)
