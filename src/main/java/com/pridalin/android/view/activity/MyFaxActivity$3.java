package com.pridalin.android.view.activity;

import android.content.Intent;

import com.pridalin.android.view.entity.ArchiveContainer;

import rx.Subscriber;
import timber.log.Timber;

/**
 * The outbox that MyFaxOutboxAction loads for an account without a number: once it is loaded, the
 * home screen's archive opens at the outbox (as the widget's outbox button does).
 */
public final class MyFaxActivity$3 extends Subscriber<ArchiveContainer> {
    private final MyFaxActivity activity;

    public MyFaxActivity$3(MyFaxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ArchiveContainer container) {
        activity.showLoadingProgress(false);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setAction("ACTION_OUTBOX");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        activity.showLoadingProgress(false);
        Timber.d(e, "Loading the outbox failed");
        activity.showAlohiSnackbar(activity.getGeneralErrorMessage(e));
    }

    @Override
    public void onCompleted() {
    }
}
