/*
 * Builds an image overlay with two 40dp handle views: touching the image drags it, dragging the
 * second handle derives a factor from its distance to the image center and applies it to the
 * image, and touching the delete handle calls the registered IdeleteListener. The dashed border
 * and handles appear on touch and hide 5 seconds after the last handled touch, through a single
 * rescheduled Runnable. The shared rotating flag, set by the handle listener, makes the drag
 * listener drop moves while a resize is in progress. parentScale is divided out of each factor
 * before it is applied to the image. fitToWidth runs once, on the first window focus change when
 * needsFit is set.
 */
package plus.fax.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.artifex.mupdfdemo.R;
import com.nineoldandroids.view.ViewHelper;

import java.io.File;

public class ZFloatingLayout extends RelativeLayout 
{
	private static Handler uiHandler = new Handler();
	float parentScale = 1;
	public ImageView deleteHandler;
	public ImageView rotateHandler;
	private ImageView imageView;
	private Bitmap bitmap;
	PointF minPoint;
	PointF maxPoint;
	int index;
	private int resourceId;
	IdeleteListener deleteListener;
	boolean selectable = false;
	boolean rotating = false;
	/**
	 * Cleared after the first fit so onWindowFocusChanged calls fitToWidth at most once per
	 * instance.
	 */
	boolean needsFit;
	String imagePath;
	boolean handlesVisible = true;
	private Handler autoHideHandler;

	private Runnable hideRunnable = new Runnable() 
	{
	    @Override
	    public void run() 
	    {
	        hideHandles();
	    }
	};
	
	/**
	 * Any pending hide is removed before posting, so only the latest touch's 5000 ms countdown
	 * stands. The Handler is created lazily and binds to the looper of the thread making the first
	 * call.
	 */
	private void scheduleAutoHide() 
	{
	    if (autoHideHandler != null) {
	        autoHideHandler.removeCallbacks(hideRunnable);
	    } else {
	        autoHideHandler = new Handler();
	    }
	    autoHideHandler.postDelayed(hideRunnable, 5000);
	}

	/**
	 * Tracks the down point and start values between events, so one instance must serve a single
	 * image view.
	 */
	private class DragTouchListener implements OnTouchListener
	{
		float startCenterX;
		float startCenterY;
		PointF startPoint;
		float startTranslateX;
		float startTranslateY;

		@Override
		public boolean onTouch(View v, MotionEvent event) 
		{
			float currentX = event.getX();
			float currentY = event.getY();
			
			switch (event.getAction()) 
			{
			    case MotionEvent.ACTION_DOWN:
			    {
			        showHandles();
			        // The center comes from the layout box only, without translation, and is
			        // captured once per gesture.
			        startCenterX = (imageView.getLeft() + imageView.getRight()) / 2f;
			        startCenterY = (imageView.getTop() + imageView.getBottom()) / 2f;
			        startPoint = new PointF(currentX, currentY);
			        startTranslateX = ViewHelper.d(imageView);
			        startTranslateY = ViewHelper.e(imageView);
			        // Half the diagonal and the diagonal's angle locate the corner offset from the
			        // center; for a 300x400 image, radius is 250 and atan2(400, 300) is about
			        // 0.927 rad, to which the converted value from ViewHelper.a is added.
			        double radius = Math.hypot(imageView.getWidth(), imageView.getHeight()) / 2;
			        double angle = Math.toRadians(ViewHelper.a(imageView)) + Math.atan2(imageView.getHeight(), imageView.getWidth());
			        double left = radius * ViewHelper.b(imageView) * Math.cos(angle);
			        double top = radius * ViewHelper.b(imageView) * Math.sin(angle);
			        // startPoint was just set to the current point, so the offset is zero here:
			        // the existing translation is reapplied and only the handles are placed.
			        float translateX = startTranslateX + ((currentX - startPoint.x) * ViewHelper.b(imageView));
			        float translateY = startTranslateY + ((currentY - startPoint.y) * ViewHelper.b(imageView));
			        ViewHelper.i(v, translateX);
			        ViewHelper.j(v, translateY);
			        startTranslateX = ViewHelper.d(imageView);
			        startTranslateY = ViewHelper.e(imageView);
			        ViewHelper.k(rotateHandler, (float) (startCenterX + left + ViewHelper.d(v)));
			        ViewHelper.l(rotateHandler, (float) (startCenterY + top + ViewHelper.e(v)));
			        // The delete handle is pulled back from the corner by its own size plus the
			        // image size times the factor, putting it on the opposite side from the rotate
			        // handle.
			        ViewHelper.k(deleteHandler, (float) (startCenterX + left + ViewHelper.d(v)) - deleteHandler.getWidth() - imageView.getWidth() * ViewHelper.b(imageView));
			        ViewHelper.l(deleteHandler, (float) (startCenterY + top + ViewHelper.e(v)) - deleteHandler.getHeight() - imageView.getHeight() * ViewHelper.c(imageView));
			        ViewHelper.b(deleteHandler, 0);
			        ViewHelper.c(deleteHandler, 0);
			        ViewHelper.b(rotateHandler, 0);
			        ViewHelper.c(rotateHandler, 0);
			        break;
			    }
			    case MotionEvent.ACTION_MOVE:
			    {
			        // Returning before scheduleAutoHide means these ignored moves do not restart
			        // the hide countdown.
			        if(rotating) {
			            return false;
			        }
			        double radius = Math.hypot(imageView.getWidth(), imageView.getHeight()) / 2;
			        double angle = Math.toRadians(ViewHelper.a(imageView)) + Math.atan2(imageView.getHeight(), imageView.getWidth());
			        double left = radius * ViewHelper.b(imageView) * Math.cos(angle);
			        double top = radius * ViewHelper.b(imageView) * Math.sin(angle);
			        float translateX = startTranslateX + ((currentX - startPoint.x) * ViewHelper.b(imageView));
			        float translateY = startTranslateY + ((currentY - startPoint.y) * ViewHelper.b(imageView));
			        ViewHelper.i(v, translateX);
			        ViewHelper.j(v, translateY);
			        startTranslateX = ViewHelper.d(imageView);
			        startTranslateY = ViewHelper.e(imageView);
			        ViewHelper.k(rotateHandler, (float) (startCenterX + left + ViewHelper.d(v)));
			        ViewHelper.l(rotateHandler, (float) (startCenterY + top + ViewHelper.e(v)));
			        ViewHelper.k(deleteHandler, (float) (startCenterX + left + ViewHelper.d(v)) - deleteHandler.getWidth() - imageView.getWidth() * ViewHelper.b(imageView));
			        ViewHelper.l(deleteHandler, (float) (startCenterY + top + ViewHelper.e(v)) - deleteHandler.getHeight() - imageView.getHeight() * ViewHelper.c(imageView));
			        ViewHelper.b(deleteHandler, 0);
			        ViewHelper.c(deleteHandler, 0);
			        ViewHelper.b(rotateHandler, 0);
			        ViewHelper.c(rotateHandler, 0);
			        break;
			    }
			}
			// Every event that gets this far restarts the 5 second hide countdown.
			scheduleAutoHide();
			return true;
		}
	}

	/**
	 * imagePath is assigned before initViews, which reads it to choose the image source.
	 */
	public ZFloatingLayout(Context context, String imagePath, boolean zNeedsFit) 
	{
		super(context);
		this.imagePath = imagePath;
		this.needsFit = zNeedsFit;
		initViews(context);
	}

	/**
	 * resourceId must be set before initViews; with no path and a zero id, no image is set.
	 */
	public ZFloatingLayout(Context context, int resId, boolean zNeedsFit) 
	{
		super(context);
		resourceId = resId;
		this.needsFit = zNeedsFit;
		initViews(context);
	}

	private void setupDragListener() 
	{
		imageView.setOnTouchListener(new DragTouchListener());
	}

	private void setupRotateListener() 
	{
		rotateHandler.setOnTouchListener(new OnTouchListener() 
		{
			float startAngle;
			float startScale;
			float startRotation;
			float touchX;
			float touchY;
			float startDistance;
			float centerX;
			float centerY;

			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
			    if (event.getAction() == MotionEvent.ACTION_DOWN) 
			    {
			        // rotating stays true until ACTION_UP or ACTION_CANCEL, which makes the drag listener ignore
			        // moves in the meantime.
			        rotating = true;
			        // Unlike the drag listener, this center includes the image's current
			        // translation.
			        centerX = (imageView.getLeft() + imageView.getRight()) / 2f + ViewHelper.d(imageView);
			        centerY = (imageView.getTop() + imageView.getBottom()) / 2f + ViewHelper.e(imageView);
			        touchX = event.getRawX() - ViewHelper.f(v) + centerX;
			        touchY = event.getRawY() - ViewHelper.g(v) + centerY;
			        // startDistance is the handle-to-center distance that later move distances are
			        // divided by.
			        startDistance = (float) Math.hypot(ViewHelper.f(v) - centerX, ViewHelper.g(v) - centerY);
			        startAngle = (float) Math.toDegrees(Math.atan2(ViewHelper.g(v) - centerY, ViewHelper.f(v) - centerX));
			        // startScale folds in parentScale so the ratio below works in the outer scale.
			        startScale = ViewHelper.b(imageView) * parentScale;
			        startRotation = ViewHelper.a(imageView);
			    } 
			    else if (event.getAction() == MotionEvent.ACTION_MOVE) 
			    {
			        // scale the image by the handle's distance from the image center
			        float currentDistance = (float) Math.hypot(event.getRawX() - touchX, event.getRawY() - touchY);
			        // With startDistance 100, currentDistance 150, startScale 1.2 and parentScale
			        // 2, scale is 1.8 and rScale is 0.9.
			        float scale = (currentDistance / startDistance) * startScale;
			        float rScale = scale / parentScale;
			        ViewHelper.g(imageView, rScale);
			        ViewHelper.h(imageView, rScale);
			        // The handle follows the scaled half size: a 400 px wide image at 0.9 puts it
			        // 180 px right of the center.
			        ViewHelper.k(v, centerX + (imageView.getWidth() / 2f) * rScale);
			        ViewHelper.l(v, centerY + (imageView.getHeight() / 2f) * rScale);
			        // Mirrors the rotate handle: center minus the delete handle's own size minus
			        // half the scaled image size, outside the opposite corner.
			        ViewHelper.k(deleteHandler, centerX - deleteHandler.getWidth() - (imageView.getWidth() / 2f) * rScale);
			        ViewHelper.l(deleteHandler, centerY - deleteHandler.getHeight() - (imageView.getHeight() / 2f) * rScale);
			        ViewHelper.b(v, 0);
			        ViewHelper.c(v, 0);
			        ViewHelper.b(deleteHandler, 0);
			        ViewHelper.c(deleteHandler, 0);
			    } 
			    else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) 
			    {
			        // Clearing the flag lets the drag listener handle moves again.
			        rotating = false;
			    }
			    scheduleAutoHide();
			    return true;
			}
		});
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) 
	{
		boolean ret = super.drawChild(canvas, child, drawingTime);
		return ret;
	}

	public void fitToWidth() 
	{
		// getRight is the right edge in the parent's coordinates, used here as the available
		// width.
		int parentWidth = getRight();
		// Nothing happens without a bitmap or when the bitmap plus two handle widths already fits.
		if (bitmap == null || bitmap.getWidth() + (rotateHandler.getWidth() * 2) <= parentWidth) 
		{
			return;
		}
		// With parentWidth 1000, a 1200 px bitmap and 60 px handles, scale is 1000/1420, about
		// 0.704; with parentScale 2 it becomes about 0.352.
		float scale = (float) parentWidth / (float) (100 + bitmap.getWidth() + (rotateHandler.getWidth() * 2));
		scale = scale / parentScale;
		ViewHelper.g(imageView, scale);
		ViewHelper.h(imageView, scale);
		float translateForScale = 0;
		if (bitmap != null) 
		{
			// For the numbers above, (0.352 - 1) * 1200 / 2 gives about -389 as the horizontal
			// translation.
			translateForScale = (scale - 1) * bitmap.getWidth() / 2;
		}
		ViewHelper.i(imageView, translateForScale);
		ViewHelper.j(imageView, 0);
		hideHandles();
	}
	
	/**
	 * Runs from the auto-hide Runnable and at the end of fitToWidth; showHandles passes 1 where
	 * this passes 0.
	 */
	public void hideHandles() 
	{
	    imageView.setBackgroundColor(Color.TRANSPARENT);
	    ViewHelper.a(deleteHandler, 0f);
	    ViewHelper.a(rotateHandler, 0f);
	    handlesVisible = false;
	}
	
	public void showHandles() 
	{
	    // Called at setup and on every image touch-down, each time followed by a rescheduled
	    // auto-hide.
	    imageView.setBackgroundResource(R.drawable.dashed_line);
	    deleteHandler.setBackgroundResource(R.drawable.dashed_line);
	    rotateHandler.setBackgroundResource(R.drawable.dashed_line);
	    ViewHelper.a(deleteHandler, 1f);
	    ViewHelper.a(rotateHandler, 1f);
	    handlesVisible = true;
	}

	public ImageView getImageView() 
	{
		return imageView;
	}

	public int getIndex() 
	{
		return index;
	}

	public PointF getMaxPoint() 
	{
		return maxPoint;
	}

	public PointF getMinPoint() 
	{
		return minPoint;
	}
	
	public float getParentScale() 
	{
		return parentScale;
	}

	private void initViews(Context context) 
	{
		// ViewGroups skip their own drawing by default; this re-enables it.
		setWillNotDraw(false);

		// Inflating with a null root yields views without layout params, which the explicit params
		// supply in addView.
		deleteHandler = (ImageView) inflate(context, R.layout.delete_handler_layout, null);
		deleteHandler.setOnTouchListener(new OnTouchListener() 
		{

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Deletion fires on touch-down, and deleteListener is called without a check, so
				// it must be set before the first touch.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					deleteListener.onDelete(ZFloatingLayout.this);
					return true;
				}
				return false;
			}
		});

		rotateHandler = (ImageView) inflate(context, R.layout.rotate_handler_layout, null);

		imageView = (ImageView) inflate(context, R.layout.sign_imageview_layout, null);

		// 40dp converted to pixels, e.g. 120 px at a density factor of 3.
		RelativeLayout.LayoutParams deletHandleLayoutParams = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																												  40,
																												  context.getResources().getDisplayMetrics()),
																							  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																													  		  40,
																													  		  context.getResources().getDisplayMetrics()));
		deletHandleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		deletHandleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

		RelativeLayout.LayoutParams rotateHandleLayoutParams = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																															40,
																															context.getResources().getDisplayMetrics()),
																							  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																															40,
																															context.getResources().getDisplayMetrics()));
		// The rules use the ids sign_iv and delete_handler_iv, placing the image below-right of
		// the delete handle and this handle below-right of the image, a diagonal chain.
		rotateHandleLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.sign_iv);
		rotateHandleLayoutParams.addRule(RelativeLayout.BELOW, R.id.sign_iv);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
		// A fixed 400 px width with adjusted view bounds lets the height follow the image's aspect
		// ratio.
		RelativeLayout.LayoutParams frameLayoutParams = new RelativeLayout.LayoutParams(400,ViewGroup.LayoutParams.WRAP_CONTENT);
		imageView.setAdjustViewBounds(true);
		frameLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.delete_handler_iv);
		frameLayoutParams.addRule(RelativeLayout.BELOW, R.id.delete_handler_iv);

		// A non-empty path takes priority over the resource id.
		if (imagePath != null && !"".equals(imagePath)) 
		{
			Uri uri = Uri.fromFile(new File(imagePath));
			imageView.setImageURI(uri);
		} 
		else if (resourceId != 0) 
		{
			imageView.setImageResource(resourceId);
		}

		addView(deleteHandler, deletHandleLayoutParams);
		addView(rotateHandler, rotateHandleLayoutParams);
		addView(imageView, frameLayoutParams);

		// Listeners are attached only after all three views exist, since both read imageView and
		// the handles.
		setupRotateListener();
		setupDragListener();

		// Handles start visible and hide 5 seconds after creation unless a touch restarts the
		// countdown.
		showHandles();
		scheduleAutoHide();
	}

	public void setIdeleteListener(IdeleteListener deleteListener) 
	{
		this.deleteListener = deleteListener;
	}

	public void setIndex(int index) 
	{
		this.index = index;
	}
	
	public void setMaxPoint(PointF maxPoint) {
		this.maxPoint = maxPoint;
	}

	public void setMinPoint(PointF minPoint) {
		this.minPoint = minPoint;
	}

	public void setParentScale(float parentScale) 
	{
		this.parentScale = parentScale;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		// Only multi-pointer events are claimed; single-finger touches that no child takes stay
		// unhandled and reach the parent.
		return event.getPointerCount() > 1;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) 
		{
			// Each child is limited to at most 100x100 and the layout reports 100x100 whatever the
			// incoming spec.
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
		}
		setMeasuredDimension(100, 100);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) 
	{
		super.onWindowFocusChanged(hasWindowFocus);
		// fitToWidth reads getRight and the handle width, which are only set after layout, so the
		// fit waits for window focus.
		if (needsFit) 
		{
			needsFit = false;
			fitToWidth();
		}
	}
	
	public interface IdeleteListener 
	{
		/**
		 * Receives the layout whose delete handle was touched.
		 */
		public void onDelete(ZFloatingLayout layout);
	}
}
