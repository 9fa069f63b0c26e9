package com.pridalin.android.view.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

import com.pridalin.android.controller.ContactListManager
import com.pridalin.android.model.UserContactProvider
import com.pridalin.android.model.entity.ContactItem

import plus.fax.android.R

import unnamed.SelectContactClickListener

/**
 * Picks recipients from the contacts and groups for a fax: the checked ones are the
 * ContactListManager's selection, which the send tab reads when this screen returns RESULT_OK
 * (done); cancel returns nothing.
 */
class SelectContactActivity : BaseActivity() {

    /** The user's fax contacts, then the groups, as listed. */
    val contacts = ArrayList<ContactItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_contact)
        setupToolbar()
        val provider = UserContactProvider.getInstance(this)
        @Suppress("UNCHECKED_CAST")
        contacts.addAll(provider.faxContactItems as List<ContactItem>)
        @Suppress("UNCHECKED_CAST")
        contacts.addAll(provider.faxGroupItems as List<ContactItem>)
        val selection = ContactListManager.getInstance().selectedContacts
        val list = findViewById<ListView>(R.id.list_contacts)
        list.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice,
            contacts.map { if (it.name.isNullOrBlank()) it.phone else "${it.name} (${it.phone ?: it.memberCount})" })
        contacts.forEachIndexed { index, contact ->
            list.setItemChecked(index, selection.any { it.phone == contact.phone && it.name == contact.name })
        }
        list.setOnItemClickListener { _, _, position, _ ->
            val contact = contacts[position]
            selection.removeAll { it.phone == contact.phone && it.name == contact.name }
            if (list.isItemChecked(position)) selection.add(contact)
        }
        findViewById<android.view.View>(R.id.button_cancel).setOnClickListener(SelectContactClickListener(this, 0))
        findViewById<android.view.View>(R.id.button_done).setOnClickListener(SelectContactClickListener(this, 1))
    }
}
