/*
 * Checks the item screen on Robolectric. Tapping a row toggles its tick, and leaving by the back
 * icon or the system back key returns the ticked count and the sum of the ticked amounts. A quick
 * second tap on the explanation link opens nothing, and the explanation screen shows its title and
 * text.
 */
package com.kc.callshow.cheerful.ui.tax

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kc.callshow.cheerful.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ATSelectItemActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly set-up screen.
     */
    private val activity = Robolectric.buildActivity(ATSelectItemActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ATSelectItemActivity::class.java)).setup().get()

    private fun row(position: Int): View {
        // Idling first applies the updates queued by earlier clicks and edits; a row that is not
        // bound fails at !!.
        shadowOf(Looper.getMainLooper()).idle()
        val list: RecyclerView = activity.findViewById(R.id.rcv_special_item)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun amount(position: Int): EditText = row(position).findViewById(R.id.et_special_item_account)

    private fun assertResult(count: Int, sum: Int) {
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // A default of -1 makes a missing extra fail instead of passing as zero.
        assertEquals(count, shadowOf(activity).resultIntent.getIntExtra("count", -1))
        assertEquals(sum, shadowOf(activity).resultIntent.getIntExtra("sum", -1))
    }

    @Test
    fun ticksItemsAndReturnsTheirCountAndSum() {
        row(0).performClick()
        row(4).performClick()
        for (position in 0..5) {
            val ticked = position == 0 || position == 4
            assertEquals(ticked, row(position).findViewById<CheckBox>(R.id.cbx_special_item).isChecked)
            assertEquals(ticked, amount(position).background != null)
            val divider = row(position).findViewById<View>(R.id.view_special_item).visibility
            // The divider shows under every row but the last, position 5.
            assertEquals(if (position == 5) View.GONE else View.VISIBLE, divider)
        }
        activity.findViewById<View>(R.id.iv_back).performClick()
        // Two ticked rows, whose starting amounts add up to 2500.
        assertResult(2, 2500)
    }

    @Test
    fun untickingAndEditedAmountsChangeTheResultOfSystemBack() {
        // Row 1 is tapped twice and ends unticked, which leaves rows 3 and 5 ticked.
        for (position in listOf(1, 3, 5, 1)) row(position).performClick()
        assertNull(amount(1).background)
        amount(3).setText("007")
        // After this the text would be 00799999999999, about 8e11 and past Int range. The expected
        // sum is 7, the value of 007, with row 5 emptied, so neither this input nor the empty
        // field may raise the total.
        amount(3).append("99999999999")
        amount(5).setText("")
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertResult(2, 7)
    }

    @Test
    fun explanationOpensOncePerDoubleTapAndShowsItsText() {
        val explain = activity.findViewById<View>(R.id.tv_item_explain)
        explain.performClick()
        explain.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ATItemExplainActivity::class.java.name, started.component!!.className)
        // nextStartedActivity takes each started intent off the queue, so null here means the
        // second tap started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Moves the clock one second ahead, after which the next tap opens the explanation again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        explain.performClick()
        assertNotNull(shadowOf(activity).nextStartedActivity)

        val explanation = Robolectric.buildActivity(ATItemExplainActivity::class.java, started).setup().get()
        assertEquals("专项附加扣除说明", explanation.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(explanation.getString(R.string.special_item_explain),
            explanation.findViewById<TextView>(R.id.tv_explain).text.toString())
        explanation.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(explanation.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(explanation).resultCode)
    }
}
