package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.view.fragment.ArchiveFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** The plans load from the program's start: the archive then shows what the user's plan allows. */
@RunWith(RobolectricTestRunner.class)
public class PlansLoadTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    /** The shared plans manager of an earlier test holds that test's application. */
    @Before
    public void forgetPlansManager() {
        ReflectionHelpers.setStaticField(UserPlansManager.class, "instance", null);
    }

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
        forgetPlansManager();
    }

    /** Starts the program twice for the signed-in user: the first start loads the plans and numbers, the second shows them. */
    private ArchiveFragment archive() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);
        MainActivity main = null;
        for (int start = 0; start < 2; start++) {
            Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launchIntent).create().get();
            main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            idleFor(3_000);
        }
        return (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void aFreeUserSeesTheUpgradeBannerAndTheNumberHeadingOpensTheNumberSheet() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        graphQL.state().makeFree(true); // the plan ended; its number stays the user's, inactive
        ArchiveFragment archive = archive();

        assertEquals(View.VISIBLE, archive.upgradeBanner.getVisibility());
        archive.upgradeBanner.performClick();
        assertEquals(UpgradePlanActivity.class.getName(),
                shadowOf(archive.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // The banner's Upgrade button opens it too.
        archive.upgradeBanner.findViewById(R.id.alohikit_upgrade_banner_action).performClick();
        assertEquals(UpgradePlanActivity.class.getName(),
                shadowOf(archive.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        archive.numberTextView.performClick();
        idleFor(500);
        assertNotNull(archive.getChildFragmentManager().findFragmentByTag("SelectNumberBottomSheetFragment"));
    }

    /** The REST plan says inactive, the GraphQL subscription that it is bought on the web: both are needed for the warning. */
    @Test
    public void aWebPlanWhoseRenewalFailedShowsThePaymentFailedBanner() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        graphQL.state().makeInactive(false);
        ArchiveFragment archive = archive();

        assertEquals(View.VISIBLE, archive.reactivationBanner.getVisibility());
        assertEquals(View.GONE, archive.upgradeBanner.getVisibility());
    }
}
