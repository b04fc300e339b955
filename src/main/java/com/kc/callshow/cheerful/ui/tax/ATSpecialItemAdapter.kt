/*
 * Binds each SpecialItem to a row with a checkbox, a name and an editable amount, and writes
 * edited amounts back into the item. Every bind builds a new watcher tied to that item, detaches
 * the one a recycled EditText kept in its tag, sets the text, then attaches and tags the new one.
 * A ticked item gives the amount field a bordered background; an unticked one clears it.
 */
package com.kc.callshow.cheerful.ui.tax

import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kc.callshow.cheerful.R

class ATSpecialItemAdapter :
    BaseQuickAdapter<SpecialItem, BaseViewHolder>(R.layout.item_special_item) {

    override fun convert(holder: BaseViewHolder, item: SpecialItem) {

        // Created per bind so it captures this row's item; it only changes item.account, never the
        // text shown.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str: String = s.toString()
                if (str.isEmpty())
                    item.account = 0
                else {
                    // Leading zeros are skipped: "007" parses from index 2 to 7, "500" parses
                    // whole to 500, and "000" or "" give 0. A failed parse, such as a number past
                    // the Int range, keeps the previous amount.
                    for ((index, ch) in str.withIndex()) {
                        if (ch == '0') {
                            if (index == str.length - 1 && ch == '0') {
                                item.account = 0
                            }
                            if (index == str.length - 1) {
                                break
                            }
                            continue
                        } else {
                            if (index == 0) {
                                item.account = str.toIntOrNull() ?: item.account
                            } else {
                                val substring = str.substring(index);
                                if (substring.isEmpty()) {
                                    item.account = 0
                                } else
                                    item.account = substring.toIntOrNull() ?: item.account
                            }
                            return
                        }
                    }

                }

            }

        }
        val editText: EditText = holder.getView(R.id.et_special_item_account)
        // A recycled view still carries the watcher of its previous item
        if (editText.tag is TextWatcher) {
            editText.removeTextChangedListener(editText.tag as TextWatcher)
        }

        val checkBox: CheckBox = holder.getView(R.id.cbx_special_item)
        if (item.isCheck) {
            checkBox.isChecked = true
        } else {
            checkBox.isChecked = false
        }

        holder.setText(R.id.tv_special_item_name, item.name)



        // The old watcher is already removed and the new one not yet added, so this setText
        // changes no item.
        holder.setText(R.id.et_special_item_account, item.account.toString())

        holder.getView<EditText>(R.id.et_special_item_account).addTextChangedListener(textWatcher)
        editText.tag = textWatcher

        if (item.isCheck) {
            holder.setBackgroundResource(
                R.id.et_special_item_account,
                R.drawable.item_special_bg_white_line
            )
        } else {
            holder.setBackgroundResource(
                R.id.et_special_item_account,
                0
            )
        }
        // Hides the divider on adapter position 5, the sixth and last of the rows
        // ATSelectItemActivity supplies.
        if (holder.adapterPosition == 5) {
            holder.setGone(R.id.view_special_item, true)
        } else {
            holder.setVisible(R.id.view_special_item, true)
        }
    }


}
