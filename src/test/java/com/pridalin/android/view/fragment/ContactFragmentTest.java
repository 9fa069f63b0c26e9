package com.pridalin.android.view.fragment;

import static org.junit.Assert.assertEquals;
import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.ContactManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** The contacts tab of the home screen, against the stand-ins of stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception { rest.stop(); graphQL.stop(); }

    @Test
    public void contactsTabListsTheContactsThatTheAccountHolds() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Context app = ApplicationProvider.getApplicationContext();
        // Singletons that earlier tests made point at their stopped stand-ins and their application.
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
        ReflectionHelpers.setStaticField(ContactManager.class, "instance", null);
        UserContactProvider.instance = null;
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_contacts);
        idleFor(3_000);
        ContactFragment contacts = (ContactFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        contacts.viewPager.setCurrentItem(contacts.pagerAdapter.contactTypes.indexOf(ContactType.FAX_CONTACT));
        idleFor(2_000);

        ContactInnerFragment page = (ContactInnerFragment) contacts.getCurrentInnerFragment();
        assertEquals(ContactType.FAX_CONTACT, page.contactType);
        List<String> names = new ArrayList<>();
        for (Object item : page.adapter.items) names.add(((ContactItem) item).name);
        assertTrue(names.toString(), names.contains("Alan Turing") && names.contains("Grace Hopper"));
    }
}
