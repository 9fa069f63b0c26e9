/*
 * Click handler for the sign-up and sign-in buttons on the auth screen, chosen by mode. Each
 * branch records which flow started, shows the host activity's loading indicator, builds an
 * AppAuth authorization-code request against the auth server using the client ID and redirect URI
 * from resources, and launches the service's request intent through the fragment's result
 * launcher.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.pridalin.android.controller.AuthManager;
import com.pridalin.android.util.PhoneUtils;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.fragment.AuthFragment;

import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

import plus.fax.android.R;

public final class LoginClickListener implements View.OnClickListener {
    public final AuthFragment fragment;
    public final int mode;

    public LoginClickListener(AuthFragment authFragment, int mode) {
        this.mode = mode;
        this.fragment = authFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AuthFragment authFragment = this.fragment;
        switch (i) {
            case 0:
                // sign-up: starts the flow at the registration endpoint
                authFragment.isSignUp = true;
                // requireActivity throws if the fragment is detached, and the cast below assumes
                // the host activity is a BaseActivity.
                FragmentActivity requireActivity = authFragment.requireActivity();
                requireActivity.getClass();
                ((BaseActivity) requireActivity).showLoadingProgress(true);
                AuthManager authManager = authFragment.authManager;
                // These getClass() calls throw NullPointerException if the manager or the launcher
                // is null, before any request is built.
                authManager.getClass();
                ActivityResultLauncher activityResultLauncher = authFragment.authLauncher;
                activityResultLauncher.getClass();
                // Compared with sign-in, only the first endpoint differs: registration replaces
                // authorization, while the token and logout endpoints are the same. The third
                // argument, AppAuth's registration-endpoint slot, is null. The request asks for a
                // code response, a login hint from PhoneUtils and the openid, profile and email
                // scopes.
                AuthorizationRequest authorizationRequest = new AuthorizationRequest.Builder(new AuthorizationServiceConfiguration(Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/registrations"), Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/token"), null, Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/logout")), authManager.context.getString(R.string.auth_manager_client_id), ResponseTypeValues.CODE, Uri.parse(authManager.context.getString(R.string.auth_manager_redirect_uri))).setLoginHint(PhoneUtils.getLoginHint(authManager.context)).setScope("openid profile email").build();
                // The intent comes from the manager's authorization service, and the null second
                // argument launches it without activity options.
                activityResultLauncher.launch(authManager.authService.getAuthorizationRequestIntent(authorizationRequest), null);
                return;
            default:
                // sign-in: starts the flow at the authorization endpoint
                authFragment.isSignUp = false;
                FragmentActivity requireActivity2 = authFragment.requireActivity();
                requireActivity2.getClass();
                ((BaseActivity) requireActivity2).showLoadingProgress(true);
                AuthManager authManager2 = authFragment.authManager;
                authManager2.getClass();
                ActivityResultLauncher activityResultLauncher2 = authFragment.authLauncher;
                activityResultLauncher2.getClass();
                // Sign-in builds the same request as sign-up except for the first endpoint, so any
                // change to the client ID, redirect URI, scopes or login hint has to be made in
                // both branches.
                AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/auth"), Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/token"), null, Uri.parse(AuthManager.getAuthServerUrl() + "/realms/main/protocol/openid-connect/logout"));
                Context context = authManager2.context;
                String loginHint = PhoneUtils.getLoginHint(context);
                AuthorizationRequest authorizationRequest2 = new AuthorizationRequest.Builder(configuration, context.getString(R.string.auth_manager_client_id), ResponseTypeValues.CODE, Uri.parse(context.getString(R.string.auth_manager_redirect_uri))).setLoginHint(loginHint).setScope("openid profile email").build();
                // The launch is the same as in the sign-up branch: the service's request intent
                // with no activity options.
                activityResultLauncher2.launch(authManager2.authService.getAuthorizationRequestIntent(authorizationRequest2), null);
                return;
        }
    }
}
