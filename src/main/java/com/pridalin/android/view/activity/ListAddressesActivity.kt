/*
 * Fetches the user's addresses from LegacyEshopManager.getAddresses on the io scheduler and
 * handles the answer on the main thread. It keeps the addresses whose iso_country matches the
 * country extra and hands them to AddressesBundleAdapter in a vertical list. The loading progress
 * runs from the request until either callback clears it.
 */
package com.pridalin.android.view.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.view.adapter.AddressesBundleAdapter

import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Lists the user's verified addresses (of the country EXTRA_COUNTRY_SELECTION names, when given) so
 * one can be chosen for a requirement; a tap returns it as EXTRA_CHOSEN_ADDRESS.
 */
class ListAddressesActivity : BaseActivity() {

    lateinit var addressList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_addresses)
        setupToolbar()
        addressList = findViewById(R.id.list_addresses)
        addressList.layoutManager = LinearLayoutManager(this)
        val country = intent.getStringExtra("EXTRA_COUNTRY_SELECTION")
        showLoadingProgress(true)
        addRxSubscription(LegacyEshopManager.getInstance(this).getAddresses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showLoadingProgress(false)
                // A missing addresses list counts as empty. With no country extra every address is
                // kept; otherwise the match ignores case, so "de" keeps an address in "DE".
                val addresses = response.addresses.orEmpty().filter { country == null || it.iso_country.equals(country, true) }
                addressList.adapter = AddressesBundleAdapter(this, addresses)
            }, { e ->
                showLoadingProgress(false)
                // On failure the list gets no adapter, so it stays blank behind the snackbar.
                showAlohiSnackbar(getGeneralErrorMessage(e))
            }))
    }
}
