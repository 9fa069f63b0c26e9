/*
 * Runs one of two static HCaptchaJSInterface calls on a captured interface when posted: type 0
 * calls HCaptchaJSInterface.b, and any other type calls HCaptchaJSInterface.a.
 */
package unnamed;

import com.stripe.hcaptcha.webview.HCaptchaJSInterface;

public final class HCaptchaTask implements Runnable {
    public final int type;
    public final HCaptchaJSInterface jsInterface;

    public HCaptchaTask(HCaptchaJSInterface hCaptchaJSInterface, int i) {
        this.type = i;
        this.jsInterface = hCaptchaJSInterface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                HCaptchaJSInterface.b(this.jsInterface);
                return;
            default:
                HCaptchaJSInterface.a(this.jsInterface);
                return;
        }
    }
}
