package com.pridalin.android.view.activity

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText

import androidx.appcompat.widget.Toolbar

import com.pridalin.android.model.entity.archive.fax.CoverSheet

import plus.fax.android.R

import unnamed.MultiCallbackAdapter
import unnamed.ViewClickAction

/**
 * Edits the cover sheet sent with a fax: the sheet passed as COVER_SHEET_EXTRA (none for a new
 * one) fills the form; the done item returns the edited sheet under the same extra.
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
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.menu_cover_sheet)
        toolbar.setOnMenuItemClickListener(MultiCallbackAdapter(this, 2))
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<android.view.View>(R.id.button_cover_sheet_help).setOnClickListener(ViewClickAction(this, 10))
        (intent.getSerializableExtra("COVER_SHEET_EXTRA") as CoverSheet?)?.let { sheet ->
            recipientInput.setText(sheet.recipientName)
            senderInput.setText(sheet.senderName)
            subjectInput.setText(sheet.subject)
            messageInput.setText(sheet.message)
            urgentCheckBox.isChecked = "urgent" in sheet.flags
            reviewCheckBox.isChecked = "for_review" in sheet.flags
            commentCheckBox.isChecked = "please_comment" in sheet.flags
            replyCheckBox.isChecked = "please_reply" in sheet.flags
        }
    }
}
