/*
 * Checks how BaseContactsListAdapter interleaves letter headers with contacts, and how
 * ArchiveHistoryAdapter picks view types and binds header and fax rows. The contacts helper sets
 * the adapter's fields directly instead of using a constructor. Only the context, contact type and
 * filtered items are set, so the tests touch nothing else.
 */
package com.pridalin.android.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.widget.SectionHeader;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plus.fax.android.R;

@RunWith(RobolectricTestRunner.class)
public class ContactsAndHistoryAdapterTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private static ContactItem contact(String name) {
        ContactItem item = new ContactItem();
        item.name = name;
        return item;
    }

    private BaseContactsListAdapter contacts(ContactType type, String... names) {
        // An empty anonymous subclass is enough here, because only the base class's behaviour is
        // exercised.
        BaseContactsListAdapter adapter = new BaseContactsListAdapter() { };
        adapter.context = context;
        adapter.contactType = type;
        adapter.filteredItems = new ArrayList<>();
        for (String name : names) {
            adapter.filteredItems.add(contact(name));
        }
        return adapter;
    }

    @Test
    public void contactsGetALetterHeaderPerFirstLetter() {
        // "Bob" and "bert" share one header, so grouping ignores case, and the digit-led "1st"
        // gets its own header.
        BaseContactsListAdapter adapter = contacts(ContactType.FAX_CONTACT, "Anna", "Bob", "bert", "1st");

        // A, Anna, B, Bob, bert, #, 1st
        assertEquals(7, adapter.getItemCount());
        assertTrue(adapter.isHeaderPosition(0));
        assertEquals("Anna", adapter.getContactItem(1).name);
        assertTrue(adapter.isHeaderPosition(2));
        assertEquals("bert", adapter.getContactItem(4).name);
        assertTrue(adapter.isHeaderPosition(5));
        // A header position holds no contact, so getContactItem returns null there instead of the
        // next item.
        assertNull(adapter.getContactItem(5));

        // The view type comes from header position 2, so the created holder is the header kind and
        // the bind fills in its letter.
        RecyclerView.ViewHolder header = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(2));
        adapter.onBindViewHolder(header, 2);
        assertEquals("B", ((TextView) header.itemView.findViewById(R.id.text_contact_header)).getText().toString());
    }

    @Test
    public void recentsHaveNoHeaders() {
        // Recent contacts get no headers, so each position maps one-to-one onto the filtered
        // items.
        BaseContactsListAdapter adapter = contacts(ContactType.RECENT_CONTACT, "Anna", "Bob");

        assertEquals(2, adapter.getItemCount());
        assertFalse(adapter.isHeaderPosition(0));
        assertEquals("Bob", adapter.getContactItem(1).name);
    }

    @Test
    public void historyRowsShowHeadersAndRawDatesThatDoNotParse() {
        ArchiveHistoryAdapter adapter = new ArchiveHistoryAdapter(context);
        ArchiveItem fax = new ArchiveItem();
        fax.from = "+15550100";
        fax.stringDate = "yesterday";
        // Rows are added straight into the adapter's list: a SectionHeader at 0 and an ArchiveItem
        // at 1, which give view types 0 and 1.
        adapter.items.add(new SectionHeader(1, "March"));
        adapter.items.add(fax);

        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        // One holder of type 1 is bound to both positions, so both its title view and its date
        // view are available from that layout.
        ArchiveHistoryAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 1);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("March", holder.getTitleText().getText().toString());
        adapter.onBindViewHolder(holder, 1);
        // "yesterday" does not parse as a date, so the bound text falls back to the raw
        // stringDate.
        assertEquals("yesterday", holder.getDateText().getText().toString());
    }
}
