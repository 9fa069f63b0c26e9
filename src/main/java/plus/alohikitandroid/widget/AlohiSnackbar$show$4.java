/*
 * Snackbar callback that restyles the action button through AlohiSnackbar.styleActionButton when
 * the snackbar is shown; a snackbar without an action view is left alone.
 */
package plus.alohikitandroid.widget;

import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

public final class AlohiSnackbar$show$4 extends Snackbar.Callback {
    @Override
    public final void onShown(Snackbar snackbar) {
        snackbar.getClass();
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_action);
        if (textView != null) {
            AlohiSnackbar.styleActionButton(textView);
        }
    }
}
