/*
 * Handles a choice made in a contact options dialog. Picking the entry whose text equals the
 * stored label opens a delete confirmation, and any other entry opens a share confirmation. Both
 * dialogs take their strings from the adapter's context. Each hands the confirmed action to a
 * ContactConfirmListener, and only the delete path also passes the row position.
 */
package unnamed;

import android.content.DialogInterface;

import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.view.adapter.ContactConfirmListener;
import com.pridalin.android.view.adapter.ContactListAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import plus.fax.android.R;

public final class ContactActionListener implements DialogInterface.OnClickListener {
    /**
     * Labels shown in the options dialog, looked up by the index of the clicked item.
     */
    public final ArrayList items;
    public final ContactListAdapter adapter;
    /**
     * The label whose selection leads to the delete confirmation. It is compared with equals, so
     * matching is by text, not by index.
     */
    public final String selectedLabel;
    public final ContactItem contact;
    public final int position;

    public ContactActionListener(ContactListAdapter contactListAdapter, ArrayList arrayList, String str, ContactItem contactItem, int position) {
        this.adapter = contactListAdapter;
        this.items = arrayList;
        this.selectedLabel = str;
        this.contact = contactItem;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        String typeLabel;
        // The which index reads items directly, so it must lie within the list or get throws.
        if (((CharSequence) this.items.get(which)).equals(this.selectedLabel)) {
            String displayName = this.contact.name;
            // Falls back to the phone number when the name is null or empty, so an unnamed contact
            // is named by its phone in the message.
            if (displayName == null || displayName.isEmpty()) {
                displayName = this.contact.phone;
            }
            if (this.contact.getContactType().equals(ContactType.FAX_CONTACT)) {
                typeLabel = this.adapter.context.getString(R.string.contact);
            } else if (this.contact.getContactType().equals(ContactType.FAX_GROUP)) {
                typeLabel = this.adapter.context.getString(R.string.group);
            } else {
                // Contact types other than fax contact, fax group and blacklist get an empty type
                // label. Only the blacklist label is lower-cased.
                typeLabel = this.contact.getContactType().equals(ContactType.BLACKLIST) ? this.adapter.context.getString(R.string.common_blacklist).toLowerCase() : "";
            }
            // The delete message template receives the display name and the type label as its two
            // format arguments.
            String string = this.adapter.context.getString(R.string.common_youSureYouWantDelete3, displayName, typeLabel);
            new MaterialAlertDialogBuilder(this.adapter.context).setMessage(string).setPositiveButton(R.string.common_delete, new ContactConfirmListener(this.adapter, this.contact, this.position)).setNegativeButton(R.string.common_cancel, null).show();
            return;
        }
        // The share path uses the two-argument ContactConfirmListener constructor and passes no
        // position, unlike the delete path.
        new MaterialAlertDialogBuilder(this.adapter.context).setMessage(this.adapter.context.getString(R.string.contacts_youSureYouWantShare)).setPositiveButton(R.string.engagement_share2, new ContactConfirmListener(this.adapter, this.contact)).setNegativeButton(R.string.common_cancel, null).show();
    }
}
