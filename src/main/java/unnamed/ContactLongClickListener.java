/*
 * Handles a long press on a contact row by showing a dialog of actions for that contact. Delete is
 * always offered, and share is offered only for fax contacts or groups when the user may share.
 * ContactActionListener handles the chosen item and receives the same action list, the delete
 * label, the contact and its position.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.view.adapter.ContactListAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import plus.fax.android.R;

public final class ContactLongClickListener implements View.OnLongClickListener {
    public final ContactListAdapter adapter;
    public final ContactItem contact;
    public final int position;

    public ContactLongClickListener(ContactListAdapter adapter, ContactItem contact, int position) {
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // A read-only user on shared contacts or a shared group gets no dialog. Returning false
        // leaves the long press unconsumed.
        if (UserProvider.getInstance(adapter.context).isSharedReadOnly() &&
                (adapter.contactType.equals(ContactType.SHARED_CONTACTS) ||
                        adapter.contactType.equals(ContactType.SHARED_GROUP))) return false;

        ArrayList<String> actions = new ArrayList<>();
        // The delete label is kept in its own variable so the action listener can tell it apart
        // from the share label by comparing strings.
        final String actionDelete = adapter.context.getString(R.string.common_delete);
        actions.add(actionDelete);
        if ((UserProvider.getInstance(adapter.context).isSharingAllowed() || UserProvider.getInstance(adapter.context).isSharingEnabled()) &&
                (adapter.contactType.equals(ContactType.FAX_CONTACT) || adapter.contactType.equals(ContactType.FAX_GROUP))) {
            actions.add(adapter.context.getString(R.string.engagement_share2));
        }
        new MaterialAlertDialogBuilder(adapter.context)
                .setItems(actions.toArray(new CharSequence[]{}), new ContactActionListener(adapter, actions, actionDelete, contact, position))
                .setCancelable(true)
                .show();
        // Returning true consumes the long press, so the view does not also fire a click.
        return true;
    }
}
