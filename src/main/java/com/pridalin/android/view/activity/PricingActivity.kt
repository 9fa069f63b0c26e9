package com.pridalin.android.view.activity

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.pridalin.android.view.fragment.PricingFragment

import plus.fax.android.R

import unnamed.ClickDispatcher2

/**
 * The pricing of the plans, one page a billing period (monthly, annual), switched by the tabs
 * (ClickDispatcher2 2); "isShowButton" false hides the pages' upgrade button.
 */
class PricingActivity : BaseActivity() {

    /** The plan group pages. */
    lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pricing)
        setupToolbar()
        setHomeAsUpEnabled(true)
        setActionBarTitle(getString(R.string.plans_pricing))
        viewPager = findViewById(R.id.viewPager)
        val showButton = intent.getBooleanExtra("isShowButton", true)
        val periods = listOf("month", "year")
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = periods.size
            override fun createFragment(position: Int): Fragment = PricingFragment.newInstance(periods[position], showButton)
        }
        findViewById<Button>(R.id.tab_monthly).setOnClickListener(ClickDispatcher2(0, 2, this))
        findViewById<Button>(R.id.tab_annual).setOnClickListener(ClickDispatcher2(1, 2, this))
    }
}
