/*
 * Tests that ContactDetailsActivity.lookupContact resolves a remote id against a real DBFlow
 * database set up in Robolectric. The test saves one Contact and one GroupContact with different
 * remote ids. It then expects each id to return its own entity type and an unknown id to return
 * null.
 */
package com.pridalin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.model.SafeDbFlow;
import com.pridalin.android.model.entity.contact.Contact;
import com.pridalin.android.model.entity.contact.GroupContact;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ContactDetailsActivity.lookupContact, the load behind the contact details screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsLookupTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void openDatabase() {
        // Each test gets a fresh DBFlow setup, so rows saved by one test do not depend on another
        // test's state.
        FlowManager.init(context);
    }

    @After
    public void closeDatabase() {
        // Tearing DBFlow down here lets the next test's init start again instead of reusing the
        // previous database manager.
        FlowManager.destroy();
    }

    @Test
    public void findsTheContactElseTheGroupWithTheRemoteIdElseNull() {
        Contact contact = new Contact();
        contact.setRemoteId("c1");
        contact.setFullName("Ada");
        SafeDbFlow.safeSave(contact);
        GroupContact group = new GroupContact();
        group.setRemoteId("g1");
        group.setName("Team");
        SafeDbFlow.safeSave(group);
        // The activity is made with a plain constructor and never started, so only lookupContact's
        // database reads are exercised, not its screen.
        ContactDetailsActivity activity = new ContactDetailsActivity();

        Object found = activity.lookupContact(context, "c1");
        assertTrue(found instanceof Contact);
        assertEquals("Ada", ((Contact) found).fullName);
        // A group's id must still resolve after no Contact matched it, which shows the fallback
        // from contacts to groups.
        Object foundGroup = activity.lookupContact(context, "g1");
        assertTrue(foundGroup instanceof GroupContact);
        assertNull(activity.lookupContact(context, "missing"));
    }
}
