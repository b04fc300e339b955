/*
 * Lets the user pick a city from a fast-scrolling list and returns it to the caller. Rows come
 * from CityData.getSampleContactList and are drawn by ATCityAdapter below a fixed header. A tapped
 * row is matched by id to a CityBean from CityData.getCityList, which is put in the "CityBean"
 * extra with RESULT_OK before the screen finishes. Leaving by the back icon sets no result.
 */
package com.kc.callshow.cheerful.ui.tax

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.kc.callshow.cheerful.R
import com.kc.callshow.cheerful.ui.base.BaseYLDActivity
import com.kc.callshow.cheerful.util.StatusBarUtil

class ATSelectCityActivity : BaseYLDActivity() {
    /**
     * Rows shown in the list, kept so the click handler can map a tap back to its entry; null
     * until initView fills it.
     */
    var contactList: List<CityItem>? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_tax_select_city
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rlTop: RelativeLayout = findViewById(R.id.rl_top)
        StatusBarUtil.setPaddingSmart(this, rlTop)
        StatusBarUtil.darkMode(this, true)
        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = "所在地"
        val ivBack: ImageView = findViewById(R.id.iv_back)
        ivBack.setOnClickListener {
            finish()
        }

        //固定头部
        val headerView: View =
            LayoutInflater.from(this).inflate(R.layout.item_hot_header, null)
        val listview: ContactListViewImpl = findViewById(R.id.listview)
        listview.addHeaderView(headerView)

        contactList = CityData.getSampleContactList()
        val adapter = ATCityAdapter(this, R.layout.global_row_city, contactList)
        listview.isFastScrollEnabled = true
        listview.setAdapter(adapter)
        listview.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                // Position 0 is the header view
                if (position == 0) return@OnItemClickListener
                if (contactList != null) {
                    val intent = Intent();
                    // The header takes position 0, so position 3 reads contactList[2]; find yields
                    // null when no CityBean shares that id.
                    var cityBean = CityData.getCityList()
                        .find { city: CityBean -> city.id == contactList!![position - 1].id }
                    intent.putExtra("CityBean", cityBean);
                    this@ATSelectCityActivity.setResult(Activity.RESULT_OK, intent);
                    finish()
                }
            }

    }

    override fun initData() {

    }
}
