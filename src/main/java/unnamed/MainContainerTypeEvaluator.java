/*
 * Animation evaluator that passes each step's fraction and both end values unchanged to
 * MaterialMainContainerBackHelper.a and returns its result.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.google.android.material.motion.MaterialMainContainerBackHelper;

public final class MainContainerTypeEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object start, Object end) {
        return MaterialMainContainerBackHelper.a(fraction, start, end);
    }
}
