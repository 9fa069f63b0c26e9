/*
 * Caches and serves the user's contacts from three sources: fax contacts and groups downloaded
 * from a server, device address-book contacts, and a recent-destination list kept in preferences.
 * saveResponseBody writes a server response to a file in the cache directory and takes its sync
 * date from it, and importContacts and importGroups later parse that same file and pass the lists
 * to ContactSyncTask inside a DBFlow transaction. LoadContactsTask reads device contacts off the
 * main thread, passes them to ContactSyncTask and posts the result on the EventBus. The getters
 * read through SafeDbFlow, filter on isPhoneContact and the string shared flag, and convert rows
 * to list items with ContactHelper. Static members need appContext, which only the constructor
 * sets, so getInstance or the constructor must run first.
 */
package com.pridalin.android.model;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.Contact;
import com.pridalin.android.model.entity.contact.ContactModifyChanges;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.model.entity.contact.GroupContact;
import com.pridalin.android.model.entity.contact.Tags;
import com.pridalin.android.model.entity.event.UserContactsLoaded;
import com.pridalin.android.rest.model.entity.ContactItemResponse;
import com.pridalin.android.rest.model.entity.ContactResponse;
import com.pridalin.android.rest.model.entity.GroupItemResponse;
import com.pridalin.android.rest.model.entity.RecentContacts;
import com.pridalin.android.util.PhoneNumberUtils;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.helper.ContactHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.google.i18n.phonenumbers.NumberParseException;
import com.raizlabs.android.dbflow.runtime.TransactionManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;

import io.sentry.instrumentation.file.SentryFileOutputStream;
import io.sentry.instrumentation.file.SentryFileReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import unnamed.ContactSyncTask;
import unnamed.ValueUtils;

public class UserContactProvider {

    /**
     * Created lazily by getInstance; the constructor doesn't assign it, so an instance made with
     * new doesn't become the shared one.
     */
    public static UserContactProvider instance;
    /**
     * Application context used by every static helper (preferences, permission check, cache
     * directory); it stays null until a UserContactProvider has been constructed, so static calls
     * made before that fail.
     */
    public static Context appContext;
    /**
     * Country code used to format each device contact's map key; it is written again at the start
     * of every background load.
     */
    public static String countryCode;
    /**
     * Device contacts keyed by formatted number; null until a LoadContactsTask runs, then replaced
     * by a new map on the worker thread and set again to the returned map in onPostExecute.
     */
    public HashMap contactsByNumber;
    /**
     * Per-number items from the latest device query; rebuilt empty at the start of each query and
     * handed to ContactSyncTask at its end.
     */
    public ArrayList contactItems;
    /**
     * Turns database entities into list items for the getters below.
     */
    public final ContactHelper contactHelper;

    /**
     * The static field receives the application context rather than the caller's context, so it
     * stays valid for the whole process.
     */
    public UserContactProvider(Context context) {
        appContext = context.getApplicationContext();
        contactHelper = new ContactHelper(appContext);
    }

    /**
     * Deletes every row marked as a phone contact through a background DBFlow query, then clears
     * isContactLoaded so that the next loadContacts(true) reads the address book again. The flag
     * is cleared even when the delete was skipped, unless a SQLiteException that isn't read-only
     * is rethrown, which leaves the flag unchanged.
     */
    public static void deletePhoneContacts() {
        Timber.d("Delete phone contact from DB");

        Delete d = new Delete();
        From from = new From<>(d, Contact.class);
        Condition obj =  Condition.column("isPhoneContact");
        obj.eq(true);
        Where<Contact> where = from.where(obj);
        try {
            new AsyncQuery<>(where, TransactionManager.getInstance()).execute();
        } catch (SQLiteReadOnlyDatabaseException e) {
            Timber.i(e, "safeAsyncExecute(): read-only DB (likely during migration/removal). Skipping async execution.");
        } catch (SQLiteDatabaseLockedException e) {
            Timber.i(e, "safeAsyncExecute(): DB locked. Skipping async execution.");
        } catch (SQLiteException e) {
            // A generic SQLiteException is swallowed only when SafeDbFlow classifies it as a
            // read-only error; any other one reaches the caller and skips the preference reset
            // below.
            if (!SafeDbFlow.isReadOnlyError(e)) {
                throw e;
            }
            Timber.i(e, "safeAsyncExecute(): read-only SQLiteException. Skipping async execution.");
        } catch (Exception e) {
            Timber.i(e, "safeAsyncExecute(): unexpected exception during async execution. Skipping.");
        }

        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean("isContactLoaded", false);
        editor.apply();
    }

    /**
     * Looks up one contact by server id; saveContact and applyContactChanges treat a null result
     * as "no such contact".
     */
    public static Contact findContactByRemoteId(String id) {
        Select select = new Select();
        From from = new From<>(select, Contact.class);
        Condition obj =  Condition.column("remoteId");
        obj.eq(id);
        Where<Contact> where = from.where(obj);
        return SafeDbFlow.safeQuerySingle(where);
    }

    /**
     * Matches faxNumber exactly, so callers normalize the number first, as getRecentContactItems
     * does with TextUtils.normalizeNumber.
     */
    public static Contact findContactByFaxNumber(String id) {
        Select select = new Select();
        From from = new From<>(select, Contact.class);
        Condition obj =  Condition.column("faxNumber");
        obj.eq(id);
        Where<Contact> where = from.where(obj);
        return SafeDbFlow.safeQuerySingle(where);
    }

    public static SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    /**
     * Group counterpart of findContactByRemoteId, used by saveGroup to find the row it replaces.
     */
    public static GroupContact findGroupByRemoteId(String id) {
        Select select = new Select();
        From from = new From<>(select, GroupContact.class);
        Condition obj =  Condition.column("remoteId");
        obj.eq(id);
        Where<GroupContact> where = from.where(obj);
        return SafeDbFlow.safeQuerySingle(where);
    }

    /** The loaded contacts by fax or phone number (empty before the first load, as without the contacts permission). */
    public final HashMap getContactsMap() {
        // A new empty map is returned each time the field is null and is not stored, so entries
        // put into it are lost.
        return contactsByNumber != null ? contactsByNumber : new HashMap();
    }

    /**
     * The first call builds the provider from the application context, which also sets appContext;
     * later calls ignore their argument and return the same object.
     */
    public static UserContactProvider getInstance(Context context) {
        if (instance == null) {
            instance = new UserContactProvider (context.getApplicationContext());
        }
        return instance;
    }

    /**
     * All flags, sync dates and the recent list of this class live in the private "Contact"
     * preferences file.
     */
    public static SharedPreferences getPreferences() {
        return appContext.getSharedPreferences("Contact", Context.MODE_PRIVATE);
    }

    /** Remembers that the contacts permission screen was shown, in the "Contact" preferences. */
    public final void setPermissionScreenShown(boolean shown) {
        getPreferencesEditor().putBoolean("permissionScreenShown", shown).apply();
    }

    /**
     * Same check that loadContacts and LoadContactsTask make inline; it needs appContext to be
     * set.
     */
    public static boolean hasContactsPermission() {
        int permissionState = ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_CONTACTS);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reads back the JSON file that saveResponseBody just wrote under the cache directory and
     * stores its getNow() value, under lastSharedContactsSyncDate for shared data or lastSyncDate
     * otherwise. A missing file prints the stack trace and leaves both dates unchanged.
     */
    public static void saveSyncDate(String cacheFile, boolean shared) {
        Gson gson = new GsonBuilder().create();
        JsonReader reader = null;
        try {
            reader = new JsonReader(new SentryFileReader(appContext.getCacheDir().toString() + "/" + cacheFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        ContactResponse contact;
        try {
            // The reader is closed in finally even when parsing throws; a parse exception still
            // reaches the caller after the close.
            contact = gson.fromJson(reader, ContactResponse.class);
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String syncdate = contact.getNow();

        if (shared) {
            SharedPreferences.Editor editor = getPreferencesEditor();
            editor.putString("lastSharedContactsSyncDate", syncdate);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = getPreferencesEditor();
            editor.putString("lastSyncDate", syncdate);
            editor.apply();
        }
    }

    /**
     * Replaces rather than updates: any row with the same remoteId is deleted and a fresh Contact
     * is built only from the response, so nothing from the old row survives. Server contacts are
     * always marked isPhoneContact false, which keeps them apart from the device rows that
     * deletePhoneContacts removes.
     */
    public static void saveContact(ContactItemResponse contact) {

        Contact contactFind = UserContactProvider.findContactByRemoteId(contact.remoteId);
        if (contactFind != null) {
            SafeDbFlow.safeDelete(contactFind);
        }
        contactFind = new Contact();
        contactFind.setIsPhoneContact(false);
        contactFind.setFaxNumber(contact.getFaxNumber());
        contactFind.setCellphone(contact.getCellphone());
        contactFind.setPhone(contact.getPhone());
        contactFind.setComment(contact.getComment());
        contactFind.setCreationDate(contact.getCreationDate());
        contactFind.setIsTelefax(contact.isTelefax());
        contactFind.setEmail(contact.getEmail());
        contactFind.setFullName(contact.getFullName());
        contactFind.setLastModificationDate(contact.getLastModificationDate());
        contactFind.setOwnerId(contact.getOwnerId());
        contactFind.setProfile_image(contact.getProfile_image());
        contactFind.setRemoteId(contact.getRemoteId());
        // Contact stores tags as a Tags wrapper around the response's list.
        Tags cTag = new Tags();
        cTag.setTagsList(contact.getTags());
        contactFind.setTags(cTag);
        contactFind.setContactType(contact.getType());
        contactFind.setShared(contact.getShared());
        SafeDbFlow.safeSave(contactFind);
    }

    /**
     * Copies the whole body into memory in 4096-byte chunks, writes it to cacheFile inside the
     * cache directory, and only then calls saveSyncDate, which reads the file back from disk. The
     * body is closed in finally whether the copy succeeds or not; an IOException is printed and
     * skips the sync-date update.
     */
    public static void saveResponseBody(ResponseBody responseBody, String cacheFile, boolean shared) {
        try {
            InputStream inputStream = responseBody.byteStream();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = inputStream.read(chunk)) != -1) {
                outputStream.write(chunk, 0, read);
            }
            byte[] buffer = outputStream.toByteArray();

            // cacheFile may name subdirectories, and mkdirs creates them. Its result is ignored
            // because it also returns false when the directory already exists.
            File file = new File(appContext.getCacheDir(), cacheFile);
            file.getParentFile().mkdirs();
            // The Sentry factory wraps the plain stream to instrument the file I/O;
            // try-with-resources closes it before saveSyncDate opens the file.
            try (FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file)) {
                fos.write(buffer);
                fos.flush();
            }
            saveSyncDate(cacheFile, shared);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            responseBody.close();
        }
    }

    /**
     * Same delete-then-insert pattern as saveContact, keyed on the group's remoteId.
     */
    public static void saveGroup(GroupItemResponse response) {
        GroupContact g = null;

        if ((g = UserContactProvider.findGroupByRemoteId(response.remoteId)) != null) {
            SafeDbFlow.safeDelete(g);
        }

        g = new GroupContact();
        g.setComment(response.comment);
        // A null count from the server is stored as 0, which updateGroupMembersCount later moves
        // by one per tag change.
        if (response.membersCount == null) {
            g.setMembersCount(0);
        } else {
            g.setMembersCount(response.membersCount);
        }
        g.setName(response.name);
        g.setOwnerId(response.ownerId);
        g.setRemoteId(response.remoteId);
        g.setType(response.type);
        g.setShared(response.shared);
        SafeDbFlow.safeSave(g);
    }

    /**
     * Applies a server change set to a local contact. Each non-null field wrapper overwrites the
     * stored value with its newValue, even when that newValue is null, and absent wrappers leave
     * their fields alone. Does nothing when changes is null or no contact has this remoteId. The
     * contact is saved once, at the end, after the group counts are adjusted.
     */
    public static void applyContactChanges(String remoteId, ContactModifyChanges changes) {
        if (changes == null) {
            return;
        }

        Contact contact = findContactByRemoteId(remoteId);
        if (contact == null) {
            return;
        }

        if (changes.comment != null) {
            contact.setComment(changes.comment.newValue);
        }
        if (changes.fullName != null) {
            contact.setFullName(changes.fullName.newValue);
        }
        if (changes.lastModificationDate != null) {
            contact.setLastModificationDate(changes.lastModificationDate.newValue);
        }
        if (changes.cellphone != null) {
            contact.setCellphone(changes.cellphone.newValue);
        }
        if (changes.email != null) {
            contact.setEmail(changes.email.newValue);
        }
        if (changes.faxNumber != null) {
            contact.setFaxNumber(changes.faxNumber.newValue);
        }
        if (changes.isTelefax != null) {
            contact.setIsTelefax(changes.isTelefax.newValue);
        }
        if (changes.phone != null) {
            contact.setPhone(changes.phone.newValue);
        }

        // Groups are matched to tags by name, so a tag change also moves group counts, and
        // removeAll computes the difference in each direction. Example: old [A, B] and new [B, C]
        // give adding [C] and removing [A], so group C gains one member and A loses one while B is
        // untouched. Null lists count as empty, so a first tag assignment increments every new
        // tag. A tag repeated only in the new list is counted once per copy.
        if (changes.tags != null) {
            Tags tags = new Tags();
            tags.setTagsList(changes.tags.newValue);
            contact.setTags(tags);

            List<String> newTags = changes.tags.newValue;
            List<String> oldTags = changes.tags.oldValue;

            if (newTags == null) {
                newTags = new ArrayList<String>();
            }
            if (oldTags == null) {
                oldTags = new ArrayList<String>();
            }

            List<String> addingTags = new ArrayList<>(newTags);
            List<String> removingTags = new ArrayList<>(oldTags);

            addingTags.removeAll(oldTags);
            updateGroupMembersCount(contact.getShared(), addingTags, true);

            removingTags.removeAll(newTags);
            updateGroupMembersCount(contact.getShared(), removingTags, false);
        }

        SafeDbFlow.safeSave(contact);
    }

    /**
     * For each tag name, finds the group with that name and the same shared value as the contact,
     * so a shared group and a non-shared group with one name are counted separately. Names with no
     * matching group are skipped, and each group is read and saved on its own.
     */
    public static void updateGroupMembersCount(String shared, List<String> tags, boolean isIncrement) {
        for (String name: tags) {
            Select select = new Select();
            From from = new From<>(select, GroupContact.class);
            Condition obj =  Condition.column("name");
            obj.eq(name);
            Where<GroupContact> where = from.where(obj);
            obj =  Condition.column("shared");
            obj.eq(shared);
            where.and(obj);
            GroupContact g = SafeDbFlow.safeQuerySingle(where);
            if (g != null) {
                // Decrements stop at zero: a group at 0 stays 0 and one at 3 becomes 2. Increments
                // have no cap.
                int count = 0;
                if (isIncrement) {
                    count = g.getMembersCount() + 1;
                } else {
                    if (g.getMembersCount() > 0) {
                        count = g.getMembersCount() - 1;
                    }
                }
                g.setMembersCount(count);
                SafeDbFlow.safeSave(g);
            }
        }
    }

    /**
     * Device contacts are stored with isPhoneContact true and sorted by fullName in the query.
     */
    public final ArrayList getPhoneContactItems() {
        Select select = new Select();
        From from = new From<>(select, Contact.class);
        Condition cnd =  Condition.column("isPhoneContact");
        cnd.eq(true);
        Where<Contact> where = from.where(cnd);
        where.orderBy("fullName");
        List<Contact> list = SafeDbFlow.safeQueryList(where);

        return contactHelper.contactsToItems(list, ContactType.PHONE_CONTACT);
    }

    /**
     * Server contacts (isPhoneContact false) are filtered in memory to those whose shared flag is
     * null or "false", keeping the SQL order. Rows with any other value are left out, and
     * getSharedContactItems picks those equal to "true".
     */
    public final ArrayList getFaxContactItems() {
        Select select = new Select();
        From from = new From<>(select, Contact.class);
        Condition cnd =  Condition.column("isPhoneContact");
        cnd.eq(false);
        Where<Contact> where = from.where(cnd);
        where.orderBy("fullName");
        List<Contact> list = SafeDbFlow.safeQueryList(where);

        List<Contact> localList = new ArrayList<>();
        for (Contact contact: list) {
            if (contact.getShared() == null || contact.getShared().equals("false")) {
                localList.add(contact);
            }
        }

        return contactHelper.contactsToItems(localList, ContactType.FAX_CONTACT);
    }

    /**
     * Unlike the contact queries, groups are neither filtered nor sorted in SQL: every row is
     * loaded and the non-shared ones are kept in the order the query returns them.
     */
    public final ArrayList getFaxGroupItems() {

        Select select = new Select();
        From from = new From<>(select, GroupContact.class);
        List<GroupContact> list = SafeDbFlow.safeQueryList(from);

        List<GroupContact> localList = new ArrayList<>();
        for (GroupContact contact: list) {
            if (contact.getShared() == null || contact.getShared().equals("false")) {
                localList.add(contact);
            }
        }

        return contactHelper.groupsToItems(localList, ContactType.FAX_GROUP);
    }

    /**
     * Builds recent-destination items from JSON stored under recentContactList, and with no stored
     * value the list is empty. Each number is normalized and looked up as a fax contact for its
     * name, but the item keeps the raw number as its phone.
     */
    public final ArrayList getRecentContactItems() {
        Gson recentGson = new Gson();
        String json = getPreferences().getString ("recentContactList", null);
        RecentContacts recent = null;
        if (json != null) {
            recent = recentGson.fromJson(json, RecentContacts.class);
        }

        List<RecentContacts.RecentContact> list = new ArrayList<>();
        if (recent != null) {
            list = recent.getRecentDestinations();
        }

        ArrayList items = new ArrayList<>();
        // getInstance returns the existing singleton here, and findContactByFaxNumber is static,
        // so this reference only qualifies the call.
        UserContactProvider provider = getInstance(contactHelper.context);
        for (RecentContacts.RecentContact recentContact : list) {
            ContactItem item = new ContactItem();
            Contact contact = provider.findContactByFaxNumber(TextUtils.normalizeNumber(recentContact.number));
            // Show the saved contact's name instead of the bare number when one is known
            String name = recentContact.number;
            if (contact != null && contact.fullName != null && !contact.fullName.isEmpty()) {
                name = contact.fullName;
            }
            item.name = name;
            item.phone = recentContact.number;
            ContactType type = ContactType.RECENT_CONTACT;
            item.setContentType(type);
            item.lastFaxSubmissionDate = recentContact.timestamp;
            item.contactIcon = contactHelper.getContactIcon(type);
            items.add(item);
        }
        return items;
    }

    /**
     * The shared flag is stored as a string, so the condition compares it with "true" rather than
     * a boolean, and the results are sorted by fullName in SQL.
     */
    public final ArrayList getSharedContactItems() {
        Select select = new Select();
        From from = new From<>(select, Contact.class);
        Condition cnd =  Condition.column("shared");
        cnd.eq("true");
        Where<Contact> where = from.where(cnd);
        where.orderBy("fullName");
        List<Contact> list = SafeDbFlow.safeQueryList(where);
        return contactHelper.contactsToItems(list, ContactType.SHARED_CONTACTS);
    }

    /**
     * Groups whose string shared flag equals "true", sorted by name in SQL.
     */
    public final ArrayList getSharedGroupItems() {
        Select select = new Select();
        From from = new From<>(select, GroupContact.class);
        Condition cnd =  Condition.column("shared");
        cnd.eq("true");
        Where<GroupContact> where = from.where(cnd);
        where.orderBy("name");
        List<GroupContact> list = SafeDbFlow.safeQueryList(where);

        return contactHelper.groupsToItems(list, ContactType.SHARED_GROUP);
    }

    /**
     * Parses the file saved by saveResponseBody and passes its contact list to ContactSyncTask in
     * a DBFlow transaction with 1 as the third argument; importGroups passes 0 and the device load
     * passes 2. Any failure, including a missing file or malformed JSON, is printed and not
     * rethrown.
     */
    public final void importContacts(String cacheFile) {
        Gson gson = new GsonBuilder().create();
        try (JsonReader reader = new JsonReader(new SentryFileReader(appContext.getCacheDir().toString() + "/" + cacheFile))) {
            ContactResponse contact = gson.fromJson(reader, ContactResponse.class);
            List<ContactItemResponse> contactsToSave = contact.getContacts();
            TransactionManager.transact(new ContactSyncTask(this, contactsToSave, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as importContacts, but takes the groups list from the same response type.
     */
    public final void importGroups(String cacheFile) {
        Gson gson = new GsonBuilder().create();
        try (JsonReader reader = new JsonReader(new SentryFileReader(appContext.getCacheDir().toString() + "/" + cacheFile))) {
            ContactResponse contact = gson.fromJson(reader, ContactResponse.class);
            List<GroupItemResponse> contactsToSave = contact.getGroups();
            TransactionManager.transact(new ContactSyncTask(this, contactsToSave, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a device-contact load only when READ_CONTACTS is granted. With force false a new task
     * runs on every call; with force true it runs only while isContactLoaded is false, a flag that
     * queryDeviceContacts sets and deletePhoneContacts clears. Without the permission nothing
     * happens and no event is posted.
     */
    public final void loadContacts(boolean force) {
        int permissionState = ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_CONTACTS);

        if (permissionState == PackageManager.PERMISSION_GRANTED) {

            if (!force) {
                new LoadContactsTask().execute(appContext);
            } else {
                if (!getPreferences().getBoolean("isContactLoaded", false)) {
                    new LoadContactsTask().execute(appContext);
                }
            }
        }
    }

    /**
     * An inner AsyncTask, so it reads and writes the enclosing provider's contactsByNumber and
     * contactItems. The first parameter passed to execute must be a Context.
     */
    public class LoadContactsTask extends AsyncTask {

        @Override
        public final Object doInBackground(Object[] params) {
            // This method is called on a worker thread, so don't do any UI manipulation here.

            Context context = (Context)params[0];

            // The country code is refreshed before any number is formatted, and the map is
            // replaced before the permission check, so a denied permission still returns an empty
            // map and posts an event with no contacts.
            UserContactProvider.countryCode = PhoneNumberUtils.getCountryCode(appContext);
            contactsByNumber = new HashMap();

            int permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);

            // Checked again here on the passed context; any exception from queryDeviceContacts is
            // printed, and whatever the map holds so far is still returned and posted.
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                try {
                    Timber.d("Contacts: UserContactProvider. Start loading Contacts...");
                    queryDeviceContacts(context);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    Timber.d("Contacts: UserContactProvider. Contacts loaded. Size: %s", contactsByNumber.size());
                }
            }
            return contactsByNumber;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Walks every address-book contact and keeps only those with at least one phone number.
         * For each one, three further queries run: phone rows for the numbers, data rows for their
         * type labels, and email rows. Each kept contact goes into contactsByNumber under one
         * formatted number and becomes one ContactItem per distinct number in contactItems, which
         * is then handed to ContactSyncTask.
         */
        public final void queryDeviceContacts(Context context) {

            Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;

            Uri DATA_CONTENT_URI = ContactsContract.Data.CONTENT_URI;
            String DATA_PHONE_NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;
            String DATA_PHONE_TYPE = ContactsContract.CommonDataKinds.Phone.TYPE;
            Uri PHONE_CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String PHONE_CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
            Uri EMAIL_CONTENT_URI = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
            String EMAIL_CONTACT_ID = ContactsContract.CommonDataKinds.Email.CONTACT_ID;

            ContentResolver cr = context.getContentResolver();
            Cursor cur = cr.query(CONTENT_URI, null, null, null, null);

            // Reset before the cursor is read, so items from an earlier load are not handed over
            // again.
            contactItems = new ArrayList();

            try {
            if ((cur != null ? cur.getCount() : 0) > 0) {
                String phoneNo = null;
                while (cur != null && cur.moveToNext()) {

                    String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String image_uri = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

                    // HAS_PHONE_NUMBER is read as a string and parsed; contacts with 0 are skipped
                    // and appear nowhere.
                    if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {

                        ContactItem contact = new ContactItem();
                        // Reset for each contact; after the phone loop it holds the last number
                        // read, which becomes the map key below.
                        phoneNo = null;
                        contact.name = name;
                        if (id != null) {
                            contact.remoteId = id;
                        }

                        Cursor pCur = cr.query(
                                PHONE_CONTENT_URI,
                                null,
                                PHONE_CONTACT_ID + " = ?",
                                new String[]{id}, null);

                        if (pCur != null) {
                            while (pCur.moveToNext()) {
                                phoneNo = pCur.getString(
                                        pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                if (phoneNo != null) {
                                    // Spaces, dashes and parentheses are stripped, so one number
                                    // typed two ways dedupes to a single entry: "(555) 123-4567"
                                    // and "555-123-4567" both become "5551234567".
                                    phoneNo = phoneNo.replaceAll("[\\s\\-()]", "");
                                    if (!contact.phoneList.contains(phoneNo)) {
                                        contact.phoneList.add(phoneNo);
                                    }
                                }
                            }
                            pCur.close();
                        }
                        if (image_uri != null) {
                            contact.imageUri = Uri.parse(image_uri);
                        }

                        // This Data query isn't limited to phone rows, so other kinds of data rows
                        // come back too. A label is stored only when the value in the number
                        // column, stripped the same way, is already in phoneList.
                        Cursor dataPCur = cr.query(DATA_CONTENT_URI,
                                new String[]{DATA_PHONE_NUMBER, DATA_PHONE_TYPE},
                                ContactsContract.Data.CONTACT_ID + " = ?",
                                new String[]{id}, null, null);

                        if (dataPCur != null && dataPCur.moveToFirst()) {
                            try {
                                int typeColumn = dataPCur.getColumnIndexOrThrow(DATA_PHONE_TYPE);
                                int number = dataPCur.getColumnIndexOrThrow(DATA_PHONE_NUMBER);
                                do {
                                    // For a custom-type number, getTypeLabel returns the empty
                                    // label passed here.
                                    CharSequence phoneType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(),
                                            dataPCur.getInt(typeColumn),
                                            "");

                                    String phoneData = dataPCur.getString(number);
                                    if (phoneData != null) {
                                        phoneData = phoneData.replaceAll("[\\s\\-()]", "");
                                    }
                                    if (contact.phoneList.contains(phoneData)) {
                                        contact.numberLabelList.put(phoneData, String.valueOf(phoneType));
                                    }
                                } while (dataPCur.moveToNext());
                            } catch (SQLException e) {
                                // do nothing
                            } finally {
                                if (!dataPCur.isClosed()) {
                                    dataPCur.close();
                                }
                            }
                        }

                        // get Email
                        Cursor emailCur = cr.query(EMAIL_CONTENT_URI,
                                null,
                                EMAIL_CONTACT_ID + " = ?",
                                new String[]{id}, null);
                        // Each email row overwrites the previous one, so the contact keeps only
                        // its last email.
                        if (emailCur != null) {
                            while (emailCur.moveToNext()) {
                                String email = emailCur.getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                                contact.email = email;
                            }
                            emailCur.close();
                        }
                        // Formats the last number with the current country code; if it can't be
                        // parsed, the stripped number itself is the key. When two contacts' last
                        // numbers give the same key, only the later contact stays in the map.
                        String phone_no = "";
                        try {
                            phone_no = PhoneNumberUtils.formatNumber(phoneNo, UserContactProvider.countryCode);
                        } catch (NumberParseException e) {
                            phone_no = phoneNo;
                        }
                        contactsByNumber.put(phone_no, contact);
                        // One item per distinct number, each copying the name, image and email and
                        // taking its label from numberLabelList, which gives null for numbers the
                        // Data query didn't label.
                        for (int phoneNumberCount=0; phoneNumberCount < contact.phoneList.size(); phoneNumberCount++){
                            ContactItem item = new ContactItem();
                            item.phone = contact.phoneList.get(phoneNumberCount).trim();
                            item.numberLabel = contact.numberLabelList.get(contact.phoneList.get(phoneNumberCount).trim());
                            item.name = contact.name;
                            item.imageUri = contact.imageUri;
                            item.email = contact.email;

                            String remoteId = contact.remoteId;

                            // The first number keeps the plain contact id as its remoteId. Later
                            // numbers get a remoteId built by ValueUtils.appendStringInt from the
                            // index and the contact id.
                            if (phoneNumberCount > 0) {
                                remoteId = ValueUtils.appendStringInt(new StringBuilder(), phoneNumberCount, contact.remoteId);
                            }

                            item.remoteId = remoteId;

                            item.setContentType(ContactType.PHONE_CONTACT);
                            contactItems.add(item);
                        }

                        Timber.d("Contacts: UserContactProvider: New Contact: %s", contact);
                    }
                }
            }
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }

            // Runs after the main cursor is closed. If any query above throws, this handoff and
            // the flag below are skipped and the exception reaches doInBackground.
            TransactionManager.transact(new ContactSyncTask(UserContactProvider.this, contactItems, 2));

            SharedPreferences.Editor editor = getPreferencesEditor();
            editor.putBoolean("isContactLoaded", true);
            editor.apply();
        }

        @Override
        public final void onPostExecute(Object list) {
            // This method is called on the main thread, so UI manipulation is okay.
            HashMap contacts = (HashMap)list;
            // Runs on the main thread, sets the field to the returned map and posts it so that
            // subscribers receive the device contacts.
            contactsByNumber = contacts;
            EventBus.getDefault().post(new UserContactsLoaded(contacts));
        }
    }
}
