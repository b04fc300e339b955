/*
 * Drives the city picker on Robolectric. A fresh screen is opened for each check, because tapping
 * a city finishes the screen with a result. The header row, two cities and the back icon are each
 * checked.
 */
package com.kc.callshow.cheerful.ui.tax

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.kc.callshow.cheerful.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ATSelectCityActivityTest {

    private fun open(): ATSelectCityActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ATSelectCityActivity::class.java)
        val activity = Robolectric.buildActivity(ATSelectCityActivity::class.java, intent).setup().get()
        // Runs the work still queued on the main looper, so the list is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun returnsTheTappedCityAndIgnoresTheHeader() {
        for (position in listOf(1, 5)) {
            val activity = open()
            assertEquals("所在地", activity.findViewById<TextView>(R.id.tv_title).text.toString())
            val list: ListView = activity.findViewById(R.id.listview)
            // One extra adapter row, the header at position 0, comes before the cities.
            assertEquals(CityData.getSampleContactList().size + 1, list.adapter.count)
            list.performItemClick(list.getChildAt(0), 0, 0)
            assertFalse(activity.isFinishing)

            // With the list at its top, child index equals adapter position. Position p shows city
            // p - 1, so positions 1 and 5 pick the first and fifth cities.
            val name = (list.getChildAt(position) as TextView).text.toString()
            list.performItemClick(list.getChildAt(position), position, 0)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val city = shadowOf(activity).resultIntent.getSerializableExtra("CityBean") as CityBean
            assertEquals(CityData.getCityList()[position - 1], city)
            assertEquals(name, city.name)
        }
        val activity = open()
        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
