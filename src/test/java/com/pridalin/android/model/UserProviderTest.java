package com.pridalin.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.model.entity.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserProviderTest {

    @After
    public void signOut() {
        UserProvider.saveUser(null);
    }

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
        signIn("m", "corporate_member");
        assertFalse(UserProvider.isFullAccess());
        assertTrue(UserProvider.isSubUser());
        assertFalse(UserProvider.canAddNumbers());

        signIn("a", "corporate_admin");
        assertTrue(UserProvider.isFullAccess());
        assertTrue(UserProvider.isSubUser());
        assertTrue(UserProvider.canAddCorporateNumbers());

        signIn("o", "individual");
        assertTrue(UserProvider.isAccountOwner());
        assertFalse(UserProvider.isSharingEnabled());
    }
}
