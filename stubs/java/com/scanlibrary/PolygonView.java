/*
 * Stand-in for com.scanlibrary (AndroidScannerDemo's scan library), which the registry does not
 * serve: the view on which the user drags a document's four corners. Only the members the app
 * calls: ordering four points by corner, checking the shape, and holding the placed corners and
 * the bitmap they are placed on; a drag that starts on a corner moves that corner with it.
 */
package com.scanlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolygonView extends FrameLayout {

    private final HashMap<Integer, PointF> points = new HashMap<>();
    private Bitmap bitmap;
    private Integer dragged;
    private final PointF lastTouch = new PointF();

    public PolygonView(Context context) {
        super(context);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keys the points by corner around their centre: 0 top left, 1 top right, 2 bottom left, 3 bottom right. */
    public Map<Integer, PointF> getOrderedPoints(List<PointF> points) {
        PointF centre = new PointF();
        for (PointF p : points) {
            centre.x += p.x / points.size();
            centre.y += p.y / points.size();
        }
        Map<Integer, PointF> ordered = new HashMap<>();
        for (PointF p : points) {
            int index = -1;
            if (p.x < centre.x && p.y < centre.y) {
                index = 0;
            } else if (p.x > centre.x && p.y < centre.y) {
                index = 1;
            } else if (p.x < centre.x && p.y > centre.y) {
                index = 2;
            } else if (p.x > centre.x && p.y > centre.y) {
                index = 3;
            }
            ordered.put(index, p);
        }
        return ordered;
    }

    /** The placed corners, keyed like getOrderedPoints. */
    public Map<Integer, PointF> getPoints() {
        return points;
    }

    public void setPoints(Map<Integer, PointF> points) {
        this.points.clear();
        this.points.putAll(points);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isValidShape(Map<Integer, PointF> points) {
        return points.size() == 4;
    }

    /** A corner's handle reaches 40 px each way; while it is held, the corner moves by the drag. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragged = null;
            for (Map.Entry<Integer, PointF> corner : points.entrySet()) {
                if (Math.abs(corner.getValue().x - event.getX()) < 40 && Math.abs(corner.getValue().y - event.getY()) < 40) {
                    dragged = corner.getKey();
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragged != null) {
            PointF corner = points.get(dragged);
            points.put(dragged, new PointF(corner.x + event.getX() - lastTouch.x, corner.y + event.getY() - lastTouch.y));
        }
        lastTouch.set(event.getX(), event.getY());
        return dragged != null;
    }
}
