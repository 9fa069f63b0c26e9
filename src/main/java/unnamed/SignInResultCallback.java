/*
 * Handles the results of three AppAuth flows started from SignInActivity, selected by flowType.
 * Each branch hides the loading progress, reads the returned Intent and reports success or failure
 * to a SignInCallbackHandler built for that flow. An AuthorizationResponse in the Intent counts as
 * success with no message. Otherwise the failure message is the AuthorizationException description
 * or a flow-specific fallback. The three branches differ only in handler mode and fallback text.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pridalin.android.view.activity.SignInActivity;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;

public final class SignInResultCallback implements ActivityResultCallback {
    public final int flowType;
    public final SignInActivity activity;

    public SignInResultCallback(SignInActivity signInActivity, int i) {
        this.flowType = i;
        this.activity = signInActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent intent;
        String message;
        // flowType 0 pairs with handler mode 2 and the password fallback, 1 with mode 1 and the
        // email fallback, and any other value with mode 0 and the 2FA fallback.
        switch (this.flowType) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                SignInActivity signInActivity = this.activity;
                // Progress is hidden before the Intent is checked, so it is cleared even when the
                // flow returns no data.
                signInActivity.showLoadingProgress(false);
                intent = result.getData();
                if (intent != null) {
                    SignInCallbackHandler handler = new SignInCallbackHandler(signInActivity, 2);
                    AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
                    AuthorizationException exception = AuthorizationException.fromIntent(intent);
                    // A response takes precedence, so if both a response and an exception are
                    // present, success is reported.
                    if (response != null) {
                        handler.invoke(Boolean.TRUE, null);
                    } else {
                        // The fixed message is used when there is no exception or its description is null.
                        if (exception == null || (message = exception.errorDescription) == null) {
                            message = "Password update failed";
                        }
                        handler.invoke(Boolean.FALSE, message);
                    }
                    return;
                }
                // A null Intent ends the callback without calling any handler, so neither success
                // nor failure is reported.
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) obj;
                SignInActivity signInActivity = this.activity;
                signInActivity.showLoadingProgress(false);
                intent = result.getData();
                if (intent != null) {
                    SignInCallbackHandler handler = new SignInCallbackHandler(signInActivity, 1);
                    AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
                    AuthorizationException exception = AuthorizationException.fromIntent(intent);
                    if (response != null) {
                        handler.invoke(Boolean.TRUE, null);
                    } else {
                        // For example, no response plus an exception whose errorDescription is
                        // null reports FALSE with "Email update failed"; a non-null description is
                        // passed through unchanged.
                        if (exception == null || (message = exception.errorDescription) == null) {
                            message = "Email update failed";
                        }
                        handler.invoke(Boolean.FALSE, message);
                    }
                    return;
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                SignInActivity signInActivity = this.activity;
                signInActivity.showLoadingProgress(false);
                intent = result.getData();
                if (intent != null) {
                    SignInCallbackHandler handler = new SignInCallbackHandler(signInActivity, 0);
                    AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
                    AuthorizationException exception = AuthorizationException.fromIntent(intent);
                    if (response != null) {
                        handler.invoke(Boolean.TRUE, null);
                    } else {
                        if (exception == null || (message = exception.errorDescription) == null) {
                            message = "2FA configuration failed";
                        }
                        handler.invoke(Boolean.FALSE, message);
                    }
                    return;
                }
                return;
            }
        }
    }
}
