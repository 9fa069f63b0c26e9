/*
 * Runs the plan details of a paid user against REST and GraphQL stub servers and checks the
 * subscription the GraphQL stub then holds. Before each test the shared clients are cleared, the
 * servers started, the user signed in and made paid with "PREMIUM", and the program launched
 * through LauncherActivity into MainActivity. One test reaches plan details from the profile tab,
 * goes through the reason, benefits and offer screens, declines the offer, then resumes the plan.
 * The other builds the benefits screen with a reason extra and accepts the Basic Lite switch. Each
 * next screen is rebuilt from the intent the previous one started, through start.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.activity.cancellationFlow.BasicLiteOfferActivity;
import com.pridalin.android.view.activity.cancellationFlow.BenefitsYouWillLoseActivity;
import com.pridalin.android.view.activity.cancellationFlow.PickCancellationReasonActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import plus.alohikitandroid.widget.ActionItemBase;
import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** Plan details of a paid user: the stand-in's plan, its cancellation (with the retention offer) and resume. */
@RunWith(RobolectricTestRunner.class)
public class PlanDetailActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    private final Context app = ApplicationProvider.getApplicationContext();
    /**
     * Set in paidUserWithANetwork and read by planDetailsFromTheProfileTab.
     */
    private MainActivity main;

    @Before
    public void paidUserWithANetwork() throws Exception {
        // Runs the @After method first, so singletons left by an earlier test class are cleared
        // before this test's servers start.
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        StandInBackEnds.signIn(app, rest);
        // The plan is made paid before the program starts, so the first load reads a paid user.
        graphQL.state().makePaid("PREMIUM");
        StandInBackEnds.online(app);
        // The program's start loads the account and its plans.
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Only create() is needed: the launcher's started intent is what builds MainActivity.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launchIntent).create().get();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // Gives the start time to load the account and its plans.
        idleFor(3_000);
    }

    /** The profile tab's "Plan details" row opens the plan details. */
    private ActivityController<PlanDetailActivity> planDetailsFromTheProfileTab() throws Exception {
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_profile);
        idleFor(1_000);
        // Clears earlier intents so the intent read after the row click is the plan details one.
        shadowOf(main).clearNextStartedActivities();
        ViewGroup menu = main.findViewById(R.id.profile_menu);
        // Rows are matched by their label text, not by position; each matching row is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            ActionItemBase row = (ActionItemBase) menu.getChildAt(i);
            if (app.getString(R.string.plan_details).equals(row.getLabel().toString())) row.performClick();
        }
        Intent toDetails = shadowOf(main).getNextStartedActivity();
        assertEquals(PlanDetailActivity.class.getName(), toDetails.getComponent().getClassName());
        ActivityController<PlanDetailActivity> details = Robolectric.buildActivity(PlanDetailActivity.class, toDetails).setup();
        idleFor(2_000);
        return details;
    }

    @After
    public void forgetSharedClients() throws Exception {
        rest.stop();
        graphQL.stop();
        // AdminGraphQLManager's client and the static instances of RestClient and UserPlansManager
        // are nulled so the next test builds them against its own servers.
        AdminGraphQLManager.INSTANCE.setClient(null);
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
        ReflectionHelpers.setStaticField(UserPlansManager.class, "instance", null);
    }

    @Test
    public void cancellingWithAnotherReasonAndDecliningTheOfferCancelsThenResumeRenewsAgain() throws Exception {
        ActivityController<PlanDetailActivity> details = planDetailsFromTheProfileTab();
        PlanDetailActivity plan = details.get();
        // "Premium" is the shown name of the plan set by makePaid("PREMIUM").
        assertEquals("Premium", text(plan, R.id.text_plan_name));

        plan.findViewById(R.id.button_cancel_plan).performClick();
        PickCancellationReasonActivity reasons = start(PickCancellationReasonActivity.class, plan);
        RadioGroup group = reasons.findViewById(R.id.radio_group_cancellation_reasons);
        // Clicks the radio button whose text equals common_other.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (button.getText().toString().equals(reasons.getString(R.string.common_other))) button.performClick();
        }
        ((TextView) reasons.findViewById(R.id.edit_text_other_reason)).setText("Moving abroad");
        reasons.findViewById(R.id.button_continue_cancellation).performClick();

        BenefitsYouWillLoseActivity benefits = start(BenefitsYouWillLoseActivity.class, reasons);
        benefits.findViewById(R.id.buttonContinueCancellation).performClick();
        // Idles before the offer screen's intent is read from benefits.
        idleFor(1_500);
        BasicLiteOfferActivity offer = start(BasicLiteOfferActivity.class, benefits);
        offer.findViewById(R.id.button_decline_offer).performClick();
        idleFor(1_500);

        // Declining the offer turns off autoRenew and records reason "OTHER" with the typed
        // feedback.
        assertEquals(false, subscription().get("autoRenew"));
        assertEquals("OTHER", graphQL.state().lastCancelReason());
        assertEquals("Moving abroad", graphQL.state().lastCancelFeedback());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        details.pause().resume(); // back on the plan details, which read the plan again
        idleFor(2_000);
        // A cancelled plan shows the resume button; clicking it turns autoRenew back on and brings
        // back the cancel button.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.button_resume_plan).getVisibility());
        plan.findViewById(R.id.button_resume_plan).performClick();
        idleFor(2_000);
        assertEquals(true, subscription().get("autoRenew"));
        assertEquals(View.VISIBLE, plan.findViewById(R.id.button_cancel_plan).getVisibility());
    }

    @Test
    public void acceptingTheOfferSchedulesBasicLiteWhichThePlanDetailsShow() throws Exception {
        ActivityController<PlanDetailActivity> details = planDetailsFromTheProfileTab();
        // The reason extra skips the reason screen; plan details are still opened first.
        Intent toOffer = new Intent(app, BenefitsYouWillLoseActivity.class)
                .putExtra("EXTRA_REASON", plus.fax.android.type.SubscriptionCancelReason.COST_TOO_HIGH);
        BenefitsYouWillLoseActivity benefits = Robolectric.buildActivity(BenefitsYouWillLoseActivity.class, toOffer).setup().get();
        benefits.findViewById(R.id.buttonContinueCancellation).performClick();
        idleFor(1_500);
        BasicLiteOfferActivity offer = start(BasicLiteOfferActivity.class, benefits);
        offer.findViewById(R.id.button_switch_basic_lite).performClick();
        idleFor(1_500);

        // Accepting keeps autoRenew on and puts Basic Lite as the first item of nextCart.
        Map<?, ?> nextCart = (Map<?, ?>) subscription().get("nextCart");
        assertNotNull(nextCart);
        assertEquals("Basic Lite", ((Map<?, ?>) ((List<?>) nextCart.get("items")).get(0)).get("name"));
        assertEquals(true, subscription().get("autoRenew"));

        // Returning to plan details makes it read the plan again, now showing the next
        // subscription.
        details.pause().resume();
        idleFor(2_000);
        assertEquals(View.VISIBLE, details.get().findViewById(R.id.next_subscription_layout).getVisibility());
    }

    /**
     * The customer's first subscription in the GraphQL stub's state.
     */
    private Map<?, ?> subscription() {
        return (Map<?, ?>) ((List<?>) graphQL.state().customer().get("subscriptions")).get(0);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen that the previous one started, built from its intent. */
    private static <T extends android.app.Activity> T start(Class<T> type, android.app.Activity from) {
        // Fails if the previous screen started another activity, then builds and sets up the
        // expected one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
