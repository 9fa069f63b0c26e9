package com.pridalin.android.view.adapter;

import android.content.DialogInterface;

import com.pridalin.android.model.entity.ContactItem;

/**
 * The positive button of a contact's delete or share confirmation. Delete (made with a position)
 * drops the contact from the list; share opens the contact, where sharing is set.
 */
public class ContactConfirmListener implements DialogInterface.OnClickListener {

    public final ContactListAdapter adapter;
    public final ContactItem contact;
    /** The row to delete; -1 for a share. */
    public final int position;

    public ContactConfirmListener(ContactListAdapter adapter, ContactItem contact, int position) {
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }

    public ContactConfirmListener(ContactListAdapter adapter, ContactItem contact) {
        this(adapter, contact, -1);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (position >= 0) {
            adapter.removeContact(contact, position);
        } else {
            adapter.listener.onContactSelected(contact);
        }
    }
}
