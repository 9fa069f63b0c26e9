package com.pridalin.android.view.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pridalin.android.model.entity.contact.ContactType
import com.pridalin.android.view.fragment.BlacklistInnerFragment
import com.pridalin.android.view.fragment.ContactInnerFragment

import plus.fax.android.R

/**
 * The tabs of the contacts screen: recents, the fax contacts and groups, the shared tab (shared
 * contacts or groups, as chosen there) when the plan has or promotes a shared offering, the
 * device's contacts and the blacklist when the plan has or promotes it. Each page gets its type
 * under "contact_type".
 */
class ContactPagerAdapter(
    @JvmField val context: Context?,
    fm: FragmentManager,
    sharedAvailable: Boolean,
    blacklistAvailable: Boolean,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    @JvmField
    val contactTypes: ArrayList<ContactType> = ArrayList<ContactType>().apply {
        add(ContactType.RECENT_CONTACT)
        add(ContactType.FAX_CONTACT)
        add(ContactType.FAX_GROUP)
        if (sharedAvailable) add(ContactType.SHARED_CONTACTS)
        add(ContactType.PHONE_CONTACT)
        if (blacklistAvailable) add(ContactType.BLACKLIST)
    }

    override fun getCount(): Int = contactTypes.size

    override fun getItem(position: Int): Fragment {
        val type = contactTypes[position]
        val fragment: Fragment = if (type == ContactType.BLACKLIST) BlacklistInnerFragment() else ContactInnerFragment()
        fragment.arguments = Bundle().apply { putSerializable("contact_type", type) }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val context = context ?: return null
        return when (contactTypes[position]) {
            ContactType.RECENT_CONTACT -> context.getString(R.string.common_recents)
            ContactType.FAX_CONTACT -> context.getString(R.string.common_contacts)
            ContactType.FAX_GROUP -> context.getString(R.string.common_groups)
            ContactType.PHONE_CONTACT -> context.getString(R.string.contacts_deviceContacts)
            ContactType.BLACKLIST -> context.getString(R.string.common_blacklist)
            else -> context.getString(R.string.contacts_sharedContacts)
        }
    }
}
