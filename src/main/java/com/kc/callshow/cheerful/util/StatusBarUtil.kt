package com.kc.callshow.cheerful.util

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {

    /** Draws the screen under a transparent status bar and pads the top bar down by its height. */
    fun setPaddingSmart(activity: Activity, view: View) {
        activity.window.statusBarColor = Color.TRANSPARENT
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /** Dark status bar icons (true) or light ones (false). */
    fun darkMode(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility =
            if (dark) decorView.systemUiVisibility or flag else decorView.systemUiVisibility and flag.inv()
    }
}
