package com.pridalin.android.view.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle
import com.pridalin.android.view.fragment.AddressBundleListFragment
import com.google.gson.Gson

/**
 * One page per title (approved, pending, rejected); each page gets all the bundles as JSON and
 * its position, and lists those of its status.
 */
class BundlesPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    @JvmField var bundles: ArrayList<AddressBundle> = ArrayList()
    @JvmField var titles: Array<String> = emptyArray()

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = AddressBundleListFragment().apply {
        arguments = Bundle().apply {
            putInt("position", position)
            putString("address_list", Gson().toJson(bundles))
        }
    }

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
