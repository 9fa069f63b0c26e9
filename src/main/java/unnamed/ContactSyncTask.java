/*
 * Runnable that writes a batch of items to local storage, with mode picking the item type. Mode 0
 * saves each GroupItemResponse and mode 1 each ContactItemResponse through static
 * UserContactProvider methods. Other modes turn device ContactItem entries into Contact rows
 * through SafeDbFlow. The constructor's provider argument is not kept, and items must hold the
 * type that the mode expects or the cast fails.
 */
package unnamed;

import android.net.Uri;

import com.pridalin.android.model.SafeDbFlow;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.Contact;
import com.pridalin.android.rest.model.entity.ContactItemResponse;
import com.pridalin.android.rest.model.entity.GroupItemResponse;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

public final class ContactSyncTask implements Runnable {
    public final int mode;
    public final List items;

    public ContactSyncTask(UserContactProvider provider, List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void run() {
        // Shared index for the first two loops, starting at zero on each run.
        int i = 0;
        switch (this.mode) {
            case 0:
                List groups = this.items;
                while (i < groups.size()) {
                    UserContactProvider.saveGroup((GroupItemResponse) groups.get(i));
                    i++;
                }
                return;
            case 1:
                List contacts = this.items;
                while (i < contacts.size()) {
                    UserContactProvider.saveContact((ContactItemResponse) contacts.get(i));
                    i++;
                }
                return;
            default:
                List deviceContacts = this.items;
                for (int idx = 0; idx < deviceContacts.size(); idx++) {
                    ContactItem contact = (ContactItem) deviceContacts.get(idx);
                    String remoteId = contact.remoteId;
                    // replace any stored contact with the same remote id
                    Select select = new Select();
                    From from = new From(select, Contact.class);
                    Condition remoteIdEq = Condition.column("remoteId");
                    remoteIdEq.eq(remoteId);
                    // safeQuerySingle yields a matching row or null; deleting a found row first
                    // means the save below stores a fresh row instead of adding one alongside it.
                    Contact existing = (Contact) SafeDbFlow.safeQuerySingle(from.where(remoteIdEq));
                    if (existing != null) {
                        SafeDbFlow.safeDelete(existing);
                    }
                    Contact c = new Contact();
                    // Rows built here are always flagged as phone contacts.
                    c.setIsPhoneContact(true);
                    c.setFaxNumber(contact.phone);
                    c.setNumberLabel(contact.numberLabel);
                    c.setEmail(contact.email);
                    c.setFullName(contact.name);
                    c.setContactType(contact.getContactType().getValue());
                    Uri img = contact.imageUri;
                    // imageUri is optional; when it is null the profile image is left unset rather
                    // than stored as the text null.
                    if (img != null) {
                        c.setProfile_image(String.valueOf(img));
                    }
                    // The remote id is stored so that a later run can find and replace this row
                    // with the same query.
                    c.setRemoteId(contact.remoteId);
                    SafeDbFlow.safeSave(c);
                }
                return;
        }
    }
}
