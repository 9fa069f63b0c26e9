/*
 * Loads the sale countries off the main thread and lists their names; a tap passes the matching
 * AreaCode to the shop. The areaCodes field links loading and clicking: the listener indexes it by
 * the tapped row.
 */
package com.pridalin.android.view.activity

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

import com.pridalin.android.controller.EshopManager
import com.pridalin.android.view.entity.AreaCode
import com.pridalin.android.view.helper.AreaCodeListHelper

import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The countries where numbers are on sale (AreaCodeListHelper); the one picked becomes the first
 * number's area code in the shop (EshopManager) and the screen ends with RESULT_OK.
 */
class AreaCodeListActivity : BaseActivity() {

    /**
     * Empty until a load succeeds, and kept in the adapter's row order, so a row's position is its
     * index here.
     */
    private var areaCodes: List<AreaCode> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_area_code_list)
        enableHomeButton(true)
        setActionBarTitle(getString(R.string.plans_areaCodes))
        val list = findViewById<ListView>(R.id.list_area_codes)
        list.setOnItemClickListener { _, _, position, _ ->
            EshopManager.getInstance(this).setAreaCode(areaCodes[position], EshopManager.NumberOrder.FIRST_NUMBER)
            setResult(Activity.RESULT_OK)
            finish()
        }
        // True means offline, and a crouton has already been shown; the load is skipped and the
        // list stays empty.
        if (checkConnection()) return
        showLoadingProgress(true)
        addRxSubscription(
            AreaCodeListHelper.getInstance(this).getAreaCodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ container ->
                    showLoadingProgress(false)
                    // A null container or list becomes an empty list, which shows no rows instead
                    // of failing.
                    areaCodes = container?.areaCodes.orEmpty()
                    // Each label is the country's localized name, else its iso2Name, else a blank
                    // row.
                    list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
                        areaCodes.map { it.country?.getName(this) ?: it.country?.iso2Name.orEmpty() })
                }, { error ->
                    showLoadingProgress(false)
                    // An I/O error while offline gives the no-connection message; anything else
                    // gives the general one.
                    showAlohiSnackbar(getGeneralErrorMessage(error))
                })
        )
    }
}
