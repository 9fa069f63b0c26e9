/*
 * Guava supplier that creates one media playback component for a context, chosen by kind: an audio
 * manager, a renderers factory, a media source factory with its own extractors, a track selector,
 * or the bandwidth meter. Kinds 0 to 3 build a new object on every call. The default kind shares
 * one bandwidth meter across the process, created the first time it is asked for under a lock on
 * the meter class.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.SystemClock;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;

public final class MediaComponentSupplier implements Supplier {
    public final int kind;
    public final Context context;

    public MediaComponentSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                return AudioManagerCompat.a(context);
            case 1:
                return new DefaultRenderersFactory(context);
            case 2:
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                // The extractors factory gets a new subtitle parser factory in c and has b set to
                // true before the media source factory takes it.
                extractorsFactory.c = new DefaultSubtitleParserFactory();
                extractorsFactory.b = true;
                return new DefaultMediaSourceFactory(context, extractorsFactory);
            case 3:
                return new DefaultTrackSelector(context);
            default:
                DefaultBandwidthMeter bandwidthMeter;
                // Read but not used here.
                ImmutableList defaultInitialBitrateEstimates = DefaultBandwidthMeter.p;
                // Lazily creates the shared bandwidth meter instance.
                synchronized (DefaultBandwidthMeter.class) {
                    // The check and the assignment both happen under the class lock, so concurrent
                    // first calls create only one meter.
                    if (DefaultBandwidthMeter.v == null) {
                        // The context is used only on the first creation; later calls return the
                        // stored meter whatever context this supplier holds.
                        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
                        Context builderContext = builder.a;
                        HashMap builderInitialBitrateEstimates = builder.b;
                        int builderSlidingWindowMaxWeight = builder.c;
                        SystemClock builderClock = builder.d;
                        boolean builderResetOnNetworkTypeChange = builder.e;
                        // The meter is built from the builder's fields as they stand right after
                        // construction, with no other settings applied.
                        DefaultBandwidthMeter.v = new DefaultBandwidthMeter(builderContext, builderInitialBitrateEstimates, builderSlidingWindowMaxWeight, builderClock, builderResetOnNetworkTypeChange);
                    }
                    bandwidthMeter = DefaultBandwidthMeter.v;
                }
                return bandwidthMeter;
        }
    }
}
