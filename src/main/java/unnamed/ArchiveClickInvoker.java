/*
 * Lets a fragment's banner clicks run as a no-argument Kotlin function: on invoke it passes one of
 * the fragment's two banners to the stored ClickDispatcher, chosen by the mode fixed at
 * construction.
 */
package unnamed;

import com.pridalin.android.view.fragment.ArchiveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArchiveClickInvoker implements Function0 {
    public final int mode;
    public final ArchiveFragment fragment;
    public final ClickDispatcher listener;

    public ArchiveClickInvoker(ArchiveFragment fragment, ClickDispatcher listener, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 selects upgradeBanner; every other value falls through to
        // reactivationBanner.
        switch (this.mode) {
            case 0:
                listener.onClick(fragment.upgradeBanner);
                return Unit.INSTANCE;
            default:
                listener.onClick(fragment.reactivationBanner);
                return Unit.INSTANCE;
        }
    }
}
