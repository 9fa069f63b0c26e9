/*
 * Shows a searchable list of area codes for the country passed in EXTRA_COUNTRY_ISO, and row taps
 * go to a ChooseAreaCodeCallback built with selector 3. onCreate reads two boolean extras into the
 * view model and wires the toolbar, search field and buttons. It then registers observers on the
 * view model's LiveData, asks for toll-free availability and starts loadAreaCodes last. Every list
 * update, whether from the observer or from typing, goes through showAreaCodes, and typing filters
 * the last list held in viewModel.areaCodes. The toll-free button's visibility depends on both
 * viewModel.loaded and featureAvailability, and it is recomputed when the availability result
 * arrives.
 */
package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.controller.GraphQLCustomerBridge.FeatureAvailability
import com.pridalin.android.databinding.ActivityChooseAreaCodeBinding
import com.pridalin.android.view.adapter.ChooseAreaCodeAdapter
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.viewmodel.ChooseAreaCodeViewModel
import com.google.android.material.snackbar.Snackbar
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.GetAreaCodeItemsQuery
import plus.fax.android.R
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import unnamed.ChooseAreaCodeCallback
import unnamed.ChooseAreaCodeClickListener
import java.util.Locale

class ChooseAreaCodeActivity : BaseActivity() {

    companion object {
        const val EXTRA_TOLL_FREE = "EXTRA_TOLL_FREE"
        const val EXTRA_REQUESTING_BASIC_PLAN = "EXTRA_REQUESTING_BASIC_PLAN"
        const val EXTRA_COUNTRY_ISO = "EXTRA_COUNTRY_ISO"
        const val EXTRA_RANDOM = "EXTRA_RANDOM"
        const val EXTRA_AREA_CODE = "EXTRA_AREA_CODE"

        /** Read by the merged callbacks (ChooseAreaCodeCallback, ChooseAreaCodeClickListener). */
        @JvmField val DEFAULT_VALUE = 0
    }

    val viewModel: ChooseAreaCodeViewModel by viewModels()

    private lateinit var binding: ActivityChooseAreaCodeBinding
    /**
     * Starts as NOT_AVAILABLE so the toll-free button stays hidden until the availability query
     * answers; JvmField exposes it as a plain public field.
     */
    @JvmField var featureAvailability: FeatureAvailability? = FeatureAvailability.NOT_AVAILABLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityAnimation(ActivityAnimation.SLIDE_BOTTOM_IN)

        binding = ActivityChooseAreaCodeBinding.inflate(layoutInflater)

        enableEdgeToEdge()
        setContentView(binding.root)
        applyEdgeToEdgeInsets(appBarLayoutId = R.id.container_app_bar, contentId = R.id.content)

        with(viewModel) {
            // EXTRA_TOLL_FREE is stored in viewModel.loaded, which updateTollFreeVisibility reads,
            // and EXTRA_REQUESTING_BASIC_PLAN goes to showPremiumOffer; both default to false when
            // the extra is absent.
            loaded = intent.getBooleanExtra(EXTRA_TOLL_FREE, false)
            showPremiumOffer = intent.getBooleanExtra(EXTRA_REQUESTING_BASIC_PLAN, false)
        }

        // All the wiring below, including the toolbar listener and the data load, happens only
        // when a country ISO extra is present.
        intent.getStringExtra(EXTRA_COUNTRY_ISO)?.let { countryISO ->
            with(binding) {

                // The three click listeners are built the same way and differ only by the integer
                // passed with the activity: 0 for navigation, 1 for toll-free and 2 for random.
                toolbar.setNavigationOnClickListener(ChooseAreaCodeClickListener(this@ChooseAreaCodeActivity, 0))

                editTextSearch.addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* unused */ }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* unused */ }
                    override fun afterTextChanged(s: Editable?) {
                        // Filtering works on the last list the view model published; while that
                        // value is still null, typing changes nothing.
                        viewModel.areaCodes.value?.let {
                            val query = s.toString().trim().lowercase(Locale.ROOT)

                            if (query.isNotEmpty()) {
                                val filteredAreaCodes = mutableListOf<GetAreaCodeItemsQuery.Area>()

                                // Matches are case-insensitive substrings of either name or prefix
                                // and keep the original order; e.g. typing " 21 " becomes "21" and
                                // keeps an area with prefix "212" as well as one whose name
                                // contains "21".
                                it.forEach { areaCode ->
                                    if (areaCode.name.lowercase(Locale.ROOT).contains(query) ||
                                        areaCode.prefix.lowercase(Locale.ROOT).contains(query)) {
                                        filteredAreaCodes += areaCode
                                    }
                                }

                                showAreaCodes(query, filteredAreaCodes)
                            } else {
                                // An empty or all-space query shows the full list and passes null,
                                // so the adapter gets no search term.
                                showAreaCodes(null, it)
                            }
                        }
                    }
                })

                // Runs before availability is known, so with the initial NOT_AVAILABLE value the
                // button starts hidden.
                updateTollFreeVisibility()
                buttonTollFree.setOnClickListener(ChooseAreaCodeClickListener(this@ChooseAreaCodeActivity, 1))

                // Returns no area code, so the caller takes a random one.
                buttonRandomAreaCode.setOnClickListener(ChooseAreaCodeClickListener(this@ChooseAreaCodeActivity, 2))
            }

            // A new list from the view model is shown unfiltered, even if the search field still
            // holds text.
            viewModel.areaCodes.observe(this@ChooseAreaCodeActivity, { areaCodes ->
                showAreaCodes(null, areaCodes)
            })

            // Each goPremium value goes to a ChooseAreaCodeCallback built with selector 2.
            viewModel.goPremium.observe(this@ChooseAreaCodeActivity, ChooseAreaCodeCallback(this@ChooseAreaCodeActivity, 2)::invoke)

            viewModel.errorMessage.observe(this@ChooseAreaCodeActivity, { message ->
                Snackbar.make(
                    binding.root,
                    message,
                    Snackbar.LENGTH_LONG
                ).show()
            })

            // The result is delivered on the main thread because the handler writes
            // featureAvailability and changes the button's visibility; on error the message is
            // only logged, and the button keeps its current visibility.
            addRxSubscription(
                GraphQLCustomerBridge.getTollFreeAvailability(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        featureAvailability = it
                        updateTollFreeVisibility()
                    }, {
                        Timber.d("Error getting toll free availability for user: %s", it)
                    })
            )

            viewModel.loadAreaCodes(this, countryISO)
        } ?: run {
            // Without the country ISO extra, only this error is logged: no list is loaded and none
            // of the listeners above are attached.
            Timber.e("Crashlytics: null countryISO in ChooseAreaCodeActivity")
        }
    }

    /**
     * Hidden when viewModel.loaded is false or availability equals NOT_AVAILABLE exactly; any
     * other value, including null, shows the button once loaded is true.
     */
    fun updateTollFreeVisibility() {
        binding.buttonTollFree.visibility = if (!viewModel.loaded ||
                featureAvailability == FeatureAvailability.NOT_AVAILABLE
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Builds a fresh adapter and LinearLayoutManager on each call rather than updating the
     * existing ones; query is the search term handed to the adapter, null for the unfiltered list.
     */
    fun showAreaCodes(query: String?, areaCodes: List<GetAreaCodeItemsQuery.Area>) {
        val adapter = ChooseAreaCodeAdapter(
            areaCodes,
            query,
            // The caller receives the chosen area (name and prefix) under EXTRA_CHOSEN_AREA_CODE.
            ChooseAreaCodeCallback(this, 3)::invoke
        )

        with(binding) {
            recyclerViewCountries.layoutManager = LinearLayoutManager(this@ChooseAreaCodeActivity)
            recyclerViewCountries.adapter = adapter
        }
    }
}
