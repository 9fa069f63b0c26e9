package com.pridalin.android.view.widget.pulltozoomview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The signature pad: each finger stroke becomes a path drawn with the current paint. It keeps
 * the bounds of everything drawn (minPoint, maxPoint), so the saved signature can be cropped to
 * them (getCropRect), and the strokes' points (getDrawing), so a signature can be redrawn.
 */
public class DrawView extends View {

    /** One stroke: its colour and points as x, y pairs. */
    public static class Stroke implements Serializable {
        public int color;
        public final ArrayList<Float> points = new ArrayList<>();
    }

    public Paint paint;
    public ArrayList<Path> paths = new ArrayList<>();
    public ArrayList<Paint> paints = new ArrayList<>();
    public final ArrayList<Stroke> strokes = new ArrayList<>();
    public PointF minPoint;
    public PointF maxPoint;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Path currentPath;

    public DrawView(Context context) {
        super(context);
    }

    public Paint getPaint() {
        return paint;
    }

    /** Sets the colour of the next strokes; with recolor the strokes already drawn take it too. */
    public void setStrokeColor(int color, boolean recolor) {
        paint.setColor(color);
        if (recolor) {
            for (Paint p : paints) {
                p.setColor(color);
            }
            for (Stroke stroke : strokes) {
                stroke.color = color;
            }
            redraw();
        }
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    public PointF getMinPoint() {
        return minPoint;
    }

    public PointF getMaxPoint() {
        return maxPoint;
    }

    /** The bounds of the strokes, widened by the stroke width and kept inside the view. */
    public RectF getCropRect() {
        float margin = paint.getStrokeWidth();
        return new RectF(Math.max(0, minPoint.x - margin), Math.max(0, minPoint.y - margin),
                Math.min(getWidth(), maxPoint.x + margin), Math.min(getHeight(), maxPoint.y + margin));
    }

    public ArrayList<Stroke> getDrawing() {
        return strokes;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            redraw();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                paths.add(currentPath);
                paints.add(new Paint(paint));
                Stroke stroke = new Stroke();
                stroke.color = paint.getColor();
                strokes.add(stroke);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath == null) {
                    return true;
                }
                currentPath.lineTo(x, y);
                break;
            default:
                currentPath = null;
                return true;
        }
        strokes.get(strokes.size() - 1).points.add(x);
        strokes.get(strokes.size() - 1).points.add(y);
        minPoint.set(Math.min(minPoint.x, x), Math.min(minPoint.y, y));
        maxPoint.set(Math.max(maxPoint.x, x), Math.max(maxPoint.y, y));
        redraw();
        return true;
    }

    private void redraw() {
        if (mCanvas != null) {
            mBitmap.eraseColor(0);
            onDraw(mCanvas);
        }
        invalidate();
    }
}
