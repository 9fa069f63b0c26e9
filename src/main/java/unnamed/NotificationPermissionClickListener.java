/*
 * Click handler for the onboarding intro step. Action 0 moves the parent onboarding host to its
 * next step when notifications need no request or are already granted. On Android 13 and later
 * without the grant, it instead stores a pending permission check and asks the hosting
 * BaseActivity for POST_NOTIFICATIONS. Every other action opens the upgrade plan screen.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.fragment.OnBoardingHostBottomSheetFragment;
import com.pridalin.android.view.fragment.OnBoardingStepIntroBottomSheetFragment;
import com.pridalin.android.view.fragment.PendingPermissionCheck;

public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final int action;
    public final OnBoardingStepIntroBottomSheetFragment fragment;

    public NotificationPermissionClickListener(OnBoardingStepIntroBottomSheetFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    BaseActivity activity = null;
                    OnBoardingHostBottomSheetFragment host = null;
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (Android 13).
                    // Below that nothing is requested and the step advances straight away.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // 0 is PackageManager.PERMISSION_GRANTED. requireContext throws
                        // IllegalStateException if the fragment is not attached.
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                                "android.permission.POST_NOTIFICATIONS") == 0) {
                            Fragment parentFragment = fragment.getParentFragment();
                            // When the parent is missing or is not the onboarding host, host stays
                            // null and the click has no effect.
                            if (parentFragment instanceof OnBoardingHostBottomSheetFragment) {
                                host = (OnBoardingHostBottomSheetFragment) parentFragment;
                            }
                            if (host != null) {
                                host.goToNextStep();
                            }
                        } else {
                            // Stored on the fragment before the request is made. A repeat click
                            // replaces the earlier check instead of adding another.
                            fragment.pendingPermissionCheck =
                                    new PendingPermissionCheck(fragment);
                            FragmentActivity hostActivity = fragment.requireActivity();
                            // If the activity is not a BaseActivity, the pending check is still
                            // stored but no permission request is made.
                            if (hostActivity instanceof BaseActivity) {
                                activity = (BaseActivity) hostActivity;
                            }
                            if (activity != null) {
                                activity.getPermission("android.permission.POST_NOTIFICATIONS");
                            }
                        }
                    } else {
                        Fragment parentFragment = fragment.getParentFragment();
                        if (parentFragment instanceof OnBoardingHostBottomSheetFragment) {
                            host = (OnBoardingHostBottomSheetFragment) parentFragment;
                        }
                        if (host != null) {
                            host.goToNextStep();
                        }
                    }
                    return;
                }
            // Action 1 and any other value behave the same.
            case 1:
                OnBoardingStepIntroBottomSheetFragment.openUpgradePlan(fragment);
                return;
            default:
                OnBoardingStepIntroBottomSheetFragment.openUpgradePlan(fragment);
                return;
        }
    }
}
