/*
 * Shows a fixed explanation screen: it pads the top bar below the status bar, puts the status bar
 * into dark mode through StatusBarUtil and sets a fixed title. The back icon just finishes, and
 * initData loads nothing.
 */
package com.kc.callshow.cheerful.ui.tax

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.kc.callshow.cheerful.R
import com.kc.callshow.cheerful.ui.base.BaseYLDActivity
import com.kc.callshow.cheerful.util.StatusBarUtil

class ATItemExplainActivity : BaseYLDActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_special_item_explain
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rlTop: RelativeLayout = findViewById(R.id.rl_top)
        StatusBarUtil.setPaddingSmart(this, rlTop)
        StatusBarUtil.darkMode(this, true)
        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = "专项附加扣除说明"
        val ivBack: ImageView = findViewById(R.id.iv_back)
        ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }
}
