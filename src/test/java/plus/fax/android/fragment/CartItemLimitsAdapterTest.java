/*
 * Tests the generated limits adapters of the number and plan cart item fragments by reading JSON
 * and writing it back, through helpers that wrap each adapter in an unbuffered ObjectAdapter as
 * the operations use them.
 */
package plus.fax.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter;
import com.apollographql.apollo.api.json.BufferedSourceJsonReader;

import java.util.Arrays;

import okio.Buffer;

import org.junit.Test;

/** The cart item fragments' limits adapters, read and written as the operations use them. */
public class CartItemLimitsAdapterTest {

    /**
     * false means no buffering: the adapter reads fields straight from the stream in the order
     * they come.
     */
    private static <T> T read(Adapter<T> adapter, String json) throws Exception {
        return new ObjectAdapter<>(adapter, false)
                .fromJson(new BufferedSourceJsonReader(new Buffer().writeUtf8(json)), CustomScalarAdapters.Empty);
    }

    private static <T> String write(Adapter<T> adapter, T value) throws Exception {
        Buffer buffer = new Buffer();
        // A null indent gives compact JSON, so the result can be compared as a string.
        BufferedSinkJsonWriter writer = new BufferedSinkJsonWriter(buffer, null);
        new ObjectAdapter<>(adapter, false).toJson(writer, CustomScalarAdapters.Empty, value);
        // Flushing moves the written bytes into the buffer before readUtf8.
        writer.flush();
        return buffer.readUtf8();
    }

    @Test
    public void numberLimitsReadSkipUnknownNamesAndWriteEveryKey() throws Exception {
        // The input opens with an unknown "extra" object, which the reader has to skip, and its
        // keys are in a different order from the written form.
        FaxPlusNumberCartItemFragment.Limits limits = read(FaxPlusNumberCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE,
                "{\"extra\":{\"a\":1},\"cids\":[\"c1\",\"c2\"],\"minAmount\":1,\"__typename\":\"NumberLimits\"}");
        assertEquals(Arrays.asList("c1", "c2"), limits.getCids());
        assertEquals(Integer.valueOf(1), limits.getMinAmount());
        // maxAmount is absent from the input and reads as null.
        assertNull(limits.getMaxAmount());
        assertEquals("NumberLimits", limits.get__typename());

        // The writer emits all four keys in a fixed order, writes maxAmount as null and drops the
        // skipped "extra".
        assertEquals("{\"cids\":[\"c1\",\"c2\"],\"minAmount\":1,\"maxAmount\":null,\"__typename\":\"NumberLimits\"}",
                write(FaxPlusNumberCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, limits));
    }

    @Test
    public void planLimitsTakeNullsAndNeedTypename() throws Exception {
        // Plan limits accept null for cids and minAmount.
        FaxPlusPlanCartItemFragment.Limits limits = read(FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE,
                "{\"cids\":null,\"minAmount\":null,\"maxAmount\":5,\"__typename\":\"PlanLimits\"}");
        assertNull(limits.getCids());
        assertNull(limits.getMinAmount());
        assertEquals(Integer.valueOf(5), limits.getMaxAmount());

        // Leaving out __typename makes the read fail, with a message naming the field.
        Exception missing = assertThrows(Exception.class, () -> read(
                FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, "{\"cids\":[\"c1\"],\"maxAmount\":5}"));
        assertTrue(missing.getMessage(), missing.getMessage().contains("__typename"));
        // A present list holds non-null strings only.
        assertThrows(Exception.class, () -> read(FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE,
                "{\"cids\":[null],\"__typename\":\"PlanLimits\"}"));
    }
}
