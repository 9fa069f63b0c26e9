package com.pridalin.android.controller

import com.pridalin.android.model.entity.ContactItem

/** The contacts picked as fax recipients on the contact list (one list for the process). */
class ContactListManager {

    @JvmField
    val selectedContacts = ArrayList<ContactItem>()

    companion object {
        private val instance = ContactListManager()

        @JvmStatic
        fun getInstance(): ContactListManager = instance
    }
}
