package com.kc.callshow.cheerful.util

import android.os.SystemClock
import android.view.View

object RxUtils {
    private const val INTERVAL = 1000L

    interface OnEvent {
        fun onEventClick()
    }

    /**
     * Runs onEventClick on a tap, ignoring further taps within INTERVAL ms of the last one run.
     */
    fun doubleClick(view: View, onEvent: OnEvent) {
        var last = -INTERVAL
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= INTERVAL) {
                last = now
                onEvent.onEventClick()
            }
        }
    }
}
