/*
 * View that reveals a path gradually while a ValueAnimator it listens to runs. setPath or
 * resetPath must be called first; this clears the drawn part and measures the new path. Each
 * animation update then extends drawnPath to the point at the animated fraction of the path
 * length, and onDraw strokes only that drawn part with paint, which this class never creates and
 * which must be set before drawing.
 */
package com.pridalin.android.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;

public class DotedLine extends View implements ValueAnimator.AnimatorUpdateListener {

    public int strokeWidth;
    public float dashDisplayWidth;
    public float dashIntervalWidth;
    public Paint paint;
    public Path path;
    public PathMeasure pathMeasure;
    public Path drawnPath;


    public DotedLine(Context context) {
        super(context);
    }

    public final void resetPath(Path path) {
        if (path != null)
            this.path = path;
        else
            this.path = new Path();
        drawnPath = new Path();
        // The path is measured open, so the length does not include a closing segment.
        pathMeasure = new PathMeasure(this.path, false);
    }


    public float getDashDisplayWidth() {
        return dashDisplayWidth;
    }

    public float getDashIntervalWidth() {
        return dashIntervalWidth;
    }

    public Path getPath() {
        return path;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, normally from 0 to 1; a value of 0.5 on a path
        // 300 long picks the point at 150.
        float animationValueProgress = (float)animation.getAnimatedValue();
        float[] pos = {0,0};
        pathMeasure.getPosTan(pathMeasure.getLength()*animationValueProgress,pos,null);
        // The first update starts the drawn path at its point and later updates join straight
        // lines, so curves are drawn as segments, one per frame.
        if (drawnPath.isEmpty()) {
            drawnPath.moveTo( pos[0], pos[1] );
        } else {
            drawnPath.lineTo( pos[0], pos[1] );
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(drawnPath, paint);
    }

    public void setDashDisplayWidth(float dashDisplayWidth) {
        this.dashDisplayWidth = dashDisplayWidth;
    }

    public void setDashIntervalWidth(float dashIntervalWidth) {
        this.dashIntervalWidth = dashIntervalWidth;
    }

    public void setPath(Path path) {
        resetPath(path);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
