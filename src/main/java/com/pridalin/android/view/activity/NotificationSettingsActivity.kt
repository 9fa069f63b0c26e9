package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import plus.fax.android.R
import unnamed.ViewClickAction

/**
 * The notification settings of the account.
 */
class NotificationSettingsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /** The added fax-to-email fields: their count, inputs, the layout holding their rows and the add button. */
    @JvmField var fieldCount = 0
    @JvmField val editTexts = ArrayList<EditText>()
    @JvmField var fieldsLayout: ViewGroup? = null
    @JvmField var addButton: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        setupToolbar()
        findViewById<View>(R.id.button_notification_settings).setOnClickListener(ViewClickAction(this, 22))
    }

    /** Opens the system's notification settings of this app. */
    fun onSettingsClick(view: View?) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    }
}
