/*
 * Collects small static helpers that keep no state. They cover string and StringBuilder
 * concatenation, indexing from the end of a list, and filling maps and lists. The rest are thin
 * wrappers over PDF names, JSON adapters, media3 logging and track output, Ably errors and Kotlin
 * regex replacement. Since none holds state, they can be called in any order from any class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Format;
import androidx.media3.common.util.Log;
import androidx.media3.extractor.TrackOutput;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.CustomScalarType;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.box.sdkgen.serialization.json.EnumWrapper;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonParser;
import com.tom_roush.pdfbox.cos.COSName;

import io.ably.lib.types.AblyException;
import io.ably.lib.types.ErrorInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;

public abstract class GeneralUtils {
    /**
     * Returns the COSName for secondName after also calling getPDFName for firstName.
     */
    public static COSName cosNameOf(String firstName, String secondName) {
        COSName.getPDFName(firstName);
        return COSName.getPDFName(secondName);
    }

    public static void appendFour(StringBuilder stringBuilder, String p0, String p1, String p2, String p3) {
        stringBuilder.append(p0);
        stringBuilder.append(p1);
        stringBuilder.append(p2);
        stringBuilder.append(p3);
    }

    public static COSName cosNameOfLast(String firstName, String secondName, String thirdName) {
        COSName.getPDFName(firstName);
        COSName.getPDFName(secondName);
        return COSName.getPDFName(thirdName);
    }

    /**
     * Computes (p2 - coefficient * start) / p3; for example, 2, 3, 10, 2 gives (10 - 6) / 2 = 2. A
     * p3 of zero yields an infinity or NaN under float division rather than an exception.
     */
    public static float solveLinear(float coefficient, float start, float p2, float p3) {
        return (p2 - (coefficient * start)) / p3;
    }

    /**
     * Appends one object read from the parcel by the creator and returns the advanced index, index
     * + p4.
     */
    public static int readParcelableInto(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int p4) {
        list.add(creator.createFromParcel(parcel));
        return index + p4;
    }

    /**
     * An offset of 1 returns the last element. An offset of 0, or one larger than the size, gives
     * an out-of-range index and List.get throws.
     */
    public static Object getFromEndList(int offset, List list) {
        return list.get(list.size() - offset);
    }

    public static Object parseStoneObject(JsonParser jsonParser) throws IOException {
        return StoneSerializers.nullable(StoneSerializers.string()).deserialize(jsonParser);
    }

    public static String concatObject(Object obj, String prefix) {
        return new StringBuilder(prefix).append(obj).toString();
    }

    public static String concatTwo(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }

    public static String concatThreeStrings(String prefix, String first, String second) {
        return new StringBuilder(prefix).append(first).append(second).toString();
    }

    public static String appendEnumAndString(StringBuilder stringBuilder, EnumWrapper enumWrapper, String str) {
        stringBuilder.append(enumWrapper);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static String appendMapAndString(StringBuilder stringBuilder, Map map, String str) {
        stringBuilder.append(map);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * The number is appended fourth, after prefix, suffix and p3, so (5, "a", "b", "c", "d")
     * builds "abc5d".
     */
    public static StringBuilder buildStringBuilder(int num, String prefix, String suffix, String p3, String p4) {
        return new StringBuilder(prefix).append(suffix).append(p3).append(num).append(p4);
    }

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Stores the given list under the boxed index, then starts a fresh list of the given capacity
     * whose first element is extra. The map keeps the old list, not the returned one.
     */
    public static ArrayList putAndCreateList(int index, HashMap map, ArrayList list, int initialCapacity, String extra) {
        map.put(index, list);
        ArrayList arr = new ArrayList(initialCapacity);
        arr.add(extra);
        return arr;
    }

    public static ArrayList readList(ObjectAdapter adapter, JsonReader reader, CustomScalarAdapters adapters) {
        return (ArrayList) new ListAdapter(adapter).fromJson(reader, adapters);
    }

    /**
     * The value is written through the adapter first, and the key name only afterwards.
     */
    public static void writeIntAdapter(int value, Adapter innerAdapter, JsonWriter writer, CustomScalarAdapters adapters, String key) throws IOException {
        innerAdapter.toJson(writer, adapters, value);
        writer.name(key);
    }

    /**
     * If key1 equals key2, the second put replaces the first and the map keeps value2.
     */
    public static void putTwoEntries(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    public static void outputFormat(Format.Builder builder, TrackOutput sampleQueue) {
        sampleQueue.format(builder.build());
    }

    public static void logMessage(String prefix, String message, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Kotlin Regex.replace substitutes every match, and the replacement text may refer to groups
     * with $.
     */
    public static String replaceRegex(String pattern, String input, String replacement) {
        return new Regex(pattern).replace(input, replacement);
    }

    public static String concatThree(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * The message goes first in ErrorInfo, followed by p0 and then p1.
     */
    public static AblyException ablyException(int p0, int p1, String message) {
        return AblyException.fromErrorInfo(new ErrorInfo(message, p0, p1));
    }

    /**
     * Same as getFromEndList but for an ArrayList: offset 1 is the last element.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    public static CompiledField buildCompiledField(String name, CustomScalarType type) {
        return new CompiledField.Builder(name, type).build();
    }
}
