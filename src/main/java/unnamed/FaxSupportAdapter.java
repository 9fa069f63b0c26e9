/*
 * Adapter implementing several single-method interfaces, with variant choosing the behaviour where
 * one method serves several uses. It covers decoder lookup, a byte-array transform for messaging
 * event extensions, an ID3 frame filter, extractor factories, a mapping step that turns a
 * time-zone map into TimeZone entities or tests for a response body, and error logging. The static
 * helpers build exception messages by concatenation and throw them. Some route checked exceptions
 * through sneakyThrow so that their callers need no throws clause.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.pridalin.android.model.entity.TimeZone;
import com.pridalin.android.view.activity.PdfViewActivity;
import com.pridalin.android.view.viewmodel.VerificationCodeSender;
import com.google.android.datatransport.Transformer;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class FaxSupportAdapter implements MediaCodecSelector, Transformer, Id3Decoder.FramePredicate, ExtractorsFactory, Action1, VerificationCodeSender {
  /**
   * Read only by call_2, call and createExtractors, and each of these reads different values. The
   * other instance methods behave the same for every variant.
   */
  public final int variant;

  public FaxSupportAdapter(int variant) {
     this.variant = variant;
  }

  public static void throwClassCastException() {
    throw new ClassCastException();
  }

  /**
   * Builds the message from the index and the null-holding result. For example, index 2 gives
   * "Source subfield 2 is present but null: " followed by result.
   */
  public static void throwNullSubfield(int index, Object result) {
     throw new IllegalStateException("Source subfield " + index + " is present but null: " + result);
  }

  /**
   * Appends header, messageValue, unit and delimiter in that order, then charOrCp as a single
   * char. For example, 65 appends the letter A.
   */
  public static void throwIllegalArgumentFormatted(int charOrCp, String header, Object messageValue, Object unit, Object delimiter) {
     throw new IllegalArgumentException(new StringBuilder(header).append(messageValue).append(unit).append(delimiter).append((char) charOrCp).toString());
  }

  /**
   * Wraps the cause in a JsonParseException tied to reader. The outer throw is never reached,
   * because sneakyThrow throws before it returns.
   */
  public static void throwMalformedNumber(JsonParser reader, Exception error, Object messageValue) {
     throw sneakyThrow(new JsonParseException(reader, "Malformed numeric value (" + messageValue + ")", error));
  }

  public static void throwJsonParseError(JsonParser reader, Object messageValue, Object unit, String header) {
     throw sneakyThrow(new JsonParseException(reader, new StringBuilder(header).append(messageValue).append(unit).toString()));
  }

  public static void throwIOExceptionWithMessage(Object messageValue, String header) {
     throw sneakyThrow(new IOException(new StringBuilder(header).append(messageValue).toString()));
  }

  /**
   * Unlike the sneakyThrow IOException helper above, this one declares IOException and throws it
   * directly.
   */
  public static void throwIOExceptionWithDetails(Object messageValue, String header, Object unit) throws IOException {
     throw new IOException(new StringBuilder(header).append(messageValue).append(unit).toString());
  }

  public static void throwIllegalStateFormatted(Object messageValue, String header, Object unit, Object delimiter, Object footer) {
     throw new IllegalStateException(new StringBuilder(header).append(messageValue).append(unit).append(delimiter).append(footer).toString());
  }

  public static void throwFileNotFound(String checkPath) {
     throw sneakyThrow(new FileNotFoundException(checkPath));
  }

  public static void throwIllegalStateWithValues(String header, Object messageValue, Object unit, Object delimiter) {
     throw new IllegalStateException(new StringBuilder(header).append(messageValue).append(unit).append(delimiter).toString());
  }

  /**
   * Appends to the caller's own builder before throwing, so that builder is left holding the full
   * message.
   */
  public static void throwIllegalArgumentFromBuilder(StringBuilder builder, Object messageValue, Object unit) {
     builder.append(messageValue).append(unit);
     throw new IllegalArgumentException(builder.toString());
  }

  public static void throwIllegalStateMessage(Object messageValue, String header) {
     throw new IllegalStateException(new StringBuilder(header).append(messageValue).toString());
  }

  public static void throwIllegalArgumentMessage(Object messageValue, String header, Object unit) {
     throw new IllegalArgumentException(new StringBuilder(header).append(messageValue).append(unit).toString());
  }

  public static void throwIllegalArgumentWithValues(String header, Object messageValue, Object unit, Object delimiter) {
     throw new IllegalArgumentException(new StringBuilder(header).append(messageValue).append(unit).append(delimiter).toString());
  }

  public static void throwIllegalArgumentReason(Object messageValue, String header) {
     throw new IllegalArgumentException(new StringBuilder(header).append(messageValue).toString());
  }

  public static void throwIllegalStateReason(Object messageValue, String header, Object unit) {
     throw new IllegalStateException(new StringBuilder(header).append(messageValue).append(unit).toString());
  }

  @Override
  public List getDecoderInfos(String message, boolean prefix, boolean exceptions) throws MediaCodecUtil.DecoderQueryException {
    // Passes all three arguments unchanged to MediaCodecUtil.getDecoderInfos and lets its
    // DecoderQueryException propagate.
    return MediaCodecUtil.getDecoderInfos(message, prefix, exceptions);
  }

  @Override
  public Object apply(Object extension) {
    // Converts each MessagingClientEventExtension to a byte array. Input of any other type throws
    // ClassCastException.
    return ((MessagingClientEventExtension) extension).toByteArray();
  }

  /**
   * Variant 0 and any unlisted variant build the time-zone list. Variants 1 and 2 only report
   * whether the response body is non-null.
   */
  public Object call_2(Object input) {
    switch (variant) {
      case 0:
      default:
        HashMap<String, String[]> response = (HashMap) input;
        ArrayList<TimeZone> tzList = new ArrayList<>();
        for (String offset : response.keySet()) {
          // The key's first three characters are used as a regex separator, and the text after it
          // is parsed with any plus sign removed. For example, "UTC+05" splits off "+05" and
          // yields 5, and "UTC-03" yields -3. Keys shorter than three characters, or with nothing
          // after the prefix, throw.
          int offsetInt = Integer.parseInt(offset.split(offset.substring(0, 3))[1].replace("+", ""));
          // Each zone name in the key's array becomes its own TimeZone, sharing that key's utc
          // text and parsed offset.
          for (String name : response.get(offset)) {
            TimeZone t = new TimeZone();
            t.name = name;
            t.utc = offset;
            t.offset = offsetInt;
            tzList.add(t);
          }
        }
        // Wraps the finished list in a single-value Observable that emits synchronously.
        return ScalarSynchronousObservable.create(tzList);
      case 1:
        return ((ResponseBody) input) != null;
      case 2:
        return ((ResponseBody) input) != null;
    }
  }

  @Override
  public void call(Object error) {
    // Variants 12, 19, 20 and 21 log the throwable through Timber with a fixed message. Every
    // other variant only prints its stack trace.
    switch (variant) {
      case 12: {
        Timber.e((Throwable) error, "Error while fetching hide fax number in header availability");
        break;
      }
      case 19: {
        Timber.e((Throwable) error, "onError when updating fax reception");
        break;
      }
      case 20: {
        Timber.e((Throwable) error, "onError when updating friendly name");
        break;
      }
      case 21: {
        Timber.e((Throwable) error, "An exception occurred when getting phone number from api");
        break;
      }
      default: {
        Locale appLocale = PdfViewActivity.appLocale;
        ((Throwable) error).printStackTrace();
      }
    }
  }

  @Override
  public boolean evaluate(int maxOffset, int c0, int c1, int c2, int c3) {
    // Accepts exactly two frame ids given as four character codes. When maxOffset is 2, the fourth
    // code is not checked, so only the first three need to match.
    return c0 == 67 && c1 == 79 && c2 == 77 && (c3 == 77 || maxOffset == 2) || c0 == 77 && c1 == 76 && c2 == 76 && (c3 == 84 || maxOffset == 2);
  }

  @Override
  public Extractor[] createExtractors() {
    // Variant 9 yields one MP4 extractor with subtitle parsing unsupported and flag value 16. Any
    // other variant yields one Ogg extractor.
    switch (variant) {
      case  9:
        return new Extractor[]{new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 16)};
      default:
        return new Extractor[]{new OggExtractor()};
    }
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked Throwable pass through callers that infer T as
    // RuntimeException. The declared return value is never produced.
    throw (T) thrown;
  }
}
