/*
 * Signs the OneDrive account out once MSAL has built its single-account application: the created
 * application goes straight to signOut, and each path (signed out, sign-out failure, creation
 * failure) ends only in a debug log, with nothing returned to the caller or retried.
 */
package com.pridalin.android.view.activity;

import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import timber.log.Timber;

/**
 * OneDrive's sign-out at logout: once MSAL's single-account application (R.raw.auth_config_one_drive)
 * is created, its signed-in account is signed out. The outcome is only logged.
 */
public final class OneDriveActivity$Companion$signOut$1 implements IPublicClientApplication.ISingleAccountApplicationCreatedListener {

    @Override
    public void onCreated(ISingleAccountPublicClientApplication application) {
        // Sign-out needs the created application, so it can only start inside this callback.
        application.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
            @Override
            public void onSignOut() {
                Timber.d("OneDrive: signed out");
            }

            @Override
            public void onError(MsalException exception) {
                Timber.d(exception, "OneDrive: sign-out failed");
            }
        });
    }

    @Override
    public void onError(MsalException exception) {
        // Creation failed, so no sign-out is attempted.
        Timber.d(exception, "OneDrive: MSAL application not created");
    }
}
