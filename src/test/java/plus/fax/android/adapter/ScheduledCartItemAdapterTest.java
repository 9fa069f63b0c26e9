/*
 * Round-trips one plan item of GetScheduledSubscriptionQuery through its generated response
 * adapter: reads JSON, checks planType, writes the item back and compares with the same text.
 */
package plus.fax.android.adapter;

import static org.junit.Assert.assertEquals;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter;
import com.apollographql.apollo.api.json.BufferedSourceJsonReader;

import okio.Buffer;

import org.junit.Test;

import plus.fax.android.GetScheduledSubscriptionQuery;

/** The scheduled cart's plan item carries its plan type (read by PlanDetailViewModel). */
public class ScheduledCartItemAdapterTest {

    @Test
    public void planItemReadsAndWritesPlanType() throws Exception {
        // true makes the ObjectAdapter buffer the whole JSON object before the wrapped adapter
        // reads it.
        ObjectAdapter<GetScheduledSubscriptionQuery.Item1> adapter =
                new ObjectAdapter<>(GetScheduledSubscriptionQuery_ResponseAdapter$Item1.INSTANCE, true);
        GetScheduledSubscriptionQuery.Item1 item = adapter.fromJson(new BufferedSourceJsonReader(new Buffer().writeUtf8(
                "{\"__typename\":\"FaxPlusPlanCartItem\",\"marketingData\":{\"name\":\"Pro\"},\"planType\":\"PREMIUM\"}")),
                CustomScalarAdapters.Empty);
        // The __typename is FaxPlusPlanCartItem, so the plan-item inline part is filled and
        // carries planType.
        assertEquals("PREMIUM", item.getOnFaxPlusPlanCartItem().getPlanType());

        Buffer buffer = new Buffer();
        // A null indent gives compact output, which makes a plain string comparison possible.
        BufferedSinkJsonWriter writer = new BufferedSinkJsonWriter(buffer, null);
        adapter.toJson(writer, CustomScalarAdapters.Empty, item);
        // Flushing moves the written bytes into the buffer before it is read.
        writer.flush();
        // The written text matches the input exactly, including key order.
        assertEquals("{\"__typename\":\"FaxPlusPlanCartItem\",\"marketingData\":{\"name\":\"Pro\"},\"planType\":\"PREMIUM\"}", buffer.readUtf8());
    }
}
