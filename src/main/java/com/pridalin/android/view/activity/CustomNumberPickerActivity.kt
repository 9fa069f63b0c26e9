package com.pridalin.android.view.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import plus.fax.android.R

import unnamed.ViewClickAction

/**
 * Lets the user type the digits of a custom fax number; a button switches the keyboard between
 * digits and letters.
 */
class CustomNumberPickerActivity : BaseActivity() {

    lateinit var numberInput: EditText
    lateinit var keyboardTypeButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_number_picker)
        setupToolbar()
        numberInput = findViewById(R.id.numberInput)
        keyboardTypeButton = findViewById(R.id.keyboardTypeButton)
        keyboardTypeButton.setOnClickListener(ViewClickAction(this, 12))
    }
}
