package com.pridalin.android.view.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import plus.fax.android.R;

import unnamed.ClickDispatcher;
import unnamed.ContactLongClickListener;

/**
 * A tab of the contacts screen (contacts, groups, blacklist...). A tap opens the contact, a long
 * press offers delete and share; blacklist entries are edited in place.
 */
public class ContactListAdapter extends BaseContactsListAdapter {

    /** The tab that shows the list. */
    public interface ContactAdapterListener {
        void onContactSelected(@NonNull ContactItem contactItem);

        void onContactItemEdit(@NonNull ContactItem contactItem);

        /** The list changed on the device; the tab reloads it from the server. */
        void onSyncRequested();
    }

    public final ContactAdapterListener listener;

    public ContactListAdapter(BaseActivity activity, List<ContactItem> contacts, ContactType contactType, ContactAdapterListener listener) {
        this.context = activity;
        this.items = new ArrayList<>(contacts);
        this.filteredItems = this.items;
        this.contactType = contactType;
        this.inflater = LayoutInflater.from(activity);
        this.listener = listener;
    }

    /** Drops the contact shown at position and asks the tab to sync. */
    public void removeContact(ContactItem contact, int position) {
        items.remove(contact);
        filteredItems.remove(contact);
        notifyDataSetChanged();
        listener.onSyncRequested();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            super.onBindViewHolder(holder, position);
            return;
        }
        ContactItemViewHolder row = (ContactItemViewHolder) holder;
        ContactItem contact = getContactItem(position);
        row.nameText.setText(contact.name != null && !contact.name.isEmpty() ? contact.name : contact.phone);
        styleNameText(row.nameText);
        row.phoneText.setText(contact.phone);
        row.numberLabelText.setVisibility(View.GONE);
        row.checkBox.setVisibility(View.GONE);
        row.contactImage.setImageResource(R.drawable.ic_people);
        if (contactType == ContactType.BLACKLIST) {
            row.container.setOnClickListener(v -> listener.onContactItemEdit(contact));
        } else {
            row.container.setOnClickListener(new ClickDispatcher(7, this, contact));
        }
        row.container.setOnLongClickListener(new ContactLongClickListener(this, contact, position));
    }
}
