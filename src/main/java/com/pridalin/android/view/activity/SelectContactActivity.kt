package com.pridalin.android.view.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.contact.ContactType
import com.pridalin.android.view.fragment.SelectContactFragment

import plus.fax.android.R

import unnamed.SelectContactClickListener

/**
 * Picks recipients from the contacts for a fax: one tab a kind (fax contacts, groups, the shared
 * ones when the team shares, the device's contacts), each with check boxes that add to and remove
 * from ContactListManager's selected contacts. Done ends with RESULT_OK for the caller to read
 * the selection; cancel ends without a result (SelectContactClickListener 1 and 0).
 */
class SelectContactActivity : BaseActivity() {

    /** The kinds of contacts shown, one tab each. */
    val contactTypes = ArrayList<ContactType>().apply {
        add(ContactType.FAX_CONTACT)
        add(ContactType.FAX_GROUP)
        if (UserProvider.isSharingEnabled()) {
            add(ContactType.SHARED_CONTACTS)
            add(ContactType.SHARED_GROUP)
        }
        add(ContactType.PHONE_CONTACT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_contact)
        setupToolbar()
        title = getString(R.string.common_contacts)

        val pager = findViewById<ViewPager>(R.id.select_contact_pager)
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = contactTypes.size

            override fun getItem(position: Int): Fragment = SelectContactFragment().apply {
                arguments = Bundle().apply { putSerializable("contact_type", contactTypes[position]) }
            }

            override fun getPageTitle(position: Int): CharSequence = getString(
                when (contactTypes[position]) {
                    ContactType.FAX_CONTACT -> R.string.common_contacts
                    ContactType.FAX_GROUP -> R.string.common_groups
                    ContactType.PHONE_CONTACT -> R.string.contacts_deviceContacts
                    ContactType.SHARED_GROUP -> R.string.contacts_sharedGroups
                    else -> R.string.contacts_sharedContacts
                }
            )
        }
        findViewById<TabLayout>(R.id.select_contact_tabs).setupWithViewPager(pager)

        findViewById<android.view.View>(R.id.button_select_contact_cancel).setOnClickListener(SelectContactClickListener(this, 0))
        findViewById<android.view.View>(R.id.button_select_contact_done).setOnClickListener(SelectContactClickListener(this, 1))
    }
}
