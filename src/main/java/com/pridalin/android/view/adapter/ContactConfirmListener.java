package com.pridalin.android.view.adapter;

import android.content.DialogInterface;

import com.pridalin.android.controller.ContactManager;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.view.activity.BaseActivity;

import plus.fax.android.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The positive button of a contact's delete or share confirmation. Delete (made with a position)
 * deletes the contact, group or blacklist entry on the server and drops it from the list; share
 * shares the contact or group with the team and has the list synced.
 */
public class ContactConfirmListener implements DialogInterface.OnClickListener {

    public final ContactListAdapter adapter;
    public final ContactItem contact;
    /** The row to delete; -1 for a share. */
    public final int position;

    public ContactConfirmListener(ContactListAdapter adapter, ContactItem contact, int position) {
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }

    public ContactConfirmListener(ContactListAdapter adapter, ContactItem contact) {
        this(adapter, contact, -1);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseActivity activity = (BaseActivity) adapter.context;
        ContactManager manager = ContactManager.getInstance(activity);
        Observable<?> call = position >= 0 ? manager.delete(contact) : manager.share(contact);
        activity.addRxSubscription(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    if (position >= 0) {
                        adapter.removeContact(contact, position);
                    } else {
                        activity.showAlohiSnackbar(R.string.common_success);
                        adapter.listener.onSyncRequested();
                    }
                }, error -> {
                    Timber.e(error, "Error while changing a contact");
                    activity.showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong);
                }));
    }
}
