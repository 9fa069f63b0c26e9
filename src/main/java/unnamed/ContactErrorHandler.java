/*
 * Rx error callback for a contact fragment: it logs a failure to fetch a contacts list limit and
 * then still opens the details of the captured contact, so the user reaches the details screen
 * even when the limit lookup fails. Kind 0 and any other kind differ only in the message, plain
 * contacts versus shared contacts.
 */
package unnamed;

import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.view.fragment.ContactFragment;

import rx.functions.Action1;

import timber.log.Timber;

public final class ContactErrorHandler implements Action1 {
    public final int kind;
    public final ContactFragment fragment;
    public final ContactItem item;

    public ContactErrorHandler(ContactFragment contactFragment, ContactItem contactItem, int i) {
        this.kind = i;
        this.fragment = contactFragment;
        this.item = contactItem;
    }

    @Override
    public final void call(Object obj) {
        switch (this.kind) {
            case 0:
                ContactFragment targetFragment = this.fragment;
                ContactItem item = this.item;
                Throwable throwable = (Throwable) obj;
                Timber.e(throwable, "Error while fetching max contacts list limit", new Object[0]);
                // The throwable is only logged, never rethrown, so navigation goes ahead without
                // the limit value.
                targetFragment.openContactDetails(item);
                return;
            default:
                ContactFragment contactFragment = this.fragment;
                ContactItem item2 = this.item;
                Throwable throwable2 = (Throwable) obj;
                Timber.e(throwable2, "Error while fetching max shared contacts list limit", new Object[0]);
                contactFragment.openContactDetails(item2);
                return;
        }
    }
}
