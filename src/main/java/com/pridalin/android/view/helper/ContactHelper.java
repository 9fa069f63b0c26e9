/*
 * Each method builds a fresh ArrayList, returns it empty for null input, and stamps every item
 * with the caller's ContactType and the icon that getContactIcon picks for that type.
 */
package com.pridalin.android.view.helper;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.Contact;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.model.entity.contact.GroupContact;

import java.util.ArrayList;
import java.util.List;

import plus.fax.android.R;

/** Turns stored contacts and groups into the items the contact lists show. */
public class ContactHelper {

    public final Context context;

    public ContactHelper(Context context) {
        this.context = context;
    }

    /** One item a contact, in the list's order; its number is the fax number, else the phone. */
    public ArrayList<ContactItem> contactsToItems(List<Contact> contacts, ContactType type) {
        ArrayList<ContactItem> items = new ArrayList<>();
        // Null input yields an empty list rather than null, so callers can iterate or add without
        // a check.
        if (contacts == null) {
            return items;
        }
        for (Contact contact : contacts) {
            ContactItem item = new ContactItem();
            item.remoteId = contact.remoteId;
            item.name = contact.fullName;
            item.phone = !TextUtils.isEmpty(contact.faxNumber) ? contact.faxNumber : contact.phone;
            item.numberLabel = contact.numberLabel;
            item.email = contact.email;
            item.comment = contact.comment;
            // The tags are copied into a new list, so later changes to item.groupsList leave the
            // contact's tagsList untouched; with no tags the field is not set.
            if (contact.tags != null && contact.tags.tagsList != null) {
                item.groupsList = new ArrayList<>(contact.tags.tagsList);
            }
            // The image URI is set only for a non-empty profile_image; otherwise imageUri is left
            // unset.
            if (!TextUtils.isEmpty(contact.profile_image)) {
                item.imageUri = Uri.parse(contact.profile_image);
            }
            item.setContentType(type);
            item.contactIcon = getContactIcon(type);
            items.add(item);
        }
        return items;
    }

    /**
     * One item per group, in the list's order, carrying the member count instead of phone or
     * email; null gives an empty list.
     */
    public ArrayList<ContactItem> groupsToItems(List<GroupContact> groups, ContactType type) {
        ArrayList<ContactItem> items = new ArrayList<>();
        if (groups == null) {
            return items;
        }
        for (GroupContact group : groups) {
            ContactItem item = new ContactItem();
            item.remoteId = group.remoteId;
            item.name = group.name;
            item.comment = group.comment;
            item.memberCount = group.membersCount;
            // The type comes from the caller, not from the group, so the group icon appears only
            // when it is FAX_GROUP or SHARED_GROUP.
            item.setContentType(type);
            item.contactIcon = getContactIcon(type);
            items.add(item);
        }
        return items;
    }

    /** The drawable of a contact of this type: groups have their own, everyone else the default. */
    public int getContactIcon(ContactType type) {
        if (type == ContactType.FAX_GROUP || type == ContactType.SHARED_GROUP) {
            return R.drawable.contact_group;
        }
        return R.drawable.contact_default;
    }
}
