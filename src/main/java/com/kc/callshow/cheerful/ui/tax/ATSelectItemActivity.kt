/*
 * Lets the user tick items from a fixed list of six and returns how many are ticked and the sum of
 * their amounts. itemList is the shared state: initData hands it to ATSpecialItemAdapter, a row
 * tap flips that entry's isCheck and redraws, and the adapter writes typed amounts back into the
 * same objects. The back icon and system back both end in finishItem, which totals the ticked
 * entries and finishes with RESULT_OK plus the "count" and "sum" extras.
 */
package com.kc.callshow.cheerful.ui.tax

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kc.callshow.cheerful.R
import com.kc.callshow.cheerful.ui.base.BaseYLDActivity
import com.kc.callshow.cheerful.util.RxUtils
import com.kc.callshow.cheerful.util.StatusBarUtil

class ATSelectItemActivity : BaseYLDActivity() {

    private var specialItemAdapter: ATSpecialItemAdapter? = null
    /**
     * Starting amounts for each item, changed in place by the adapter's text watcher; the third
     * starts at 0.
     */
    private var itemList = arrayListOf(
        SpecialItem("子女教育", 1000, false),
        SpecialItem("继续教育", 400, false),
        SpecialItem("大病医疗", 0, false),
        SpecialItem("住房贷款利息", 1000, false),
        SpecialItem("住房租金", 1500, false),
        SpecialItem("赡养老人", 2000, false)
    )

    override fun setLayoutId(): Int {
        return R.layout.activity_tax_select_item
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rlTop: RelativeLayout = findViewById(R.id.rl_tax_top)
        StatusBarUtil.setPaddingSmart(this, rlTop)
        StatusBarUtil.darkMode(this, true)

        val ivBack: ImageView = findViewById(R.id.iv_back)
        ivBack.setOnClickListener {
            finishItem()
        }

        RxUtils.doubleClick(findViewById<TextView>(R.id.tv_item_explain), object : RxUtils.OnEvent {
            override fun onEventClick() {
                this@ATSelectItemActivity.startActivity(
                    Intent(this@ATSelectItemActivity, ATItemExplainActivity::class.java)
                )
            }
        })

        // Returning false keeps the RecyclerView from scrolling vertically by itself.
        var layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        var recyclerView: RecyclerView = findViewById(R.id.rcv_special_item)
        recyclerView.layoutManager = layoutManager

        specialItemAdapter = ATSpecialItemAdapter()
        recyclerView.adapter = specialItemAdapter

    }

    /**
     * Back returns the current selection with RESULT_OK instead of cancelling.
     */
    override fun onBackPressed() {
        finishItem()
    }

    /**
     * Only ticked entries count: with the first and last ticked at their defaults, count is 2 and
     * sum is 1000 + 2000 = 3000.
     */
    private fun finishItem() {
        var special = 0;
        var specialSum = 0;
        for (specialItem in itemList) {
            if (specialItem.isCheck) {
                special++
                specialSum += specialItem.account
            }
        }
        val intent = Intent();
        intent.putExtra("count", special);
        intent.putExtra("sum", specialSum);
        this@ATSelectItemActivity.setResult(Activity.RESULT_OK, intent);
        finish()
    }

    override fun initData() {
        // The ?. calls do nothing if the adapter was not created yet.
        specialItemAdapter?.setNewInstance(itemList)
        specialItemAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // No header is added, so position indexes itemList directly; notifyDataSetChanged
                // rebinds every row so its checkbox and border follow isCheck.
                itemList[position].isCheck = !itemList[position].isCheck
                specialItemAdapter?.notifyDataSetChanged()
            }

        })
    }


}
