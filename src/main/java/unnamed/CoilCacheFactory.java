/*
 * Builds the two caches for a Coil image loader, and kind chooses which one. Kind 0 makes a new
 * memory cache sized from the device's memory class, and any other kind returns one disk cache
 * shared by the whole process. The builder is read only for its context. The memory cache pairs a
 * strong cache with a weak cache that both layers share. The disk cache is created lazily under a
 * lock, so every call after the first returns the stored instance.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.disk.RealDiskCache;
import coil.memory.EmptyStrongMemoryCache;
import coil.memory.RealMemoryCache;
import coil.memory.RealStrongMemoryCache;
import coil.memory.RealWeakMemoryCache;
import coil.memory.StrongMemoryCache;
import coil.util.SingletonDiskCache;
import coil.util._Utils;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import okio.FileSystem;
import okio.Path;

public final class CoilCacheFactory implements Function0 {
    /**
     * Selects what invoke builds: 0 gives the memory cache, and every other value gives the disk
     * cache.
     */
    public final int kind;
    public final ImageLoader.Builder builder;

    public CoilCacheFactory(ImageLoader.Builder builder, int i) {
        this.kind = i;
        this.builder = builder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int computeStrongMemoryCacheSize;
        double d;
        switch (this.kind) {
            case 0:
                ImageLoader.Builder builder = this.builder;
                Context context = builder.a;
                Bitmap.Config[] configArr = _Utils.a;
                double d2 = 0.2d;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    // Sets the fraction of app memory given to the strong cache: 0.15 on a low-RAM
                    // device and 0.2 otherwise. A failed or null service lookup falls back to 0.2,
                    // because getClass on null throws and the exception is caught.
                    d = ((ActivityManager) systemService).isLowRamDevice() ? 0.15d : 0.2d;
                } catch (Exception unused) {
                    d = 0.2d;
                }
                RealWeakMemoryCache realWeakMemoryCache = new RealWeakMemoryCache();
                if (d > 0.0d) {
                    Bitmap.Config[] configArr2 = _Utils.a;
                    // Memory class in megabytes; it stays at 256 when the lookup throws.
                    int i = 256;
                    try {
                        Object systemService2 = context.getSystemService(ActivityManager.class);
                        systemService2.getClass();
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // When this bit is set in the application flags, the large memory class is
                        // used instead of the normal one.
                        if ((context.getApplicationInfo().flags & 1048576) != 0) {
                            i = activityManager.getLargeMemoryClass();
                        } else {
                            i = activityManager.getMemoryClass();
                        }
                    } catch (Exception unused2) {
                    }
                    d2 = d;
                    // Scales megabytes to bytes. For example, 0.2 × 256 × 1024 × 1024 =
                    // 53687091.2, which truncates to 53687091. A low-RAM device with class 256
                    // gets 40265318.
                    computeStrongMemoryCacheSize = (int) (d2 * i * 1024.0d * 1024.0d);
                } else {
                    computeStrongMemoryCacheSize = 0;
                }
                // A size of zero gives an empty strong cache. It still wraps the same weak cache,
                // so the memory cache then works through weak references alone.
                StrongMemoryCache emptyStrongMemoryCache = computeStrongMemoryCacheSize > 0 ? new RealStrongMemoryCache(computeStrongMemoryCacheSize, realWeakMemoryCache) : new EmptyStrongMemoryCache(realWeakMemoryCache);
                return new RealMemoryCache(emptyStrongMemoryCache, realWeakMemoryCache);
            default:
                ImageLoader.Builder builder2 = this.builder;
                SingletonDiskCache singletonDiskCache = SingletonDiskCache.a;
                Context context2 = builder2.a;
                RealDiskCache realDiskCache;
                // Locking on the singleton makes the null check and the store one step, so two
                // threads cannot each build a disk cache.
                synchronized (singletonDiskCache) {
                    realDiskCache = SingletonDiskCache.b;
                    if (realDiskCache == null) {
                        DiskCache.Builder builder3 = new DiskCache.Builder();
                        builder3.b = FileSystem.a;
                        builder3.c = 0.02d;
                        builder3.d = 10485760L;
                        builder3.e = 262144000L;
                        DefaultScheduler defaultScheduler = Dispatchers.a;
                        builder3.f = DefaultIoScheduler.c;
                        Bitmap.Config[] configArr3 = _Utils.a;
                        File cacheDir = context2.getCacheDir();
                        // Without a cache directory no disk cache can be placed, so the call
                        // throws instead of returning null.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        // mkdirs also creates missing parents. Its result is not checked, so a
                        // directory that already exists is accepted.
                        cacheDir.mkdirs();
                        File directory = FilesKt.b(new File(cacheDir, "image_cache"));
                        String separator = Path.b;
                        builder3.a = Path.Companion.b(directory);
                        realDiskCache = builder3.a();
                        // Stored before the lock is released, so later calls from any builder
                        // return this same instance.
                        SingletonDiskCache.b = realDiskCache;
                    }
                }
                return realDiskCache;
        }
    }
}
