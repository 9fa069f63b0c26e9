package com.pridalin.android.view.activity;

import android.content.Intent;

import rx.Subscriber;

/**
 * Result of the outbox that MyFaxOutboxAction loads for an account without a number: the loading
 * ends and the home screen's archive opens on the outbox (as the widget's outbox button does); a
 * failed load is shown.
 */
public final class MyFaxActivity$3 extends Subscriber<Object> {
    public final MyFaxActivity activity;

    public MyFaxActivity$3(MyFaxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleted() {
        activity.showLoadingProgress(false);
    }

    @Override
    public final void onError(Throwable e) {
        activity.showLoadingProgress(false);
        activity.showAlohiSnackbar(activity.getGeneralErrorMessage(e));
    }

    @Override
    public final void onNext(Object container) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setAction("ACTION_OUTBOX");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
