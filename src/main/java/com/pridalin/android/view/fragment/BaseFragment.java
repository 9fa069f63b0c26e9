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
}
