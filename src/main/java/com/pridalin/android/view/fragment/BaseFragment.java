package com.pridalin.android.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridalin.android.view.activity.BaseActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens hosted in an activity: it owns the fragment's Rx subscriptions, which
 * end with the fragment, and passes loading and message calls to the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment {
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    private boolean loadingInProgress;

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }

    public void showLoadingProgress(boolean show) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingProgress(show);
        }
    }

    public void showAlohiSnackbar(String message) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showAlohiSnackbar(message);
        }
    }

    /** Shows or hides the host's loading overlay and keeps whether a load is running. */
    public void setLoading(boolean loading) {
        loadingInProgress = loading;
        showLoadingProgress(loading);
    }

    public boolean isLoadingInProgress() {
        return loadingInProgress;
    }

    /** The message for a failed request as the host words it; null without a BaseActivity host. */
    public String getErrorMessage(Throwable error) {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseActivity ? ((BaseActivity) activity).getGeneralErrorMessage(error) : null;
    }

    /** Shows the message, when there is one. */
    public void showError(String message) {
        if (message != null) {
            showAlohiSnackbar(message);
        }
    }
}
