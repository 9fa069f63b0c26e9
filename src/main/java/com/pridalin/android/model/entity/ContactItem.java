package com.pridalin.android.model.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.pridalin.android.util.ChipValidator;

import com.pridalin.android.model.entity.contact.ContactType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A contact as the lists show it: a fax or phone contact, a group, or a recent destination. A
 * phone contact read from the device first gathers all its numbers (phoneList, with their labels
 * in numberLabelList) and then becomes one item a number. Members are those UserContactProvider
 * and ContactSyncTask use.
 */
public class ContactItem {

    public String remoteId;

    public String name;

    public String phone;

    public String numberLabel;

    public String email;

    public Uri imageUri;

    /** The photo's content URI as text (phone and shared contacts). */
    public String imagePath;

    /** How many members a group has. */
    public int memberCount;

    public String comment;

    /** The names of the groups (tags) the contact is in. */
    public List<String> groupsList;

    /** The date of the last fax sent to this destination (recent destinations). */
    public String lastFaxSubmissionDate;

    /** The icon ContactHelper gives the contact's type. */
    public int contactIcon;

    public ArrayList<String> phoneList = new ArrayList<>();

    /** Label of each number of phoneList, keyed by the number. */
    public HashMap<String, String> numberLabelList = new HashMap<>();

    private ContactType contactType;

    public ContactType getContactType() {
        return contactType;
    }

    /** The value of the contact's type, or null while it has none. */
    public Integer getContactTypeValue() {
        return contactType == null ? null : contactType.getValue();
    }

    public void setContentType(ContactType contactType) {
        this.contactType = contactType;
    }

    // As a recipient chip: the avatar, the name as label and the number as info.
    public Uri getAvatarUri() {
        return imageUri;
    }

    public Drawable getAvatarDrawable() {
        return null;
    }

    public String getLabel() {
        return name;
    }

    public String getInfo() {
        return phone;
    }

    /** A group is valid as it is; any other contact when its number is a valid one. */
    public boolean isValid(Context context) {
        return memberCount > 0 || new ChipValidator().isValid(context, phone);
    }
}
