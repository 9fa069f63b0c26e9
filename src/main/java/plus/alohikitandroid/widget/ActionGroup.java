/*
 * Builds both children in code: a description TextView that starts GONE and a vertical
 * LinearLayout that callers fill through getSlotView. setDescription stores the text and sets the
 * view's visibility together. onActionClick is only stored and read back here.
 */
package plus.alohikitandroid.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ViewClickAction;

/**
 * A section of action rows: an optional description on top, then the slot view, which holds the
 * rows (ActionItem) that screens add. Tapping the description runs onActionClick when one is set.
 */
public class ActionGroup extends LinearLayout {
    private final TextView descriptionView;
    private final LinearLayout slotView;
    private CharSequence description;
    private Function0<Unit> onActionClick;

    public ActionGroup(Context context) {
        this(context, null);
    }

    public ActionGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so a group built in code and one inflated from XML get
     * the same two children.
     */
    public ActionGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        descriptionView = new TextView(context);
        descriptionView.setVisibility(View.GONE);
        // The click handler is attached once, at construction.
        descriptionView.setOnClickListener(new ViewClickAction(this, 1));
        slotView = new LinearLayout(context);
        slotView.setOrientation(VERTICAL);
        // The description is added first, so it always sits above the slot's rows.
        addView(descriptionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(slotView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final LinearLayout getSlotView() {
        return slotView;
    }

    public final CharSequence getDescription() {
        return description;
    }

    /** Hidden while null or empty. */
    public final void setDescription(CharSequence description) {
        this.description = description;
        descriptionView.setText(description);
        // Visibility is recomputed on every call, so passing null or an empty string later hides a
        // description that was shown before.
        descriptionView.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
    }

    public final Function0<Unit> getOnActionClick() {
        return onActionClick;
    }

    public final void setOnActionClick(Function0<Unit> onActionClick) {
        this.onActionClick = onActionClick;
    }
}
