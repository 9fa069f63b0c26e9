package com.pridalin.android.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.rest.model.entity.ShoppingItem
import com.pridalin.android.util.PhoneNumberUtils

import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.ViewClickAction

/**
 * Lets the user type the digits of a custom fax number; a button switches the keyboard between
 * digits and letters. The search lists the numbers on sale in the order's area that contain them
 * (LegacyEshopManager.searchCustomNumbers); the one picked becomes the order's first number and
 * the screen ends with RESULT_OK.
 */
class CustomNumberPickerActivity : BaseActivity() {

    lateinit var numberInput: EditText
    lateinit var keyboardTypeButton: Button
    lateinit var resultList: ListView
    lateinit var emptyText: TextView

    /** The numbers the last search found. */
    var results: List<ShoppingItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_number_picker)
        setupToolbar()
        numberInput = findViewById(R.id.numberInput)
        keyboardTypeButton = findViewById(R.id.keyboardTypeButton)
        keyboardTypeButton.setOnClickListener(ViewClickAction(this, 12))
        resultList = findViewById(R.id.list_custom_numbers)
        emptyText = findViewById(R.id.text_no_custom_numbers)
        findViewById<View>(R.id.button_search_custom_number).setOnClickListener { search(numberInput.text.toString().trim()) }
        resultList.setOnItemClickListener { _, _, position, _ -> choose(results[position]) }
    }

    fun search(query: String) {
        val manager = LegacyEshopManager.getInstance(this)
        showLoadingProgress(true)
        @Suppress("UNCHECKED_CAST")
        addRxSubscription(manager.searchCustomNumbers(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                showLoadingProgress(false)
                results = (items as List<ShoppingItem>?).orEmpty()
                resultList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
                    results.map { PhoneNumberUtils.phoneNumberFormattedForDisplaying(it.item?.number, it.item?.iso) })
                emptyText.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
            }, { e ->
                showLoadingProgress(false)
                showAlohiSnackbar(getGeneralErrorMessage(e as Throwable))
            }))
    }

    /** The picked number goes to the order as its first number. */
    fun choose(item: ShoppingItem) {
        val manager = LegacyEshopManager.getInstance(this)
        manager.setShoppingItem(item, LegacyEshopManager.NumberOrder.FIRST_NUMBER)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
