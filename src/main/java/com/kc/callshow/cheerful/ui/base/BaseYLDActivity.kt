package com.kc.callshow.cheerful.ui.base

import android.app.Activity
import android.os.Bundle

/**
 * Base of the app's screens: shows the layout of setLayoutId(), then runs initView and initData.
 */
abstract class BaseYLDActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
    }

    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()
}
