package com.pridalin.android.view.activity

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText

import plus.fax.android.R

/**
 * Edits the cover sheet sent with a fax.
 */
class CoverSheetActivity : BaseActivity() {

    // The cover sheet's fields; the done item builds the CoverSheet result from them.
    val recipientInput: EditText get() = findViewById(R.id.input_recipient)
    val senderInput: EditText get() = findViewById(R.id.input_sender)
    val subjectInput: EditText get() = findViewById(R.id.input_subject)
    val messageInput: EditText get() = findViewById(R.id.input_message)
    val urgentCheckBox: CheckBox get() = findViewById(R.id.checkbox_urgent)
    val reviewCheckBox: CheckBox get() = findViewById(R.id.checkbox_review)
    val commentCheckBox: CheckBox get() = findViewById(R.id.checkbox_comment)
    val replyCheckBox: CheckBox get() = findViewById(R.id.checkbox_reply)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cover_sheet)
        setupToolbar()
    }
}
