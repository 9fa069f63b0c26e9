/*
 * View click listener that forwards a click to one of the banner's two optional Kotlin callbacks:
 * mode 0 calls the action callback and any other mode calls the whole-banner callback.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import plus.alohikitandroid.widget.UpgradeBanner;

public final class UpgradeBannerClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final UpgradeBanner this$0;

    public UpgradeBannerClickListener(UpgradeBanner upgradeBanner, int i) {
        this.mode = i;
        this.this$0 = upgradeBanner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        UpgradeBanner upgradeBanner = this.this$0;
        switch (i) {
            case 0:
                // The callback field is read at click time, so a callback set after this listener
                // was attached is still called; a null callback makes the click do nothing.
                Function0 function0 = upgradeBanner.actionClickListener;
                if (function0 == null) return;
                function0.invoke();
                break;
            default:
                Function0 bannerListener = upgradeBanner.bannerClickListener;
                if (bannerListener == null) return;
                bannerListener.invoke();
                break;
        }
    }
}
