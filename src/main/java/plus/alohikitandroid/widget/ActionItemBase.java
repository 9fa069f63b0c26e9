/*
 * Inflates one shared row layout and keeps references to every part it may show. It then inflates
 * the subclass layout into the row's text column. setIllustration and setSubAction each store a
 * value and then show only the views that match its type, hiding the rest. Each also fills in
 * text, checked state, images and tone colours. Label colour comes from a Tone through
 * toneColorRes, and showTrailing swaps Neutral for the secondary foreground colour. The row's
 * clicks are routed through the listener that the constructor installs.
 */
package plus.alohikitandroid.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.functions.Function0;

import plus.fax.android.R;

import unnamed.ActionItemClickListener;

/**
 * List row of the kit: optional top divider, an illustration, a label and a trailing sub-action.
 * The subclass layout is inflated into the text column below the label. A click on the row goes
 * through ActionItemClickListener: a switch row toggles its switch, other rows run clickAction.
 */
public abstract class ActionItemBase extends LinearLayout {
    /** The kit's "angles-up-down" glyph, shown after a dropdown's text. */
    private static final String DROPDOWN_GLYPH = "\ue60d";

    private final View dividerView;
    private final TextView illustrationGlyphView;
    private final ImageView illustrationImageView;
    private final TextView labelView;
    private final TextView trailingTextView;
    private final TextView trailingGlyphView;
    private final CompoundButton checkView;
    private final CompoundButton radioView;
    private final MaterialButton buttonView;

    /** Switch of a Switch row; the row click toggles it. */
    public final MaterialSwitch switchView;

    /** Row click action; also run by the trailing button of a Button row. */
    public Function0<?> clickAction;

    private Tone labelTone = Tone.Neutral;
    private ActionItemSubIllustration illustration = ActionItemSubIllustration.None.INSTANCE;
    private ActionItemSubAction subAction = ActionItemSubAction.None.INSTANCE;

    public ActionItemBase(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int layoutRes, boolean multiline) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.alohikit_view_action_item_base, this, true);
        dividerView = findViewById(R.id.alohikit_action_item_divider);
        illustrationGlyphView = findViewById(R.id.alohikit_action_item_illustration_glyph);
        illustrationImageView = findViewById(R.id.alohikit_action_item_illustration_image);
        labelView = findViewById(R.id.alohikit_action_item_label);
        trailingTextView = findViewById(R.id.alohikit_action_item_trailing_text);
        trailingGlyphView = findViewById(R.id.alohikit_action_item_trailing_glyph);
        switchView = findViewById(R.id.alohikit_action_item_switch);
        checkView = findViewById(R.id.alohikit_action_item_check);
        radioView = findViewById(R.id.alohikit_action_item_radio);
        buttonView = findViewById(R.id.alohikit_action_item_button);
        // Every base view is looked up before this inflation, so ids used in the subclass layout
        // cannot be mistaken for them. The subclass content goes into the text column, which comes
        // from the base layout just inflated.
        inflater.inflate(layoutRes, (ViewGroup) findViewById(R.id.alohikit_action_item_text), true);
        // The single-line variant keeps the label on one line.
        if (!multiline) {
            labelView.setMaxLines(1);
        }
        // The call goes to super because this class overrides setOnClickListener. Calling the
        // override here would store the listener as clickAction instead of installing the row's
        // own click handler.
        super.setOnClickListener(new ActionItemClickListener(this, 0));
        buttonView.setOnClickListener(new ActionItemClickListener(this, 1));
        // A row declared in a layout takes its label from android:text; the code sets it on rows
        // it builds or relabels.
        if (attrs != null) {
            // The array asks for one attribute only, so index 0 below is android:text.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}, defStyleAttr, 0);
            try {
                CharSequence label = typedArray.getText(0);
                if (label != null) {
                    setLabel(label);
                }
            } finally {
                // Recycling in finally returns the TypedArray even if setLabel throws.
                typedArray.recycle();
            }
        }
    }

    /** Foreground colour of a tone; Neutral is the primary foreground colour. */
    @ColorRes
    public static int toneColorRes(@NonNull Tone tone) {
        // Neutral and any tone without its own case fall through to the default primary neutral
        // colour.
        switch (tone) {
            case Accent:
                return R.color.alohikit_foreground_accent;
            case Success:
                return R.color.alohikit_foreground_success;
            case Warning:
                return R.color.alohikit_foreground_warning;
            case Danger:
                return R.color.alohikit_foreground_danger;
            default:
                return R.color.alohikit_foreground_neutral_primary;
        }
    }

    @NonNull
    public ColorStateList colorStateList(@ColorRes int colorRes) {
        // The colour is resolved against this view's context, so the current theme applies.
        return ContextCompat.getColorStateList(getContext(), colorRes);
    }

    public CharSequence getLabel() {
        return labelView.getText();
    }

    public void setLabel(@Nullable CharSequence label) {
        labelView.setText(label);
    }

    public Tone getLabelTone() {
        return labelTone;
    }

    public void setLabelTone(@NonNull Tone tone) {
        // The tone is kept in a field because the colour set on the TextView cannot be mapped back
        // to a Tone by getLabelTone.
        labelTone = tone;
        labelView.setTextColor(colorStateList(toneColorRes(tone)));
    }

    public boolean getShowTopDivider() {
        // A divider that is INVISIBLE also counts as not shown.
        return dividerView.getVisibility() == VISIBLE;
    }

    public void setShowTopDivider(boolean show) {
        dividerView.setVisibility(show ? VISIBLE : GONE);
    }

    public Function0<?> getOnRowClickListener() {
        return clickAction;
    }

    public void setOnRowClickListener(@Nullable Function0<?> listener) {
        clickAction = listener;
    }

    /** A standard listener becomes the row click action and receives this view. */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // A null listener clears clickAction. A non-null one is wrapped in a Function0 that passes
        // this row as the clicked view and returns null.
        setOnRowClickListener(listener == null ? null : () -> {
            listener.onClick(this);
            return null;
        });
    }

    public ActionItemSubIllustration getIllustration() {
        return illustration;
    }

    public void setIllustration(@NonNull ActionItemSubIllustration illustration) {
        this.illustration = illustration;
        boolean isIcon = illustration instanceof ActionItemSubIllustration.Icon;
        illustrationGlyphView.setVisibility(isIcon ? VISIBLE : GONE);
        // None, and Flag (which no caller builds yet), show no image.
        illustrationImageView.setVisibility(illustration instanceof ActionItemSubIllustration.Avatar
                || illustration instanceof ActionItemSubIllustration.Image ? VISIBLE : GONE);
        // The image is cleared on every call so one from an earlier illustration does not remain.
        // An Avatar or Image with neither a drawable nor a resId therefore shows an empty, visible
        // image view.
        illustrationImageView.setImageDrawable(null);
        if (illustration instanceof ActionItemSubIllustration.Icon) {
            ActionItemSubIllustration.Icon icon = (ActionItemSubIllustration.Icon) illustration;
            illustrationGlyphView.setText(ActionItemAttrs.resolveGlyph(icon.getGlyph()));
            // An icon without a tone is drawn in the neutral colour.
            illustrationGlyphView.setTextColor(colorStateList(toneColorRes(icon.getTone() != null ? icon.getTone() : Tone.Neutral)));
        } else if (illustration instanceof ActionItemSubIllustration.Avatar) {
            ActionItemSubIllustration.Avatar avatar = (ActionItemSubIllustration.Avatar) illustration;
            showImage(avatar.getDrawable(), avatar.getResId());
        } else if (illustration instanceof ActionItemSubIllustration.Image) {
            ActionItemSubIllustration.Image image = (ActionItemSubIllustration.Image) illustration;
            showImage(image.getDrawable(), image.getResId());
        }
    }

    private void showImage(@Nullable android.graphics.drawable.Drawable drawable, int resId) {
        // A drawable takes precedence over resId, and a resId of 0 means there is no resource.
        if (drawable != null) {
            illustrationImageView.setImageDrawable(drawable);
        } else if (resId != 0) {
            illustrationImageView.setImageResource(resId);
        }
    }

    public ActionItemSubAction getSubAction() {
        return subAction;
    }

    public void setSubAction(@NonNull ActionItemSubAction subAction) {
        this.subAction = subAction;
        // Both trailing views start hidden on every bind. Only Dropdown and Trailing show them
        // again through showTrailing, and those two leave the switch, check, radio and button
        // GONE.
        trailingTextView.setVisibility(GONE);
        trailingGlyphView.setVisibility(GONE);
        switchView.setVisibility(subAction instanceof ActionItemSubAction.Switch ? VISIBLE : GONE);
        checkView.setVisibility(subAction instanceof ActionItemSubAction.Check ? VISIBLE : GONE);
        radioView.setVisibility(subAction instanceof ActionItemSubAction.Radio ? VISIBLE : GONE);
        buttonView.setVisibility(subAction instanceof ActionItemSubAction.Button ? VISIBLE : GONE);
        if (subAction instanceof ActionItemSubAction.Check) {
            checkView.setChecked(((ActionItemSubAction.Check) subAction).getChecked());
        } else if (subAction instanceof ActionItemSubAction.Radio) {
            radioView.setChecked(((ActionItemSubAction.Radio) subAction).getSelected());
        } else if (subAction instanceof ActionItemSubAction.Switch) {
            ActionItemSubAction.Switch switchAction = (ActionItemSubAction.Switch) subAction;
            // The listener goes on after the state, so binding reports no change.
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(switchAction.getChecked());
            // The new listener captures this sub-action, so binding another Switch replaces the
            // callback. A null onCheckedChange makes the toggle silent.
            switchView.setOnCheckedChangeListener((button, checked) -> {
                if (switchAction.getOnCheckedChange() != null) {
                    switchAction.getOnCheckedChange().invoke(checked);
                }
            });
        } else if (subAction instanceof ActionItemSubAction.Button) {
            buttonView.setText(((ActionItemSubAction.Button) subAction).getText());
        } else if (subAction instanceof ActionItemSubAction.Dropdown) {
            // A dropdown is always neutral and shows the kit glyph at the glyph view's current
            // size.
            showTrailing(((ActionItemSubAction.Dropdown) subAction).getText(), DROPDOWN_GLYPH, Tone.Neutral, null);
        } else if (subAction instanceof ActionItemSubAction.Trailing) {
            ActionItemSubAction.Trailing trailing = (ActionItemSubAction.Trailing) subAction;
            showTrailing(trailing.getText(), trailing.getGlyph(), trailing.getTone(), trailing.getGlyphSizePx());
        }
    }

    /** Neutral trailing content uses the secondary foreground colour. */
    private void showTrailing(@Nullable CharSequence text, @Nullable CharSequence glyph, @NonNull Tone tone, @Nullable Integer glyphSizePx) {
        // One colour is computed and applied to both the text and the glyph.
        ColorStateList color = colorStateList(tone == Tone.Neutral ? R.color.alohikit_foreground_neutral_secondary : toneColorRes(tone));
        trailingTextView.setText(text);
        trailingTextView.setTextColor(color);
        trailingTextView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        trailingGlyphView.setText(glyph);
        trailingGlyphView.setTextColor(color);
        if (glyphSizePx != null) {
            // Without glyphSizePx the glyph keeps its current text size, including a size set by
            // an earlier Trailing.
            trailingGlyphView.setTextSize(TypedValue.COMPLEX_UNIT_PX, glyphSizePx);
        }
        // The glyph view is hidden when the glyph is null or empty, as the text view is above.
        trailingGlyphView.setVisibility(glyph == null || glyph.length() == 0 ? GONE : VISIBLE);
    }
}
