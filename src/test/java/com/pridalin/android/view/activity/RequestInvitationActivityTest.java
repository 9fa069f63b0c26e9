/*
 * Fills the invitation request screen and checks what reaches the REST stub. The stubs are
 * started, the remote config provider set up and the device made online, then the activity is
 * built with no intent. Two fields and the checkbox are filled, the register click is confirmed in
 * a dialog, and the test polls until the REST stub holds a request. The three-word name comes back
 * split: the first word as name, the other two as lastname.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import butterknife.internal.DebouncingOnClickListener;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.model.RemoteConfigInitProvider;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/**
 * The invitation request screen (nothing in the app opens it): a visitor's name and address,
 * with the terms accepted and the address confirmed, reach the stand-in as one request.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestInvitationActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
    }

    @Test
    public void aConfirmedRequestReachesTheStandIn() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.online(app);

        // Built without an intent, straight from the class.
        RequestInvitationActivity screen = Robolectric.buildActivity(RequestInvitationActivity.class).setup().get();
        // editTexts[0] holds the full name and editTexts[1] the email.
        screen.editTexts[0].setText("Grace Brewster Hopper");
        screen.editTexts[1].setText("grace@fax.stub");
        screen.mCheckBox.setChecked(true);
        // Butter Knife's debounce is process-wide: an earlier test's click on a screen that closed
        // before its re-enable ran leaves it off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Register shows a confirmation dialog; its positive button sends the request.
        screen.findViewById(R.id.registerButtonRegister).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Polls for up to 20 s until the REST stub has a request.
        idleUntil(() -> !rest.state().invitationRequests.isEmpty(), 20_000);
        Map<String, Object> request = rest.state().invitationRequests.get(0);
        // The first word becomes the name and the remaining two words the lastname.
        assertEquals("Grace", request.get("name"));
        assertEquals("Brewster Hopper", request.get("lastname"));
        assertEquals("grace@fax.stub", request.get("email"));
    }
}
