package com.pridalin.android.view.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.pridalin.android.controller.ContactManager;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.Contact;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.activity.ContactDetailsActivity;
import com.pridalin.android.view.adapter.ContactListAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Tab of the contacts screen listing one kind of contacts (recent, fax contacts or groups, device
 * contacts, shared contacts or groups). ContactPagerAdapter passes the kind under "contact_type";
 * the items come from UserContactProvider, and a sync request downloads the list again.
 */
public class ContactInnerFragment extends BaseContactInnerFragment implements ContactListAdapter.ContactAdapterListener {

    @Override
    public void initViews() {
        adapter = new ContactListAdapter((BaseActivity) getActivity(), storedItems(), contactType, this);
        super.initViews();
        // The stored items show at once; the tab's list is then synced.
        onSyncRequested();
    }

    /** Shows the stored items again. */
    public void reloadItems() {
        if (adapter == null || !isAdded()) {
            return;
        }
        showItems(storedItems());
    }

    /** Selecting the shared tab checks which shared offerings the plan has. */
    public void onSharedTabSelected() {
        checkSharedOfferings();
    }

    /**
     * Opens the contact (or group) on its details screen; a recent destination opens its stored
     * contact, or a new fax contact with its number when none has it. The contact screen hears the
     * result under its request codes (3 contacts, 4 groups).
     */
    @Override
    public void onContactSelected(@NonNull ContactItem contactItem) {
        ContactItem item = contactItem;
        boolean addMode = false;
        if (contactItem.getContactType() == ContactType.RECENT_CONTACT) {
            Contact stored = UserContactProvider.findContactByFaxNumber(TextUtils.normalizeNumber(contactItem.phone));
            if (stored != null) {
                item = UserContactProvider.getInstance(requireContext()).contactHelper
                        .contactsToItems(java.util.Collections.singletonList(stored), ContactType.FAX_CONTACT).get(0);
            } else {
                item = new ContactItem();
                item.phone = contactItem.phone;
                item.setContentType(ContactType.FAX_CONTACT);
                addMode = true;
            }
        }
        Intent intent = new Intent(getActivity(), ContactDetailsActivity.class);
        intent.putExtra("contactItem", new Gson().toJson(item));
        intent.putExtra("addContactMode", addMode);
        boolean group = item.getContactType() == ContactType.FAX_GROUP || item.getContactType() == ContactType.SHARED_GROUP;
        (getParentFragment() != null ? getParentFragment() : this).startActivityForResult(intent, group ? 4 : 3);
    }

    @Override
    public void onContactItemEdit(@NonNull ContactItem contactItem) {
        onContactSelected(contactItem);
    }

    /**
     * Downloads the recent destinations, or the own or shared contacts, then shows the stored
     * items; device contacts are read again.
     */
    @Override
    public void onSyncRequested() {
        if (contactType == ContactType.PHONE_CONTACT) {
            UserContactProvider.getInstance(requireContext()).loadContacts(true);
            reloadItems();
            return;
        }
        ContactManager manager = ContactManager.getInstance(requireContext());
        boolean shared = contactType == ContactType.SHARED_CONTACTS || contactType == ContactType.SHARED_GROUP;
        addSubscription((contactType == ContactType.RECENT_CONTACT ? manager.loadRecentDestinations() : manager.loadContacts(shared))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> reloadItems(), error -> {
                    Timber.e(error, "Error while syncing contacts");
                    reloadItems();
                }));
    }
}
