/*
 * Builds, styles and shows a long-duration Material snackbar in the kit's look and returns it.
 * showSnackbar shrinks the snackbar to its content at the bottom center and sets its background,
 * elevation, text color and padding. It strips the inner message container's padding and styles
 * the message with an optional leading icon. It then adds an optional action. Action styling is
 * applied at creation and again from an AlohiSnackbar$show$4 callback once the snackbar is shown.
 */
package plus.alohikitandroid.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.snackbar.Snackbar;

import plus.fax.android.R;

import unnamed.YourAddressClickListener;

public abstract class AlohiSnackbarKt {
    /**
     * Bits of i turn off optional arguments: bit 8 discards charSequence and bit 16 discards
     * onClickListener. For example, i = 24 ignores both, so no action is added even when text was
     * passed; i = 0 uses both as given.
     */
    public static Snackbar showSnackbar(View view, String message, @DrawableRes int iconRes, CharSequence charSequence, View.OnClickListener onClickListener, int i) {
        CharSequence charSequence2 = (i & 8) != 0 ? null : charSequence;
        View.OnClickListener onClickListener2 = (i & 16) != 0 ? null : onClickListener;
        message.getClass();
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(view, message, 0);
        Context context = view.getContext();
        View view2 = snackbar.getView();
        view2.getClass();
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        if (layoutParams != null) {
            // -2 is WRAP_CONTENT, so the snackbar sizes to its content rather than spanning the
            // parent.
            if (layoutParams.width != -2) {
                layoutParams.width = -2;
            }
            // 81 is Gravity.BOTTOM | CENTER_HORIZONTAL (80 + 1); it is applied only when the
            // snackbar's layout params are FrameLayout params.
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = 81;
            }
            view2.setLayoutParams(layoutParams);
        }
        snackbar.getView().setBackground(context.getDrawable(R.drawable.alohikit_snackbar_background));
        snackbar.getView().setElevation(context.getResources().getDimension(R.dimen.alohikit_snackbar_elevation));
        snackbar.setTextColor(context.getColor(R.color.alohikit_foreground_neutral_primary));
        View view3 = snackbar.getView();
        view3.getClass();
        Resources resources = view3.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.alohikit_snackbar_padding_start);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.alohikit_snackbar_padding_end);
        int dimensionPixelSize3 = resources.getDimensionPixelSize(R.dimen.alohikit_snackbar_padding_vertical);
        // Relative padding puts start and end on the right sides in right-to-left layouts; top and
        // bottom share the vertical value.
        view3.setPaddingRelative(dimensionPixelSize, dimensionPixelSize3, dimensionPixelSize2, dimensionPixelSize3);
        TextView textView = (TextView) view3.findViewById(com.google.android.material.R.id.snackbar_text);
        ViewParent parent = textView != null ? textView.getParent() : null;
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // The layout holding the message has its padding and minimum height zeroed, so only the
        // padding set above shapes the snackbar.
        if (viewGroup != null) {
            viewGroup.setPaddingRelative(0, 0, 0, 0);
        }
        if (viewGroup != null) {
            viewGroup.setMinimumHeight(0);
        }
        TextView textView2 = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView2 != null) {
            ViewGroup.LayoutParams layoutParams2 = textView2.getLayoutParams();
            if (layoutParams2 != null) {
                // In a LinearLayout, width 0 with weight 1 gives the message all the width left
                // after the action, and gravity 16 (CENTER_VERTICAL) centers it in the row; other
                // margin layouts fall back to MATCH_PARENT (-1).
                if (layoutParams2 instanceof LinearLayout.LayoutParams) {
                    layoutParams2.width = 0;
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) layoutParams2;
                    layoutParams3.weight = 1.0f;
                    layoutParams3.gravity = 16;
                    textView2.setLayoutParams(layoutParams2);
                } else if ((layoutParams2 instanceof ViewGroup.MarginLayoutParams) && layoutParams2.width != -1) {
                    layoutParams2.width = -1;
                    textView2.setLayoutParams(layoutParams2);
                }
            }
            textView2.setTextAppearance(R.style.TextAppearance_AlohiKit_SnackbarMessage);
            TextViewCompat.setLineHeight(textView2, context.getResources().getDimensionPixelSize(R.dimen.alohikit_snackbar_line_height));
            textView2.setIncludeFontPadding(false);
            // 17 is Gravity.CENTER and 4 is TEXT_ALIGNMENT_CENTER, so messages that wrap are
            // centered line by line too.
            textView2.setGravity(17);
            textView2.setTextAlignment(4);
            // An iconRes of 0 clears any compound drawables, so the message shows no icon and no
            // icon gap.
            if (iconRes == 0) {
                textView2.setCompoundDrawablesRelative(null, null, null, null);
                textView2.setCompoundDrawablePadding(0);
            } else {
                int dimensionPixelSize4 = context.getResources().getDimensionPixelSize(R.dimen.alohikit_snackbar_icon_size);
                Drawable drawable = context.getDrawable(iconRes);
                drawable.getClass();
                // mutate keeps changes to this drawable from reaching other drawables loaded from
                // the same resource. Bounds are set by hand to a square of the icon size because
                // setCompoundDrawablesRelative uses the drawable's existing bounds.
                Drawable mutate = drawable.mutate();
                mutate.setBounds(0, 0, dimensionPixelSize4, dimensionPixelSize4);
                textView2.setCompoundDrawablesRelative(mutate, null, null, null);
                textView2.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.alohikit_snackbar_icon_text_spacing));
            }
        }
        // An action is added only for non-empty text; a missing listener is replaced with a
        // YourAddressClickListener, so setAction always receives one.
        if (charSequence2 != null && charSequence2.length() != 0) {
            View.OnClickListener onClickListener3 = onClickListener2;
            if (onClickListener2 == null) {
                onClickListener3 = new YourAddressClickListener(0);
            }
            snackbar.setAction(charSequence2, onClickListener3);
            snackbar.setActionTextColor(context.getColor(R.color.alohikit_foreground_neutral_primary));
            TextView textView3 = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
            if (textView3 != null) {
                AlohiSnackbar.styleActionButton(textView3);
            }
        }
        snackbar.addCallback(new AlohiSnackbar$show$4());
        snackbar.show();
        return snackbar;
    }
}
