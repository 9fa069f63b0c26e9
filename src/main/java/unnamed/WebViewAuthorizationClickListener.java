/*
 * Dialog button listener for WebViewAuthorizationFragment: the variant picks which of the
 * fragment's two static handlers gets the captured fragment along with the dialog and the clicked
 * button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.microsoft.identity.common.internal.providers.oauth2.WebViewAuthorizationFragment;

public final class WebViewAuthorizationClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int variant;
    public final /* synthetic */ WebViewAuthorizationFragment fragment;

    public /* synthetic */ WebViewAuthorizationClickListener(WebViewAuthorizationFragment webViewAuthorizationFragment, int variant) {
        this.variant = variant;
        this.fragment = webViewAuthorizationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int variant = this.variant;
        WebViewAuthorizationFragment webViewAuthorizationFragment = this.fragment;
        // Variant 0 calls p; every other variant calls n, with the same three arguments passed
        // unchanged.
        switch (variant) {
            case 0:
                WebViewAuthorizationFragment.p(webViewAuthorizationFragment, dialogInterface, i);
                return;
            default:
                WebViewAuthorizationFragment.n(webViewAuthorizationFragment, dialogInterface, i);
                return;
        }
    }
}
