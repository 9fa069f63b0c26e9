/*
 * Draws a two-thumb range selector over a trail child view and turns thumb pixel positions into
 * values on a 0 to 1440 scale spread linearly over the view width. Both thumbs split the trail
 * into a selected middle segment and two outer segments, each with a glyph and two-line label, and
 * a lens bitmap showing the dragged thumb's formatted value floats above the trail while a drag is
 * active. The touch listener on the trail child picks a thumb, moves and clamps it, then
 * recomputes both values and reports them to the listener. The drawing and touch code rely on the
 * sizes and trail bounds that initLayout stores on each layout, so layout must happen first. Thumb
 * positions and the drag state are shared between the touch listener, onDraw and initLayout.
 */
package com.pridalin.android.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridalin.android.util.DateUtils;
import com.pridalin.android.util.Logger;
import com.pridalin.android.view.util.UIUtils;

import java.text.ParseException;

import plus.fax.android.R;

public class TimingView extends RelativeLayout {
    private String logTag = TimingView.class.getSimpleName();

    // view customed attributes
    private RelativeLayout trailLayout;
    private RelativeLayout rulerLayout;
    private ImageView thumbLeftImage;
    private ImageView thumbRightImage;
    private TextView thumbLeftText;
    private TextView thumbRightText;
    private TextView sunText;
    private TextView moonText;
    private TextView morningProfileText;
    private TextView nightProfileText;
    private ImageView rulerImage;
    private TextView rulerZeroText;
    private TextView ruler12Text;
    private TextView ruler24Text;

    /**
     * Pixel x of each thumb's centre in this view's coordinates; the touch clamping and initLayout
     * keep thumb1X no greater than thumb2X.
     */
    private int thumb1X; // Positions of the thumbs
    private int thumb2X;
    /**
     * With a gap of 0 the thumbs can coincide, which is the case the overlap handling in the touch
     * listener exists for.
     */
    private int minThumbGap = 0;

    private Typeface alohiTypeface;

    private Paint whitePaint = null;
    private Paint thumbTextPaint = null;
    private Paint labelPaint = null;
    private Paint trailPaint = null;
    private Paint selectedPaint = null;

    private Context context;

    private int labelY = 0;
    private int thumbY = 0;
    private int trailTop;
    private int trailLeft;
    private int trailRight;
    private int trailBottom;

    // size parameters
    private int lastHeight;
    private int lastWidth;
    private int viewHeight;
    /**
     * Width recorded by the last initLayout; it serves as the old width when positions are
     * rescaled and as the divisor in updateValues, so it is 0 until the first layout.
     */
    private int viewWidth;
    private int trailHeight;
    private int rulerHeight;
    private int lensHeight;
    private int lensWidth;
    private int thumbLeftWidth;
    private int thumbLeftHeight;
    private int thumbRightWidth;
    private int thumbRightHeight;
    /**
     * 18 dp converted to pixels; base unit for the text sizes and label offsets in onDraw and
     * drawTimeLabel.
     */
    private int unitSize;

    // value parameters
    private int thumb1Value;
    /**
     * Like thumb1Value, kept on the 0 to 1440 scale and converted to and from the thumb x
     * positions by updateThumb1X, updateThumb2X and updateValues.
     */
    private int thumb2Value;

    // runtime primitive variables
    private boolean initialized; // flag of whether initial have been done

    /**
     * DRAG_NONE means no thumb follows the finger; the other two name the thumb that ACTION_MOVE
     * repositions and that the lens is drawn over.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_THUMB_LEFT = 1;
    private static final int DRAG_THUMB_RIGHT = 2;
    private int dragState;
    private int dragOffset;
    /**
     * Only read when both thumbs shared one x at ACTION_DOWN, so the first move can choose a thumb
     * by direction.
     */
    private int touchDownX = -1;

    // resources
    private Bitmap lensBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lens);
    /**
     * Each bitmap is decoded at construction, recycled and nulled on detach, and decoded again on
     * attach.
     */
    private Bitmap rulerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.up_ruler);
    private Bitmap thumbLeftBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_small_navigation);
    private Bitmap thumbRightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_small_navigation);
    private Typeface helveticaTypeface;

    private SeekBarChangeListener seekBarChangeListener;

    /**
     * Every constructor stores the context and runs initViews, so children, fonts and paints exist
     * before any layout.
     */
    public TimingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Logger.logDebug(logTag, "MySeekBar(Context context, AttributeSet attrs, int defStyle)");
        this.context = context;
        initViews(context);
    }

    /**
     * Inflates the child layout, loads the fonts and creates the paints.
     */
    public TimingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Logger.logDebug(logTag, "MySeekBar(Context context, AttributeSet attrs)");
        this.context = context;
        initViews(context);
    }

    public TimingView(Context context) {
        super(context);
        Logger.logDebug(logTag, "MySeekBar(Context context)");
        this.context = context;
        initViews(context);
    }

    public int getThumb1Value() {
        return thumb1Value;
    }

    public int getThumb2Value() {
        return thumb2Value;
    }

    /**
     * Reloads any bitmap that onDetachedFromWindow recycled and nulled, so a view attached again
     * can still draw and lay out.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lensBitmap == null)
            lensBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lens);
        if (rulerBitmap == null)
            rulerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.up_ruler);
        if (thumbLeftBitmap == null)
            thumbLeftBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_small_navigation);
        if (thumbRightBitmap == null)
            thumbRightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_small_navigation);
    }

    /**
     * Recycles the four bitmaps and nulls them, which is what the null checks in
     * onAttachedToWindow detect.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lensBitmap.recycle();
        lensBitmap = null;
        rulerBitmap.recycle();
        rulerBitmap = null;
        thumbLeftBitmap.recycle();
        thumbLeftBitmap = null;
        thumbRightBitmap.recycle();
        thumbRightBitmap = null;
    }

    /**
     * Paints the outer left segment, the selected middle segment and the outer right segment with
     * their labels, then the thumbs, and finally the lens only while a thumb is being dragged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Logger.logDebug(logTag, "onDraw");

        // enlarge the clip area so drawing may reach beyond the view bounds
        Rect clipBounds = canvas.getClipBounds();
        // Grows the clip rectangle by 500 px on every side so the lens, which sits partly above
        // the trail, is not cut off.
        clipBounds.inset(-500, -500);
        // Region.Op.REPLACE is rejected by clipRect from Android P onward, so the enlarged clip is
        // applied only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            canvas.clipRect(clipBounds, Region.Op.REPLACE);
        }

        // Outer left segment runs from the trail's left edge to the left thumb.
        canvas.drawRect(trailLeft, trailTop, thumb1X, trailBottom, trailPaint);

        // draw night special
        String nightText1 = "\ue607";
        String nightText2 = "Night";
        String nightText3 = "Profile";
        // Label x is the segment midpoint less one unit, but at least 80 px right of the segment
        // start; with trailLeft 0, thumb1X 100 and unitSize 54, (0 + 100) / 2 - 54 = -4 is raised
        // to 80.
        int nightX = (thumb1X + trailLeft) / 2 - unitSize;
        if (nightX < trailLeft + 80) nightX = trailLeft + 80;
        // The glyph is drawn one unit left of the label x and the two text lines three units right
        // of it, the first line one unit higher than the second.
        int jumpUnit = unitSize * 3;
        canvas.drawText(nightText1, nightX - unitSize, labelY, thumbTextPaint);
        canvas.drawText(nightText2, nightX + jumpUnit, labelY - unitSize, labelPaint);
        canvas.drawText(nightText3, nightX + jumpUnit, labelY, labelPaint);

        // draw day special
        canvas.drawRect(thumb1X, trailTop, thumb2X, trailBottom, selectedPaint);
        String dayText1 = "\ue608";
        String dayText2 = "Day";
        String dayText3 = "Profile";
        int dayX = (thumb1X + thumb2X) / 2 - unitSize;
        if (dayX < thumb1X + 80) dayX = thumb1X + 80;
        canvas.drawText(dayText1, dayX - unitSize, labelY, thumbTextPaint);
        canvas.drawText(dayText2, dayX + jumpUnit, labelY - unitSize, labelPaint);
        canvas.drawText(dayText3, dayX + jumpUnit, labelY, labelPaint);

        // draw night special
        canvas.drawRect(thumb2X, trailTop, trailRight, trailBottom, trailPaint);
        String nightText21 = "\ue607";
        String nightText22 = "Night";
        String nightText23 = "Profile";
        // Same placement rule as the other labels, using the midpoint between the right thumb and
        // the trail's right edge.
        int nightX2 = (thumb2X + trailRight) / 2 - unitSize;
        if (nightX2 < thumb2X + 80) nightX2 = thumb2X + 80;
        canvas.drawText(nightText21, nightX2 - unitSize, labelY, thumbTextPaint);
        canvas.drawText(nightText22, nightX2 + jumpUnit, labelY - unitSize, labelPaint);
        canvas.drawText(nightText23, nightX2 + jumpUnit, labelY, labelPaint);

        // Paints a 250 px white band just past the trail's right edge, over anything the labels
        // drew there; the thumbs are drawn after it.
        canvas.drawRect(trailRight, trailTop, trailRight + 250, trailBottom, whitePaint);

        // draw the thumbs
        canvas.drawBitmap(thumbLeftBitmap, thumb1X - thumbLeftWidth / 2, thumbY, whitePaint);
        // Each thumb bitmap is centred horizontally on its x and placed at thumbY, which
        // initLayout computes to centre it in the trail.
        canvas.drawBitmap(thumbRightBitmap, thumb2X - thumbRightWidth / 2, thumbY, whitePaint);

        int lensX = 0;
        int timeLabelValue = 0;
        if (dragState == DRAG_THUMB_LEFT) {
            lensX = thumb1X - lensWidth / 2;
            timeLabelValue = thumb1Value;
        } else if (dragState == DRAG_THUMB_RIGHT) {
            timeLabelValue = thumb2Value;
            lensX = thumb2X - lensWidth / 2;
        }
        // The lens appears only during a drag; updateValues runs here so both values follow the
        // current thumb positions.
        if (dragState == DRAG_THUMB_LEFT || dragState == DRAG_THUMB_RIGHT) {
            updateValues();

            // A fresh lens is decoded each frame and drawTimeLabel writes the dragged thumb's
            // value onto a mutable copy of it.
            lensBitmap = drawTimeLabel(
                    BitmapFactory.decodeResource(getResources(), R.drawable.lens), timeLabelValue);
            // Keeps the lens inside the view: with viewWidth 1080 and lensWidth 200, lensX ends
            // between 0 and 880.
            if (lensX < 0)
                lensX = 0;
            else if (lensX > viewWidth - lensWidth)
                lensX = viewWidth - lensWidth;
            // Raises the lens by three quarters of its height above the trail top; the integer
            // math gives (lensHeight * 3) / 4.
            canvas.drawBitmap(lensBitmap, (float) lensX, trailTop - lensHeight * 3/ 4, whitePaint);

            // Overlays the circular slice of the ruler starting at lensX, so the lens shows the
            // ruler part under it.
            Bitmap rulerLensBitmap = cropCircle(rulerBitmap, lensWidth, lensHeight, lensX);
            canvas.drawBitmap(rulerLensBitmap, (float) lensX, trailTop - lensHeight * 3/4, whitePaint);
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // initLayout reads child heights and bounds, so it waits for a layout that gives the view
        // a real height.
        if (getHeight() > 0) {
            initLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Logger.logDebug(logTag, "onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A Bundle produced by onSaveInstanceState is unwrapped; any other state goes to the
        // superclass unchanged.
        Parcelable superState = state;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            setThumb1Value(bundle.getInt("savedStateThumb1Value"));
            setThumb2Value(bundle.getInt("savedStateThumb2Value"));
            superState = bundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the superclass state in a Bundle alongside both thumb values, under the keys
        // onRestoreInstanceState reads.
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", superState);
        bundle.putInt("savedStateThumb1Value", getThumb1Value());
        bundle.putInt("savedStateThumb2Value", getThumb2Value());
        return bundle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every event that reaches this view itself; thumb dragging is handled by the
        // trail child's own listener.
        Logger.logDebug(logTag, "onTouchEvent");
        return true;
    }

    public void setSeekBarChangeListener(SeekBarChangeListener l) {
        seekBarChangeListener = l;
    }

    /**
     * Before the first layout getWidth is 0 and the x becomes 0; initLayout then recomputes it
     * from the stored non-zero value.
     */
    public void setThumb1Value(int value) {
        thumb1Value = value;
        updateThumb1X();
        invalidate();
    }

    public void setThumb2Value(int value) {
        thumb2Value = value;
        updateThumb2X();
        invalidate();
    }

    private void initViews(Context context) {
        Logger.logDebug(logTag, "preInit");
        // Inflates the child layout into this view, so the findViewById lookups below search its
        // children.
        inflate(context, R.layout.layout_timing_view, this);
        trailLayout = (RelativeLayout) findViewById(R.id.layout_trail);
        rulerLayout = (RelativeLayout)findViewById(R.id.layout_ruler);
        thumbLeftImage = (ImageView) findViewById(R.id.image_thumbl);
        thumbRightImage = (ImageView) findViewById(R.id.image_thumbr);
        thumbLeftText = (TextView) findViewById(R.id.text_thumbl);
        thumbRightText = (TextView) findViewById(R.id.text_thumbr);
        sunText = (TextView) findViewById(R.id.text_sun);
        morningProfileText = (TextView) findViewById(R.id.text_morningProfile);
        moonText = (TextView) findViewById(R.id.text_moon);
        nightProfileText = (TextView) findViewById(R.id.text_nightProfile);
        rulerImage = (ImageView)findViewById(R.id.image_ruler);
        rulerZeroText = (TextView)findViewById(R.id.text_ruler_0);
        ruler12Text = (TextView)findViewById(R.id.text_ruler_12);
        ruler24Text = (TextView)findViewById(R.id.text_ruler_24);

        // load Alohi font
        alohiTypeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_path_alohi));

        // load Helvetica Neue
        if(!isInEditMode()){
            // Skipped in the layout editor, leaving the typeface null, so drawTimeLabel's paint
            // keeps the default typeface there.
            helveticaTypeface = Typeface.createFromAsset(context.getAssets(),
                    context.getString(R.string.font_path_helvetica_neue));
        }

        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(Color.WHITE);

        // With a density of 3, 18 dp gives 54 px, making the glyph text 108 px and jumpUnit 162
        // px.
        unitSize = UIUtils.dpToPx(context, 18);
        // Both text paints share a shadow of radius 1 shifted 2 px down in this translucent black.
        int shadowColor = Color.parseColor("#26000000");
        int size = unitSize * 2;
        thumbTextPaint = new Paint();
        thumbTextPaint.setTypeface(alohiTypeface);
        thumbTextPaint.setShadowLayer(1, 0, 2, shadowColor);
        thumbTextPaint.setAntiAlias(true);
        thumbTextPaint.setColor(Color.WHITE);
        thumbTextPaint.setTextSize(size);

        labelPaint = new Paint();
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTypeface(alohiTypeface);
        labelPaint.setAntiAlias(true);
        labelPaint.setShadowLayer(1, 0, 2, shadowColor);
        labelPaint.setTextSize(UIUtils.dpToPx(context, 15));
        labelPaint.setFakeBoldText(true);
        labelPaint.setColor(Color.WHITE);

        trailPaint = new Paint();
        trailPaint.setColor(Color.parseColor("#304458"));
        selectedPaint = new Paint();
        selectedPaint.setColor(Color.parseColor("#f2ca27"));

        // Drags are tracked on the trail child, so x below is in that child's coordinates.
        trailLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Logger.logDebug(logTag, "trilOnTouch");
                // keep the parent from intercepting the drag
                getParent().requestDisallowInterceptTouchEvent(true);

                // Every touch event still ends by clamping, redrawing and notifying the listener,
                // including ACTION_DOWN and ACTION_UP.
                int x = (int) event.getX();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // When both thumbs overlap, remember where the touch started;
                        // otherwise pick the thumb near the touch
                        if (thumb1X == thumb2X) {
                            touchDownX = x;
                        } else {
                            // A thumb counts as hit within two thumb widths either side of its x,
                            // so with an 80 px thumb at 300 the range is 140 to 460.
                            if (x >= thumb1X - 2 * thumbLeftWidth
                                    && x <= thumb1X + 2 * thumbLeftWidth) {
                                dragState = DRAG_THUMB_LEFT;
                                // Keeps the grab point relative to the thumb: thumb1X 300 touched
                                // at 310 gives offset -10, so a move to 350 puts the thumb at 340
                                // rather than jumping.
                                dragOffset = thumb1X - x;
                            }
                            if (x >= thumb2X - 2 * thumbRightWidth
                                    && x <= thumb2X + 2 * thumbRightWidth) {
                                // When both ranges contain the touch, the right thumb wins only if
                                // it is strictly closer; ties stay with the left thumb.
                                if (Math.abs(x - thumb1X) > Math.abs(x - thumb2X)) {
                                    dragOffset = thumb2X - x;
                                    dragState = DRAG_THUMB_RIGHT;
                                }
                            }
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Overlapping thumbs: choose one by the drag direction
                        if (dragState == DRAG_NONE
                                && thumb1X == thumb2X
                                && Math.abs(x - thumb1X) <= 2 * thumbLeftWidth) {
                            // Moving right of the start point takes the right thumb and anything
                            // else takes the left, so the thumbs can separate in either direction.
                            if (x > touchDownX) {
                                dragOffset = thumb2X - touchDownX;
                                dragState = DRAG_THUMB_RIGHT;
                            } else {
                                dragOffset = thumb1X - touchDownX;
                                dragState = DRAG_THUMB_LEFT;
                            }
                        }

                        // Only the selected thumb follows the finger; with DRAG_NONE the positions
                        // stay unchanged.
                        if (dragState == DRAG_THUMB_LEFT) {
                            thumb1X = x + dragOffset;
                        } else if (dragState == DRAG_THUMB_RIGHT) {
                            thumb2X = x + dragOffset;
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        dragState = DRAG_NONE;
                        break;
                    case MotionEvent.ACTION_UP:
                        dragState = DRAG_NONE;
                        break;
                }

                // The dragged thumb is held within 0 to viewWidth; crossing the other thumb pushes
                // that thumb along instead of letting the order flip.
                if (dragState == DRAG_THUMB_LEFT || dragState == DRAG_THUMB_RIGHT) {
                    if (dragState == DRAG_THUMB_RIGHT) {
                        if (thumb2X <= 0) thumb2X = 0;
                        if (thumb2X > viewWidth) thumb2X = viewWidth;
                        // With minThumbGap 0, dragging the right thumb to 250 past a left thumb at
                        // 300 moves the left thumb to 250 as well.
                        if (thumb2X <= thumb1X + minThumbGap) thumb1X = thumb2X - minThumbGap;
                    } else if (dragState == DRAG_THUMB_LEFT) {
                        if (thumb1X <= 0) thumb1X = 0;
                        if (thumb1X >= viewWidth) thumb1X = viewWidth;
                        if (thumb1X > thumb2X - minThumbGap) thumb2X = thumb1X + minThumbGap;
                    }
                }
                invalidate();
                // Values are recomputed from the clamped positions before the listener receives
                // them.
                if (seekBarChangeListener != null) {
                    updateValues();
                    seekBarChangeListener.onSelectionChanged(
                            thumb1Value, thumb1X, thumb2Value, thumb2X, viewWidth, thumbY);
                }
                return true;
            }
        });
    }

    /**
     * Maps the value onto the current width: 720 with a width of 1080 gives 720 * 1080 / 1440 =
     * 540.
     */
    private void updateThumb1X() {
        thumb1X = thumb1Value * getWidth() / 1440;
    }

    private void updateThumb2X() {
        thumb2X = thumb2Value * getWidth() / 1440;
    }

    private void initLayout() {
        Logger.logDebug(logTag, "init");

        setClipChildren(false); // to allow image stick out the sides

        // Raises the requested height to the thumb image's height when the view is shorter than
        // it.
        if (thumbLeftImage.getHeight() > getHeight()) {
            getLayoutParams().height = thumbLeftImage.getHeight(); // too small height to show the thumbs
        }

        // Initialize values
        if (!initialized) {
            // First layout: thumbs default to 100 and 200 px unless a value was set earlier, in
            // which case it is mapped to the now known width.
            initialized = true;

            thumb1X = 100;
            thumb2X = 200;
            if (thumb1Value != 0) updateThumb1X();
            if (thumb2Value != 0) updateThumb2X();

        }else if (viewWidth != 0) {
            // Later layouts scale positions by new width over old, so 540 becomes 360 when 1080
            // shrinks to 720; viewWidth must still hold the old width here.
            thumb1X = thumb1X * getWidth() / viewWidth;
            thumb2X = thumb2X * getWidth() / viewWidth;
        }else{
            Logger.logError(logTag, "should not happen!!!!", null);
        }

        // Keeps the left thumb from lying right of the right thumb after defaults or rescaling.
        if (thumb1X > thumb2X) thumb1X = thumb2X;

        // sizes
        viewHeight = getHeight();
        viewWidth = getWidth();
        lastHeight = viewHeight;
        lastWidth = viewWidth;

        // Sizes are read from the laid-out children and the bitmaps, which is why this runs only
        // after a layout with non-zero height.
        trailHeight = trailLayout.getHeight();
        rulerHeight = rulerLayout.getHeight();
        lensHeight = lensBitmap.getHeight();
        lensWidth = lensBitmap.getWidth();

        thumbLeftWidth = thumbLeftBitmap.getWidth();
        thumbLeftHeight = thumbLeftBitmap.getHeight();
        thumbRightWidth = thumbRightBitmap.getWidth();
        thumbRightHeight = thumbRightBitmap.getHeight();

        trailTop = trailLayout.getTop();
        trailBottom = trailLayout.getBottom();
        trailLeft = trailLayout.getLeft();
        trailRight = trailLayout.getRight();

        // Centres the thumb in the trail: a 120 px trail at top 200 with an 80 px thumb gives
        // thumbY 220.
        thumbY = (trailHeight - thumbLeftHeight) / 2 + trailTop;
        // With unitSize 54 the label baseline sits 378 / 4 = 94 px below thumbY.
        labelY = thumbY + unitSize * 7/4;

        invalidate();
    }

    /**
     * Copies a bitmapWidth-wide strip of originalBitmap starting at x offset, then keeps only its
     * pixels inside a circle, giving the round ruler view used under the lens.
     */
    private Bitmap cropCircle(Bitmap originalBitmap, int bitmapWidth, int bitmapHeight, int offset){

        // The strip keeps the source's full height; offset plus bitmapWidth must lie within the
        // source width.
        Bitmap partBitmap = Bitmap.createBitmap(originalBitmap, offset, 0, bitmapWidth, originalBitmap.getHeight());
        Bitmap retBitmap = Bitmap.createBitmap(
                partBitmap.getWidth(), partBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(retBitmap);

        final Paint paint = new Paint();
        final Rect src = new Rect(0, 0, partBitmap.getWidth(), partBitmap.getHeight());

        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(0xff424242);
        // The circle is centred on the lens size and inset by 10 px, so a 200 px wide lens gives
        // radius 90.
        canvas.drawCircle(bitmapWidth/2, bitmapHeight/2, bitmapWidth/2-10, paint);

        // SRC_IN keeps the strip's pixels only where the circle was drawn; outside it the cleared
        // canvas stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(partBitmap, src, src, paint);

        return retBitmap;
    }

    private void updateValues() {
        // Inverse of updateThumb1X: thumb1X 540 with viewWidth 1080 gives 1440 * 540 / 1080 = 720.
        thumb1Value = 1440 * thumb1X / viewWidth;
        thumb2Value = 1440 * thumb2X / viewWidth;
    }

    /**
     * Writes the formatted value in two sizes onto a mutable copy of the given bitmap and returns
     * that copy.
     */
    public Bitmap drawTimeLabel(Bitmap retBitmap, int time){

        String timeStr = "";
        String amStr = "";
        // If formatting throws, the strings stay empty and the lens is returned without readable
        // text.
        try {
            timeStr = DateUtils.formatTime(time, "HH:mm", "hh:mm");
            amStr = DateUtils.formatTime(time, "HH:mm", "a");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A Canvas needs a mutable bitmap, so the text is drawn onto an ARGB_8888 copy.
        retBitmap =  retBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#696969"));
        paint.setTypeface(helveticaTypeface);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(unitSize * 5/4);
        Canvas canvas = new Canvas(retBitmap);

        int timeLabelCenterX = retBitmap.getWidth()/2;
        // The main text is centred horizontally and its baseline sits 10 px below the bitmap's
        // centre.
        int timeLabelCenterY = retBitmap.getHeight()/2 + 10;
        canvas.drawText(timeStr, timeLabelCenterX, timeLabelCenterY, paint);
        paint.setTextSize(unitSize * 2/3);
        // The smaller second string is offset right and up: with unitSize 54 that is 918 / 8 = 114
        // px right and 378 / 18 = 21 px up.
        canvas.drawText(amStr, timeLabelCenterX + unitSize * 17/8,
                timeLabelCenterY - unitSize * 7 / 18, paint);
        return retBitmap;
    }

    /**
     * Called after every touch event on the trail with both values, both thumb x positions, the
     * width and the thumbs' top y.
     */
    public interface SeekBarChangeListener {
        void onSelectionChanged(
                int thumb1Value, int thumb1X, int thumb2Value, int thumb2X, int viewWidth, int thumbY);
    }
}
