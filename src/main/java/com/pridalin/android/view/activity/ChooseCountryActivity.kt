/*
 * Shows a searchable list of countries with their shop items, and taps go through
 * ChooseCountryCallback. onCreate stores the basic-plan flag in viewModel.loaded and wires the
 * toolbar and search field. It then registers observers for the country list, the selected country
 * and errors. Countries are not loaded right away: loadCountries runs only after
 * AreaCodeListHelper's area code list arrives, and first any non-null value from it is copied into
 * tollFreeAvailable. The subscription waiting for that list is kept in areaCodeSubscription and
 * released in onDestroy.
 */
package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridalin.android.databinding.ActivityChooseCountryBinding
import com.pridalin.android.view.adapter.ChooseCountryAdapter
import com.pridalin.android.view.helper.AreaCodeListHelper
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.viewmodel.ChooseCountryViewModel
import com.google.android.material.snackbar.Snackbar
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import rx.Subscription
import rx.schedulers.Schedulers
import unnamed.ChooseCountryCallback
import java.util.Locale

class ChooseCountryActivity : BaseActivity() {

    companion object {
        const val EXTRA_REQUESTING_BASIC_PLAN = "EXTRA_REQUESTING_BASIC_PLAN"
        const val EXTRA_COUNTRY_ISO = "EXTRA_COUNTRY_ISO"

        /** Read by the merged callbacks (ChooseCountryCallback) before they call into this screen. */
        @JvmField val DEFAULT_VALUE = 0
    }

    val viewModel: ChooseCountryViewModel by viewModels()

    private lateinit var binding: ActivityChooseCountryBinding

    /**
     * Held only so onDestroy can unsubscribe from the area code list; it is null before onCreate
     * subscribes and after onDestroy.
     */
    private var areaCodeSubscription: Subscription? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setActivityAnimation(ActivityAnimation.SLIDE_BOTTOM_IN)

        binding = ActivityChooseCountryBinding.inflate(layoutInflater)

        enableEdgeToEdge()
        setContentView(binding.root)
        applyEdgeToEdgeInsets(appBarLayoutId = R.id.container_app_bar, contentId = R.id.content)

        // EXTRA_REQUESTING_BASIC_PLAN lands in viewModel.loaded and defaults to false when absent.
        viewModel.loaded = intent.getBooleanExtra(EXTRA_REQUESTING_BASIC_PLAN, false)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                finish()
            }

            editTextSearch.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* unused */ }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* unused */ }
                override fun afterTextChanged(s: Editable?) {
                    // Filters the last published country list; before the first list arrives,
                    // typing has no effect.
                    viewModel.countriesWithShopItems.value?.let {
                        val query = s.toString().trim().lowercase(Locale.ROOT)

                        if (query.isNotEmpty()) {
                            val filteredCountriesWithShopItems =
                                mutableListOf<ChooseCountryViewModel.CountryWithShopItem>()

                            // A country stays when its name or code contains the trimmed,
                            // Locale.ROOT-lowercased query; e.g. "de" keeps code "DE" and any name
                            // containing "de", in original order.
                            it.forEach { countryWithShopItem ->
                                if (countryWithShopItem.country.name.lowercase(Locale.ROOT)
                                        .contains(query) ||
                                    countryWithShopItem.country.code.lowercase(Locale.ROOT)
                                        .contains(query)
                                ) {
                                    filteredCountriesWithShopItems += countryWithShopItem
                                }
                            }

                            showCountries(query, filteredCountriesWithShopItems)
                        } else {
                            // An empty query restores the whole list with no search term for the
                            // adapter.
                            showCountries(null, it)
                        }
                    }
                }
            })
        }

        // Each new list is shown unfiltered, whatever text the search field holds.
        viewModel.countriesWithShopItems.observe(this, { countriesWithShopItems ->
            showCountries(null, countriesWithShopItems)
        })

        // A country chosen on the premium sheet goes back to the caller with the premium request.
        viewModel.selectedCountry.observe(this, ChooseCountryCallback(this, 1)::invoke)

        viewModel.errors.observe(this, {
            Snackbar.make(
                binding.root,
                it,
                Snackbar.LENGTH_LONG
            ).show()
        })

        // Results are observed on an io thread, so runOnUiThread hops back to the main thread
        // before the view model is touched. The isDestroyed check drops a result that arrives
        // after the activity is gone.
        areaCodeSubscription = AreaCodeListHelper.getInstance(this).getAreaCodeList()
            .observeOn(Schedulers.io())
            .subscribe({ result ->
                runOnUiThread {
                    if (!isDestroyed) {
                        with(viewModel) {
                            // A null value leaves tollFreeAvailable unchanged, and loadCountries
                            // runs either way.
                            result.value?.let { value -> tollFreeAvailable = value }
                            loadCountries(this@ChooseCountryActivity)
                        }
                    }
                }
            }, {
                // The country list stays empty when the area codes cannot be loaded.
            })
    }

    /**
     * Unsubscribes before the activity is torn down; a result already posted to the UI thread is
     * still caught by the isDestroyed check.
     */
    override fun onDestroy() {
        areaCodeSubscription?.unsubscribe()
        areaCodeSubscription = null
        super.onDestroy()
    }

    /**
     * Replaces the adapter and layout manager on every call; query goes to the adapter as the
     * search term, null when the list is unfiltered.
     */
    fun showCountries(query: String?, countriesWithShopItems: List<ChooseCountryViewModel.CountryWithShopItem>) {
        val adapter = ChooseCountryAdapter(
            this,
            countriesWithShopItems,
            query,
            // The caller receives the country under EXTRA_CHOSEN_COUNTRY; a premium-only country
            // opens the upgrade sheet instead.
            ChooseCountryCallback(this, 2)::invoke
        )

        with(binding) {
            recyclerViewCountries.layoutManager = LinearLayoutManager(this@ChooseCountryActivity)
            recyclerViewCountries.adapter = adapter
        }
    }
}
