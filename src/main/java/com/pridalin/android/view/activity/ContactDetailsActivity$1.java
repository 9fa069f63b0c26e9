package com.pridalin.android.view.activity;

import rx.functions.Action1;

/**
 * ContactDetailsActivity's reader of a stored contact: given the contact's remote id, it runs a
 * ContactDetailsLoader on the main thread (the loader replaces any load still running); the load's
 * requestCode says what the loaded contact is for (ContactDetailsActivity.LOAD_SHOW or LOAD_SAVED).
 */
public final class ContactDetailsActivity$1 implements Action1<String> {
    public final ContactDetailsActivity this$0;
    public final int requestCode;

    public ContactDetailsActivity$1(ContactDetailsActivity activity, int requestCode) {
        this.this$0 = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void call(String contactId) {
        this$0.runOnUiThread(new ContactDetailsLoader(this, contactId, requestCode));
    }
}
