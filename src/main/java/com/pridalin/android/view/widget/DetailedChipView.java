/*
 * Chip-shaped layout showing an avatar, a name, an optional info line and a delete button. The
 * child views and the activity are public fields that this class never assigns, so they must be
 * filled in before use; each setter checks its view with getClass and throws NullPointerException
 * if the view is missing. Text direction is chosen per value so phone numbers stay left to right,
 * and colours are applied as colour filters. Builder only holds the values a chip can be set up
 * from.
 */
package com.pridalin.android.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pridalin.android.util.LetterTileProvider;
import com.pridalin.android.util.PhoneNumberUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import plus.fax.android.R;

public final class DetailedChipView extends RelativeLayout {

    public FragmentActivity activity;
    private static final String TAG = DetailedChipView.class.toString();
    public static LetterTileProvider letterTileProvider;
    public RelativeLayout chipContainer;
    public CircleImageView avatarView;
    public TextView nameView;
    public TextView infoView;
    public ImageButton deleteButton;
    /**
     * This stays null until setBackGroundcolor is called, and getBackgroundColor then falls back
     * to the accent colour.
     */
    public Integer backgroundColor;

    public DetailedChipView(Context context) {
        super(context);
    }

    public final void setAvatarIcon(Bitmap bitmap) {
        CircleImageView avatarImageView = this.avatarView;
        avatarImageView.getClass();
        avatarImageView.setImageBitmap(bitmap);
    }

    public final void setAvatarIcon(Drawable avatarIcon) {
        CircleImageView avatarImageView = this.avatarView;
        avatarImageView.getClass();
        avatarImageView.setImageDrawable(avatarIcon);
    }

    public final void setAvatarIcon(Uri uri) {
        CircleImageView avatarImageView = this.avatarView;
        avatarImageView.getClass();
        avatarImageView.setImageURI(uri);
    }

    public final void setName(String name) {
        TextView nameText = this.nameView;
        nameText.getClass();
        nameText.setText(name);
        // Phone numbers are forced left to right so the digits and a leading plus keep their order
        // in right-to-left locales; other names follow the locale.
        if (PhoneNumberUtils.isPhoneNumber(name)) {
            nameText.setTextDirection(View.TEXT_DIRECTION_LTR);
            return;
        }
        nameText.setTextDirection(View.TEXT_DIRECTION_LOCALE);
    }

    public final void setInfo(String info) {
        // A null info hides the line with GONE so it takes no space; any other value shows it,
        // with the direction chosen the same way as for the name.
        if (info != null) {
            TextView infoText = this.infoView;
            if (PhoneNumberUtils.isPhoneNumber(info)) {
                infoText.getClass();
                infoText.setTextDirection(View.TEXT_DIRECTION_LTR);
            } else {
                infoText.getClass();
                infoText.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            }
            TextView visibleInfoText = this.infoView;
            visibleInfoText.getClass();
            visibleInfoText.setVisibility(VISIBLE);
            TextView shownInfoText = this.infoView;
            shownInfoText.getClass();
            shownInfoText.setText(info);
            return;
        }
        TextView hiddenInfoText = this.infoView;
        hiddenInfoText.getClass();
        hiddenInfoText.setVisibility(GONE);
    }

    public final int getBackgroundColor() {
        if (this.backgroundColor == null) {
            // The activity must be set, because the fallback colour is read from it.
            return this.activity.getColor(R.color.colorAccent);
        }
        return this.backgroundColor;
    }

    public final void setBackGroundcolor(int color) {
        this.backgroundColor = color;
        View view = this.chipContainer;
        view.getClass();
        // SRC_ATOP paints the colour only over the pixels the background already has, so the shape
        // is kept.
        view.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public final void setDeleteIconColor(int color) {
        ImageView imageView = this.deleteButton;
        imageView.getClass();
        // mutate() gives this button its own drawable state, so the filter does not reach other
        // views that share the same drawable.
        imageView.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public final void setOnDeleteClicked(View.OnClickListener onClickListener) {
        View view = this.deleteButton;
        view.getClass();
        view.setOnClickListener(onClickListener);
    }

    public final void setTextColor(int color) {
        TextView nameText = this.nameView;
        nameText.getClass();
        nameText.setTextColor(color);
        TextView infoText = this.infoView;
        infoText.getClass();
        // The info line uses the same RGB at alpha 150 of 255, about 59% opacity; opaque black
        // becomes argb(150, 0, 0, 0).
        infoText.setTextColor(Color.argb(150, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * The boxed colour fields let each colour stay null when it is not given.
     */
    public static final class Builder {
        public Uri avatarUri;
        public Drawable avatarDrawable;
        public Integer backgroundColor;
        public Integer textColor;
        public String name;
        public String phone;
        public Integer deleteIconColor;
    }
}
