package com.pridalin.android.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pridalin.android.controller.ContactManager;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.adapter.ContactListAdapter;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable("contact_type") instanceof ContactType) {
            contactType = (ContactType) getArguments().getSerializable("contact_type");
        }
    }

    @Override
    public void initViews() {
        adapter = new ContactListAdapter((BaseActivity) getActivity(), storedItems(), contactType, this);
        super.initViews();
        // The stored items show at once; the tab's list is then synced (recents have none to sync).
        if (contactType != ContactType.RECENT_CONTACT) {
            onSyncRequested();
        }
    }

    /** The stored items of this tab's kind. */
    public ArrayList<ContactItem> storedItems() {
        UserContactProvider provider = UserContactProvider.getInstance(requireContext());
        ArrayList items;
        if (contactType == ContactType.RECENT_CONTACT) {
            items = provider.getRecentContactItems();
        } else if (contactType == ContactType.FAX_GROUP) {
            items = provider.getFaxGroupItems();
        } else if (contactType == ContactType.PHONE_CONTACT) {
            items = provider.getPhoneContactItems();
        } else if (contactType == ContactType.SHARED_CONTACTS) {
            items = provider.getSharedContactItems();
        } else if (contactType == ContactType.SHARED_GROUP) {
            items = provider.getSharedGroupItems();
        } else {
            items = provider.getFaxContactItems();
        }
        return items != null ? items : new ArrayList<>();
    }

    /** Shows the stored items again. */
    public void reloadItems() {
        if (adapter == null || !isAdded()) {
            return;
        }
        adapter.items = storedItems();
        adapter.filteredItems = new ArrayList<>(adapter.items);
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /** Selecting the shared tab checks which shared offerings the plan has. */
    public void onSharedTabSelected() {
        checkSharedOfferings();
    }

    @Override
    public void onContactSelected(@NonNull ContactItem contactItem) {
        if (getParentFragment() instanceof ContactFragment) {
            ((ContactFragment) getParentFragment()).openContactDetails(contactItem);
        }
    }

    @Override
    public void onContactItemEdit(@NonNull ContactItem contactItem) {
        onContactSelected(contactItem);
    }

    /** Downloads the own or shared contacts, then shows the stored items; device contacts are read again. */
    @Override
    public void onSyncRequested() {
        if (contactType == ContactType.PHONE_CONTACT) {
            UserContactProvider.getInstance(requireContext()).loadContacts(true);
            reloadItems();
            return;
        }
        boolean shared = contactType == ContactType.SHARED_CONTACTS || contactType == ContactType.SHARED_GROUP;
        addSubscription(ContactManager.getInstance(requireContext()).loadContacts(shared)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> reloadItems(), error -> {
                    Timber.e(error, "Error while syncing contacts");
                    reloadItems();
                }));
    }
}
