/*
 * Forwards a view click to one of two optional Kotlin callbacks held by a StatusBanner. Variant 0
 * targets the action callback, and every other value targets the banner callback.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import plus.alohikitandroid.widget.StatusBanner;

public final class BannerClickListener implements View.OnClickListener {
    public final int variant;
    public final StatusBanner banner;

    public BannerClickListener(StatusBanner statusBanner, int i) {
        this.variant = i;
        this.banner = statusBanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StatusBanner statusBanner = this.banner;
        switch (this.variant) {
            // The callback is read at click time, not when the listener is built, so the banner
            // can replace it later. A null callback makes the click a no-op.
            case 0:
                Function0 function0 = statusBanner.actionClickListener;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Function0 function02 = statusBanner.bannerClickListener;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }
}
