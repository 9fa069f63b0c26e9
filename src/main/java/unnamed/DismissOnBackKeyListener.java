/*
 * Handles back-key presses on a loading dialog. On key release it dismisses the fragment only when
 * its dismissAllowed flag is set, and it consumes the release either way.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pridalin.android.view.fragment.LoadingDialogFragment;

public final class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {

    public final LoadingDialogFragment fragment;

    public DismissOnBackKeyListener(LoadingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (fragment.dismissAllowed) {
                    fragment.dismissAllowingStateLoss();
                }
                // Consuming the release even when dismissal is blocked keeps the dialog's default
                // back handling from running, so back does nothing while dismissal is blocked.
                return true;
            }
        }
        return false;
    }
}
