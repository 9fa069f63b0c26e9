/*
 * Drives three custom widgets directly: a pager whose swiping can be switched off, a check box
 * that reports changes to a listener, and a segment group built from labels.
 */
package com.pridalin.android.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenWidgetsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void lockedPagerIgnoresSwipes() {
        LockableViewPager pager = new LockableViewPager(context);
        long now = SystemClock.uptimeMillis();
        // A down event starts every gesture, so refusing both interception and handling of it
        // means no swipe can begin.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        pager.setSwipeable(false);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }

    @Test
    public void checkBoxTellsEachChangeOnce() {
        SmoothCheckBox box = new SmoothCheckBox(context);
        List<Boolean> told = new ArrayList<>();
        box.setOnCheckedChangeListener(told::add);
        // The click checks the box (true), setChecked(true) on a checked box changes nothing and
        // is not reported, and toggle unchecks it (false), giving exactly two calls.
        box.performClick();
        box.setChecked(true);
        box.toggle();
        assertEquals(List.of(true, false), told);
        assertFalse(box.isChecked());
    }

    @Test
    public void segmentsTrackTheCheckedPosition() {
        SegmentButtons segments = new SegmentButtons(context);
        segments.segmentLabels.add("Original");
        // After two labels are added, each followed by invalidate, the group holds one child
        // button per label.
        segments.invalidate();
        segments.segmentLabels.add("Black and white");
        segments.invalidate();
        segments.setChecked(1);
        assertEquals(2, segments.getChildCount());
        assertEquals(1, segments.checkedPosition);
        segments.setChecked(0);
        assertEquals(0, segments.checkedPosition);
        // The checked position and the group's checked button id stay in step.
        assertTrue(segments.getCheckedRadioButtonId() == segments.getChildAt(0).getId());
    }
}
