/*
 * Takes a string result from a WebView and parses it as an integer. It scales that number through
 * TypedValue.applyDimension, with unit code 1 and the WebView's display metrics, and passes the
 * truncated pixel count to a callback reached through the client's fields.
 */
package unnamed;

import android.util.TypedValue;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import io.intercom.android.sdk.articles.ArticleWebViewClient;
import io.intercom.android.sdk.helpcenter.articles.ArticleViewModel;

public final class ArticleDimensionCallback implements ValueCallback {
    public final ArticleWebViewClient client;
    public final WebView webView;

    public ArticleDimensionCallback(ArticleWebViewClient articleWebViewClient, WebView webView) {
        this.client = articleWebViewClient;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object value) {
        int i = ArticleWebViewClient.e;
        try {
            // A value that isn't a plain integer string, such as "12.5", makes parseInt throw, and
            // the catch drops it without a callback. The (int) cast truncates, e.g. 26.25 becomes
            // 26.
            int pixels = (int) TypedValue.applyDimension(1, (float) Integer.parseInt((String) value), this.webView.getContext().getResources().getDisplayMetrics());
            ((ArticleViewModel) this.client.b.a.d.getValue()).j.invoke(pixels);
        } catch (NumberFormatException ignored) {
        }
    }
}
