/*
 * Adapts a two-argument callback to Android's Layout.TextInclusionStrategy. Each segment test is
 * answered by the callback.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final FieldSaveCallback callback;

    public TextInclusionAdapter(FieldSaveCallback fieldSaveCallback) {
        this.callback = fieldSaveCallback;
    }

    @Override // android.text.Layout.TextInclusionStrategy
    public final boolean isSegmentInside(RectF segment, RectF area) {
        // The callback result is cast to Boolean and unboxed, so a non-Boolean result throws
        // ClassCastException and a null result throws NullPointerException.
        return ((Boolean) this.callback.invoke(segment, area)).booleanValue();
    }
}
