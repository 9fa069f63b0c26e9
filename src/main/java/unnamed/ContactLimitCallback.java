/*
 * Receives an offering limit and decides whether a contact can be opened. It counts the items
 * currently held by the inner fragment's list adapter. If the limit reports reached for that
 * count, it shows a maximum-reached message with the limit value; otherwise it opens the contact's
 * details. Mode 0 uses the contacts message and any other mode the shared-contacts message; the
 * logic is otherwise the same.
 */
package unnamed;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.view.adapter.BaseContactsListAdapter;
import com.pridalin.android.view.fragment.BaseContactInnerFragment;
import com.pridalin.android.view.fragment.ContactFragment;

import java.util.ArrayList;

import plus.fax.android.R;

import rx.functions.Action1;

public final class ContactLimitCallback implements Action1 {
    public final int mode;
    public final ContactFragment fragment;
    public final BaseContactInnerFragment innerFragment;
    public final ContactItem item;

    public ContactLimitCallback(ContactFragment fragment, BaseContactInnerFragment innerFragment, ContactItem item, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.innerFragment = innerFragment;
        this.item = item;
    }

    @Override
    public final void call(Object value) {
        // Stays 0 in the default branch when there is no adapter or item list.
        int count = 0;
        int i = this.mode;
        ContactItem item = this.item;
        BaseContactInnerFragment inner = this.innerFragment;
        ContactFragment fragment = this.fragment;
        GraphQLCustomerBridge.OfferingLimit limit = (GraphQLCustomerBridge.OfferingLimit) value;
        switch (i) {
            case 0:
                BaseContactsListAdapter adapter = inner.adapter;
                // A missing adapter or item list counts as zero items, so the check still runs;
                // with no adapter, isReached is asked about 0.
                ArrayList items = adapter != null ? adapter.items : null;
                int currentCount = items != null ? items.size() : 0;
                if (limit.isReached(currentCount)) {
                    // The limit's value fills the string's format argument, and the contact is not
                    // opened on this path.
                    fragment.showMessage(fragment.getString(R.string.common_maximumNumberOfContactsReached, limit.value));
                    return;
                } else {
                    fragment.openContactDetails(item);
                    return;
                }
            default:
                BaseContactsListAdapter adapter2 = inner.adapter;
                ArrayList items2 = adapter2 != null ? adapter2.items : null;
                if (items2 != null) {
                    count = items2.size();
                }
                if (limit.isReached(count)) {
                    fragment.showMessage(fragment.getString(R.string.common_maximumNumberOfSharedContactsReached, limit.value));
                    return;
                } else {
                    fragment.openContactDetails(item);
                    return;
                }
        }
    }
}
