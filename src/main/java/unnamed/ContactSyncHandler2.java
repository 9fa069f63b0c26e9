/*
 * Serves ContactManager's RxJava contact sync as one callback class, with kind picking the branch.
 * call_2 maps an emission to what comes next: kind 0 logs and fetches recent destinations,
 * attaching a kind 3 instance so each result is stored, and the other kinds reload contacts with
 * false or true. call consumes emissions: kind 1 saves and imports the shared contacts file, kind
 * 6 saves the own contacts file and replaces non-shared rows, kind 3 stores recent contacts in
 * preferences, and kind 2 and the default delete the shared or own cached JSON file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pridalin.android.controller.ContactManager;
import com.pridalin.android.model.SafeDbFlow;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.entity.contact.Contact;
import com.pridalin.android.model.entity.contact.GroupContact;
import com.pridalin.android.rest.model.entity.ContactSyncResponse;
import com.pridalin.android.rest.model.entity.RecentContacts;
import com.pridalin.android.util.StorageProvider;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;

import okhttp3.ResponseBody;

import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

public final class ContactSyncHandler2 implements Action1 {
    /**
     * Branch selector read by both call and call_2, and a kind means different things in each. For
     * example, kind 3 passed to call_2 falls to its default branch.
     */
    public final int kind;
    public final ContactManager manager;

    public ContactSyncHandler2(ContactManager contactManager, int kind) {
        this.kind = kind;
        this.manager = contactManager;
    }

    public final Object call_2(Object obj) {
        int kind = this.kind;
        ContactManager contactManager = this.manager;
        switch (kind) {
            case 0:
                Long tick = (Long) obj;
                contactManager.getClass();
                Timber.d("Contacts: Periodic synchronization started");
                // doOnNext runs the kind 3 branch of call on each RecentContacts before it moves
                // downstream, so the list is persisted as part of the fetch.
                return contactManager.api.getRecentDestinations().doOnNext(new ContactSyncHandler2(contactManager, 3));
            case 4:
                RecentContacts recentContacts = (RecentContacts) obj;
                // The emitted value is not used. Only the boolean differs from the default branch:
                // false here, true for a ContactSyncResponse.
                return contactManager.loadContacts(false);
            default:
                ContactSyncResponse contactSyncResponse = (ContactSyncResponse) obj;
                return contactManager.loadContacts(true);
        }
    }

    @Override
    public final void call(Object obj) {
        int kind = this.kind;
        ContactManager contactManager = this.manager;
        switch (kind) {
            case 1:
                ResponseBody responseBody = (ResponseBody) obj;
                UserContactProvider userContactProvider = contactManager.userContactProvider;
                userContactProvider.getClass();
                // The body must be written first, because both imports read the file by the same
                // name just saved.
                UserContactProvider.saveResponseBody(responseBody, "sharedContactsInfo.json", true);
                userContactProvider.importContacts("sharedContactsInfo.json");
                userContactProvider.importGroups("sharedContactsInfo.json");
                return;
            case 2:
                ResponseBody sharedBody = (ResponseBody) obj;
                Context context = contactManager.context;
                StorageProvider.deleteFile(context, context.getCacheDir() + "/sharedContactsInfo.json");
                return;
            case 3:
                RecentContacts recentContacts = (RecentContacts) obj;
                contactManager.userContactProvider.getClass();
                // The list is stored as Gson JSON under "recentContactList"; apply commits in the
                // background without blocking the caller.
                SharedPreferences.Editor editor = UserContactProvider.getPreferencesEditor();
                Gson gson = new Gson();
                String json = gson.toJson(recentContacts);
                editor.putString("recentContactList", json);
                editor.apply();
                return;
            case 6:
                ResponseBody contactsBody = (ResponseBody) obj;
                UserContactProvider contactProvider = contactManager.userContactProvider;
                contactProvider.getClass();
                UserContactProvider.saveResponseBody(contactsBody, "contactsInfo.json", false);
                // Only rows whose shared column equals "false" are deleted, so contacts imported
                // from the shared file by kind 1 survive while the own contacts are replaced by
                // the fresh import.
                Delete contactsDelete = new Delete();
                From contactsQuery = new From<>(contactsDelete, Contact.class);
                Condition contactsCondition = Condition.column("shared");
                contactsCondition.eq("false");
                SafeDbFlow.safeQuery2(contactsQuery.where(contactsCondition));
                contactProvider.importContacts("contactsInfo.json");
                // Groups are cleared and reimported the same way, after the contacts, from the
                // same saved file.
                Delete groupsDelete = new Delete();
                From groupsQuery = new From<>(groupsDelete, GroupContact.class);
                Condition groupsCondition = Condition.column("shared");
                groupsCondition.eq("false");
                SafeDbFlow.safeQuery2(groupsQuery.where(groupsCondition));
                contactProvider.importGroups("contactsInfo.json");
                return;
            default:
                ResponseBody body = (ResponseBody) obj;
                Context cacheContext = contactManager.context;
                // Reached by kinds 0, 4 and 5 and by any kind not matched above; all of them
                // remove the own contacts cache file.
                StorageProvider.deleteFile(cacheContext, cacheContext.getCacheDir() + "/contactsInfo.json");
                return;
        }
    }
}
