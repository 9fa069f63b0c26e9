/*
 * Binds contact rows for a selection list whose checked state is kept in the shared
 * ContactListManager, not in the adapter. For each row it restores the checkbox from the manager's
 * selected contacts and fills in the name, label and photo or placeholder. The second line shows
 * either a formatted phone number or, for groups, a member count. Header positions and setup of
 * the base fields are left to BaseContactsListAdapter, and user actions go to the click and check
 * callbacks attached during binding.
 */
package com.pridalin.android.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.controller.ContactListManager
import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.model.entity.contact.ContactType
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.util.StorageProvider
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.activity.BaseActivity
import com.google.i18n.phonenumbers.NumberParseException

import plus.fax.android.R

import unnamed.CompositeCallback
import unnamed.ContactItemClickListener
import unnamed.MultiActionFunction2

class SelectContactListAdapter(
    activity: BaseActivity?,
    contacts: ArrayList<ContactItem>?,
    contactType: ContactType?,
    @JvmField val listener: MultiActionFunction2?
) : BaseContactsListAdapter() {
    /**
     * A shared instance, so selections made here can be seen outside the adapter and survive row
     * recycling.
     */
    @JvmField
    val contactListManager: ContactListManager

    init {
        // items and filteredItems start as the same list reference.
        context = activity
        items = contacts
        filteredItems = contacts
        this.contactType = contactType
        inflater = LayoutInflater.from(activity)
        contactListManager = ContactListManager.Companion.getInstance()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows are bound entirely by the base class.
        if (isHeaderPosition(position)) {
            super.onBindViewHolder(holder, position)
        } else {
            // Any position that is not a header must hold a ContactItemViewHolder, or this cast
            // throws ClassCastException.
            val holder = holder as BaseContactsListAdapter.ContactItemViewHolder
            val contactImageView = holder.contactImage
            val phoneTextView = holder.phoneText
            val numberTypeTextView = holder.numberLabelText
            val sendTypecheckBox = holder.checkBox
            val nameTextView = holder.nameText
            // If this returns null, nothing below runs and the recycled row keeps whatever it last
            // showed.
            val contactItem = getContactItem(position)

            if (contactItem != null) {
                holder.container.setOnClickListener(ContactItemClickListener(holder, 0))
                // The old listener is removed first so that setting isChecked on a recycled
                // checkbox cannot fire a callback for the contact it showed before.
                sendTypecheckBox.setOnCheckedChangeListener(null)
                var isChecked = false
                // Contacts are matched by toString() equality, not by identity, with a linear scan
                // of all selected contacts on every bind.
                for (selectedItemInList in contactListManager.selectedContacts) {
                    if (selectedItemInList.toString() == contactItem.toString()) {
                        isChecked = true
                        break
                    }
                }
                sendTypecheckBox.isChecked = isChecked
                // Attached only after isChecked is set, so it reacts just to user toggles on this
                // row's contact and holder.
                sendTypecheckBox.setOnCheckedChangeListener(CompositeCallback(this, 14, contactItem, holder))
                nameTextView.text = contactItem.name
                BaseContactsListAdapter.styleNameText(nameTextView)
                // A label such as "Work" is shown as "(Work)". A null or empty label hides the
                // view.
                if (contactItem.numberLabel != null && contactItem.numberLabel!!.isNotEmpty()) {
                    numberTypeTextView.visibility = View.VISIBLE
                    numberTypeTextView.text = "(" + contactItem.numberLabel + ")"
                } else {
                    numberTypeTextView.visibility = View.GONE
                }
                var hasImage = false
                // Photos load only for phone and shared-contact types. Parse or load errors are
                // printed, and the row then falls back to the placeholder.
                if (contactItem.imagePath != null && contactItem.imagePath!!.isNotEmpty() && (contactType.value == ContactType.PHONE_CONTACT.value || contactType.value == ContactType.SHARED_CONTACTS.value)) {
                    try {
                        val imageUri = Uri.parse(contactItem.imagePath)
                        if (imageUri != null) {
                            val phoneImage = StorageProvider.getBitmap(context, imageUri)
                            if (phoneImage != null) {
                                hasImage = true
                                contactImageView.setImageBitmap(phoneImage)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The placeholder is set explicitly because a recycled view may still hold another
                // contact's bitmap.
                if (!hasImage) {
                    contactImageView.setImageResource(R.drawable.ic_people)
                }
                var formattedPhone = ""
                // Groups show a member count instead of a number. A count of 3 picks
                // common_members, while 1, and also 0, pick the singular common_member.
                if (contactType.value == ContactType.FAX_GROUP.value || contactType.value == ContactType.SHARED_GROUP.value) {
                    val groupSize = contactItem.memberCount
                    // context is non-null asserted, so a null context from construction throws
                    // here when a group row is bound.
                    formattedPhone = context!!.getString(if (groupSize > 1) R.string.common_members else R.string.common_member, groupSize)
                } else {
                    try {
                        // If parsing fails, formattedPhone falls back to the raw phone.
                        formattedPhone = PhoneNumberUtils.formatPhoneNumber(contactItem.phone, null)
                    } catch (e: NumberParseException) {
                        e.printStackTrace()
                        formattedPhone = contactItem.phone ?: ""
                    }
                }
                phoneTextView.text = formattedPhone
                // When the name is null, empty, or equal to the phone after normalizing, the
                // formatted number takes the name slot and the phone line is hidden. If formatting
                // failed, the raw phone is shown there.
                if (contactItem.name == null || TextUtils.normalize(contactItem.name) == TextUtils.normalize(contactItem.phone) || contactItem.name!!.isEmpty()) {
                    phoneTextView.visibility = View.GONE
                    nameTextView.text = formattedPhone
                    BaseContactsListAdapter.styleNameText(nameTextView)
                } else {
                    phoneTextView.visibility = View.VISIBLE
                }
            }
        }
    }
}
