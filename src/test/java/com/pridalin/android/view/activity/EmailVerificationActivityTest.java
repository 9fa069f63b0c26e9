/*
 * Tests e-mail verification in two ways: by the link in the verification e-mail, and by the code
 * typed on the screen. The REST stub records every e-mail it sends, and lastMail reads the newest
 * one's "link" or "code". The results are checked through the snackbar text and through the
 * account's e-mail status, which AccountManager reads back from the server. The main screen is
 * started after sign-in, so an account exists before any verification screen opens.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AccountManager;
import com.pridalin.android.model.RemoteConfigInitProvider;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/**
 * E-mail verification (J2): the verification e-mail's link opens the app's screen, which verifies
 * the address with the link's token; on the screen a wrong code is refused with its message and
 * the code from the e-mail verifies the address at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        // Stopping both servers after the test frees them for the next test's fresh instances.
        rest.stop();
        graphQL.stop();
    }

    private static String snackbar(Activity activity) {
        // Idling the main looper first runs any posted UI work, so a snackbar shown asynchronously
        // is found. The method returns null while no snackbar view exists.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private Map<String, Object> lastMail() {
        // Takes the last recorded e-mail, so each call sees the mail from the latest register
        // call. An empty mail list would throw.
        return rest.state().mails.get(rest.state().mails.size() - 1);
    }

    private String emailStatus(Context app) {
        // Blocks on the account observable's first value, so the status reflects what the account
        // fetch returns at that moment.
        return AccountManager.getInstance(app).getAccount().toBlocking().first().getUser().getVerificationStatus().getEmail();
    }

    @Test
    public void theLinkVerifiesTheAddressAndOnTheScreenOnlyTheRightCodeDoes() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        String email = rest.state().email;
        // Registering the signed-in address makes the stub send a verification e-mail, which
        // lastMail then returns.
        rest.state().register(email, rest.state().password); // signed up on the web: a verification e-mail was sent
        StandInBackEnds.signIn(app, rest);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(MainActivity.class, shadowOf(Robolectric.buildActivity(LauncherActivity.class, launch).create().get())
                .getNextStartedActivity()).setup();
        idleFor(1_000);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse((String) lastMail().get("link")));
        // Resolving the link through the package manager proves that the manifest routes this URI
        // to EmailVerificationActivity.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(EmailVerificationActivity.class.getName(), target.activityInfo.name);
        EmailVerificationActivity byLink = Robolectric.buildActivity(EmailVerificationActivity.class,
                link.setClassName(app, target.activityInfo.name)).setup().get();
        // Waits up to twenty seconds for any snackbar, because token verification runs
        // asynchronously.
        idleUntil(() -> snackbar(byLink) != null, 20_000);
        assertEquals(app.getString(R.string.email_verificationEmailVerified), snackbar(byLink));
        assertEquals("verified", emailStatus(app));

        // Registering again sends a fresh e-mail with a code. The later assertion of "pending"
        // shows that the address needs verifying again.
        rest.state().register(email, rest.state().password); // a new address to verify, by the code this time
        String code = (String) lastMail().get("code");
        EmailVerificationActivity screen = Robolectric.buildActivity(EmailVerificationActivity.class, new Intent(app, EmailVerificationActivity.class)
                .putExtra("EXTRA_EMAIL_TO_VERIFY", email).putExtra("EXTRA_ALLOW_RESEND", true)).setup().get();
        // Picks a code that is certain to be wrong: if the real code is 000000 it types 111111,
        // otherwise 000000.
        screen.pinViewCodeEditText.setText(code.equals("000000") ? "111111" : "000000");
        idleUntil(() -> snackbar(screen) != null, 20_000);
        assertEquals(app.getString(R.string.common_invalidCode), snackbar(screen));
        assertEquals("pending", emailStatus(app));

        screen.pinViewCodeEditText.setText(code);
        // Waits for the specific success text, since the "invalid code" snackbar from before may
        // still be showing.
        idleUntil(() -> app.getString(R.string.email_verificationEmailVerified).equals(snackbar(screen)), 20_000);
        assertEquals(app.getString(R.string.email_verificationEmailVerified), snackbar(screen));
        assertEquals("verified", emailStatus(app));
        // After success the screen finishes on a delay; idling one more second lets that happen
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
    }
}
