package com.pridalin.android.view.activity

import android.os.Bundle
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar

import plus.fax.android.R

/**
 * Tells the user that the chosen country's numbers need address verification (regulatory
 * documents) before the number is added; its button and its arrow close it, back to the add screen.
 */
class ShowAddressVerificationV2WarningActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_address_verification_v2_warning)
        setupToolbar()
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.text_address_verification_warning).text = getString(
            R.string.upgrade_youAreRequiredToSubmitRegulatoryDocumentsToPurchaseANumberFromPlaceholder,
            intent.getStringExtra("EXTRA_ADDRESS_VERIFICATION_V2_REQUIREMENTS_COUNTRY_NAME"))
        findViewById<android.view.View>(R.id.button_address_verification_warning_got_it).setOnClickListener { finish() }
    }
}
