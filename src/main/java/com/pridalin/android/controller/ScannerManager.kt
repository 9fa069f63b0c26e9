/*
 * Finds, caches and applies the four corner points of a scanned document in a bitmap.
 * resolvePoints picks the points: detected corners from ScanActivity.getPoints, reordered and
 * checked by the PolygonView it is given, or the bitmap's own corners. The first detection is
 * cached in mPointFs and mOrderedPoints, so later calls reuse it. cropToPoints maps corners from
 * ImageView coordinates back to bitmap pixels and hands them to the native crop; scaleBitmap fits
 * a bitmap into a target size.
 */
package com.pridalin.android.controller

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import android.widget.ImageView

import com.scanlibrary.PolygonView
import com.scanlibrary.ScanActivity

class ScannerManager(mContext: Context) {
    private lateinit var sInstance: ScannerManager
    private lateinit var mPointFs: List<PointF>
    private lateinit var mPolygonView: PolygonView
    private lateinit var mOrderedPoints: Map<Int, PointF>

    /**
     * Builds a new manager whenever this instance has not yet detected points; once it has, the
     * stored sInstance is returned.
     */
    fun getInstance(context: Context): ScannerManager {
        if (!this::mPointFs.isInitialized) {
            sInstance = ScannerManager(context)
        }
        return sInstance
    }

    // Full-image corners when requested, otherwise points are detected once and reused.
    fun resolvePoints(tempBitmap: Bitmap, polygonView: PolygonView, useDefaultPoints: Boolean): Map<Int, PointF> {
        // Kept for orderPolygonPoints, so it must be set before any detection runs.
        mPolygonView = polygonView
        // The default path never sets mPointFs, so a later call with useDefaultPoints false still
        // detects.
        return if (!this::mPointFs.isInitialized && !useDefaultPoints) {
            orderPoints(tempBitmap)
        } else if (useDefaultPoints) {
            defaultPoints(tempBitmap)
        } else {
            mOrderedPoints
        }
    }

    // The native result holds the four x values first, then the four y values.
    private fun detectPoints(bitmap: Bitmap): List<PointF> {
        // Needs at least eight values. For example, [10,90,10,90,5,5,80,80] gives (10,5), (90,5),
        // (10,80) and (90,80).
        val points = ScanActivity.getPoints(bitmap)
        val x1 = points[0]
        val x2 = points[1]
        val x3 = points[2]
        val x4 = points[3]
        val y1 = points[4]
        val y2 = points[5]
        val y3 = points[6]
        val y4 = points[7]
        val pointFList = ArrayList<PointF>()
        pointFList.add(PointF(x1, y1))
        pointFList.add(PointF(x2, y2))
        pointFList.add(PointF(x3, y3))
        pointFList.add(PointF(x4, y4))
        return pointFList
    }

    private fun orderPoints(bitmap: Bitmap): Map<Int, PointF> {
        mPointFs = detectPoints(bitmap)
        mOrderedPoints = orderPolygonPoints(bitmap, mPointFs)
        return mOrderedPoints
    }

    /**
     * Keys run top-left, top-right, bottom-left, bottom-right; a 400x300 bitmap gives (0,0),
     * (400,0), (0,300) and (400,300).
     */
    private fun defaultPoints(bitmap: Bitmap): HashMap<Int, PointF> {
        val hashMap = HashMap<Int, PointF>()
        hashMap[Integer.valueOf(0)] = PointF(0f, 0f)
        hashMap[Integer.valueOf(1)] = PointF(bitmap.width.toFloat(), 0f)
        hashMap[Integer.valueOf(2)] = PointF(0f, bitmap.height.toFloat())
        hashMap[Integer.valueOf(3)] = PointF(bitmap.width.toFloat(), bitmap.height.toFloat())
        return hashMap
    }

    private fun orderPolygonPoints(bitmap: Bitmap, list: List<PointF>): Map<Int, PointF> {
        var orderedPoints = mPolygonView.getOrderedPoints(list)
        if (!mPolygonView.isValidShape(orderedPoints)) {
            // An invalid detected shape falls back to the full image, and that fallback is then
            // what gets cached.
            orderedPoints = defaultPoints(bitmap)
        }
        return orderedPoints
    }

    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // A non-positive target size returns the input bitmap unscaled.
        if (width <= 0 || height <= 0) {
            return bitmap
        }
        val matrix = Matrix()
        // CENTER keeps the aspect ratio inside the target box. For example, 2000x1000 into 500x500
        // scales by 0.25, giving 500x250.
        matrix.setRectToRect(
            RectF(
                0.0f,
                0.0f,
                bitmap.width.toFloat(),
                bitmap.height.toFloat()
            ), RectF(
                0.0f,
                0.0f,
                width.toFloat(),
                height.toFloat()
            ), Matrix.ScaleToFit.CENTER
        )
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun cropToPoints(original: Bitmap, points: HashMap<Int, PointF>, sourceImageView: ImageView): Bitmap {
        val width = original.width
        val height = original.height
        // Points are in view coordinates. A 2000x1000 bitmap shown at 500x250 gives a scale of 4,
        // so (100,50) becomes (400,200). The view must be laid out with a nonzero size.
        val scaleX = original.width.toFloat() / sourceImageView.width.toFloat()
        val scaleY = original.height.toFloat() / sourceImageView.height.toFloat()
        // Keys 0 to 3 must all be present, or the !! throws.
        val x1 = points[0]!!.x * scaleX
        val x2 = points[1]!!.x * scaleX
        val x3 = points[2]!!.x * scaleX
        val x4 = points[3]!!.x * scaleX
        val y1 = points[0]!!.y * scaleY
        val y2 = points[1]!!.y * scaleY
        val y3 = points[2]!!.y * scaleY
        val y4 = points[3]!!.y * scaleY
        val str = "POints($x1,$y1)($x2,$y2)($x3,$y3)($x4,$y4)"
        Log.d("", str)
        return ScanActivity.getScannedBitmap(original, x1, y1, x2, y2, x3, y3, x4, y4)
    }
}
