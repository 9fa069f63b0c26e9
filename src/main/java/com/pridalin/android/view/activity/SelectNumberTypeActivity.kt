package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.View

import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.view.fragment.SelectNumberTypeFragment

import plus.fax.android.R

import unnamed.TabsClickListener

/**
 * Picks the type of a new fax number (random, custom...): hosts a SelectNumberTypeFragment, which
 * records the choice in LegacyEshopManager and ends this screen with its result. An order of two
 * numbers (the extra NumberOrderToShowAsSelected) shows a tab for each number.
 */
class SelectNumberTypeActivity : BaseActivity() {

    lateinit var firstTab: View
    lateinit var secondTab: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_number_type)
        setupToolbar()
        firstTab = findViewById(R.id.tab_first_number)
        secondTab = findViewById(R.id.tab_second_number)
        firstTab.setOnClickListener(TabsClickListener(this, 0))
        secondTab.setOnClickListener(TabsClickListener(this, 1))

        val order = intent.getStringExtra("NumberOrderToShowAsSelected")
        findViewById<View>(R.id.tabs_number_order).visibility = if (order == null) View.GONE else View.VISIBLE
        if (savedInstanceState == null) {
            showPage(if (order == LegacyEshopManager.NumberOrder.SECOND_NUMBER.name) 1 else 0)
        }
    }

    /** A tab shows the number types of its number. */
    fun onTabsClicked(view: View) {
        showPage(if (view === secondTab) 1 else 0)
    }

    private fun showPage(position: Int) {
        firstTab.isSelected = position == 0
        secondTab.isSelected = position == 1
        val fragment = SelectNumberTypeFragment()
        fragment.arguments = Bundle().apply { putInt("fragmentPosition", position) }
        supportFragmentManager.beginTransaction().replace(R.id.container_number_type, fragment).commit()
    }
}
