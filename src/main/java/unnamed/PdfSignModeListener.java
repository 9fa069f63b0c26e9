/*
 * A single object serving as three callbacks for PdfSignModeActivity: an Rx error action, the
 * toolbar menu-click listener and the floating-layout delete listener. Errors hide the loading
 * progress and show a generic snackbar. Menu clicks are handed to the activity, and deletes detach
 * a layout from the reader view.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.activity.PdfSignModeActivity;
import com.pridalin.android.view.widget.FaxPdfReaderView;
import com.pridalin.android.view.widget.ZFloatingLayout;

import java.util.ArrayList;

import plus.fax.android.R;

import rx.functions.Action1;

public final class PdfSignModeListener implements Toolbar.OnMenuItemClickListener, ZFloatingLayout.OnDeleteViewListener, Action1 {
    public final PdfSignModeActivity activity;

    public PdfSignModeListener(PdfSignModeActivity pdfSignModeActivity) {
        this.activity = pdfSignModeActivity;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        Throwable th = (Throwable) obj;
        int stability = PdfSignModeActivity.STABILITY;
        PdfSignModeActivity pdfSignModeActivity = this.activity;
        // Progress is hidden before the snackbar, so the error path does not leave the loading
        // indicator on. The stack trace is printed only after the message is shown.
        pdfSignModeActivity.showLoadingProgress(false);
        pdfSignModeActivity.showAlohiSnackbar(BaseActivity.getLocalizedResources(pdfSignModeActivity).getString(R.string.errors_sorrySomethingWentWrong));
        th.printStackTrace();
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        int stability = PdfSignModeActivity.STABILITY;
        // The activity's result is returned as is, so the activity decides whether the click
        // counts as handled.
        return this.activity.handleMenuItem(menuItem);
    }

    @Override // com.pridalin.android.view.widget.ZFloatingLayout.OnDeleteViewListener
    public void onDelete(ZFloatingLayout layout) {
        // The removed signature box leaves its page's list, so it is not written into the page.
        FaxPdfReaderView pdfView = this.activity.pdfView;
        // The layout is removed from every page's list without consulting the map keys. Lists that
        // do not hold it are left unchanged.
        for (ArrayList<ZFloatingLayout> layouts : pdfView.getFloatingLayouts().values()) {
            layouts.remove(layout);
        }
        // Removing it from the view as well takes it off screen; the list removal alone would not.
        pdfView.removeView(layout);
    }
}
