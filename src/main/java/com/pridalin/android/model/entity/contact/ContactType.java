package com.pridalin.android.model.entity.contact;

/** The lists the contacts screen shows; a stored Contact keeps its type's value. */
public enum ContactType {
    RECENT_CONTACT(0),
    FAX_CONTACT(1),
    FAX_GROUP(2),
    PHONE_CONTACT(3),
    SHARED_CONTACTS(4),
    SHARED_GROUP(5),
    BLACKLIST(6);

    private final int value;

    ContactType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
