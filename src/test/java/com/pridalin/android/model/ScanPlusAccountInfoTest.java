package com.pridalin.android.model;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridalin.android.ApplicationClass;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AccountManager;
import com.pridalin.android.view.activity.LauncherActivity;
import com.pridalin.android.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/**
 * Sharing with the sibling scanner app (J40): once the plans are loaded, another app reads the
 * account info (the user and the plan's type) at its path of ScanPlusContentProvider, beside the
 * flag at its own; a logout removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanPlusAccountInfoTest {

    private static final String PROVIDER = "content://plus.fax.android.ScanPlusContentProvider/";

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
    }

    /** What another app reads at the key's path: the one column named after the key. */
    private static String read(Context app, String key) {
        try (Cursor cursor = app.getContentResolver().query(Uri.parse(PROVIDER + key), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(cursor.getColumnIndexOrThrow(key));
        }
    }

    @Test
    public void anotherAppReadsTheAccountInfoUntilTheUserLogsOut() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        Robolectric.setupContentProvider(ScanPlusContentProvider.class, "plus.fax.android.ScanPlusContentProvider");
        StandInBackEnds.signIn(app, rest);
        // Each test has a new application; the app's plan and user stores keep the first one they got.
        ReflectionHelpers.setStaticField(UserPlansManager.class, "instance", null);
        UserProvider.context = app;
        AccountManager.getInstance(app).getAccount().toBlocking().first(); // stored, as the sign-in does
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(MainActivity.class, shadowOf(Robolectric.buildActivity(LauncherActivity.class, launch).create().get())
                .getNextStartedActivity()).setup();
        // the home screen loads the plans, and their load shares the account info
        idleUntil(() -> read(app, "KEY_ACCOUNT_INFO_STRING") != null, 20_000);
        UserPlansManager plans = UserPlansManager.getInstance(app);

        JsonObject info = new Gson().fromJson(read(app, "KEY_ACCOUNT_INFO_STRING"), JsonObject.class);
        assertEquals(rest.state().uid, info.get("userId").getAsString());
        assertEquals(plans.getActivePlan().plan_type, info.get("planType").getAsString());
        assertEquals("0", read(app, "KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN"));

        ApplicationClass.instance.logout("", false).subscribe();
        idleUntil(() -> read(app, "KEY_ACCOUNT_INFO_STRING") == null, 20_000);
        assertNull(read(app, "KEY_ACCOUNT_INFO_STRING"));
        // The logout goes on to wipe the sign-in and restart; let it end before the next test's sign-in.
        idleUntil(() -> !TokenProvider.Companion.getInstance(app).isAuthenticated(), 20_000);
        idleFor(1_000);
    }
}
