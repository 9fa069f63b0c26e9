/*
 * Lazily derives a value from the f field of a captured Coil CacheResponse. Variant 0 builds an
 * OkHttp CacheControl from that field. Any other variant looks up Content-Type on the same field
 * and parses it into a MediaType. Each invoke recomputes from the same captured response.
 */
package unnamed;

import coil.network.CacheResponse;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class CacheResponseSupplier implements Function0 {
    public final int variant;
    public final CacheResponse response;

    public CacheResponseSupplier(CacheResponse cacheResponse, int i) {
        this.variant = i;
        this.response = cacheResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CacheControl cacheControl = CacheControl.n;
                return CacheControl.Companion.a(this.response.f);
            default:
                MediaType mediaType = null;
                String contentType = this.response.f.a("Content-Type");
                // A missing Content-Type yields null. A malformed value also yields null, because
                // the IllegalArgumentException from parsing is swallowed, so callers must treat
                // null as "no usable type" in both cases.
                if (contentType != null) {
                    Regex regex = MediaType.e;
                    try {
                        mediaType = MediaType.Companion.a(contentType);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return mediaType;
        }
    }
}
