/*
 * Drives UserProvider's static getters from a stored User, and from plans JSON kept in the
 * "UserPlans" preferences. signIn creates the provider and then saves a user, and signOut saves
 * null after each test. The plans test rewrites the "plans" entry between assertions and checks
 * the getters after each write.
 */
package com.pridalin.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.pridalin.android.model.entity.User;
import com.pridalin.android.model.entity.plan.Plan;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plus.fax.android.type.SubscriptionManagerType;

@RunWith(RobolectricTestRunner.class)
public class UserProviderTest {

    @Before
    public void useThisTestsApplication() {
        // The provider keeps the first context it is given; each test has a new application.
        UserProvider.context = ApplicationProvider.getApplicationContext();
    }

    @After
    public void signOut() {
        UserProvider.saveUser(null);
    }

    /**
     * getInstance is called before saveUser so the provider exists when the user is stored. Each
     * call replaces the user from the call before.
     */
    private static void signIn(String id, String accountType) {
        User user = new User();
        user.remoteId = id;
        user.account_type = accountType;
        UserProvider.getInstance(ApplicationProvider.getApplicationContext());
        UserProvider.saveUser(user);
    }

    @Test
    public void aStoredUserIsSignedInUntilRemoved() {
        signIn("u1", "individual");
        assertTrue(UserProvider.isLoggedIn());
        assertEquals("u1", UserProvider.getUserId());

        UserProvider.saveUser(null);
        assertFalse(UserProvider.isLoggedIn());
        assertNull(UserProvider.getUserId());
    }

    @Test
    public void accountTypeDecidesAccessAndOwnership() {
        // A corporate_member is a sub-user with no full access and no right to add numbers.
        signIn("m", "corporate_member");
        assertFalse(UserProvider.isFullAccess());
        assertTrue(UserProvider.isSubUser());
        assertFalse(UserProvider.canAddNumbers());

        // A corporate_admin is also a sub-user, but it has full access and can add corporate
        // numbers.
        signIn("a", "corporate_admin");
        assertTrue(UserProvider.isFullAccess());
        assertTrue(UserProvider.isSubUser());
        assertTrue(UserProvider.canAddCorporateNumbers());

        signIn("o", "individual");
        // An individual account owns itself, and sharing is off for it.
        assertTrue(UserProvider.isAccountOwner());
        assertFalse(UserProvider.isSharingEnabled());
    }

    private static Plan plan(String type, String status, SubscriptionManagerType manager) {
        Plan plan = new Plan();
        plan.plan_type = type;
        plan.status = status;
        plan.subscriptionManagerType = manager;
        return plan;
    }

    /**
     * Writes the plans as a Gson JSON array under "plans" in the private "UserPlans" preferences.
     * commit writes them before the getters run.
     */
    private static void storePlans(Plan... plans) {
        ApplicationProvider.getApplicationContext().getSharedPreferences("UserPlans", 0).edit()
                .putString("plans", new Gson().toJson(Arrays.asList(plans))).commit();
    }

    @Test
    public void storedPlansDecidePaidPlanAndPlaySubscriptions() {
        signIn("o", "individual");
        // Neither the active free plan nor the inactive web basic plan counts as a paid plan or an
        // active subscription.
        storePlans(plan("free", "active", null), plan("basic", "inactive", SubscriptionManagerType.WEB));
        assertFalse(UserProvider.hasPaidPlan());
        assertFalse(UserProvider.hasActiveSubscription());

        // An active premium plan managed by Google Play counts as paid and active, and not as
        // pending.
        storePlans(plan("premium", "active", SubscriptionManagerType.GOOGLE_PLAY));
        assertTrue(UserProvider.hasPaidPlan());
        assertTrue(UserProvider.hasActiveSubscription());
        assertFalse(UserProvider.hasPendingSubscription());

        // A pending Google Play basic plan counts as pending but not as paid.
        storePlans(plan("basic", "pending", SubscriptionManagerType.GOOGLE_PLAY));
        assertFalse(UserProvider.hasPaidPlan());
        assertTrue(UserProvider.hasPendingSubscription());
    }
}
