/*
 * Runs one deferred action on a stored target, with the tag chosen at construction deciding what
 * the target is cast to and what is done to it: a back press through an activity's
 * OnBackPressedDispatcher, re-enabling paging and refreshing a list, a profile refresh, a view
 * invalidation, starting back-callback listening, or closing a Java stream. Tags not listed in the
 * switch, and tag 4, do nothing.
 */
package unnamed;


import androidx.media3.ui.PlayerView;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.view.activity.MyFaxActivity;
import com.pridalin.android.view.activity.NotificationSettingsActivity;
import com.pridalin.android.view.activity.SelectNumberTypeActivity;
import com.pridalin.android.view.activity.SignInActivity;
import com.pridalin.android.view.fragment.PaymentFragment;
import com.pridalin.android.view.fragment.ProfileFragment;
import com.pridalin.android.view.widget.LoadMoreHelper;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public final class DispatchRunnable implements Runnable {
    public final int tag;
    public final Object target;

    /**
     * The target's runtime type must match what the tag's branch casts to, or run throws
     * ClassCastException; for example tag 12 needs a ProfileFragment.
     */
    public DispatchRunnable(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 4:
                // Posted once by ApplicationClass on the first activity resume (it sets
                // startupScheduled first); the start-up work itself runs in onCreate, so nothing
                // is left to do here.
                ApplicationClass applicationClass = (ApplicationClass) obj;
                return;
            case 5:
                ((MyFaxActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                ((MaterialBackOrchestrator) obj).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 7:
                ((NotificationSettingsActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 8:
                PaymentFragment paymentFragment = (PaymentFragment) obj;
                // Resets the load-more helper so it can request the next page again, then tells
                // the adapter its whole data set changed; any exception inside this block, such as
                // a null adapter, is only printed.
                try {
                    LoadMoreHelper loadMoreHelper = paymentFragment.loadMoreHelper;
                    // loadMoreHelper may be null, in which case only the adapter notification
                    // runs.
                    if (loadMoreHelper != null) {
                        loadMoreHelper.enabled = true;
                        loadMoreHelper.loadRequested = false;
                    }
                    paymentFragment.adapter.notifyDataSetChanged();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 10:
                ((PlayerView) obj).invalidate();
                return;
            case 12:
                ((ProfileFragment) obj).refreshData(true);
                return;
            case 15:
                ((SelectNumberTypeActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 17:
                ((SignInActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            // Tags 20, 21, 22 and 25 close an IntStream, DoubleStream, LongStream or Stream
            // respectively, which runs any close handlers registered on that stream.
            case 20:
                ((IntStream) obj).close();
                return;
            case 21:
                ((DoubleStream) obj).close();
                return;
            case 22:
                ((LongStream) obj).close();
                return;
            case 25:
                ((Stream) obj).close();
                return;
        }
    }
}
