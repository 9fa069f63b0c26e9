/*
 * Groups unrelated static helpers: string assembly on new or caller-supplied StringBuilders,
 * Apollo JSON reading with null checks, Box SDK fetch-and-deserialize calls, Kotlin exception
 * helpers, a Firebase protobuf field tag, and release of several kinds of resource. The methods
 * share no state and need no call order; each works only on its arguments. Several of them write
 * into the StringBuilder they are given instead of a new one, so the caller's builder changes.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.util.ListUtilsKt;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.json.JsonReader;
import com.box.sdkgen.internal.SerializableObject;
import com.box.sdkgen.networking.fetchoptions.FetchOptions;
import com.box.sdkgen.networking.network.NetworkSession;
import com.box.sdkgen.networking.networkclient.NetworkClient;
import com.box.sdkgen.serialization.json.JsonManager;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.microsoft.identity.common.java.logging.Logger;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

public abstract class CommonUtils {

    /**
     * Builds an ObjectType with nothing set beyond the string given to its builder.
     */
    public static ObjectType buildObjectType(String scope) {
        return (new ObjectType.Builder(scope)).build();
    }

    public static Map mapOfSingle(String key, Map value) {
        return MapsKt.mapOf(new Pair(key, value));
    }

    /**
     * The prefix comes first despite the parameter order, so concatIntString(7, "id=") gives
     * "id=7".
     */
    public static String concatIntString(int value, String prefix) {
        return (new StringBuilder(prefix)).append(value).toString();
    }

    public static String concatStringBuilder(String prefix, StringBuilder sb) {
        return (new StringBuilder(prefix)).append(sb).toString();
    }

    public static StringBuilder concatThreeStrings(String a, String b, String c) {
        return (new StringBuilder(a)).append(b).append(c);
    }

    public static void composeKeyed(int key, GapComposer composer, int group, Function2 content) {
        composer.updateRememberedValue(key);
        composer.apply(group, content);
    }

    /**
     * Integer division truncates toward zero: (25, 5, 10, 3) gives 20/10+3 = 5, and (24, 5, 10, 3)
     * gives 19/10+3 = 4; a range of 0 throws ArithmeticException.
     */
    public static int scaleIndex(int value, int minimum, int range, int baseline) {
        return (value - minimum) / range + baseline;
    }

    /**
     * Each getClass call acts as a null check, so a null reader, null adapters or a null string
     * read back throws NullPointerException instead of being returned.
     */
    public static String readNonNullString(JsonReader reader,
            CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String result = reader.nextString();
        result.getClass();
        return result;
    }

    /**
     * These append helpers write into the caller's builder, so the builder keeps the added text
     * and the returned string includes whatever it already held; a builder holding "w=" with 1.5f
     * and 'x' returns "w=1.5x".
     */
    public static String appendFloatChar(StringBuilder builder, float f, char c) {
        builder.append(f);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Wrapping in NullableAdapter lets a JSON null come back as null instead of reaching the inner
     * adapter; the unchecked cast to T means a wrong type fails only where the result is used.
     */
    public static <T> T readNullable(ObjectAdapter adapter, JsonReader reader,
            CustomScalarAdapters customScalarAdapters) throws IOException {
        NullableAdapter nullableAdapter = new NullableAdapter(adapter);
        return (T) nullableAdapter.fromJson(reader, customScalarAdapters);
    }

    public static String appendTwoStrings(StringBuilder builder, String part1, String part2) {
        builder.append(part1);
        builder.append(part2);
        return builder.toString();
    }

    public static void appendThreeStrings(StringBuilder builder, String part1, String part2,
            String part3) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
    }

    public static String appendLongChar(StringBuilder builder, long value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    public static String appendBooleanString(StringBuilder builder, boolean value,
            String separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    public static String appendLongString(StringBuilder builder, Long value, String separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * The message is built inside the caller's builder, which still holds it afterwards, and is
     * passed to Logger.warn with tag as the second argument; logVerbose below does the same at
     * verbose level.
     */
    public static void logWarning(StringBuilder builder, String part1, String part2, String tag) {
        builder.append(part1);
        builder.append(part2);
        Logger.warn(builder.toString(), tag);
    }

    public static void logVerbose(StringBuilder builder, String part1, String part2, String tag) {
        builder.append(part1);
        builder.append(part2);
        Logger.verbose(builder.toString(), tag);
    }

    /**
     * Attaches a protobuf tag property carrying fieldNumber to the descriptor, then builds it.
     */
    public static FieldDescriptor withProtoTag(int fieldNumber,
            FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(fieldNumber).build()).build();
    }

    /**
     * Returns the exception rather than throwing it; getClass makes a null value fail with
     * NullPointerException first.
     */
    public static ClassCastException throwClassCast(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    /**
     * The KotlinNothingValueException is reached only if the helper call returns normally.
     */
    public static KotlinNothingValueException throwNullParameter(String paramName) {
        ListUtilsKt.throwNoSuchElementException(paramName);
        return new KotlinNothingValueException();
    }

    public static KotlinNothingValueException throwInlineNull(String paramName) {
        InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck(paramName);
        return new KotlinNothingValueException();
    }

    /**
     * Sets the session on the caller's builder before building, fetches, and deserializes the
     * response data into clazz; fetchOnly below makes the same request but discards the response.
     */
    public static SerializableObject fetchAndDeserialize(FetchOptions.Builder builder,
            NetworkSession networkSession, NetworkClient networkClient, Class clazz) {
        FetchOptions options = builder.networkSession(networkSession).build();
        return JsonManager.deserialize(networkClient.fetch(options).getData(), clazz);
    }

    public static void fetchOnly(FetchOptions.Builder builder, NetworkSession networkSession,
            NetworkClient networkClient) {
        FetchOptions options = builder.networkSession(networkSession).build();
        networkClient.fetch(options);
    }

    /**
     * A null argument returns at once. Any non-null value throws ClassCastException.
     */
    public static void endIfNotNull(Object obj) {
        if (obj == null) return;
        throw new ClassCastException();
    }

    /**
     * Arguments are checked in order, so the first null one throws NullPointerException and the
     * ones after it are not checked.
     */
    public static void requireNonNullStrings(String s1, String s2, String s3, String s4,
            String s5) {
        s1.getClass();
        s2.getClass();
        s3.getClass();
        s4.getClass();
        s5.getClass();
    }

    /**
     * Null-checks reader and customScalarAdapters, then returns the exception without throwing it.
     */
    public static IllegalStateException newIllegalState(JsonReader reader,
            CustomScalarAdapters customScalarAdapters, String msg) {
        reader.getClass();
        customScalarAdapters.getClass();
        return new IllegalStateException(msg);
    }

    public static void closeResource(AutoCloseable resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
        } else if (resource instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) resource;
            // The shared common pool and executors that have already terminated are left
            // untouched.
            if (executor != ForkJoinPool.commonPool() && !executor.isTerminated()) {
                // Shuts down, then waits in one-day slices until termination; the first
                // interruption escalates to shutdownNow and later ones are ignored, and the
                // thread's interrupt flag is set again after the loop so the interruption is not
                // lost.
                executor.shutdown();
                boolean interrupted = false;
                while (true) {
                    try {
                        if (executor.awaitTermination(1L, TimeUnit.DAYS)) break;
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else if (resource instanceof MediaDrm) {
            ((MediaDrm) resource).release();
        } else {
            MiscDispatcher.throwIllegalArgumentEmpty();
        }
    }
}
