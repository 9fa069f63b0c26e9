package com.pridalin.android.view.activity

import android.content.Context
import android.os.Bundle

import com.pridalin.android.model.SafeDbFlow
import com.pridalin.android.model.entity.contact.Contact
import com.pridalin.android.model.entity.contact.GroupContact
import com.raizlabs.android.dbflow.sql.builder.Condition
import com.raizlabs.android.dbflow.sql.language.From
import com.raizlabs.android.dbflow.sql.language.Select

import plus.fax.android.R

/**
 * Shows one contact (or group) with its numbers and fax history.
 */
class ContactDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_details)
        setupToolbar()
    }

    /**
     * The stored contact whose remote id is [contactId], else the stored group with that id, else
     * null. Reads the database, so ContactDetailsLoader runs it off the main thread.
     */
    fun lookupContact(context: Context, contactId: String): Any? =
        SafeDbFlow.safeQuerySingle(From(Select(), Contact::class.java).where(Condition.column("remoteId").eq(contactId)))
            ?: SafeDbFlow.safeQuerySingle(From(Select(), GroupContact::class.java).where(Condition.column("remoteId").eq(contactId)))
}
