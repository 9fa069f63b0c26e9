package com.pridalin.android.view.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import com.google.android.libraries.places.api.model.AddressComponent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.pridalin.android.view.viewmodel.AddressResult
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import plus.fax.android.R
import timber.log.Timber
import unnamed.AddressSuggestionClickListener
import unnamed.CallbackAdapter
import unnamed.DispatchFunction2
import unnamed.DispatchRunnable4
import unnamed.FriendlyNameResultHandler
import unnamed.MultiLambda

/**
 * Billing address search for the upgrade screens, through Google Places: typed text is looked up
 * after a short pause (DispatchRunnable4 case 0, restricted to countryCode), the predictions become
 * address rows (DispatchFunction2 kind 3) in the field's dropdown (FriendlyNameResultHandler kind 2),
 * and the picked one's place details (MultiLambda case 1) become selectedResult
 * (FriendlyNameResultHandler kind 1).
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

    /**
     * Takes the picked address: its place's details are fetched and the address they give (or the
     * pick itself, when they can't be had) is kept, put in the field and handed to the screen.
     */
    fun selectPlace(address: AddressResult, input: AutoCompleteTextView, onSelected: (AddressResult) -> Unit) {
        input.dismissDropDown()
        val resultHandler = FriendlyNameResultHandler(this, input, onSelected, 1)
        Places.createClient(context).fetchPlace(FetchPlaceRequest.newInstance(address.placeId, PLACE_FIELDS))
            .addOnSuccessListener(CallbackAdapter(MultiLambda(resultHandler, this, address), 12))
            .addOnFailureListener { e ->
                Timber.e(e, "Error fetching place details")
                resultHandler.invoke(address)
            }
    }

    companion object {
        /** The place details that MultiLambda case 1 reads. */
        private val PLACE_FIELDS = listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.ADDRESS_COMPONENTS)

        /** Wires the search to a field: each pause in typing searches, the results fill its dropdown, a picked row is selected. */
        @JvmStatic
        fun setupAddressSearch(input: AutoCompleteTextView, manager: AddressSearchManager, onSelected: (AddressResult) -> Unit) {
            input.threshold = 1
            input.setOnItemClickListener(AddressSuggestionClickListener(input, manager, onSelected))
            val owner = manager.fragment.viewLifecycleOwner
            manager.placeResults.observe(owner) { DispatchFunction2(manager, 3).invoke(FindAutocompletePredictionsResponse.newInstance(it)) }
            val onResultsShown: () -> Unit = {}
            manager.addressResults.observe(owner, FriendlyNameResultHandler(onResultsShown, manager, input, 2)::invoke)
            manager.addressTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (!input.isPerformingCompletion && !manager.ignoreTextChanges) {
                        manager.isAddressSelected = false
                        manager.pendingSearch?.let { manager.mainHandler.removeCallbacks(it) }
                        val task = DispatchRunnable4(s?.toString().orEmpty(), 0, manager, {})
                        manager.pendingSearch = task
                        val delay = input.resources.getInteger(R.integer.address_search_debounce_delay_ms).toLong()
                        manager.mainHandler.postDelayed(task, delay)
                    }
                }
            }
            input.addTextChangedListener(manager.addressTextWatcher)
        }

        /**
         * The short name of the first component of a Places address that has [type] (e.g. "Main St"
         * for "route", the ISO code for "country", as MultiLambda case 1 and UpgradeAddCardCallback read them).
         */
        @JvmStatic
        fun findComponentName(type: String, components: List<AddressComponent>): String? =
            components.firstOrNull { type in it.types }?.shortName
    }
}
