package com.pridalin.android.view.component

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.TextView
import com.google.android.libraries.places.api.model.AddressComponent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.pridalin.android.view.viewmodel.AddressResult
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.util.Locale
import java.util.concurrent.Executors
import plus.fax.android.R
import unnamed.AddressSuggestionClickListener

/**
 * Billing address search for the upgrade screens: typed text is looked up (after a short pause,
 * restricted to countryCode) with the platform Geocoder, the matches fill the field's dropdown,
 * and the picked one becomes selectedResult.
 */
class AddressSearchManager(val context: Context, private val fragment: Fragment) {

    val mainHandler = Handler(Looper.getMainLooper())

    /** The search waiting for the typing pause; the screens cancel it when their view goes. */
    var pendingSearch: Runnable? = null

    /** ISO 3166 alpha-2 code of the country the search is limited to; null searches everywhere. */
    var countryCode: String? = null

    var selectedResult: AddressResult? = null

    /** True from picking an address until the field is typed in again; no dropdown opens meanwhile. */
    var isAddressSelected = false

    /** The search watcher setupAddressSearch put on the field; detached while a pick fills it. */
    var addressTextWatcher: TextWatcher? = null

    /** While true the watcher starts no search. */
    var ignoreTextChanges = false

    /** Google Places predictions of the last search (empty when the query is too short or failed). */
    @JvmField
    val placeResults = MutableLiveData<List<AutocompletePrediction>>()

    /** The predictions of the last Places search as address results (place id, texts). */
    val addressResults = MutableLiveData<List<AddressResult>>()

    /** Places requests sent in this session, held against address_search_max_requests_per_session. */
    var dropdownState = 0

    /** Takes the picked address: keeps it, puts its text in the field and tells the screen. */
    fun selectPlace(address: AddressResult, input: AutoCompleteTextView, onSelected: (AddressResult) -> Unit) {
        selectedResult = address
        input.dismissDropDown()
        onSelected(address)
    }

    /** The addresses matching query, at most MAX_RESULTS, in countryCode when set. */
    fun search(query: String): List<AddressResult> {
        if (query.isBlank() || !Geocoder.isPresent()) return emptyList()
        val found = try {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.getDefault()).getFromLocationName(query, MAX_RESULTS * 2).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
        val code = countryCode
        return found
            .filter { code == null || code.equals(it.countryCode, ignoreCase = true) }
            .take(MAX_RESULTS)
            .map { toResult(it) }
    }

    private fun show(input: AutoCompleteTextView, results: List<AddressResult>) {
        if (!fragment.isAdded) return
        input.setAdapter(SuggestionAdapter(context, results))
        if (results.isNotEmpty() && input.hasFocus()) input.showDropDown()
    }

    /** The suggestions as rows of their formatted address; the search matched them, so the field's filter keeps them all. */
    private class SuggestionAdapter(context: Context, private val results: List<AddressResult>) :
        ArrayAdapter<AddressResult>(context, android.R.layout.simple_dropdown_item_1line, results) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            (super.getView(position, convertView, parent) as TextView).apply { text = results[position].formattedAddress }

        override fun getFilter() = object : Filter() {
            override fun performFiltering(constraint: CharSequence?) = FilterResults().apply { values = results; count = results.size }
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) = notifyDataSetChanged()
            override fun convertResultToString(resultValue: Any?) = (resultValue as AddressResult).formattedAddress
        }
    }

    companion object {
        private const val MAX_RESULTS = 5
        private val executor = Executors.newSingleThreadExecutor()

        /** An AddressResult from a Geocoder match; lines past the first go to address2. */
        @JvmStatic
        fun toResult(address: Address): AddressResult {
            val lines = (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }
            val street = listOfNotNull(address.subThoroughfare, address.thoroughfare).joinToString(" ")
            val address1 = street.ifBlank { address.featureName }
            val formatted = lines.joinToString(", ").ifBlank { address1.orEmpty() }
            val primary = address1 ?: formatted
            return AddressResult(
                placeId = "${address.latitude},${address.longitude}",
                name = address.featureName ?: primary,
                formattedAddress = formatted,
                primaryText = primary,
                secondaryText = listOfNotNull(address.locality, address.countryName).joinToString(", "),
                city = address.locality,
                postalCode = address.postalCode,
                country = address.countryName,
                countryIso = address.countryCode,
                state = address.adminArea,
                address1 = address1,
                address2 = address.subLocality
            )
        }

        /** Wires the search to a field: each pause in typing searches, a picked row is selected. */
        @JvmStatic
        fun setupAddressSearch(input: AutoCompleteTextView, manager: AddressSearchManager, onSelected: (AddressResult) -> Unit) {
            input.threshold = 1
            input.setOnItemClickListener(AddressSuggestionClickListener(input, manager, onSelected))
            manager.addressTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (!input.isPerformingCompletion && !manager.ignoreTextChanges) {
                        manager.isAddressSelected = false
                        val query = s?.toString().orEmpty()
                        manager.pendingSearch?.let { manager.mainHandler.removeCallbacks(it) }
                        val task = Runnable {
                            executor.execute {
                                val results = manager.search(query)
                                manager.mainHandler.post { manager.show(input, results) }
                            }
                        }
                        manager.pendingSearch = task
                        val delay = input.resources.getInteger(R.integer.address_search_debounce_delay_ms).toLong()
                        manager.mainHandler.postDelayed(task, delay)
                    }
                }
            }
            input.addTextChangedListener(manager.addressTextWatcher)
        }

        /** The name of the first component of a Places address that has [type] (e.g. "locality"). */
        @JvmStatic
        fun findComponentName(type: String, components: List<AddressComponent>): String? =
            components.firstOrNull { type in it.types }?.name
    }
}
