/*
 * Static helpers that each wrap a few library calls: building text with StringBuilder, one step of
 * a hash, protobuf size sums, Parcel writes, an animation setup and a pair of phone metadata. The
 * methods share no state. Methods that take a StringBuilder append into the caller's builder, so
 * the builder keeps the added text. They return the whole builder text, including anything it held
 * before, not only the new parts.
 */
package unnamed;

import android.os.Parcel;

import androidx.compose.ui.text.TextStyle;
import androidx.media3.common.util.Log;

import com.daimajia.androidanimations.library.YoYo;
import com.pridalin.android.view.animation.ElasticOutInterpolator;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.microsoft.identity.common.java.logging.Logger;
import com.stripe.android.uicore.elements.PhoneNumberFormatter;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public abstract class MiscUtils {
    /**
     * Any earlier content of the builder is part of the logged and returned message, because both
     * strings are appended to the caller's builder before it is read.
     */
    public static String appendAndLogVerbose(StringBuilder builder, String first, String second, String tag) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        Logger.verbose(message, tag);
        return message;
    }

    /**
     * Adds the varint byte length of n, read as unsigned 32-bit, to three sizes the caller has
     * already computed. For example, 0 to 127 take 1 byte and 128 to 16383 take 2.
     */
    public static int computeSerializedSize(int n, int size1, int size2, int size3) {
        return CodedOutputStream.computeUInt32SizeNoTag(n) + size1 + size2 + size3;
    }

    /**
     * One step of a rolling hash: add the seed to the long's hash, then multiply. For example,
     * seed 0, multiplier 31 and value 5 give (5 + 0) * 31 = 155. Int overflow wraps silently.
     */
    public static int mixHashLong(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * Same step as mixHashLong, but it uses the TextStyle's own hashCode, so textStyle must be
     * non-null.
     */
    public static int mixHashTextStyle(TextStyle textStyle, int seed, int multiplier) {
        return (textStyle.hashCode() + seed) * multiplier;
    }

    /**
     * Applies the elastic-out interpolator first, then the duration, and returns the composer
     * given back by duration so the caller can keep chaining.
     */
    public static YoYo.AnimationComposer applyElasticDuration(YoYo.AnimationComposer composer, long duration) {
        return composer.interpolate(new ElasticOutInterpolator()).duration(duration);
    }

    public static String concatInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatClassName(Class<?> clazz, String prefix) {
        return new StringBuilder(prefix).append(clazz).toString();
    }

    public static String concatClassNameSuffix(Class<?> clazz, String prefix, String suffix) {
        return new StringBuilder(prefix).append(clazz).append(suffix).toString();
    }

    /**
     * Uses getName(), which gives for example "java.lang.String". concatClassName instead appends
     * the Class object itself, whose toString puts "class " or "interface " in front.
     */
    public static String appendClassName(Class<?> clazz, StringBuilder builder, String suffix) {
        builder.append(clazz.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatIntPair(String prefix, int first, int second, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString();
    }

    public static String concatFile(String prefix, File file, String suffix) {
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }

    /**
     * obj must be non-null, because getClass on null throws NullPointerException before anything
     * is appended.
     */
    public static String appendObjectClassName(StringBuilder builder, Object obj, String suffix) {
        builder.append(obj.getClass().getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String str, char c) {
        builder.append(str);
        builder.append(c);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Builds the same text as concatIntPair but returns the unfinished builder, so callers can
     * keep appending.
     */
    public static StringBuilder buildStringBuilder(String prefix, int first, int second, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder createStringBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Writes the element count before returning the iterator. The caller must then write each
     * element in iteration order so that a reader sees the count followed by the items.
     */
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * The key becomes the pair's first component and the metadata its second. The other three
     * arguments go in order to the Metadata constructor.
     */
    public static Pair createPhoneMetadataPair(String defaultCountryIso, String countryNumberPrefix, String nationalNumberPrefix, String key) {
        Pair pair = new Pair(key, new PhoneNumberFormatter.Metadata(defaultCountryIso, countryNumberPrefix, nationalNumberPrefix));
        return pair;
    }

    /**
     * Logs tag followed by the number at warning level under logTag. For example, tag "code=" and
     * 42 give "code=42".
     */
    public static void logMessage(int messageId, String tag, String logTag) {
        Log.w(logTag, new StringBuilder(tag).append(messageId).toString());
    }

    public static void writeIntPair(Parcel parcel, int first, Integer second) {
        parcel.writeInt(first);
        // second is unboxed for writeInt, so a null Integer throws NullPointerException after
        // first has already been written.
        parcel.writeInt(second);
    }

    /**
     * Each getClass call throws NullPointerException if its argument is null, so the method works
     * as a null check on a, then b, then c.
     */
    public static void requireAllNonNull(String a, String b, String c) {
        a.getClass();
        b.getClass();
        c.getClass();
    }

    /**
     * Multiplies before dividing so the fraction is not cut early. For example, 10 * 3 / 4 + 1 = 7
     * + 1 = 8, because integer division truncates toward zero. A zero denominator throws
     * ArithmeticException, and value * numerator can overflow.
     */
    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        return (value * numerator) / denominator + offset;
    }
}
