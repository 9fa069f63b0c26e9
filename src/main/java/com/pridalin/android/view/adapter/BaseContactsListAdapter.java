/*
 * Turns filteredItems into a flat list of rows for a RecyclerView, putting a String header before
 * an item wherever the key from ContactIndexKeyFunction changes. The row list is rebuilt on every
 * getItemCount call. getItemViewType, getContactItem and onBindViewHolder all read positions from
 * that rebuilt list, so a change to filteredItems shows only after the adapter is asked for its
 * count again. This class creates both holder kinds and binds header rows, while a subclass binds
 * contact rows through getContactItem, ContactItemViewHolder and styleNameText.
 */
package com.pridalin.android.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.view.widget.SmoothCheckBox;

import java.util.ArrayList;
import java.util.List;

import plus.fax.android.R;

import unnamed.ContactIndexKeyFunction;

/**
 * A contact list: filteredItems as rows, with a letter header before each new first letter (no
 * headers for recents). Subclasses bind the contact rows.
 */
public abstract class BaseContactsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_CONTACT = 1;

    public Context context;
    public ArrayList<ContactItem> items;
    public ArrayList<ContactItem> filteredItems;
    public ContactType contactType;
    public LayoutInflater inflater;

    /** The rows as last counted: a String for a header, a ContactItem for a contact. */
    private final List<Object> rows = new ArrayList<>();

    /**
     * Rebuilds rows from scratch, and a null filteredItems gives zero rows. For example, keys A,
     * A, B give the rows "A", item1, item2, "B", item3.
     */
    private void buildRows() {
        rows.clear();
        if (filteredItems == null) {
            return;
        }
        ContactIndexKeyFunction sectionOf = new ContactIndexKeyFunction(this, 1);
        String section = null;
        for (ContactItem item : filteredItems) {
            String key = (String) sectionOf.invoke(item);
            // An empty key adds no header but still becomes the current section, so keys A, empty,
            // A give a second "A" header before the third item.
            if (!key.isEmpty() && !key.equals(section)) {
                rows.add(key);
            }
            section = key;
            rows.add(item);
        }
    }

    /** The positions of the rows checked for a selection. */
    public final java.util.Set<Integer> checkedPositions = new java.util.HashSet<>();

    public boolean isItemChecked(int position) {
        return checkedPositions.contains(position);
    }

    /**
     * Bounds are checked, so an out-of-range position counts as a contact row instead of throwing.
     */
    public boolean isHeaderPosition(int position) {
        return position >= 0 && position < rows.size() && rows.get(position) instanceof String;
    }

    /** The contact at position, or null for a header or outside the list. */
    public ContactItem getContactItem(int position) {
        if (position < 0 || position >= rows.size()) {
            return null;
        }
        Object row = rows.get(position);
        return row instanceof ContactItem ? (ContactItem) row : null;
    }

    /** Names are shown bold. */
    public static void styleNameText(TextView textView) {
        // Adds BOLD to the view's current typeface, so its family is kept.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public int getItemCount() {
        // Rebuilding here ties rows to the current filteredItems, and the positions used
        // afterwards refer to this count.
        buildRows();
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_HEADER : TYPE_CONTACT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the adapter's inflater when it is set and otherwise one from the parent's context,
        // so a subclass that leaves inflater null still inflates rows.
        LayoutInflater layoutInflater = inflater != null ? inflater : LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(layoutInflater.inflate(R.layout.row_contact_header, parent, false));
        }
        return new ContactItemViewHolder(layoutInflater.inflate(R.layout.row_contact, parent, false));
    }

    /** Binds a header row; contact rows are bound by the subclass. */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only header holders are bound here, and a contact holder is left for the subclass's
        // override.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).headerText.setText((String) rows.get(position));
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
            headerText = view.findViewById(R.id.text_contact_header);
        }
    }

    /**
     * Views of one row_contact row, looked up once per holder and reused when the holder is bound
     * again.
     */
    public static class ContactItemViewHolder extends RecyclerView.ViewHolder {
        public final View container;
        /** The view a tap on the row is passed to. */
        public final View clickTarget;
        public final ImageView contactImage;
        public final TextView nameText;
        public final TextView phoneText;
        public final TextView numberLabelText;
        public final SmoothCheckBox checkBox;

        public ContactItemViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.contact_container);
            clickTarget = view.findViewById(R.id.check_box_contact);
            contactImage = view.findViewById(R.id.image_contact);
            nameText = view.findViewById(R.id.text_contact_name);
            phoneText = view.findViewById(R.id.text_contact_phone);
            numberLabelText = view.findViewById(R.id.text_contact_number_label);
            checkBox = view.findViewById(R.id.check_box_contact);
        }
    }
}
