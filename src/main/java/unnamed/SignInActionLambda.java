/*
 * Runs one of three SignInActivity actions as a Kotlin Function0. Variant 0 opens a dialog for
 * picking an auto-lock period. Variant 1 starts an email change and any other value a password
 * reset, both through an OpenID Connect authorization request. The two request branches differ
 * only in the kc_action parameter and in the launcher that receives the result. Both branches read
 * the activity's AuthManager and its context for the client ID, redirect URI and UI language.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.pridalin.android.controller.AuthManager;
import com.pridalin.android.model.entity.AutoLockPeriod;
import com.pridalin.android.util.PhoneUtils;
import com.pridalin.android.view.activity.SignInActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

import plus.fax.android.R;

public final class SignInActionLambda implements Function0 {
    public final int variant;
    public final SignInActivity activity;

    public SignInActionLambda(SignInActivity signInActivity, int i) {
        this.variant = i;
        this.activity = signInActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SignInActivity signInActivity = this.activity;
        switch (this.variant) {
            case 0:
                // The labels are listed in a fixed order, immediately through five hours, so the
                // index of a picked item matches this array's position.
                String[] strArr = {signInActivity.getString(AutoLockPeriod.IMMEDIATELY.getResID()), signInActivity.getString(AutoLockPeriod.IN_MIN.getResID()), signInActivity.getString(AutoLockPeriod.IN_FIVE_MIN.getResID()), signInActivity.getString(AutoLockPeriod.IN_HOUR.getResID()), signInActivity.getString(AutoLockPeriod.IN_FIVE_HOUR.getResID())};
                // DialogActionListener gets code 11 plus the activity and this same array, so it
                // can map a clicked index back to its label. The cancel button has no listener and
                // only dismisses.
                new MaterialAlertDialogBuilder(signInActivity).setTitle(R.string.common_autoLockTime).setItems(strArr, new DialogActionListener(11, signInActivity, strArr)).setNegativeButton(R.string.common_cancel, null).show();
                return unit;
            case 1:
                AuthManager authManager = signInActivity.authManager;
                ActivityResultLauncher manageEmailLauncher = signInActivity.manageEmailLauncher;
                // All four endpoints are built from the current server URL plus
                // "/realms/main/protocol/openid-connect/" and auth, token, registrations or
                // logout. For example, base B gives B/realms/main/protocol/openid-connect/token.
                // AppAuth takes them in that order: authorization, token, registration, end
                // session.
                AuthorizationServiceConfiguration authorizationServiceConfiguration = new AuthorizationServiceConfiguration(Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/auth"), Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/token"), Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/registrations"), Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/logout"));
                // The client ID and redirect URI come from string resources.
                // ResponseTypeValues.CODE requests an authorization-code response, which is then
                // exchanged at the token endpoint.
                AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(authorizationServiceConfiguration, authManager.context.getString(R.string.auth_manager_client_id), ResponseTypeValues.CODE, Uri.parse(authManager.context.getString(R.string.auth_manager_redirect_uri)));
                builder.setScope("openid");
                // ui_locales is set from the device language, so the server's pages can be shown
                // in that language.
                builder.setUiLocales(PhoneUtils.getLanguage(authManager.context));
                // kc_action=UPDATE_EMAIL_WITH_CODE is sent as an extra query parameter on the
                // authorization request.
                builder.setAdditionalParameters(MapsKt.mapOf(new Pair("kc_action", "UPDATE_EMAIL_WITH_CODE")));
                AuthorizationRequest request = builder.build();
                // The intent from the authorization service is started through manageEmailLauncher, so the
                // result arrives at that launcher's callback.
                manageEmailLauncher.launch(authManager.authService.getAuthorizationRequestIntent(request), null);
                return unit;
            default:
                AuthManager authManager2 = signInActivity.authManager;
                ActivityResultLauncher resetPasswordLauncher = signInActivity.resetPasswordLauncher;
                AuthorizationServiceConfiguration authorizationServiceConfiguration2 = new AuthorizationServiceConfiguration(Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/auth"), Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/token"), Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/registrations"), Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/logout"));
                AuthorizationRequest.Builder builder2 = new AuthorizationRequest.Builder(authorizationServiceConfiguration2, authManager2.context.getString(R.string.auth_manager_client_id), ResponseTypeValues.CODE, Uri.parse(authManager2.context.getString(R.string.auth_manager_redirect_uri)));
                // The builder calls come in a different order than in the branch above, which
                // gives the same request because each setter is independent.
                builder2.setUiLocales(PhoneUtils.getLanguage(authManager2.context));
                builder2.setScope("openid");
                // Only this kc_action value, UPDATE_PASSWORD, separates the built request from the
                // email branch.
                builder2.setAdditionalParameters(MapsKt.mapOf(new Pair("kc_action", "UPDATE_PASSWORD")));
                AuthorizationRequest request2 = builder2.build();
                // The result is delivered to resetPasswordLauncher's callback, not to the email
                // launcher's.
                resetPasswordLauncher.launch(authManager2.authService.getAuthorizationRequestIntent(request2), null);
                return unit;
        }
    }
}
