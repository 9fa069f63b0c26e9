/*
 * Tears down the signed-in session as one RxJava step. It can first hand the refresh token to
 * AuthManager.logout and disconnects the socket. It then wipes per-user preferences, static
 * caches, stored files and cloud-storage sign-in data, resets the database, stops sync and clears
 * the auth state. The input value is ignored. The captured result bundle is emitted at the end,
 * and the app is restarted with it unless the current activity is AuthActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;


import com.pridalin.android.ApplicationClass;
import com.pridalin.android.controller.AuthManager;
import com.pridalin.android.controller.BoxManager;
import com.pridalin.android.controller.DropboxManager;
import com.pridalin.android.controller.EncryptedSharedPreferencesManager;
import com.pridalin.android.controller.WebSocketManager;
import com.pridalin.android.model.BiometricProvider;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.NumberSyncDataProvider;
import com.pridalin.android.model.TokenProvider;
import com.pridalin.android.model.TwoFactorAuthProvider;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.ScanPlusContentProvider;
import com.pridalin.android.model.entity.UserBiometricItem;
import com.pridalin.android.service.SyncService;
import com.pridalin.android.util.PhoneNumberUtils;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.activity.OneDriveActivity;
import com.pridalin.android.view.activity.OneDriveActivity$Companion$signOut$1;
import com.pridalin.android.view.helper.ChangePlanHelper;
import com.pridalin.android.view.widget.WidgetProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.identity.client.PublicClientApplication;

import io.intercom.android.sdk.Intercom;

import java.io.File;
import java.util.Iterator;

import net.openid.appauth.AuthState;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class LogoutSession implements Func1 {
    public final ApplicationClass app;
    public final Bundle result;
    public final String reason;
    public final boolean revokeAuth;

    public LogoutSession(String reason, boolean revokeAuth, ApplicationClass app, Bundle result) {
        this.reason = reason;
        this.revokeAuth = revokeAuth;
        this.app = app;
        this.result = result;
    }

    @Override // rx.functions.Func1
    public final Object call(Object value) {
        Object[] args = {this.reason};
        ApplicationClass app = this.app;
        Timber.d("Logout: starting logout...    Reason: %s", args);
        // The token logout runs only when revokeAuth is false and a stored AuthState with a
        // refresh token exists; its result is only logged.
        if (!this.revokeAuth) {
            AuthState authState = TokenProvider.Companion.getInstance(app).loadAuthState();
            if (authState != null) {
                String token = authState.getRefreshToken();
                if (token != null) {
                    Timber.d("Logout: AuthManager logout result: %s", new AuthManager(app).logout(token));
                }
            }
        }
        // The WebSocketManager singleton is created here if absent, so disconnect always has an
        // instance to call.
        if (WebSocketManager.instance == null) {
            WebSocketManager.instance = new WebSocketManager(app);
        }
        WebSocketManager.instance.disconnect();
        UserProvider userProvider = UserProvider.getInstance(app);
        NumberSettingProvider numberSettingProvider = NumberSettingProvider.getInstance(app);
        // Only the selectedNumber key is removed from the number settings at this point.
        numberSettingProvider.preferences.edit().remove("selectedNumber").apply();
        BiometricProvider.init(app);
        // The current user's biometric entry records the logout moment as lastLoginTime in whole
        // seconds, because integer division drops the milliseconds (5,999 ms becomes 5). It runs
        // before the preference and database resets below.
        userProvider.getClass();
        UserBiometricItem biometricItem = BiometricProvider.findItem(UserProvider.getCurrentUserId());
        if (biometricItem != null) {
            biometricItem.lastLoginTime = System.currentTimeMillis() / 1000;
            BiometricProvider.saveItem(biometricItem);
        }
        // The country lookups in PhoneNumberUtils are static fields, so they are nulled
        // explicitly; clearing preferences would not reach them.
        PhoneNumberUtils.currentCountry = null;
        PhoneNumberUtils.countryNames = null;
        PhoneNumberUtils.countryCodes = null;
        PhoneNumberUtils.countryList = null;
        FirebaseAnalytics.getInstance(app).setUserId(null);
        // Resets the Intercom user: finishes Intercom's activities, clears its overlay and
        // user data (the SDK's public logout).
        Intercom.client().logout();
        // UserPlans and the user preferences are cleared with apply, which writes to disk
        // asynchronously.
        SharedPreferences sharedPreferences = UserProvider.context.getSharedPreferences("UserPlans", 0);
        SharedPreferences userPreferences = UserProvider.getPreferences();
        sharedPreferences.edit().clear().apply();
        userPreferences.edit().clear().apply();
        SharedPreferences.Editor encryptedEditor = EncryptedSharedPreferencesManager.Companion.getInstance(app).preferences.edit();
        encryptedEditor.clear();
        encryptedEditor.apply();
        // Creating the single-account client with the OneDrive config completes through the given
        // listener asynchronously, so the listener's work may finish after this method returns.
        PublicClientApplication.createSingleAccountPublicClientApplication(app, plus.fax.android.R.raw.auth_config_one_drive, new OneDriveActivity$Companion$signOut$1());
        // Lazily creates the TwoFactorAuthProvider singleton, then clears its TwoFactor
        // preferences with commit, a synchronous write.
        if (TwoFactorAuthProvider.instance == null) {
            TwoFactorAuthProvider.instance = new TwoFactorAuthProvider(app);
        }
        SharedPreferences.Editor twoFactorEditor = TwoFactorAuthProvider.instance.context.getSharedPreferences("TwoFactor", 0).edit();
        twoFactorEditor.clear().commit();
        StorageProvider storageProvider = StorageProvider.getInstance(app);
        storageProvider.getClass();
        // Deletes everything under the storage root directory, then resets the provider.
        StorageProvider.deleteRecursive(new File(storageProvider.getRootDir(), ""));
        storageProvider.reset();
        // Number sync data is cleared with a synchronous commit; the four contact sync keys are
        // then removed through one editor that is both applied and committed.
        NumberSyncDataProvider.getInstance(app).preferences.edit().clear().commit();
        UserContactProvider.getInstance(app).getClass();
        SharedPreferences.Editor preferencesEditor = UserContactProvider.getPreferencesEditor();
        preferencesEditor.remove("lastSyncDate");
        preferencesEditor.remove("lastSharedContactsSyncDate");
        preferencesEditor.remove("isContactLoaded");
        preferencesEditor.remove("recentContactList");
        preferencesEditor.apply();
        preferencesEditor.commit();
        UserPlansManager.Companion.getInstance(app).preferences.edit().clear().apply();
        SharedPreferences reviewPreferences = app.getSharedPreferences("InAppReview", 0);
        reviewPreferences.getClass();
        reviewPreferences.edit().clear().apply();
        // Account info is removed through the ScanPlusContentProvider authority built from this
        // app's package name.
        app.getContentResolver().delete(Uri.parse("content://" + app.getPackageName() + ".ScanPlusContentProvider/KEY_ACCOUNT_INFO_STRING"), null, null);
        new ChangePlanHelper(app);
        app.getSharedPreferences("AvailablePlans", 0).edit().clear().apply();
        // Dropbox preferences are cleared entirely. For Box, only the credentials and OAuth state
        // keys are removed from its main preferences before its session preferences are cleared.
        DropboxManager dropboxManager = new DropboxManager(app);
        dropboxManager.preferences.edit().clear().apply();
        BoxManager boxManager = new BoxManager(app);
        SharedPreferences.Editor credentialsEditor = boxManager.preferences.edit();
        credentialsEditor.remove("box_credentials");
        credentialsEditor.apply();
        SharedPreferences.Editor oauthStateEditor = boxManager.preferences.edit();
        oauthStateEditor.remove("box_oauth_state");
        oauthStateEditor.apply();
        SharedPreferences.Editor sessionEditor = boxManager.sessionPreferences.edit();
        sessionEditor.clear();
        sessionEditor.apply();
        // The database reset, sync stop and auth state clear come after all preference clears, and
        // the widget refresh with false comes last.
        app.resetDatabase();
        SyncService.stopSync();
        TokenProvider.Companion.getInstance(app).clearAuthState();
        WidgetProvider.requestRefresh(app, false);
        Timber.d("Current activity name: " + ApplicationClass.currentActivityName);
        String activityName = ApplicationClass.currentActivityName;
        // A null activity name counts as not being on AuthActivity, so the app restarts with the
        // result bundle and reason; when AuthActivity is current, no restart happens.
        if (activityName == null || !activityName.equals("AuthActivity")) {
            app.restartApp(this.result, this.reason);
        }
        Timber.d("Logout: Done logging out.");
        // The bundle given to the constructor is emitted whether or not a restart was requested.
        return ScalarSynchronousObservable.create(this.result);
    }
}
