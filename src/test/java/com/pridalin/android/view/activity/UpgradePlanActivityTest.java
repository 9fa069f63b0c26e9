package com.pridalin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import androidx.test.core.app.ApplicationProvider;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.helper.AreaCodeListHelper;
import com.pridalin.android.view.widget.PlanRadioCardView;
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

/** The upgrade screen shows the stand-in's plans as cards; the checked plan goes into its cart. */
@RunWith(RobolectricTestRunner.class)
public class UpgradePlanActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    /** The app's shared clients and helpers keep the back-end addresses they were made with. */
    @After
    public void forgetSharedClients() throws Exception {
        rest.stop();
        graphQL.stop();
        AdminGraphQLManager.INSTANCE.setClient(null);
        for (Class<?> shared : new Class<?>[]{RestClient.class, AreaCodeListHelper.class, UserPlansManager.class})
            ReflectionHelpers.setStaticField(shared, "instance", null);
    }

    @Test
    public void theStandInsPlansShowAsCardsAndSubscribingSetsTheCheckedPlansCart() throws Exception {
        forgetSharedClients(); // clients made by earlier tests (this test's stand-ins are not started yet)
        StandInBackEnds.start(rest, graphQL);
        StandInBackEnds.signIn(ApplicationProvider.getApplicationContext(), rest);
        UpgradePlanActivity activity = Robolectric.buildActivity(UpgradePlanActivity.class).setup().get();
        idleFor(3_000);
        // One card per plan type of the shown period (monthly), the stand-in's default plan checked.
        ViewGroup cards = activity.findViewById(R.id.radioCardGroup);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            PlanRadioCardView card = (PlanRadioCardView) cards.getChildAt(i);
            if (card.getVisibility() == View.VISIBLE) shown.add(card.getFaxPlan().getId() + (card.isChecked() ? " (checked)" : ""));
        }
        assertEquals(List.of("plan_basic_monthly", "plan_premium_monthly (checked)", "plan_business_monthly"), shown);
        // Checking Basic and subscribing sets the stand-in's cart to that plan and opens the payment.
        PlanRadioCardView basic = (PlanRadioCardView) cards.getChildAt(0);
        basic.performClick();
        idleFor(1_000);
        activity.findViewById(R.id.buttonSubscribe).performClick();
        idleFor(1_000);
        assertEquals(basic.getFaxPlan().getUnitPrice(), (Double) graphQL.state().cart().get("total"), 0.001);
        assertEquals(PaymentMethodActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
