/*
 * Routes results back to a BlacklistInnerFragment. As a FragmentResultListener it requests a sync
 * when a result reports an update, ignoring variant. As an RxJava Action1 it handles either the
 * availability of the add-to-blacklist offering or the error from fetching it, depending on
 * variant. Both roles act on the same fragment reference.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.BlacklistInnerFragment;

import rx.functions.Action1;

import timber.log.Timber;

public final class BlacklistResultHandler implements FragmentResultListener, Action1 {
    public final BlacklistInnerFragment fragment;
    // 1 handles the offering availability, anything else handles its error
    public final int variant;

    public BlacklistResultHandler(BlacklistInnerFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // A bundle without result_updated counts as false, so nothing happens.
        if (bundle.getBoolean("result_updated", false)) {
            this.fragment.onSyncRequested();
        }
    }

    @Override // rx.functions.Action1
    public void call(Object value) {
        switch (this.variant) {
            case 1:
                GraphQLCustomerBridge.FeatureAvailability featureAvailability = (GraphQLCustomerBridge.FeatureAvailability) value;
                // AVAILABLE opens the add sheet and PROMOTED opens the upgrade screen tagged with
                // its source; any other value, null included, does nothing.
                if (featureAvailability == GraphQLCustomerBridge.FeatureAvailability.AVAILABLE) {
                    this.fragment.showAddToBlacklistSheet();
                    return;
                } else if (featureAvailability == GraphQLCustomerBridge.FeatureAvailability.PROMOTED) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    Intent intent = new Intent(this.fragment.requireContext(), UpgradePlanActivity.class);
                    intent.putExtra("EXTRA_SCREEN_SOURCE", "blacklist_promoted");
                    this.fragment.startActivity(intent);
                    return;
                } else {
                    return;
                }
            default:
                // After logging, the add sheet is shown anyway, so a failed availability check
                // ends on the same path as AVAILABLE.
                Timber.e((Throwable) value, "Error while fetching blacklist offering availability");
                this.fragment.showAddToBlacklistSheet();
                return;
        }
    }
}
