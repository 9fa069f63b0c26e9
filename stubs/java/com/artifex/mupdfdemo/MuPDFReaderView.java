/*
 * Stand-in for MuPDF's reader view (com.artifex.mupdfdemo, the app's signing fork of MuPDF's
 * viewer), which the registry does not serve: MuPDF renders with native code. This view shows
 * no page (getDisplayedView() is null) and takes the gestures the app's subclass overrides.
 * Only the members the app calls.
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

public class MuPDFReaderView extends FrameLayout {

    public MuPDFReaderView(Context context) {
        super(context);
    }

    /** The page view on screen: none, as nothing is rendered. */
    public View getDisplayedView() {
        return null;
    }

    /** Takes a signature layout off the reader. */
    public void removeSignature(View signature) {
        removeView(signature);
    }

    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }
}
