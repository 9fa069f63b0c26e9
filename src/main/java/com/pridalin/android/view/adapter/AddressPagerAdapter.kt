/*
 * Pages addresses into three tabs titled approved, pending and rejected. Each page is an
 * AddressListFragment built from its tab index and the same full address list. The page count
 * comes from the titles array, so adding a tab needs a new title here, and the fragment must
 * accept the new index.
 */
package com.pridalin.android.view.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pridalin.android.rest.model.entity.AddressVerificationResponse
import com.pridalin.android.view.fragment.AddressListFragment
import plus.fax.android.R
import java.util.ArrayList

class AddressPagerAdapter(private val mContext: Context, fragmentManager: FragmentManager,
                          private var mAddressList: ArrayList<AddressVerificationResponse>) : FragmentPagerAdapter(fragmentManager) {
    private var titles: Array<String>

    init {
        titles = arrayOf<String>(
                mContext.getString(R.string.approved),
                mContext.getString(R.string.pending),
                mContext.getString(R.string.rejected))
    }

    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter calls this only for positions it has no fragment for yet, so
        // existing pages keep the list they were given.
        return AddressListFragment.newInstance(position, mAddressList)
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
