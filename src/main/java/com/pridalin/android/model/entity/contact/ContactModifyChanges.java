package com.pridalin.android.model.entity.contact;

import java.util.List;

/**
 * The server's change set for one contact: each changed field has its old and new value, an
 * unchanged field is null.
 */
public class ContactModifyChanges {

    public Change<String> comment;
    public Change<String> fullName;
    public Change<String> lastModificationDate;
    public Change<String> cellphone;
    public Change<String> email;
    public Change<String> faxNumber;
    public Change<Boolean> isTelefax;
    public Change<String> phone;
    public Change<List<String>> tags;

    public static class Change<T> {
        public T oldValue;
        public T newValue;
    }
}
