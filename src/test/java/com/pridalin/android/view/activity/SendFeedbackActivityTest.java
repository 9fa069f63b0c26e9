/*
 * Drives the feedback screen with Robolectric, using a RestStubServer as the back end, for a
 * signed-in user whose profile is saved. The user sends two messages from the send menu item. The
 * first text is expected to match a help article, so the screen starts ZendeskAnswersActivity with
 * the search response. The second matches nothing, so it is posted as a support request and a
 * success dialog appears.
 */
package com.pridalin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.User;
import com.pridalin.android.model.zendesk.ZendeskResponse;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import plus.fax.android.R;
import plus.fax.stub.RestStubServer;

/** Sending feedback: the help centre's articles that match the message come first; else it goes to support. */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackActivityTest {

    private final RestStubServer rest = new RestStubServer();

    @After
    public void tearDown() throws Exception {
        rest.stop();
    }

    @Test
    public void matchingArticlesOpenTheAnswersScreenAndAnUnmatchedMessageGoesToSupport() throws Exception {
        rest.start().useAsBackEnd();
        Context app = ApplicationProvider.getApplicationContext();
        StandInBackEnds.signIn(app, rest);
        User user = new User();
        user.name = "Ada";
        user.lastName = "Stub";
        // The email comes from the server's state, so the saved profile carries the address the
        // server holds for the signed-in account.
        user.email = rest.state().email;
        UserProvider.getInstance(app).saveUser(user);
        // The host's network reaches the internet (the screen checks that before it submits).
        StandInBackEnds.online(app);

        SendFeedbackActivity screen = Robolectric.buildActivity(SendFeedbackActivity.class).setup().get();
        screen.contentEditText.setText("I have a problem with sending a fax");
        shadowOf(screen).clickMenuItem(R.id.action_send);
        // The article search and the start of the answers screen are asynchronous, so the test
        // idles before it reads the started intent.
        idleFor(2_000);
        Intent answers = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZendeskAnswersActivity.class.getName(), answers.getComponent().getClassName());
        // The first result's title is read from the parcelable extra under KEY_ZENDESK_RESPONSE,
        // so this fails if the key or the result order changes.
        assertEquals("Sending a fax", answers.<ZendeskResponse>getParcelableExtra("KEY_ZENDESK_RESPONSE").getResults().get(0).getTitle());

        screen.contentEditText.setText("Lovely colours");
        shadowOf(screen).clickMenuItem(R.id.action_send);
        // The second send waits longer because it covers both the failed article match and the
        // support post before the dialog is read.
        idleFor(3_000);
        assertEquals(1, rest.state().supportRequests.size());
        assertEquals("Lovely colours", rest.state().supportRequests.get(0).get("body"));
        // The first shown dialog is read, so this assumes no earlier dialog is in Robolectric's
        // shown list.
        TextView message = ShadowDialog.getShownDialogs().get(0).findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.common_messageSuccessfullySentNthankYou), message.getText().toString());
    }
}
