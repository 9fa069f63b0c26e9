package com.pridalin.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.SegmentButtonCheckedListener;

/**
 * A row of exclusive segments, one per label in segmentLabels. Callers add labels and call
 * invalidate(), which lays out the missing segments; checkedPosition holds the index of the
 * checked segment, and the group's OnCheckedChangeListener is told of each change.
 */
public class SegmentButtons extends RadioGroup {

    public final List<String> segmentLabels = new ArrayList<>();
    public int checkedPosition = -1;
    private int segmentHeight = LayoutParams.WRAP_CONTENT;

    public SegmentButtons(Context context) {
        this(context, null);
    }

    public SegmentButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Height of each segment, in pixels. */
    public void setHeight(int height) {
        segmentHeight = height;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getLayoutParams().height = height;
        }
        requestLayout();
    }

    /** Checks the segment at this position. */
    public void setChecked(int position) {
        if (position >= 0 && position < getChildCount()) {
            ((RadioButton) getChildAt(position)).setChecked(true);
        }
    }

    @Override
    public void invalidate() {
        // Segments are added for the labels that have none yet; existing ones keep their state.
        for (int i = getChildCount(); i < segmentLabels.size(); i++) {
            RadioButton segment = new RadioButton(getContext());
            segment.setId(generateViewId());
            segment.setText(segmentLabels.get(i));
            segment.setOnCheckedChangeListener(new SegmentButtonCheckedListener(this, i));
            addView(segment, new LayoutParams(0, segmentHeight, 1f));
        }
        super.invalidate();
    }
}
