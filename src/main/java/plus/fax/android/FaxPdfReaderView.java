/*
 * Extends the MuPDF reader view so a zoom flag can block double-tap and pinch zoom, and forwards
 * signature-layout additions, removals and button hiding to the page view currently displayed.
 * Single and double taps first hide the signature buttons on that page.
 */
package plus.fax.android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.artifex.mupdfdemo.MuPDFReaderView;
import com.artifex.mupdfdemo.MuPDFView;

public class FaxPdfReaderView extends MuPDFReaderView 
{
	private boolean zoomEnabled = true;
	
	public FaxPdfReaderView(Context context) 
	{
		super(context);
	}
	
	public void addSignature(ZFloatingLayout zFloatingLayout)
    {
		// The null check turns this into a no-op while no page view is displayed; the same guard
		// appears in each method that reaches the displayed view.
		MuPDFView mv = (MuPDFView) this.getDisplayedView();
		if (mv != null)
		{
			mv.addSignature(zFloatingLayout);
		}
    }
	
	public void removeFloatingLayout(ZFloatingLayout floatingLayout)
	{
		// The layout is removed from the reader view itself first, then from the displayed page
		// view.
		super.removeSignature(floatingLayout);
		MuPDFView mv = (MuPDFView) this.getDisplayedView();
		if (mv != null)
		{
			mv.removeSignature(floatingLayout);
		}
	}

    @Override
    public boolean onDoubleTap(MotionEvent e) 
    {
    	hideSignatureButtons();
    	// Returning true reports the gesture as handled, so the base class never zooms while the
    	// flag is off; the buttons are still hidden first.
    	if (!zoomEnabled)
    	{
    		return true;
    	}
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onScale(ScaleGestureDetector d) 
    {
    	if (!zoomEnabled)
    	{
    		return true;
    	}
        return super.onScale(d);
    }

	@Override
	public boolean onSingleTapUp(MotionEvent e) 
	{
		hideSignatureButtons();
		return super.onSingleTapUp(e);
	}
	
	public void setZoomEnabled(boolean zoomEnabled)
	{
		this.zoomEnabled = zoomEnabled;
	}
	
	public void hideSignatureButtons()
	{
		MuPDFView mv = (MuPDFView) this.getDisplayedView();
		if (mv != null)
		{
			mv.hideSignatureButtons();
		}
	}
}
