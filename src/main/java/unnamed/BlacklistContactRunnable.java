/*
 * Two-step UI action run after a contact is added to the blacklist. The first run closes an open
 * PDF viewer sheet and posts a second instance of this runnable on the window's decor view. That
 * second instance shows a success snackbar whose undo action goes to BlacklistAddClickListener.
 * The constructor's parameter order picks the step: fragment first gives mode 0, activity first
 * gives mode 1. The three strings pass unchanged through both steps to the undo listener.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.fragment.AddToBlacklistBottomSheetFragment;
import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment;
import com.pridalin.android.view.util.AlohiSnackbarPresenter;

import plus.fax.android.R;

public final class BlacklistContactRunnable implements Runnable {
	// 0: dismiss the PDF viewer sheet and schedule the snackbar; otherwise show the snackbar
	public final int mode;
	private final BaseActivity activity;
	private final AddToBlacklistBottomSheetFragment fragment;
	private final String first;
	private final String second;
	private final String third;

	public BlacklistContactRunnable(AddToBlacklistBottomSheetFragment addToBlacklistBottomSheetFragment, BaseActivity baseActivity, String str, String str2, String str3) {
		this.mode = 0;
		this.fragment = addToBlacklistBottomSheetFragment;
		this.activity = baseActivity;
		this.first = str;
		this.second = str2;
		this.third = str3;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.mode) {
			case 0:
                BaseActivity baseActivity = this.activity;
                // The tag lookup may find nothing or a fragment of another type; either case
                // leaves viewerFragment null and skips the dismissal.
                Fragment existingFragment = baseActivity.getSupportFragmentManager().findFragmentByTag("PDFViewerFaxBottomSheetFragment");
                PDFViewerFaxBottomSheetFragment viewerFragment = existingFragment instanceof PDFViewerFaxBottomSheetFragment ? (PDFViewerFaxBottomSheetFragment) existingFragment : null;
                if (viewerFragment != null && viewerFragment.isAdded()) {
                    // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss
                    // raises once the activity has saved its state.
                    viewerFragment.dismissAllowingStateLoss();
                }
                Window window = baseActivity.getWindow();
                View decorView = window != null ? window.getDecorView() : null;
                if (decorView != null) {
                    // Swapping the first two arguments selects the snackbar constructor, and the
                    // 180 ms delay lets the sheet dismissal run first; with no window or decor
                    // view the snackbar is never shown.
                    decorView.postDelayed(new BlacklistContactRunnable(baseActivity, this.fragment, this.first, this.second, this.third), 180L);
                }
                return;
			default:
                BaseActivity baseActivity2 = this.activity;
				// The snackbar anchors to the view with id anchor_crouton, and the undo listener
				// gets the same fragment, activity and strings this runnable was built with.
				AlohiSnackbarPresenter.show(baseActivity2, baseActivity2.getString(R.string.common_blacklistContactCreated), this.activity.findViewById(R.id.anchor_crouton), this.activity.getString(R.string.common_undo), new BlacklistAddClickListener(this.fragment, this.activity, this.first, this.second, this.third), R.drawable.alohikit_ic_snackbar_success);
                return;
		}
	}

	public BlacklistContactRunnable(BaseActivity baseActivity, AddToBlacklistBottomSheetFragment addToBlacklistBottomSheetFragment, String str, String str2, String str3) {
		this.mode = 1;
		this.activity = baseActivity;
		this.fragment = addToBlacklistBottomSheetFragment;
		this.first = str;
		this.second = str2;
		this.third = str3;
	}
}
