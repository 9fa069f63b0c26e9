/*
 * Collects small static helpers that share no state and can be called in any order. They cover
 * writing a map entry as a named JSON member through Sentry's JsonObjectWriter, one-step hash
 * combining, and reading an IObjectWrapper from a Parcel. Others build a Firebase field descriptor
 * with a protobuf tag, do assorted string concatenations, and release a resource according to its
 * type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcel;


import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import io.sentry.ILogger;
import io.sentry.JsonObjectWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ValueUtils {
    /**
     * A missing key yields null, which is still written as the member's value; the name is written
     * first because the writer pairs each value with the preceding name.
     */
    public static void writeMapValue(HashMap map, String key, JsonObjectWriter writer, String name, ILogger logger)
            throws IOException {
        Object value = map.get(key);
        writer.name(name);
        writer.value(logger, value);
    }

    /**
     * Duplicates collapse, so the set grows by anywhere from zero to four entries.
     */
    public static void addStrings(HashSet set, String s1, String s2, String s3, String s4) {
        set.add(s1);
        set.add(s2);
        set.add(s3);
        set.add(s4);
    }

    public static void writeConcurrentMapValue(ConcurrentHashMap map, String key, JsonObjectWriter writer, String name,
            ILogger logger) throws IOException {
        Object value = map.get(key);
        writer.name(name);
        writer.value(logger, value);
    }

    /**
     * Example: (2, 3, "abc") returns 3 + 2 + 3 = 8.
     */
    public static int sumWithLength(int i, int i1, String s) {
        return s.length() + i + i1;
    }

    /**
     * Adds i to the value's hash and multiplies by i1 in int arithmetic, wrapping on overflow; for
     * example, (0, 31, true) gives 1231 * 31 = 38161.
     */
    public static int hashStepDouble(int i, int i1, double d) {
        return (Double.hashCode(d) + i) * i1;
    }

    /**
     * Example: (1, 31, "a") gives (97 + 1) * 31 = 3038; a null string fails with
     * NullPointerException.
     */
    public static int hashStepString(int i, int i1, String s) {
        return (s.hashCode() + i) * i1;
    }

    public static int hashStepList(int i, int i1, List list) {
        return (list.hashCode() + i) * i1;
    }

    public static int hashStepBoolean(int i, int i1, boolean z) {
        return (Boolean.hashCode(z) + i) * i1;
    }

    /**
     * The parcel is recycled right after the binder is read, so the caller must not touch it
     * afterwards.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * The tag is attached through an AtProtobuf property, and the returned descriptor is built
     * from the caller's builder.
     */
    public static FieldDescriptor buildFieldDescriptor(int tag, FieldDescriptor.Builder builder) {
        AtProtobuf property = new AtProtobuf();
        property.tag(tag);
        return builder.withProperty(property.build()).build();
    }

    /**
     * The char goes last even though it is the first parameter: ('!', "a", "b") returns "ab!".
     */
    public static String concatWithChar(char c, String s, String s1) {
        return new StringBuilder(s).append(s1).append(c).toString();
    }

    /**
     * capacity only sizes the buffer and does not affect the text: (16, 5, "id=") returns "id=5".
     */
    public static String concatWithInt(int capacity, int i, String s) {
        return new StringBuilder(capacity).append(s).append(i).toString();
    }

    /**
     * The text comes first and the uri second, in its string form; a null uri appends "null".
     */
    public static String concatUri(Uri uri, String s) {
        return new StringBuilder(s).append(uri).toString();
    }

    public static String concatFour(String s, String s1, String s2, String s3) {
        return s + s1 + s2 + s3;
    }

    /**
     * Mutates the caller's builder and returns all of its contents, including anything appended
     * earlier.
     */
    public static String appendStringInt(StringBuilder builder, int i, String s) {
        builder.append(s);
        builder.append(i);
        return builder.toString();
    }

    public static String appendBooleanString(StringBuilder builder, Boolean b, String s) {
        builder.append(b);
        builder.append(s);
        return builder.toString();
    }

    public static String appendDateTimeString(StringBuilder builder, OffsetDateTime time, String s) {
        builder.append(time);
        builder.append(s);
        return builder.toString();
    }

    public static String appendListString(StringBuilder builder, List list, String s) {
        builder.append(list);
        builder.append(s);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending: (3, "n=", ";") holds
     * "n=3;".
     */
    public static StringBuilder builderWithInt(int i, String s, String s1) {
        return new StringBuilder(s).append(i).append(s1);
    }

    public static StringBuilder builderWithLong(long l, String s, String s1) {
        return new StringBuilder(s).append(l).append(s1);
    }

    /**
     * The string is only checked for null; it is not copied into the returned empty builder.
     */
    public static StringBuilder newBuilderChecked(String s) {
        Objects.requireNonNull(s);
        return new StringBuilder();
    }

    public static StringBuilder builderOf(String s, String s1, String s2, String s3, String s4) {
        return new StringBuilder(s).append(s1).append(s2).append(s3).append(s4);
    }

    public static Map singletonMap(String key, String value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }

    // Releases the resource, also handling types that are not AutoCloseable on older platforms
    public static void closeCompat(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) closeable;
            // The shared common pool is never shut down here.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until termination; the first interrupt escalates to
                    // shutdownNow, and the waiting continues after it.
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt flag swallowed above, so callers still see the
                        // interruption.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
            return;
        }
        // Reached when the argument matches no branch, which includes null.
        MiscDispatcher.throwIllegalArgumentEmpty();
    }
}
