/*
 * Gives a snackbar's action TextView the kit's look: its text appearance, line height, a centered
 * label on its own background, and padding and minimum height taken from dimen resources.
 * showSnackbar calls it when adding an action, and the onShown callback calls it again.
 */
package plus.alohikitandroid.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import plus.fax.android.R;

public abstract class AlohiSnackbar {
    public static void styleActionButton(TextView actionTextView) {
        Context context = actionTextView.getContext();
        actionTextView.setTextAppearance(R.style.TextAppearance_AlohiKit_SnackbarAction);
        TextViewCompat.setLineHeight(
                actionTextView,
                context.getResources().getDimensionPixelSize(R.dimen.alohikit_snackbar_line_height));
        actionTextView.setIncludeFontPadding(false);
        actionTextView.setGravity(Gravity.CENTER);
        actionTextView.setBackground(context.getDrawable(R.drawable.alohikit_snackbar_action_toast_background));
        // Clearing the tint lets the drawable set just above show its own colors instead of a tint
        // laid over it.
        actionTextView.setBackgroundTintList(null);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.alohikit_snackbar_action_padding_horizontal);
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.alohikit_snackbar_action_padding_vertical);
        actionTextView.setPadding(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2);
        int dimensionPixelSize3 = context.getResources().getDimensionPixelSize(R.dimen.alohikit_snackbar_action_min_height);
        // TextView and View each keep their own minimum-size floor, so both setters are called;
        // the width floors go to 0 so the button can be as narrow as its label.
        actionTextView.setMinHeight(dimensionPixelSize3);
        actionTextView.setMinimumHeight(dimensionPixelSize3);
        actionTextView.setMinWidth(0);
        actionTextView.setMinimumWidth(0);
    }
}
