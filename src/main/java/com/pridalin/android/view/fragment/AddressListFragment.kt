/*
 * Shows the address verification results for one tab in a RecyclerView. newInstance puts the tab
 * position and the whole list, as a Gson JSON string, into the fragment arguments. onCreate parses
 * the list back and keeps only the entries whose state matches the tab, and onViewCreated wires
 * them into the list. A small id-to-view cache serves view lookups and is emptied when the view is
 * destroyed.
 */
package com.pridalin.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridalin.android.model.entity.AddressType
import com.pridalin.android.rest.model.entity.AddressVerificationResponse
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.adapter.AddressListAdapter
import com.google.gson.Gson
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_address_list.*
import plus.fax.android.R

class AddressListFragment : Fragment() {
    private lateinit var adapter: AddressListAdapter
    /**
     * Read from the "position" argument: 0, 1 and 2 select approved, pending and rejected, and any
     * other value selects unknown.
     */
    private var statusIndex: Int = 0
    private lateinit var filteredList: MutableList<AddressVerificationResponse>
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            statusIndex = it.getInt("position")
            val addressList = it.getString("address_list")
            val objectList =
                Gson().fromJson(addressList, Array<AddressVerificationResponse>::class.java)
            // Tab position selects which address state is shown
            val state = when (statusIndex) {
                0 -> AddressType.APPROVED.value
                1 -> AddressType.PENDING.value
                2 -> AddressType.REJECTED.value
                else -> AddressType.UNKNOWN.value
            }
            // Assigned only when arguments exist, so the fragment must be built through
            // newInstance before setupRecyclerView reads this list. For position 1, only entries
            // whose state equals AddressType.PENDING's value are copied in.
            filteredList = ArrayList()
            for (obj in objectList) {
                if (obj.state == state) filteredList.add(obj)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_address_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // With no matching entries, the RecyclerView gets no adapter or layout manager and shows
        // nothing.
        if (filteredList.isNotEmpty()) {
            adapter = AddressListAdapter(activity as BaseActivity, filteredList)
            addressRecyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                    .build()
            )
            addressRecyclerView.layoutManager = LinearLayoutManager(context)
            addressRecyclerView.adapter = adapter
        }
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        // A stored null also counts as a miss, so an id that is absent from the layout is searched
        // again on every call.
        if (view == null) {
            // Before onCreateView, or after the view is gone, there is no root, so the method
            // returns null and caches nothing.
            val rootView = this.view ?: return null
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here stops views from the destroyed hierarchy being returned after a
        // new view is created.
        clearViewCache()
    }

    companion object {
        fun newInstance(
            position: Int,
            mAddressList: ArrayList<AddressVerificationResponse>
        ): AddressListFragment {
            val frag = AddressListFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putString("address_list", Gson().toJson(mAddressList))
            frag.arguments = args
            return frag
        }
    }
}
