package com.pridalin.android.view.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.gson.Gson
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle
import com.pridalin.android.view.fragment.AddressBundleListFragment

/**
 * The address bundle tabs (approved, pending, rejected): one page per title, each an
 * AddressBundleListFragment that gets all bundles as JSON and keeps those of its position's status.
 */
class BundlesPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    var bundles: ArrayList<AddressBundle> = ArrayList()
    var titles: Array<String> = emptyArray()

    override fun getItem(position: Int): Fragment {
        val fragment = AddressBundleListFragment()
        fragment.arguments = Bundle().apply {
            putInt("position", position)
            putString("address_list", Gson().toJson(bundles))
        }
        return fragment
    }

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
