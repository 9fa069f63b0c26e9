package com.pridalin.android.view.activity;

import com.pridalin.android.rest.model.entity.GetSMSTokenResponse;

import plus.fax.android.R;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Result of a "resend the code" request (ViewClickHandler kind 13): ends the progress and frees
 * the activity's resendGuard for the next tap; a refused or failed request is reported.
 */
public final class VerifyPhoneActivity$resendVerificationCode$1 extends Subscriber<GetSMSTokenResponse> {
    public final VerifyPhoneActivity activity;

    public VerifyPhoneActivity$resendVerificationCode$1(VerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        Timber.d(e, "Error when requesting a new verification code");
        activity.showLoadingProgress(false);
        activity.resendGuard.release();
        activity.showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong);
    }

    @Override
    public final void onNext(GetSMSTokenResponse response) {
        activity.showLoadingProgress(false);
        activity.resendGuard.release();
        // A reason means the back end refused to send the code.
        if (response != null && response.reason != null) {
            activity.showAlohiSnackbar(R.string.errors_sorrySomethingWentWrong);
        }
    }
}
