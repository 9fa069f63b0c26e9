package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.util.ColorUtil;
import com.pridalin.android.util.LetterTileProvider;
import com.pridalin.android.util.ViewUtil;
import com.pridalin.android.view.activity.CreditActivity;
import com.pridalin.android.view.activity.NotificationSettingsActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.DeleteFaxNumberBottomSheetFragment;
import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment;
import com.pridalin.android.view.fragment.SendFaxFragment;
import com.pridalin.android.view.widget.AlohiChip;
import com.pridalin.android.view.widget.DetailedChipView;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.text.StringsKt;

import plus.fax.android.R;

/**
 * Click listener shared by several screens; {@code action} selects the behaviour.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * The three targets are untyped and each action casts them to fixed types, so the argument
     * order must match the case that reads them. For example, action 3 expects the fragment, then
     * the chip, then the detailed view; any other order throws ClassCastException.
     */
    public MultiActionClickListener(final Object target, final int action, final Object target2, final Object target3) {
        this.action = action;
        this.target = target;
        this.target2 = target2;
        this.target3 = target3;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final Object target3 = this.target3;
        final Object target2 = this.target2;
        final Object target = this.target;
        // Cases 2 and 3 work as a pair: case 2 gives the delete button of the view it builds a
        // listener with action 3. Any action outside 0 to 4 reaches the default case, which
        // expects an ImageView, a WebView and a URL string.
        switch (action) {
            case 2: {
                // Show the detailed view of a contact chip above the tapped chip
                final SendFaxFragment sendFaxFragment = (SendFaxFragment) target;
                final ContactItem contactItem = (ContactItem) target2;
                final AlohiChip alohiChip = (AlohiChip) target3;
                // Text and delete icon colours are both set to this non-null value, so the isDark
                // fallbacks further down are never reached from this listener.
                Integer value = Color.BLACK;
                final int[] location = new int[2];
                // These are the tapped chip's window coordinates. The x value drives the
                // horizontal clamp below, and the y value drives the top margin.
                view.getLocationInWindow(location);
                final FragmentActivity requireActivity = sendFaxFragment.requireActivity();
                final DetailedChipView.Builder builder = new DetailedChipView.Builder();
                builder.avatarUri = contactItem.getAvatarUri();
                builder.avatarDrawable = contactItem.getAvatarDrawable();
                final String label = contactItem.getLabel();
                String label2;
                // A null or blank label, such as one made only of spaces, falls back to the info
                // text for both the name line and the letter tile.
                if (label == null || StringsKt.isBlank(label)) {
                    label2 = contactItem.getInfo();
                } else {
                    label2 = contactItem.getLabel();
                }
                builder.name = label2;
                builder.phone = contactItem.getInfo();
                contactItem.isValid(requireActivity);
                builder.textColor = value;
                // As an ARGB int, -1 is opaque white, so the chip reads black on white.
                builder.backgroundColor = -1;
                builder.deleteIconColor = value;
                final DetailedChipView detailedChipView = new DetailedChipView(requireActivity);
                detailedChipView.activity = requireActivity;
                // The layout is inflated with the chip view itself as parent, so the children
                // looked up below belong to this view.
                final View inflate = View.inflate(detailedChipView.getContext(), R.layout.detailed_chip_view, detailedChipView);
                final View viewById = inflate.findViewById(R.id.content);
                detailedChipView.chipContainer = (RelativeLayout)viewById;
                final View viewById2 = inflate.findViewById(R.id.avatar_icon);
                detailedChipView.avatarView = (CircleImageView)viewById2;
                final View viewById3 = inflate.findViewById(R.id.name);
                detailedChipView.nameView = (TextView)viewById3;
                final View viewById4 = inflate.findViewById(R.id.info);
                detailedChipView.infoView = (TextView)viewById4;
                final View viewById5 = inflate.findViewById(R.id.delete_button);
                detailedChipView.deleteButton = (ImageButton)viewById5;
                // This is a static field, so every tap replaces the provider shared by all
                // DetailedChipView instances.
                DetailedChipView.letterTileProvider = new LetterTileProvider(requireActivity);
                // 8 is View.GONE. The view stays hidden until it has been added to the root and
                // the fade-in has started.
                detailedChipView.setVisibility(8);
                detailedChipView.setFocusable(true);
                detailedChipView.setFocusableInTouchMode(true);
                detailedChipView.setClickable(true);
                // Avatar priority is the image URI first, then the drawable, then a letter tile
                // made from the label.
                final Uri avatarUri = builder.avatarUri;
                if (avatarUri != null) {
                    detailedChipView.setAvatarIcon(avatarUri);
                } else {
                    final Drawable avatarDrawable = builder.avatarDrawable;
                    if (avatarDrawable != null) {
                        detailedChipView.setAvatarIcon(avatarDrawable);
                    } else {
                        final LetterTileProvider letterTileProvider = DetailedChipView.letterTileProvider;
                        detailedChipView.setAvatarIcon(letterTileProvider.getLetterTile(builder.name));
                    }
                }
                final Integer backgroundColor = builder.backgroundColor;
                if (backgroundColor != null) {
                    detailedChipView.setBackGroundcolor(backgroundColor);
                }
                final Integer textColor = builder.textColor;
                if (textColor != null) {
                    detailedChipView.setTextColor(textColor);
                } else if (ColorUtil.isDark(detailedChipView.getBackgroundColor())) {
                    detailedChipView.setTextColor(-1);
                } else {
                    detailedChipView.setTextColor(-16777216);
                }
                final Integer deleteIconColor = builder.deleteIconColor;
                if (deleteIconColor != null) {
                    detailedChipView.setDeleteIconColor(deleteIconColor);
                } else if (ColorUtil.isDark(detailedChipView.getBackgroundColor())) {
                    detailedChipView.setDeleteIconColor(-1);
                } else {
                    detailedChipView.setDeleteIconColor(-16777216);
                }
                detailedChipView.setName(builder.name);
                detailedChipView.setInfo(builder.phone);
                final View rootView = alohiChip.getRootView();
                final ViewGroup viewGroup = (ViewGroup)rootView;
                final Context context = alohiChip.getContext();
                // Screen width is cached per orientation
                int screenWidth;
                // 1 is ORIENTATION_PORTRAIT. Each cached width is filled only while it is zero, so
                // the first reading per orientation is kept in the static fields from then on.
                if (context.getResources().getConfiguration().orientation == 1) {
                    if (ViewUtil.portraitWidth == 0) {
                        ViewUtil.portraitWidth = context.getResources().getDisplayMetrics().widthPixels;
                    }
                    screenWidth = ViewUtil.portraitWidth;
                } else {
                    if (ViewUtil.landscapeWidth == 0) {
                        ViewUtil.landscapeWidth = context.getResources().getDisplayMetrics().widthPixels;
                    }
                    screenWidth = ViewUtil.landscapeWidth;
                }
                // The popup has a fixed size of 300 by 100 dp.
                final int width = ViewUtil.dpToPx(300);
                final int height = ViewUtil.dpToPx(100);
                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                // 10 and 9 are ALIGN_PARENT_TOP and ALIGN_PARENT_LEFT, so the margins act as
                // absolute x and y positions inside the root.
                layoutParams.addRule(10);
                layoutParams.addRule(9);
                // Keep the detailed view inside the screen horizontally
                if (location[0] <= 0) {
                    layoutParams.leftMargin = 0;
                    layoutParams.topMargin = location[1] - ViewUtil.dpToPx(13);
                    final RelativeLayout container = detailedChipView.chipContainer;
                    final ViewGroup.LayoutParams layoutParams2 = container.getLayoutParams();
                    final RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams)layoutParams2;
                    layoutParams3.leftMargin = 0;
                    final RelativeLayout container2 = detailedChipView.chipContainer;
                    container2.setLayoutParams((ViewGroup.LayoutParams)layoutParams3);
                } else if (location[0] + ViewUtil.dpToPx(300) > screenWidth + ViewUtil.dpToPx(13)) {
                    layoutParams.leftMargin = screenWidth - ViewUtil.dpToPx(300);
                    layoutParams.topMargin = location[1] - ViewUtil.dpToPx(13);
                    final RelativeLayout container3 = detailedChipView.chipContainer;
                    final ViewGroup.LayoutParams layoutParams4 = container3.getLayoutParams();
                    final RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams)layoutParams4;
                    layoutParams5.rightMargin = 0;
                    final RelativeLayout container4 = detailedChipView.chipContainer;
                    container4.setLayoutParams((ViewGroup.LayoutParams)layoutParams5);
                } else {
                    // Otherwise the popup starts 13 dp left of and above the chip's own origin.
                    layoutParams.leftMargin = location[0] - ViewUtil.dpToPx(13);
                    layoutParams.topMargin = location[1] - ViewUtil.dpToPx(13);
                }
                // The popup is added to the chip's window root rather than the chip group, so it
                // is laid over the whole screen.
                viewGroup.addView((View)detailedChipView, (ViewGroup.LayoutParams)layoutParams);
                final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(200L);
                detailedChipView.startAnimation((Animation)alphaAnimation);
                // 0 is View.VISIBLE. It is set after the fade-in has started.
                detailedChipView.setVisibility(0);
                detailedChipView.requestFocus();
                // Delete uses action 3 with this chip and this popup, so one tap removes the chip
                // and hides the popup.
                detailedChipView.setOnDeleteClicked(new MultiActionClickListener(sendFaxFragment, 3, alohiChip, detailedChipView));
                return;
            }
            case 3: {
                // Remove the chip and fade out its detailed view
                final SendFaxFragment sendFaxFragment2 = (SendFaxFragment) target;
                final AlohiChip alohiChip2 = (AlohiChip) target2;
                final DetailedChipView detailedChipView2 = (DetailedChipView) target3;
                // The popup is only hidden and made unclickable here; it stays attached to the
                // root view.
                sendFaxFragment2.mRecipientChipGroup.removeView((View)alohiChip2);
                final AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation2.setDuration(200L);
                detailedChipView2.startAnimation((Animation)alphaAnimation2);
                detailedChipView2.setVisibility(8);
                detailedChipView2.clearFocus();
                detailedChipView2.setClickable(false);
                return;
            }
            // The counter, the list entry and the row view must change together. The add button is
            // made visible again afterwards.
            case 0: {
                final NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) target;
                final EditText editText = (EditText) target2;
                final View rootView2 = (View) target3;
                --notificationSettingsActivity.fieldCount;
                notificationSettingsActivity.editTexts.remove((Object)editText);
                notificationSettingsActivity.fieldsLayout.removeView(rootView2);
                notificationSettingsActivity.addButton.setVisibility(0);
                return;
            }
            // Nothing happens when the fragment's E.164 number is null or blank.
            case 1: {
                final NumberOptionsBottomSheetFragment numberOptionsBottomSheetFragment = (NumberOptionsBottomSheetFragment) target;
                final String displayNumber = (String) target2;
                final String expirationDate = (String) target3;
                final String e164Number = numberOptionsBottomSheetFragment.e164Number;
                String fragmentTag;
                if (e164Number != null) {
                    fragmentTag = e164Number;
                } else {
                    fragmentTag = "";
                }
                if (!StringsKt.isBlank((CharSequence)fragmentTag)) {
                    final String fragmentTag2 = "DeleteFaxNumberBottomSheetFragment";
                    // The tag lookup stops a repeated tap from opening a second delete sheet while
                    // one is already shown.
                    if (numberOptionsBottomSheetFragment.getParentFragmentManager().findFragmentByTag(fragmentTag2) == null) {
                        final Bundle arguments = numberOptionsBottomSheetFragment.getArguments();
                        String planId;
                        if (arguments != null) {
                            planId = arguments.getString("arg_plan_id");
                        } else {
                            planId = null;
                        }
                        // A null display number becomes an empty string. The plan id and
                        // expiration date may still be passed on as null.
                        final String defaultNumber = "";
                        String displayFaxNumber = defaultNumber;
                        if (displayNumber != null) {
                            displayFaxNumber = displayNumber;
                        }
                        final DeleteFaxNumberBottomSheetFragment deleteFaxNumberBottomSheetFragment = new DeleteFaxNumberBottomSheetFragment();
                        final Bundle bundle = new Bundle();
                        bundle.putString("arg_e164", fragmentTag);
                        bundle.putString("arg_plan_id", planId);
                        bundle.putString("arg_display_fax_number", displayFaxNumber);
                        bundle.putString("arg_expiration_date_formatted", expirationDate);
                        deleteFaxNumberBottomSheetFragment.setArguments(bundle);
                        deleteFaxNumberBottomSheetFragment.show(numberOptionsBottomSheetFragment.getParentFragmentManager(), fragmentTag2);
                    }
                }
                return;
            }
            case 4: {
                final UserPlansManager userPlansManager = (UserPlansManager) target;
                final Activity activity = (Activity) target2;
                final AlertDialog alertDialog = (AlertDialog) target3;
                // The upgrade screen opens when the plan allows it, and the credit screen opens
                // otherwise. The dialog is dismissed on both paths, after the activity start.
                if (userPlansManager.canUpgrade()) {
                    final Intent intent = new Intent((Context)activity, UpgradePlanActivity.class);
                    intent.putExtra("EXTRA_SCREEN_SOURCE", "remaining_pages_dialog_get_more_pages");
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent((Context)activity, CreditActivity.class));
                }
                alertDialog.dismiss();
                return;
            }
            default: {
                final ImageView imageView = (ImageView) target;
                final WebView webView = (WebView) target2;
                final String url = (String) target3;
                // The image is hidden before the URL loads; target3 must be a String.
                imageView.setVisibility(8);
                webView.loadUrl(url);
                return;
            }
        }
    }

    public final int action;
    public final Object target;
    public final Object target2;
    public final Object target3;
}
