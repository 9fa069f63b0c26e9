package com.pridalin.android.view.activity

import android.os.Bundle

import com.pridalin.android.model.UserProvider

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.fax.android.R

import unnamed.DispatchFunction

/**
 * The integrations of the app: whether documents are scanned with the sibling scanner app
 * (the "disableScanPlusScanner" preference, switched by DispatchFunction 5).
 */
class IntegrationsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integrations)
        setupToolbar()
        UserProvider.getInstance(this)
        val enabled = !UserProvider.getPreferences().getBoolean("disableScanPlusScanner", false)
        findViewById<ActionItem>(R.id.integrationsScanPlusRow).subAction =
            ActionItemSubAction.Switch(enabled, { DispatchFunction(this, 5).invoke(it) })
    }
}
