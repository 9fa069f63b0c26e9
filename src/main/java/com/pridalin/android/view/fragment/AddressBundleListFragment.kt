/*
 * Shows one tab's page of address bundles. The arguments carry a tab position and a JSON array of
 * bundles. onCreate decodes the array and keeps only the bundles whose status matches that tab,
 * and onViewCreated binds the kept bundles to a divided vertical list. Arguments must be present
 * before onViewCreated runs, because the filtered list is only assigned inside the arguments
 * block.
 */
package com.pridalin.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridalin.android.model.entity.AddressBundleType
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.adapter.AddressBundleListAdapter
import com.pridalin.android.view.widget.HorizontalDividerDecoration
import com.google.gson.Gson
import plus.fax.android.R

class AddressBundleListFragment : Fragment() {
    private lateinit var addressBundleListAdapter: AddressBundleListAdapter
    /**
     * Tab index read from the arguments; it stays 0 when the key is absent, since Bundle.getInt
     * returns 0 for a missing key.
     */
    private var position = 0
    private var rootView: View? = null
    private lateinit var filteredList: ArrayList<AddressBundle>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            position = bundle.getInt("position")
            val listJson = bundle.getString("address_list")
            val listAddress: Array<AddressBundle> = Gson().fromJson(listJson, Array<AddressBundle>::class.java)
            // The tab position selects which bundle status this page lists
            val status = when (position) {
                0 -> AddressBundleType.APPROVED.value
                1 -> AddressBundleType.PENDING.value
                2 -> AddressBundleType.REJECTED.value
                else -> AddressBundleType.UNKNOWN.value
            }
            // Example: position 1 keeps only bundles whose status equals
            // AddressBundleType.PENDING.value, while any position outside 0 to 2 compares against
            // the UNKNOWN value.
            filteredList = listAddress
                .filter { it.status == status }
                .toCollection(ArrayList())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_address_list, container, false)
        return rootView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no matching bundles the RecyclerView gets no adapter or layout manager, so the page
        // is left empty.
        if (filteredList.isNotEmpty()) {
            addressBundleListAdapter = AddressBundleListAdapter(
                activity as BaseActivity,
                filteredList
            )
            rootView?.findViewById<RecyclerView>(R.id.addressRecyclerView)?.apply {
                addItemDecoration(HorizontalDividerDecoration(requireActivity()))
                layoutManager = LinearLayoutManager(context)
                adapter = addressBundleListAdapter
            }
        }
    }
}
