/*
 * Wraps a banner click as a Kotlin no-argument function. Invoking it forwards a click on one of
 * the fragment's two banner views to the stored listener and returns Unit, so a Kotlin callback
 * can reuse the same View.OnClickListener.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.fragment.ArchiveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArchiveClickAction implements Function0 {
    public final int mode;
    public final ArchiveFragment fragment;
    public final View.OnClickListener listener;

    public ArchiveClickAction(ArchiveFragment archiveFragment, BannerClickListener bannerClickListener, int i) {
        this.mode = i;
        this.fragment = archiveFragment;
        this.listener = bannerClickListener;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        View.OnClickListener onClickListener = this.listener;
        ArchiveFragment archiveFragment = this.fragment;
        // Mode 0 passes reactivationBanner; any other mode value passes upgradeBanner.
        switch (i) {
            case 0:
                onClickListener.onClick(archiveFragment.reactivationBanner);
                return unit;
            default:
                onClickListener.onClick(archiveFragment.upgradeBanner);
                return unit;
        }
    }
}
