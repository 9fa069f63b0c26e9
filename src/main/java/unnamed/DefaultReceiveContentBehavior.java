/*
 * Returns the received content unchanged, so none of it is consumed here; the read of ViewCompat.a
 * does not affect the result.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class DefaultReceiveContentBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfo) {
        WeakHashMap weakHashMap = ViewCompat.a;
        return contentInfo;
    }
}
