/*
 * Wraps one of two static HelpCenterWebViewInterface calls, each given the stored interface and
 * map, in a Runnable so it can run later.
 */
package unnamed;

import io.intercom.android.sdk.helpcenter.webview.HelpCenterWebViewInterface;

import java.util.Map;

public final class HelpCenterWebViewTask implements Runnable {

    public final int kind;
    public final Map data;
    public final HelpCenterWebViewInterface webViewInterface;

    public HelpCenterWebViewTask(HelpCenterWebViewInterface helpCenterWebViewInterface, Map map, int i) {
        this.kind = i;
        this.webViewInterface = helpCenterWebViewInterface;
        this.data = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls b, and every other kind calls a, each with the same two arguments.
        switch (this.kind) {
            case 0:
                HelpCenterWebViewInterface.b(this.webViewInterface, this.data);
                break;
            default:
                HelpCenterWebViewInterface.a(this.webViewInterface, this.data);
                break;
        }
    }
}
