/*
 * Feeds one overlay presenter from several update streams, with the integer action fixed at
 * construction deciding how the single argument is read. Actions 0 and 2 both call c with a set
 * size and an overlay state, each taking one of the pair from the argument and the other from the
 * presenter's current flow value, so a change to either recomputes with the latest pair. Action 1
 * reacts to a new app config, and every other action handles activity lifecycle events by updating
 * k and l and detaching overlay roots. Each call returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.data.IntercomDataLayer;
import io.intercom.android.sdk.m5.data.IntercomEvent;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.OverlayState;
import io.intercom.android.sdk.overlay.OverlayPresenter;
import io.intercom.android.sdk.utilities.ViewUtils;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import plus.fax.android.R;

/**
 * Callback for the overlay presenter; {@code action} selects which update it handles.
 */
public final class OverlayStateCallback implements Function1 {
    public OverlayStateCallback(final OverlayPresenter overlayPresenter, final int action) {
        this.action = action;
        this.presenter = overlayPresenter;
    }

    @Override
    public final Object invoke(final Object o) {
        final int action = this.action;
        final Unit unit = Unit.INSTANCE;
        final OverlayPresenter presenter = this.presenter;
        switch (action) {
            case 2: {
                final OverlayState overlayState = (OverlayState) o;
                // The state is the argument, and the count is the size of the set currently held
                // in i.p.
                presenter.c(((Set)presenter.i.p.getValue()).size(), overlayState);
                return unit;
            }
            case 1: {
                final AppConfig appConfig = (AppConfig) o;
                final IntercomDataLayer dataLayer = presenter.i;
                final Intercom.Visibility launcherVisibility = ((OverlayState)dataLayer.l.getValue()).getLauncherVisibility();
                final StateFlow<OverlayState> stateFlow = dataLayer.l;
                final Intercom.Visibility inAppNotificationsVisibility = ((OverlayState)stateFlow.getValue()).getInAppNotificationsVisibility();
                final List<Conversation> conversations = ((OverlayState)stateFlow.getValue()).getConversations();
                final Activity resumedHostActivity = ((OverlayState)stateFlow.getValue()).getResumedHostActivity();
                // The checks run left to right, so isFinishing, isDestroyed and f are only reached
                // for a non-null activity. A missing, finishing or destroyed activity, or f
                // returning false, takes the first branch.
                if (resumedHostActivity == null || resumedHostActivity.isFinishing() || resumedHostActivity.isDestroyed() || !presenter.f(conversations, inAppNotificationsVisibility, launcherVisibility, resumedHostActivity)) {
                    presenter.a.b((AppConfig)presenter.d.get());
                } else {
                    // Otherwise the activity's root view group from a is handed, together with a
                    // DispatchRunnable4 of action 7, to ViewUtils.a.
                    final ViewGroup rootGroup = presenter.a(resumedHostActivity);
                    ViewUtils.a(rootGroup, new DispatchRunnable4(presenter, 7, resumedHostActivity, rootGroup));
                }
                return unit;
            }
            case 0: {
                final Set set = (Set) o;
                // This mirrors action 2: the set size comes from the argument and the state from
                // the current value of i.l.
                presenter.c(set.size(), (OverlayState)presenter.i.l.getValue());
                return unit;
            }
            default: {
                // Track the paused and attached host activities and detach the overlay when they go away
                final IntercomEvent intercomEvent = (IntercomEvent) o;
                // These values are read before any branch updates k or l, so the comparisons below
                // use the previous ones.
                final Activity pausedActivity = presenter.k;
                final Activity attachedActivity = presenter.l;
                if (intercomEvent instanceof IntercomEvent.ActivityReadyForViewAttachment) {
                    final Activity readyActivity = ((IntercomEvent.ActivityReadyForViewAttachment)intercomEvent).a;
                    // When a different activity becomes ready, the one still held in k has its
                    // overlay root passed to b on that activity's own UI thread; if the same
                    // activity comes back, its view is kept.
                    if (readyActivity != pausedActivity) {
                        if (pausedActivity != null) {
                            final View viewById = pausedActivity.findViewById(R.id.intercom_overlay_root);
                            pausedActivity.runOnUiThread(new io.intercom.android.sdk.overlay.b(presenter, viewById, pausedActivity));
                        }
                    }
                    presenter.l = readyActivity;
                    presenter.k = null;
                } else if (intercomEvent instanceof IntercomEvent.ActivityPaused) {
                    // A pause records the activity in k and empties l.
                    presenter.k = ((IntercomEvent.ActivityPaused)intercomEvent).a;
                    presenter.l = null;
                } else if (intercomEvent instanceof IntercomEvent.ActivityStopped) {
                    // Only a stop of the same activity recorded in k triggers removal; a stop of
                    // any other activity changes nothing.
                    if (((IntercomEvent.ActivityStopped)intercomEvent).a == pausedActivity) {
                        if (pausedActivity != null) {
                            final View viewById2 = pausedActivity.findViewById(R.id.intercom_overlay_root);
                            pausedActivity.runOnUiThread(new io.intercom.android.sdk.overlay.b(presenter, viewById2, pausedActivity));
                        }
                        presenter.k = null;
                    }
                } else if (intercomEvent instanceof IntercomEvent.AppEnteredBackground) {
                    // A null token clears every pending callback and message before both tracked
                    // activities' roots are passed to b and both slots are cleared; events of any
                    // other type fall through unchanged.
                    presenter.e.removeCallbacksAndMessages((Object)null);
                    if (pausedActivity != null) {
                        final View viewById3 = pausedActivity.findViewById(R.id.intercom_overlay_root);
                        pausedActivity.runOnUiThread(new io.intercom.android.sdk.overlay.b(presenter, viewById3, pausedActivity));
                    }
                    if (attachedActivity != null) {
                        final View viewById4 = attachedActivity.findViewById(R.id.intercom_overlay_root);
                        attachedActivity.runOnUiThread(new io.intercom.android.sdk.overlay.b(presenter, viewById4, attachedActivity));
                    }
                    presenter.k = null;
                    presenter.l = null;
                }
                return unit;
            }
        }
    }

    /**
     * Picks the switch branch, and with it the expected argument type.
     */
    public final int action;
    public final OverlayPresenter presenter;
}
