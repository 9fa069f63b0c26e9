/*
 * Lets the platform image decoder run an animated transformation on the decoded image's canvas,
 * then reports the result as translucent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PostProcessor;

import coil.transform.AnimatedTransformation;

import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation;

public final class RoundedCornersPostProcessor implements PostProcessor {
    /**
     * Must be a RoundedCornersAnimatedTransformation at runtime, since onPostProcess casts to it;
     * any other implementation throws ClassCastException there.
     */
    public final AnimatedTransformation transformation;

    public RoundedCornersPostProcessor(AnimatedTransformation animatedTransformation) {
        this.transformation = animatedTransformation;
    }

    @Override // android.graphics.PostProcessor
    public final int onPostProcess(Canvas canvas) {
        ((RoundedCornersAnimatedTransformation) this.transformation).transform(canvas);
        // -3 is the translucent pixel format
        return -3;
    }
}
