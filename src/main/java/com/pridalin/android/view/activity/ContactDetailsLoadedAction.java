/*
 * Turns whatever the store returned into the item the details screen shows. A Contact becomes a
 * phone, shared or fax contact, and a GroupContact becomes a shared or fax group; both are
 * converted by the user's ContactHelper as one-element lists. Anything else, null included,
 * becomes null.
 */
package com.pridalin.android.view.activity;

import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.Contact;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.model.entity.contact.GroupContact;
import com.pridalin.android.view.helper.ContactHelper;

import java.util.Collections;

import rx.functions.Action1;

/**
 * Hands the contact or group that ContactDetailsLoader read from the store (null when none is
 * stored) to the details screen as the item the lists show, with the load's requestCode.
 */
public final class ContactDetailsLoadedAction implements Action1<Object> {
    public final ContactDetailsActivity activity;
    public final int requestCode;

    public ContactDetailsLoadedAction(ContactDetailsActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void call(Object loaded) {
        ContactHelper helper = UserContactProvider.getInstance(activity).contactHelper;
        ContactItem item = null;
        if (loaded instanceof Contact) {
            Contact contact = (Contact) loaded;
            // A device contact stays PHONE_CONTACT even when marked shared. Otherwise it is shared
            // only when getShared() is exactly "true"; null or other text gives FAX_CONTACT, and
            // comparing from the literal keeps a null from throwing.
            ContactType type = contact.isPhoneContact ? ContactType.PHONE_CONTACT
                    : "true".equals(contact.getShared()) ? ContactType.SHARED_CONTACTS : ContactType.FAX_CONTACT;
            item = helper.contactsToItems(Collections.singletonList(contact), type).get(0);
        } else if (loaded instanceof GroupContact) {
            GroupContact group = (GroupContact) loaded;
            ContactType type = "true".equals(group.getShared()) ? ContactType.SHARED_GROUP : ContactType.FAX_GROUP;
            item = helper.groupsToItems(Collections.singletonList(group), type).get(0);
        }
        // This call runs even with a null item, so the screen still redraws, and after a save
        // (LOAD_SAVED) it still sets its result.
        activity.onContactLoaded(item, requestCode);
    }
}
