/*
 * Signs the user in with a Facebook login and reports the outcome to the caller through result
 * codes. onCreate starts the Facebook login, and a successful login sends the access token to
 * AccountManager.signIn. A successful sign-in returns RESULT_OK, or 22 for an unverified phone on
 * an account that is not a corporate member. When sign-in fails with status 401, the email is
 * fetched from the Graph API and the profile data is returned with code 123. Two-factor validation
 * opens TwoFactorAuthenticationActivity under request code 4, and onActivityResult forwards that
 * result. onActivityResult must also pass every result to callbackManager so the login callback
 * fires.
 */
package com.pridalin.android.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.pridalin.android.controller.AccountManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.rest.RetrofitUtil;
import com.pridalin.android.rest.exception.TwoFactorEnforceException;
import com.pridalin.android.rest.exception.TwoFactorValidateException;
import com.pridalin.android.rest.model.entity.ErrorContract;
import com.pridalin.android.rest.model.entity.RestError;
import com.pridalin.android.view.util.UIUtils;

import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import plus.fax.android.R;

import retrofit2.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInWithFacebookActivity extends BaseActivity {

    /**
     * Receives the results forwarded from onActivityResult and dispatches them to the login
     * callback registered in onCreate.
     */
    private CallbackManager callbackManager;
    private AccountManager accountManager;
    /**
     * Set by completeFacebookLogin just before returnProfileResult puts it into the result intent.
     */
    private String email;

    //--------------------------------------------------------------------------------------------------------------------------------
    // Lifecycle
    //--------------------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized before CallbackManager and LoginManager are used further down.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setActivityAnimation(ActivityAnimation.FADE_IN);
        setContentView(R.layout.activity_sign_in_with_facebook);
        ButterKnife.inject(this);
        accountManager = AccountManager.getInstance(this);

        callbackManager = CallbackManager.Factory.create();

        FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                signInWithToken(result.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                // Finishing without calling setResult leaves Android's default result,
                // RESULT_CANCELED.
                finish();
            }

            @Override
            public void onError(FacebookException e) {
                String errorMessage = getString(R.string.sorry_something_went_wrong);
                // Any login error shows the same generic message; the screen then closes after the
                // delay in showErrorAndExit.
                showErrorAndExit(errorMessage);
            }
        };

        new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {

            }
        };
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        // The callback is registered on the same callbackManager that onActivityResult feeds, so
        // the login result started on the line above reaches it.
        loginManager.registerCallback(callbackManager, callback);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    //--------------------------------------------------------------------------------------------------------------------------------
    // Private
    //--------------------------------------------------------------------------------------------------------------------------------

    private void completeFacebookLogin(String provideToken) {
        // When checkConnection returns true, nothing is fetched and the screen stays open.
        if (checkConnection())
            return;

        addRxSubscription(
                fetchFacebookEmail()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(email -> {
                            this.email = email;
                            returnProfileResult(provideToken);
                        }, throwable -> {
                            throwable.printStackTrace();
                            setResult(2222);
                            finish();
                        })
        );

    }

    /**
     * Shows the message as an alert crouton, then finishes with RESULT_CANCELED after 1500 ms,
     * which gives the message time to appear before the screen closes.
     */
    private void showErrorAndExit(String errorMessage) {
        makeCrouton(errorMessage, Style.ALERT);
        new Handler().postDelayed(() -> {
            setResult(RESULT_CANCELED);
            finish();
        }, 1500);
    }

    private void startTwoFactorAuth(String errorMessage) {
        Intent twoFactorAuthIntent = new Intent(this, TwoFactorAuthenticationActivity.class);
        twoFactorAuthIntent.putExtra(SignInActivity.EXTRA_MESSAGE, errorMessage);
        // Request code 4 is the value onActivityResult checks to forward the two-factor outcome.
        startActivityForResult(twoFactorAuthIntent, 4);
    }

    private void signInWithToken(String token) {
        // Signs in with provider "facebook" and the Facebook access token; the third argument is
        // passed as null.
        addRxSubscription(accountManager.signIn("facebook", token, null)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        user -> {
                            // Result 22 requires the phone verification status to be exactly
                            // "unverified" and the account type to be missing or different from
                            // the corporate member value; any other user, including null, gives
                            // RESULT_OK.
                            if (user != null && user.getVerificationStatus() != null && user.getVerificationStatus().getPhone() != null
                                    && user.getVerificationStatus().getPhone().equals("unverified") && (user.getAccount_type() == null
                                    || !user.getAccount_type().equals(UserProvider.AccountType.CORPORATE_MEMBER.getValue()))) {
                                setResult(22);
                            } else {
                                setResult(RESULT_OK);
                            }
                            finish();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // Starts from the general message for the throwable; the branches
                            // below may replace it, and an empty string means no message is shown
                            // and the screen is not closed here.
                            String errorMessage = getGeneralErrorMessage(throwable);
                            if (throwable instanceof TwoFactorValidateException) {
                                // The exception's message is passed to the two-factor screen,
                                // whose result later comes back through onActivityResult.
                                startTwoFactorAuth(throwable.getMessage());
                                errorMessage = "";
                            } else if (throwable instanceof TwoFactorEnforceException) {
                                // When two-factor authentication is enforced, the account is
                                // signed out and no error is shown.
                                accountManager.signOut(this, true);
                                errorMessage = "";
                            } else if (throwable instanceof HttpException) {
                                HttpException exception = (HttpException) throwable;
                                try {
                                    int statusCode = RetrofitUtil.getStatusCode(exception);
                                    RestError restError = RetrofitUtil.getRestError(exception);
                                    // Status 503 is replaced with the service-down message.
                                    if (statusCode == 503) {
                                        errorMessage = getString(R.string.service_temporarily_down);
                                    } else if (statusCode == 401) {
                                        // Status 401 switches to the profile flow: the email is
                                        // fetched and profile data is returned with code 123. The
                                        // early return skips the error display.
                                        completeFacebookLogin(token);
                                        return;
                                    } else if (statusCode == 333) {
                                        Intent intent = new Intent();
                                        intent.putExtra("extra_force_update_message", restError.getMessage());
                                        intent.putExtra("extra_force_update_link", restError.getLink());
                                        setResult(33, intent);
                                        finish();
                                        return;
                                    } else if (statusCode == 403) {
                                        // For status 403, two reasons get their own messages; any
                                        // other reason keeps the general message.
                                        if (restError.getReason().equals(ErrorContract.CORPORATE_MEMBER_HAS_NOT_SIGNED_UP))
                                            errorMessage = getString(R.string.please_signup_using_the_invitation);
                                        else if (restError.getReason().equals(ErrorContract.ACCOUNT_IS_DISABLED_BY_ADMIN))
                                            errorMessage = getString(R.string.your_account_has_been_disabled_contact_admin);
                                    }
                                } catch (IOException e) {
                                    // If the status or error body cannot be read, the general
                                    // message is kept and shown.
                                    e.printStackTrace();
                                }
                            }
                            if (!"".equals(errorMessage)) {
                                showErrorAndExit(errorMessage);
                            }
                        }));
    }

    /**
     * Emits the email from the Graph API "me" request for the current access token, or emits an
     * error when the response has no JSON or no email field. The request is built when this method
     * is called, and executeAndWait blocks, which is why completeFacebookLogin subscribes on the
     * io scheduler.
     */
    private Observable<String> fetchFacebookEmail() {
        return Observable
                .just(GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), null))
                .flatMap(request -> {
                    Bundle parameters = new Bundle();
                    // Several profile fields are requested, but only "email" is read from the
                    // response.
                    parameters.putString("fields", "id,name,email,gender, birthday,first_name,last_name");
                    request.setParameters(parameters);
                    JSONObject jsonObject = request.executeAndWait().getJSONObject();
                    String email = null;

                    if (jsonObject != null) {
                        try {
                            email = jsonObject.getString("email");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    if (email != null) {
                        return Observable.just(email);
                    } else {
                        return Observable.error(new RuntimeException("Can not get Email"));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For the two-factor request, RESULT_OK passes through and any other code becomes
        // RESULT_CANCELED; the screen then finishes and UIUtils.closeAll runs.
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
            UIUtils.closeAll(this);
        }

        // Runs for every request code so the Facebook SDK still receives its own login result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the Facebook profile data and the given token to the caller.
     */
    public void returnProfileResult(String provideToken) {
        // Without a current Facebook profile, the screen finishes with 2222 and no data.
        final Profile profile = Profile.getCurrentProfile();
        if (profile != null) {
            final Uri uri = profile.getProfilePictureUri(250, 250);
            Intent data = new Intent();
            data.putExtra("given_name", profile.getFirstName());
            data.putExtra("family_name", profile.getLastName());
            data.putExtra("email", email);
            if (uri != null) {
                // The picture URI is for a 250 by 250 image and is added only when the profile
                // provides one.
                data.putExtra("pictureUri", uri.toString());
            }
            data.putExtra("providerToken", provideToken);
            data.putExtra("provider", "facebook");
            // Result 123 carries the first and last names, the fetched email, the provider token
            // and the provider name "facebook".
            setResult(123, data);
            finish();
        } else {
            setResult(2222);
            finish();
        }
    }
}
