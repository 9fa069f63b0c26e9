/*
 * Maps each animated float position through a list of positions and passes the result to the
 * button group's c method, as an animator update listener. Each listed position the value has
 * reached in the animation's direction moves it by one: up when reverse is true, down otherwise.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import java.util.ArrayList;

public final class SegmentedButtonUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SegmentedButtonGroup buttonGroup;
    public final ArrayList selectedPositions;
    public final boolean reverse;

    public SegmentedButtonUpdateListener(SegmentedButtonGroup buttonGroup, ArrayList selectedPositions, boolean reverse) {
        this.buttonGroup = buttonGroup;
        this.selectedPositions = selectedPositions;
        this.reverse = reverse;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        int n = SegmentedButtonGroup.N;
        // The animator must produce Float values, such as one made with ValueAnimator.ofFloat, or
        // this cast throws ClassCastException.
        float value = (Float) animation.getAnimatedValue();

        // Shift the value by one past each listed position it has reached
        for (Object pos : selectedPositions) {
            // The value changes during the loop, so list order matters; e.g. reverse with 1.5 and
            // [1, 3] gives 2.5, while forward with 2.5 and [3, 1] gives 1.5.
            if (reverse && value >= (Integer) pos)
                value++;
            else if (!reverse && value <= (Integer) pos)
                value--;
        }

        buttonGroup.c(value);
    }
}
