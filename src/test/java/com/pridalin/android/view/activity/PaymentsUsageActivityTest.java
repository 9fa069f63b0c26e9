/*
 * Walks from the app's launch intent to PaymentsUsageActivity and checks both of its pages against
 * the stubs: the payments page lists deposits, and the usage page lists monthly costs. Each
 * activity is built by Robolectric from the intent the previous one started, read with
 * shadowOf(...).getNextStartedActivity(), so the path follows the app's own navigation. tearDown
 * stops the servers and clears five singletons through reflection, so no client or manager cached
 * during the walk carries into other tests.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.controller.EshopManager;
import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.fragment.PaymentFragment;
import com.pridalin.android.view.fragment.UserUsageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** The payment and usage history, opened from the credit screen that the send tab opens, lists the stand-in's deposits and monthly costs. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsUsageActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
        AdminGraphQLManager.INSTANCE.setClient(null);
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
        // The plan and shop managers are cleared too, so their cached data does not carry into
        // other tests.
        ReflectionHelpers.setStaticField(UserPlansManager.class, "instance", null);
        ReflectionHelpers.setStaticField(LegacyEshopManager.class, "instance", null);
        ReflectionHelpers.setStaticField(EshopManager.class, "instance", null);
    }

    @Test
    public void theHistoryShowsTheDepositsAndTheMonthsUsage() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        StandInBackEnds.start(rest, graphQL);
        StandInBackEnds.signIn(app, rest);
        // The plan is set before any screen loads, so every screen reads the paid state.
        graphQL.state().makePaid("ENTERPRISE"); // the highest plan: more pages come from credit
        StandInBackEnds.online(app);
        // From the launch intent: the send tab's "Get more pages" opens the credit screen, which opens the history.
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Only create() runs on the launcher. The intent it starts for MainActivity is then taken
        // from its shadow.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launchIntent).create().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idleFor(3_000);
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_send);
        idleFor(1_000);
        // Intents queued earlier are cleared, so the next getNextStartedActivity() returns the one
        // from the "more pages" button.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.button_more_pages).performClick();
        CreditActivity credit = Robolectric.buildActivity(CreditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        credit.findViewById(R.id.button_history).performClick();
        Intent toHistory = shadowOf(credit).getNextStartedActivity();
        PaymentsUsageActivity history = Robolectric.buildActivity(PaymentsUsageActivity.class, toHistory).setup().get();
        idleFor(2_000);

        // The pager's fragments are tagged "android:switcher:" + pager id + ":" + position;
        // position 0 is payments, 1 is usage.
        PaymentFragment payments = (PaymentFragment) history.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        RecyclerView paymentList = payments.requireView().findViewById(R.id.list);
        assertEquals(1, paymentList.getAdapter().getItemCount());
        // The single deposit shows its amount, $25.00, in text1.
        assertEquals("$25.00", row(paymentList, android.R.id.text1));

        // tab02 switches the pager to usage. The short idle lets that page be created before it is
        // looked up.
        history.findViewById(R.id.tab02).performClick();
        idleFor(500);
        UserUsageFragment usage = (UserUsageFragment) history.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        RecyclerView usageList = usage.requireView().findViewById(R.id.list);
        // At least one month must be listed; only the newest, at row 0, is checked.
        assertTrue(usageList.getAdapter().getItemCount() >= 1);
        // The newest month first: the seed plan's fee.
        assertTrue(row(usageList, android.R.id.text2).startsWith(history.getString(R.string.payments_usageNumbers, "$8.99")));

        // The action bar's title, and its Up arrow closes the screen.
        assertTrue(StandInBackEnds.shows(history.getWindow().getDecorView(), "Payments and usage"));
        // android.R.id.home is the action bar's Up arrow.
        shadowOf(history).clickMenuItem(android.R.id.home);
        assertTrue(history.isFinishing());
    }

    /**
     * Only the first row is read, after the same measure and layout as in
     * PaymentMethodActivityTest.rows.
     */
    private static String row(RecyclerView list, int textId) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(0).findViewById(textId)).getText().toString();
    }
}
