/*
 * Kotlin one-argument callback that takes a URL string and returns Unit. Action 0 opens it through
 * BubbleMessageRowKt.m, passing the result of MimeTypeResolverKt.a on the URL and the two image
 * type strings. Any other action opens it through LinkOpener.
 */
package unnamed;

import android.content.Context;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt;
import io.intercom.android.sdk.m5.preview.util.MimeTypeResolverKt;
import io.intercom.android.sdk.utilities.LinkOpener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageOrLinkOpener implements Function1 {
    public final int action;
    public final Context context;

    public ImageOrLinkOpener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        String url = (String) value;
        switch (action) {
            case 0:
                // getClass() throws NullPointerException on a null URL before anything is opened.
                url.getClass();
                BubbleMessageRowKt.m(context, url, MimeTypeResolverKt.a(url, "image/*", "image/png"));
                return unit;
            default:
                url.getClass();
                LinkOpener.a(url, context, Injector.a().j.b(), false);
                return unit;
        }
    }
}
