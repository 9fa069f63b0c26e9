/*
 * Checks that ChooseAreaCodeAdapter binds an area's name and prefix into a holder and passes the
 * tapped area to the lambda given as its last argument.
 */
package com.pridalin.android.view.adapter

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plus.fax.android.GetAreaCodeItemsQuery

@RunWith(RobolectricTestRunner::class)
class ChooseAreaCodeAdapterTest {

    @Test
    fun bindsNameAndPrefixAndHandsTheTappedArea() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val areas = listOf(GetAreaCodeItemsQuery.Area("Toronto", "416"), GetAreaCodeItemsQuery.Area("Ottawa", "613"))
        var chosen: GetAreaCodeItemsQuery.Area? = null
        // The lambda stores its argument in chosen, so the final assertion proves the tap reached
        // it.
        val adapter = ChooseAreaCodeAdapter(areas, null) { chosen = it }

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // Binding position 1 must show Ottawa rather than Toronto, and the click after it must
        // report that same area.
        adapter.onBindViewHolder(holder, 1)
        holder.containerRoot.performClick()

        assertEquals(2, adapter.itemCount)
        assertEquals("Ottawa", holder.areaNameText.text.toString())
        assertEquals("613", holder.areaPrefixText.text.toString())
        assertEquals("613", chosen?.prefix)
    }
}
