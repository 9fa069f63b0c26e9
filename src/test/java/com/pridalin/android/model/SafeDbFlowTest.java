/*
 * Exercises SafeDbFlow's save, query, delete and error-check wrappers against a DBFlow database
 * that Robolectric provides for each test. Every test opens the database with FlowManager.init and
 * closes it with FlowManager.destroy. The helpers contact and contactsWhere build entities and
 * single-column Select queries for the wrappers, and groupWhere adds a second condition with and.
 * The last test checks which SQLite errors the wrappers treat as read-only ones and that other
 * errors reach the caller.
 */
package com.pridalin.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.model.entity.contact.Contact;
import com.pridalin.android.model.entity.contact.GroupContact;
import com.pridalin.android.model.entity.contact.Tags;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SafeDbFlowTest {

    @Before
    public void openDatabase() {
        // Init has to run before any SafeDbFlow call, because the wrappers work through the
        // FlowManager's database.
        FlowManager.init(ApplicationProvider.getApplicationContext());
    }

    @After
    public void closeDatabase() {
        // Pairs with the init in openDatabase, so each test sets FlowManager up and tears it down
        // on its own.
        FlowManager.destroy();
    }

    /**
     * Builds an unsaved Contact; shared is passed as text, so later queries compare it with the
     * strings "true" and "false", not booleans.
     */
    private static Contact contact(String remoteId, String name, boolean phone, String shared) {
        Contact c = new Contact();
        c.setRemoteId(remoteId);
        c.setFullName(name);
        c.setIsPhoneContact(phone);
        c.setShared(shared);
        return c;
    }

    /**
     * The condition gets its value through eq before it is attached to the Select. The column name
     * is not checked here, so an unknown column fails only when the query runs, as the last test
     * shows.
     */
    private static Where<Contact> contactsWhere(String column, Object value) {
        Condition condition = Condition.column(column);
        condition.eq(value);
        return new From<>(new Select(), Contact.class).where(condition);
    }

    @Test
    public void savedContactIsReadBackByRemoteIdAndDeleted() {
        Contact saved = contact("c1", "Ada", false, "false");
        saved.setFaxNumber("+41445550000");
        Tags tags = new Tags();
        tags.setTagsList(Arrays.asList("Team", "Clients"));
        saved.setTags(tags);
        // The fax number and the tags are set before saving, so the read-back checks that both
        // survive the round trip. The tags list must come back with the same two entries in the
        // same order.
        SafeDbFlow.safeSave(saved);

        // Returns the matching row; after the delete the same query returns null, which is how a
        // missing row shows up.
        Contact found = SafeDbFlow.safeQuerySingle(contactsWhere("remoteId", "c1"));
        assertEquals("Ada", found.fullName);
        assertEquals("+41445550000", found.faxNumber);
        assertEquals(Arrays.asList("Team", "Clients"), found.tags.getTagsList());

        SafeDbFlow.safeDelete(found);
        assertNull(SafeDbFlow.safeQuerySingle(contactsWhere("remoteId", "c1")));
    }

    @Test
    public void saveReplacesRowWithSameKeyAndQueriesMatchByColumn() {
        SafeDbFlow.safeSave(contact("c1", "Old name", false, "false"));
        // Saves c1 again with new values and the phone flag on, so c1 now counts among the phone
        // contacts.
        SafeDbFlow.safeSave(contact("c1", "Zoe", true, "false"));
        SafeDbFlow.safeSave(contact("c2", "Bea", true, "true"));
        SafeDbFlow.safeSave(contact("c3", "Cy", false, "false"));

        Where<Contact> phoneContacts = contactsWhere("isPhoneContact", true);
        // orderBy sorts ascending by default, so "Bea" comes before "Zoe".
        phoneContacts.orderBy("fullName");
        List<Contact> list = SafeDbFlow.safeQueryList(phoneContacts);
        assertEquals(2, list.size());
        assertEquals("Bea", list.get(0).fullName);
        assertEquals("Zoe", list.get(1).fullName);

        // A Delete through safeQuery2 removes only the matching rows (as before an import).
        Condition own = Condition.column("shared");
        own.eq("false");
        // safeQuery2 runs the Delete and gives null here. Rows whose shared is "false" (c1 and c3)
        // are removed, so only c2, whose shared is "true", remains.
        assertNull(SafeDbFlow.safeQuery2(new From<>(new Delete(), Contact.class).where(own)));
        List<Contact> left = SafeDbFlow.safeQueryList(new From<>(new Select(), Contact.class));
        assertEquals(1, left.size());
        assertEquals("c2", left.get(0).remoteId);
    }

    @Test
    public void groupIsFoundByTwoConditions() {
        GroupContact g = new GroupContact();
        g.setRemoteId("g1");
        g.setName("Team");
        g.setShared("true");
        g.setMembersCount(3);
        SafeDbFlow.safeSave(g);

        // Both conditions must match: name "Team" and shared "true". With shared "false" no row
        // matches and the result is null.
        assertEquals(3, SafeDbFlow.safeQuerySingle(groupWhere("Team", "true")).getMembersCount());
        assertNull(SafeDbFlow.safeQuerySingle(groupWhere("Team", "false")));
    }

    /**
     * Builds a Select whose where clause is name = groupName and shared = sharedValue; sharedValue
     * is compared as text.
     */
    private static Where<GroupContact> groupWhere(String groupName, String sharedValue) {
        Condition name = Condition.column("name");
        name.eq(groupName);
        Where<GroupContact> where = new From<>(new Select(), GroupContact.class).where(name);
        Condition shared = Condition.column("shared");
        shared.eq(sharedValue);
        return where.and(shared);
    }

    @Test
    public void onlyReadOnlyErrorsAreSwallowed() {
        // The check works on the exception alone: one whose message reports a write to a read-only
        // database counts, and one with no message does not.
        assertTrue(SafeDbFlow.isReadOnlyError(new SQLiteException("attempt to write a readonly database (code 1032)")));
        assertFalse(SafeDbFlow.isReadOnlyError(new SQLiteException()));
        // Any other SQLite error (here an unknown column) reaches the caller.
        assertThrows(SQLiteException.class, () -> SafeDbFlow.safeQuerySingle(contactsWhere("noSuchColumn", "x")));
        // A null model is logged and skipped.
        SafeDbFlow.safeDelete(null);
    }
}
