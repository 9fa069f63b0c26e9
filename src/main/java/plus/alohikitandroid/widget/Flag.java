/*
 * Abstract FrameLayout base with a defaultFlag constant of 0 and a protected no-argument
 * constructor.
 */
package plus.alohikitandroid.widget;

import android.widget.FrameLayout;

public abstract class Flag extends FrameLayout {
    public static final int defaultFlag = 0;

    protected Flag() {
        super(null);
    }
}
