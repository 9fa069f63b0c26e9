/*
 * Reacts to the two switches on the sign-in screen, with the id choosing which one. The two-factor
 * branch redraws its row, then starts an OpenID Connect authorization through the activity's
 * launcher, asking the auth server to configure or remove a one-time-password factor. The
 * biometric branch first checks the device. It then either starts BiometricAuthActivity to enable
 * biometrics, or deletes the user's stored biometric entry and marks biometrics disabled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.biometric.BiometricManager;

import com.pridalin.android.controller.AuthManager;
import com.pridalin.android.model.BiometricProvider;
import com.pridalin.android.model.entity.UserBiometricData;
import com.pridalin.android.model.entity.UserBiometricItem;
import com.pridalin.android.util.PhoneUtils;
import com.pridalin.android.view.activity.BiometricAuthActivity;
import com.pridalin.android.view.activity.SignInActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

import plus.alohikitandroid.widget.ActionItem;
import plus.alohikitandroid.widget.ActionItemSubAction;
import plus.fax.android.R;

public final class SignInToggleAction implements Function1 {
    // 0 handles the two-factor switch, anything else the biometric switch.
    public final int id;
    public final SignInActivity activity;

    public SignInToggleAction(SignInActivity signInActivity, int i) {
        this.id = i;
        this.activity = signInActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        SignInActivity signInActivity = this.activity;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                boolean zBooleanValue = bool.booleanValue();
                ActionItem actionItem = signInActivity.twoFactorItem;
                String string = signInActivity.getString(R.string.common_twoFactorAuthentication);
                SignInToggleAction signInToggleAction = new SignInToggleAction(signInActivity, 0);
                // The row is rebuilt with the negated requested value and a fresh handler with id
                // 0, so a later toggle comes back to this same branch.
                SignInActivity.setupActionItem(actionItem, string, new ActionItemSubAction.Switch(!zBooleanValue, true, signInToggleAction), false, true, null);
                AuthManager authManager = signInActivity.authManager;
                ActivityResultLauncher activityResultLauncher = signInActivity.authLauncher;
                authManager.getClass();
                activityResultLauncher.getClass();
                // All four endpoints derive from one base URL under the main realm: a base B gives
                // B/realms/main/protocol/openid-connect/auth for authorization, and likewise for
                // token, registrations and logout.
                Uri uri = Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/auth");
                Uri uri2 = Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/token");
                Uri uri3 = Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/registrations");
                Uri uri4 = Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/logout");
                AuthorizationServiceConfiguration authorizationServiceConfiguration = new AuthorizationServiceConfiguration(uri, uri2, uri3, uri4);
                Context context = authManager.context;
                String string2 = context.getString(R.string.auth_manager_redirect_uri);
                string2.getClass();
                Uri uri5 = Uri.parse(string2);
                // The redirect URI and client id come from string resources. The request uses the
                // code response type, so the result returned to authLauncher carries an
                // authorization code.
                AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(authorizationServiceConfiguration, context.getString(R.string.auth_manager_client_id), ResponseTypeValues.CODE, uri5);
                builder.setScope("openid");
                builder.setUiLocales(PhoneUtils.getLocaleTag(context));
                // Turning the switch on requests CONFIGURE_TOTP and turning it off requests
                // DEACTIVATE_TOTP, sent as the kc_action extra parameter.
                String str = zBooleanValue ? "CONFIGURE_TOTP" : "DEACTIVATE_TOTP";
                builder.setAdditionalParameters(MapsKt.mapOf(new Pair("kc_action", str)));
                AuthorizationRequest authorizationRequestA = builder.build();
                // The outcome arrives in the launcher's callback in the activity; this method
                // returns before the flow ends.
                activityResultLauncher.launch(authManager.authService.getAuthorizationRequestIntent(authorizationRequestA), null);
                return unit;
            default:
                Boolean zBooleanValue2 = bool;
                BiometricProvider biometricProvider = signInActivity.biometricProvider;
                biometricProvider.getClass();
                // When biometrics are unavailable, the switch is forced off and nothing else
                // happens, not even removal of stored data.
                if (!BiometricProvider.isAvailable()) {
                    signInActivity.setBiometricSwitch(false);
                } else {
                    if (zBooleanValue2.booleanValue()) {
                        BiometricProvider biometricProvider2 = signInActivity.biometricProvider;
                        biometricProvider2.getClass();
                        Context context2 = BiometricProvider.context;
                        // canAuthenticate() returns 0 (BIOMETRIC_SUCCESS) only when authentication
                        // can proceed. Any other code shows a dialog whose positive button is
                        // handled by DialogClickListener id 12, and the switch is turned back off.
                        if (BiometricManager.from(context2).canAuthenticate() != 0) {
                            new MaterialAlertDialogBuilder(signInActivity).setTitle(R.string.auth_biometricAuthentication).setMessage(R.string.permissions_pleaseActivateTouchIdYour).setPositiveButton(R.string.settings_settings, new DialogClickListener(signInActivity, 12)).setNegativeButton(R.string.common_cancel, null).show();
                            signInActivity.setBiometricSwitch(false);
                            return unit;
                        }
                    }
                    if (zBooleanValue2.booleanValue()) {
                        Intent intent = new Intent(signInActivity, BiometricAuthActivity.class);
                        intent.putExtra("isEnableFlow", true);
                        // The activity receives the result of this enable flow under this request code.
                        signInActivity.startActivityForResult(intent, BiometricAuthActivity.REQUEST_CODE);
                    } else {
                        BiometricProvider biometricProvider3 = signInActivity.biometricProvider;
                        String remoteId = signInActivity.user.getRemoteId();
                        biometricProvider3.getClass();
                        // Only an existing entry for the user's remote id is removed; if none
                        // exists, the stored data is left untouched.
                        UserBiometricItem userBiometricItemB = BiometricProvider.findItem(remoteId);
                        if (userBiometricItemB != null) {
                            Context context3 = BiometricProvider.context;
                            SharedPreferences sharedPreferences = context3.getSharedPreferences("UserAuth", 0);
                            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                            UserBiometricData userBiometricData = new UserBiometricData();
                            // The entry is removed from the list returned by getItems. The
                            // remaining list is serialised to JSON with Gson, encrypted with the
                            // provider's cipher and written under AuthInfo in the UserAuth
                            // preferences; apply() writes asynchronously.
                            ArrayList arrayListC = BiometricProvider.getItems();
                            arrayListC.remove(userBiometricItemB);
                            userBiometricData.userBiometricDataList = arrayListC;
                            editorEdit.putString("AuthInfo", BiometricProvider.cipher.encrypt(new Gson().toJson(userBiometricData)));
                            editorEdit.apply();
                        }
                    }
                    // Disabling is recorded on the activity whether or not an entry was found;
                    // enabling is left to the result of BiometricAuthActivity.
                    if (!zBooleanValue2.booleanValue()) {
                        signInActivity.setBiometricEnabled(false);
                    }
                }
                return unit;
        }
    }
}
