/*
 * Decodes an order item in two passes over the same JSON object. The first pass collects
 * __typename and the five common fields; marketingData is read through a buffered ObjectAdapter so
 * that its own reader can rewind inside it. When selectName ends the loop, __typename is tested
 * against each inline fragment type. For each match, the reader is rewound and the plan or number
 * reader parses the object again. Only then are the common fields checked and everything combined
 * into one OrderItemFragment.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.ReflectionHelper;

public abstract class OrderItemFragmentImpl_ResponseAdapter$OrderItemFragment implements Adapter<OrderItemFragment> {

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "name", "marketingData", "unitPrice", "itemAmount", "processed"});

    public static OrderItemFragment readOrderItemFragment(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both sets come from the CustomScalarAdapters and are passed, together with the typename,
        // to BooleanExpressions.evaluate to decide which inline fragments apply.
        Set deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers;
        Set typenames = customScalarAdapters.falseVariables;
        String typename = null;
        String name = null;
        OrderItemFragment.MarketingData marketingData = null;
        Double unitPrice = null;
        Integer itemAmount = null;
        Boolean processed = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    name = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    // The true flag buffers the marketingData object, which the MarketingData
                    // adapter needs because it rewinds after reading __typename.
                    ObjectAdapter objectAdapter = new ObjectAdapter(OrderItemFragmentImpl_ResponseAdapter$MarketingData.INSTANCE, true);
                    Adapter<String> adapter = Adapters.StringAdapter;
                    marketingData = (OrderItemFragment.MarketingData) objectAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    unitPrice = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    itemAmount = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    processed = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // A missing __typename aborts before any fragment or field check, because the
                    // type conditions cannot be tested without it.
                    if (typename != null) {
                        OrderItemFragment.OnFaxPlusPlanOrderItem orderItemFragment;
                        // Each type condition is tested on its own. A typename of
                        // FaxPlusNumberOrderItem gives a null plan part and a parsed number part,
                        // and a typename matching neither leaves both parts null.
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FaxPlusPlanOrderItem"), typenames, typename, deferredFragmentIdentifiers, null)) {
                            // The first pass left the reader at the end of the object, so it is
                            // moved back before the fragment reader runs; this needs a reader that
                            // supports rewind.
                            jsonReader.rewind();
                            orderItemFragment = OrderItemFragmentImpl_ResponseAdapter$OnFaxPlusPlanOrderItem.readPlanOrderItem(jsonReader, customScalarAdapters);
                        } else {
                            orderItemFragment = null;
                        }
                        OrderItemFragment.OnFaxPlusNumberOrderItem numberItem;
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FaxPlusNumberOrderItem"), typenames, typename, deferredFragmentIdentifiers, null)) {
                            // Rewinding is needed whether or not the plan reader ran, since either
                            // pass leaves the reader at the end of the object.
                            jsonReader.rewind();
                            numberItem = OrderItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberOrderItem.readNumberOrderItem(jsonReader, customScalarAdapters);
                        } else {
                            numberItem = null;
                        }
                        // Common fields are checked only after the fragment readers, so a fragment
                        // error such as a missing id is raised before a missing name here.
                        if (name == null) {
                            Assertions.missingField(jsonReader, "name");
                            throw null;
                        } else if (marketingData == null) {
                            Assertions.missingField(jsonReader, "marketingData");
                            throw null;
                        } else if (unitPrice == null) {
                            Assertions.missingField(jsonReader, "unitPrice");
                            throw null;
                        }else {
                            double doubleValue = unitPrice.doubleValue();
                            if (itemAmount == null) {
                                Assertions.missingField(jsonReader, "itemAmount");
                                throw null;
                            } else {
                                int intValue = itemAmount.intValue();
                                if (processed != null) {
                                    // unitPrice and itemAmount were unboxed above and processed is
                                    // unboxed here; the two fragment parts may still be null.
                                    return new OrderItemFragment(typename, name, marketingData, doubleValue, intValue, processed.booleanValue(), orderItemFragment, numberItem);
                                }
                                Assertions.missingField(jsonReader, "processed");
                                throw null;
                            }
                        }
                    } else {
                        ReflectionHelper.throwIllegalStateMessage("__typename was not found");
                        return null;
                    }
            }
        }
    }
}
