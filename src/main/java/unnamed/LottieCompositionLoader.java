/*
 * Loads a Lottie composition as a Callable, with kind choosing the path. Kind 0 lazily creates the
 * shared network cache and fetcher, looks for a saved JSON or ZIP file for the source, and fetches
 * the source when no usable file is found. A successful composition is put into the in-memory
 * composition cache under cacheKey when cacheKey is not null. Failures inside the fetch come back
 * wrapped in a LottieResult rather than thrown; any other kind hands the whole load to
 * LottieCompositionFactory.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.Logger;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieCompositionLoader implements Callable {
    public final int kind;
    public final Context context;
    public final String source;
    public final String cacheKey;

    /**
     * Arguments arrive as context, source, cacheKey, kind; the second string becomes cacheKey,
     * which may be null and then turns off both the file lookup and the in-memory store.
     */
    public LottieCompositionLoader(Context context, String str, String str2, int i) {
        this.kind = i;
        this.context = context;
        this.source = str;
        this.cacheKey = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        String str = this.cacheKey;
        String str2 = this.source;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                HashMap hashMap = LottieCompositionFactory.a;
                NetworkFetcher networkFetcher = L.a;
                int i = 0;
                // Double-checked locking: the field is read once without a lock and again inside
                // it, so racing threads create at most one fetcher; the cache it needs is built
                // the same way, from the application context.
                if (networkFetcher == null) {
                    synchronized (NetworkFetcher.class) {
                        networkFetcher = L.a;
                        if (networkFetcher == null) {
                            Context applicationContext = context.getApplicationContext();
                            NetworkCache networkCache = L.b;
                            if (networkCache == null) {
                                synchronized (NetworkCache.class) {
                                    networkCache = L.b;
                                    if (networkCache == null) {
                                        networkCache = new NetworkCache(new ContextFileGetter(applicationContext, 0));
                                        L.b = networkCache;
                                    }
                                }
                            }
                            networkFetcher = new NetworkFetcher(networkCache, new DefaultLottieNetworkFetcher());
                            L.a = networkFetcher;
                        }
                    }
                }
                LottieComposition lottieComposition = null;
                // The file lookup runs only when cacheKey is set, although the file names are
                // derived from source.
                if (str != null) {
                    NetworkCache networkCache3 = networkFetcher.a;
                    Pair pair = null;
                    // Look for a cached JSON file first, then a cached ZIP file
                    try {
                        File file2 = new File(networkCache3.b(), NetworkCache.a(str2, FileExtension.JSON, false));
                        if (!file2.exists()) {
                            file2 = new File(networkCache3.b(), NetworkCache.a(str2, FileExtension.ZIP, false));
                            if (!file2.exists()) {
                                file2 = null;
                            }
                        }
                        // The extension is read back from the chosen path so parsing matches what
                        // was found: a path ending in .zip is read as an archive, anything else as
                        // JSON.
                        if (file2 != null) {
                            FileInputStream a = SentryFileInputStream.Factory.a(file2, new FileInputStream(file2));
                            FileExtension extension = file2.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP : FileExtension.JSON;
                            file2.getAbsolutePath();
                            Logger.a();
                            pair = new Pair(extension, a);
                        }
                    } catch (FileNotFoundException unused) {
                    }
                    // A missing file raises FileNotFoundException, which leaves pair null and
                    // sends the load to the network; a cached file whose result holds no
                    // composition does the same.
                    if (pair != null) {
                        LottieResult cachedResult;
                        // ZIP content is wrapped in a ZipInputStream and also given the context,
                        // which the JSON call does not receive.
                        if (((FileExtension) pair.first) == FileExtension.ZIP) {
                            cachedResult = LottieCompositionFactory.f(context, new ZipInputStream((InputStream) pair.second), str);
                        } else {
                            cachedResult = LottieCompositionFactory.c((InputStream) pair.second, str);
                        }
                        Object cachedValue = cachedResult.a;
                        if (cachedValue != null) {
                            lottieComposition = (LottieComposition) cachedValue;
                        }
                    }
                }
                LottieResult lottieResult;
                if (lottieComposition != null) {
                    lottieResult = new LottieResult(lottieComposition);
                } else {
                    Logger.a();
                    Logger.a();
                    DefaultLottieFetchResult defaultLottieFetchResult = null;
                    try {
                        defaultLottieFetchResult = networkFetcher.b.a(str2);
                        try {
                            // Integer division keeps only the hundreds digit, so 200 and 204 count
                            // as success while 304 or 404 give 3 and 4 and do not; i, unused until
                            // now, serves as the success flag.
                            if (defaultLottieFetchResult.a.getResponseCode() / 100 == 2) {
                                i = 1;
                            }
                        } catch (IOException e) {
                            // an unreadable status counts as an unsuccessful response
                        }
                        if (i != 0) {
                            lottieResult = networkFetcher.a(context, str2, defaultLottieFetchResult.a.getInputStream(), defaultLottieFetchResult.a.getContentType(), str);
                            Object fetchedValue = lottieResult.a;
                            Logger.a();
                        } else {
                            // On failure the result carries an IllegalArgumentException built from
                            // the fetch result's n() instead of a composition.
                            lottieResult = new LottieResult(new IllegalArgumentException(defaultLottieFetchResult.n()));
                        }
                    } catch (Exception e2) {
                        // Any exception while fetching or reading becomes a failed LottieResult;
                        // if it was thrown before the fetch result existed, the finally block has
                        // nothing to close.
                        lottieResult = new LottieResult(e2);
                    } finally {
                        // The fetch result is closed on every path once it exists; a failure to
                        // close is only logged and does not change the returned result.
                        if (defaultLottieFetchResult != null) {
                            try {
                                defaultLottieFetchResult.close();
                            } catch (IOException e3) {
                                Logger.c("LottieFetchResult close failed ", e3);
                            }
                        }
                    }
                }
                // Only non-null compositions are stored, so a failed load leaves no entry under
                // cacheKey.
                if (str != null) {
                    Object value = lottieResult.a;
                    if (value != null) {
                        LottieCompositionCache.b.a.put(str, (LottieComposition) value);
                    }
                }
                return lottieResult;
            default:
                return LottieCompositionFactory.b(context, str2, str);
        }
    }
}
