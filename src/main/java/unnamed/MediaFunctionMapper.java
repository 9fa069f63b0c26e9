/*
 * Gathers unrelated one-argument Function bodies in one class selected by kind: casts, accessor
 * reads, immutable copies, string formatting and wrapping of time values. Kinds 0 to 18 each have
 * a branch; any other value builds a table from a map. Kind 13 composes with kind 18 by creating a
 * new mapper.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;
import com.google.common.collect.TreeBasedTable;
import com.google.common.net.MediaType;
import com.google.common.util.concurrent.ClosingFuture;

import java.time.Duration;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class MediaFunctionMapper implements Function {
   public final int kind;

   public MediaFunctionMapper(int kind) {
      this.kind = kind;
   }

   /**
    * The extractor is not stored; this only fixes kind 6, which returns its input cast to Track.
    */
   public MediaFunctionMapper(FragmentedMp4Extractor extractor) {
      this.kind = 6;
   }

   @Override
   public final Object apply(Object obj) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         return ((Extractor)obj).getClass().getSimpleName();
      case 1:
         return ClosingFuture.Combiner.a((ClosingFuture)obj);
      case 2:
         // static field reads below only trigger class initialization
         Ordering ordering = CuesWithTimingSubtitle.c;
         long timeUs = ((CuesWithTiming)obj).b;
         // A start time one above Long.MIN_VALUE is mapped to 0; any other value, including other
         // negatives, is returned boxed as is.
         return timeUs == -9223372036854775807L ? 0L : timeUs;
      case 3:
         return new DefaultAnalyticsCollector((Clock)obj);
      case 4:
         return ((Iterable)obj).iterator();
      case 5:
         Label label = (Label)obj;
         int formatConstant = Format.O;
         // For a label with a = x and b = y the result is "x: y"; a null field prints as null.
         return label.a + ": " + label.b;
      case 6:
         return (Track)obj;
      case 7:
         return ((Map.Entry)obj).getValue();
      case 8:
         return ((Range)obj).upperBound();
      case 9:
         return ((Range)obj).lowerBound();
      case 10:
         return ((Map.Entry)obj).getKey();
      case 11:
         return MediaType.a((String)obj);
      case 12:
         return ImmutableMultiset.copyOf((Collection)obj);
      case 13:
         // Each group in the period's track group list goes through kind 18, which returns its c
         // field; Lists.transform is a lazy view, so copyOf runs each mapping once and freezes the
         // result.
         return ImmutableList.copyOf(Lists.transform(((MediaPeriod)obj).o().b, new MediaFunctionMapper(18)));
      case 14:
         Track track = (Track)obj;
         int extractorConstant = Mp4Extractor.G;
         return track;
      case 15:
         // The input must be a non-null Long; unboxing null throws NullPointerException.
         return Duration.ofMillis((Long)obj);
      case 16:
         return (Comparable)((Map.Entry)obj).getValue();
      case 17:
         return Collections.unmodifiableMap((Map)obj);
      case 18:
         TrackGroup trackGroup = (TrackGroup)obj;
         TrackGroupArray trackGroupArray = TrackGroupArray.d;
         return trackGroup.c;
      default:
         return TreeBasedTable.a((Map)obj);
      }
   }
}
