/*
 * Opens the old shop's screens directly, with the extras each one reads, and checks what they show
 * and what they start, against the REST and GraphQL stubs. Before each test, signedInWithANetwork
 * first runs tearDown to clear state left by earlier tests, then starts the stubs, signs in and
 * marks the device online. The plan list is checked for its group titles and for the plan a tap
 * picks. The add-plan and change-plan screens are checked for the plan-list intents they start,
 * and the pricing screen for its rows.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.controller.EshopManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.helper.ChangePlanHelper;

import java.util.ArrayList;
import java.util.List;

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

/** The old e-shop's screens open with the extras they read and list the shop's plans. */
@RunWith(RobolectricTestRunner.class)
public class OldEshopScreensTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void signedInWithANetwork() throws Exception {
        // tearDown runs first, so the singletons and the GraphQL client are reset before this
        // test's servers start.
        tearDown();
        StandInBackEnds.start(rest, graphQL);
        StandInBackEnds.signIn(app, rest);
        StandInBackEnds.online(app);
    }

    @After
    public void tearDown() throws Exception {
        // The screens' last Butter Knife clicks re-enable its process-wide click debouncing once the looper runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rest.stop();
        graphQL.stop();
        AdminGraphQLManager.INSTANCE.setClient(null);
        // Resets the singletons these screens use, so none of them carries data into the next
        // test.
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
        ReflectionHelpers.setStaticField(UserPlansManager.class, "instance", null);
        ReflectionHelpers.setStaticField(EshopManager.class, "instance", null);
    }

    @Test
    public void thePlanListGroupsTheShopsPlansAndPicksOne() throws Exception {
        SelectPlanActivity plans = Robolectric.buildActivity(SelectPlanActivity.class,
                new Intent(app, SelectPlanActivity.class).putExtra("IS_IN_CHANGE_PLAN_STATE", false)).setup().get();
        idleFor(2_000);
        ExpandableListView list = plans.findViewById(R.id.expandableListView);
        List<String> groups = new ArrayList<>();
        // Builds each group's header view through the adapter and reads its text1, which gives the
        // shown titles without laying the list out.
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            groups.add(((TextView) list.getExpandableListAdapter().getGroupView(g, false, null, list)
                    .findViewById(android.R.id.text1)).getText().toString());
        }
        assertEquals(List.of(plans.getString(R.string.basic), plans.getString(R.string.premium),
                plans.getString(R.string.business), plans.getString(R.string.enterprise)), groups);
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0)); // Basic monthly and annual

        list.expandGroup(1);
        // Flat position 2 counts Basic collapsed (0), Premium (1) and then Premium's first child
        // (2).
        list.performItemClick(null, 2, 0); // Premium's first plan (groups: Basic, Premium and its children)
        // The pick is read back through ChangePlanHelper and EshopManager, and the screen sets
        // RESULT_OK for its caller.
        assertEquals("premium-1-month-usd", new ChangePlanHelper(app).getSelectedPlanId());
        assertEquals("premium", EshopManager.getInstance(app).getAvailablePlan().plan_type);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(plans).getResultCode());
    }

    @Test
    public void theAddAndChangePlanScreensOpenAndChooseTheirPlanInThePlanList() throws Exception {
        AddPlanActivity add = Robolectric.buildActivity(AddPlanActivity.class,
                new Intent(app, AddPlanActivity.class).putExtra("planToShow", "premium")).setup().get();
        idleFor(1_000);
        assertEquals("$25", ((TextView) add.findViewById(R.id.currentCreditTextView)).getText().toString()); // the account's credit, whole
        add.findViewById(R.id.planContainer).performClick();
        // The click started the plan list for a result, and the planToShow extra is passed on
        // unchanged.
        Intent toPlans = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(SelectPlanActivity.class.getName(), toPlans.getComponent().getClassName());
        assertEquals("premium", toPlans.getStringExtra("planToShow"));

        // Built with no extras; the change-plan screen's confirm button is expected to read
        // select_plan.
        ChangePlanActivity change = Robolectric.buildActivity(ChangePlanActivity.class).setup().get();
        idleFor(1_000);
        assertEquals(change.getString(R.string.select_plan),
                ((TextView) change.findViewById(R.id.confirmButton)).getText().toString());
        change.findViewById(R.id.desiredPlanContainer).performClick();
        toPlans = shadowOf(change).getNextStartedActivityForResult().intent;
        assertEquals(SelectPlanActivity.class.getName(), toPlans.getComponent().getClassName());
        // The change-plan screen opens the plan list with IS_IN_CHANGE_PLAN_STATE set to true,
        // unlike the plan-list test above, which passes false.
        assertEquals(true, toPlans.getBooleanExtra("IS_IN_CHANGE_PLAN_STATE", false));
    }

    @Test
    public void thePricingListsTheMonthlyPlans() throws Exception {
        PricingActivity pricing = Robolectric.buildActivity(PricingActivity.class,
                new Intent(app, PricingActivity.class).putExtra("isShowButton", false)).setup().get();
        idleFor(2_000);
        LinearLayout rows = pricing.findViewById(R.id.plans_list);
        assertEquals(4, rows.getChildCount()); // Basic, Premium, Business, Enterprise 5000 (monthly)
        // The second row is Premium, in the form name, pages, monthly price, then the price of an
        // extra page.
        assertEquals(pricing.getString(R.string.premium) + ": 500 pages for $15.99 per month, $0.08 an extra page",
                ((TextView) rows.getChildAt(1)).getText().toString());
    }
}
