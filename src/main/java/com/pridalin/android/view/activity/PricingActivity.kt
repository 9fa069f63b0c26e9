package com.pridalin.android.view.activity

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import plus.fax.android.R

/**
 * The pricing of the plans, one tab a plan group.
 */
class PricingActivity : BaseActivity() {

    /** The plan group pages. */
    lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pricing)
        setupToolbar()
        viewPager = findViewById(R.id.viewPager)
    }
}
