package com.pridalin.android.view.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.appbar.MaterialToolbar
import com.pridalin.android.view.viewmodel.UpgradeSuccessViewModel

import plus.fax.android.R
import unnamed.UpgradeSuccessClickListener

/**
 * Shown when an upgrade or purchase went through. Sending a fax and closing both go to the send
 * tab of the main screen (UpgradeSuccessClickListener).
 */
class UpgradeSuccessActivity : BaseActivity() {

    val viewModel: UpgradeSuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_success)
        setupToolbar()
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener(UpgradeSuccessClickListener(this, 1))
        findViewById<android.view.View>(R.id.button_upgrade_success_send_fax).setOnClickListener(UpgradeSuccessClickListener(this, 0))
    }
}
