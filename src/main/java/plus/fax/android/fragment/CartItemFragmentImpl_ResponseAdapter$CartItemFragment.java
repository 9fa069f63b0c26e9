/*
 * Parses one cart-item JSON object into a CartItemFragment by reading the eight listed fields in
 * any order and then picking type-specific parts from the __typename value. When the field loop
 * stops, each of six type checks that matches rewinds the reader and hands it to the matching On
 * adapter in this package, which rereads the same object for its own fields. The shared fields are
 * then checked in a fixed order, and the result is built only when every required one is present.
 * paymentDue may stay null, and each type-specific part is null unless its type matched.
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

public abstract class CartItemFragmentImpl_ResponseAdapter$CartItemFragment implements Adapter<CartItemFragment> {
    /**
     * The position of each name is the value selectName returns for it, and the switch in read
     * depends on that: __typename is 0 and paymentDue is 7, so reordering or inserting a name
     * means renumbering the cases.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename", "name", "unitPrice", "marketingData", "itemAmount", "shopItemId", "totalPrice", "paymentDue"
    });

    /**
     * The reader must be inside the cart-item object; rewind is called for a matching type after
     * the loop has already read past the fields.
     */
    public static CartItemFragment read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Set deferredFragmentIds = customScalarAdapters.deferredFragmentIdentifiers;
        Set variables = customScalarAdapters.falseVariables;
        // Each field starts as null, so after the loop null means the name never appeared; a name
        // seen twice keeps its last value.
        CartItemFragment.MarketingData marketingData = null;
        String shopItemId = null;
        String typename = null;
        Double unitPrice = null;
        Integer itemAmount = null;
        Double totalPrice = null;
        Double paymentDue = null;
        String name = null;
        // The loop has no exit of its own. It ends only in the default branch, the first time the
        // result is not 0 to 7.
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    name = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    unitPrice = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3: {
                    // The true flag makes ObjectAdapter buffer the nested marketing object before
                    // the MarketingData adapter reads it.
                    marketingData = new ObjectAdapter<>(CartItemFragmentImpl_ResponseAdapter$MarketingData.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
                    break;
                }
                case 4:
                    itemAmount = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    shopItemId = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    totalPrice = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    // paymentDue uses the nullable adapter, so a JSON null stays null and this
                    // field is not checked below.
                    paymentDue = Adapters.NullableDoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // A missing __typename is fatal even when every other field arrived, because
                    // the type checks need it.
                    if (typename != null) {
                        CartItemFragment.OnFaxPlusNumberCartItem onFaxPlusNumberCartItem;
                        // Each check passes a possibleTypes set with one name, together with the
                        // false variables and deferred ids, so it matches only when typename
                        // equals that name and at most one of the six parts is filled. For
                        // example, typename FaxPlusPlanCartItem fills only onFaxPlusPlanCartItem
                        // and leaves the other five null.
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FaxPlusNumberCartItem"), variables, typename, deferredFragmentIds, null)) {
                            // The loop has moved past the object's fields, so the reader goes back
                            // to the start of the object before the branch adapter reads it again.
                            jsonReader.rewind();
                            onFaxPlusNumberCartItem = CartItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberCartItem.read(jsonReader, customScalarAdapters);
                        } else {
                            onFaxPlusNumberCartItem = null;
                        }
                        CartItemFragment.OnFaxPlusExtraNumberCartItem onFaxPlusExtraNumberCartItem;
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FaxPlusExtraNumberCartItem"), variables, typename, deferredFragmentIds, null)) {
                            jsonReader.rewind();
                            onFaxPlusExtraNumberCartItem = CartItemFragmentImpl_ResponseAdapter$OnFaxPlusExtraNumberCartItem.read(jsonReader, customScalarAdapters);
                        } else {
                            onFaxPlusExtraNumberCartItem = null;
                        }
                        CartItemFragment.OnFaxPlusNumberReplacementCartItem onFaxPlusNumberReplacementCartItem;
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FaxPlusNumberReplacementCartItem"), variables, typename, deferredFragmentIds, null)) {
                            jsonReader.rewind();
                            onFaxPlusNumberReplacementCartItem = CartItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberReplacementCartItem.read(jsonReader, customScalarAdapters);
                        } else {
                            onFaxPlusNumberReplacementCartItem = null;
                        }
                        CartItemFragment.OnFaxPlusPlanCartItem onFaxPlusPlanCartItem;
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FaxPlusPlanCartItem"), variables, typename, deferredFragmentIds, null)) {
                            jsonReader.rewind();
                            onFaxPlusPlanCartItem = CartItemFragmentImpl_ResponseAdapter$OnFaxPlusPlanCartItem.read(jsonReader, customScalarAdapters);
                        } else {
                            onFaxPlusPlanCartItem = null;
                        }
                        CartItemFragment.OnAlohiCompensationCartItem onAlohiCompensationCartItem;
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AlohiCompensationCartItem"), variables, typename, deferredFragmentIds, null)) {
                            jsonReader.rewind();
                            onAlohiCompensationCartItem = CartItemFragmentImpl_ResponseAdapter$OnAlohiCompensationCartItem.read(jsonReader, customScalarAdapters);
                        } else {
                            onAlohiCompensationCartItem = null;
                        }
                        CartItemFragment.OnFaxPlusNumberSetupCartItem onFaxPlusNumberSetupCartItem;
                        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FaxPlusNumberSetupCartItem"), variables, typename, deferredFragmentIds, null)) {
                            jsonReader.rewind();
                            onFaxPlusNumberSetupCartItem = CartItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberSetupCartItem.read(jsonReader, customScalarAdapters);
                        } else {
                            onFaxPlusNumberSetupCartItem = null;
                        }
                        // Only the first missing required field is reported; a response lacking
                        // both name and totalPrice reports name.
                        if (name == null) {
                            // missingField throws, so the throw null after it only closes the
                            // branch.
                            Assertions.missingField(jsonReader, "name");
                            throw null;
                        } else if (unitPrice == null) {
                            Assertions.missingField(jsonReader, "unitPrice");
                            throw null;
                        } else {
                            // Unboxing happens after the unitPrice null check, so a missing price
                            // is reported by name and does not fail on unboxing.
                            double doubleValue = unitPrice.doubleValue();
                            if (marketingData == null) {
                                Assertions.missingField(jsonReader, "marketingData");
                                throw null;
                            } else if (itemAmount == null) {
                                Assertions.missingField(jsonReader, "itemAmount");
                                throw null;
                            } else {
                                int intValue = itemAmount.intValue();
                                if (shopItemId == null) {
                                    Assertions.missingField(jsonReader, "shopItemId");
                                    throw null;
                                } else if (totalPrice != null) {
                                    // Every required field is present here, so totalPrice is
                                    // unboxed while the six type parts and the nullable paymentDue
                                    // are passed as they are.
                                    return new CartItemFragment(typename, name, doubleValue, marketingData, intValue, shopItemId, totalPrice.doubleValue(), onFaxPlusNumberCartItem, onFaxPlusExtraNumberCartItem, onFaxPlusNumberReplacementCartItem, onFaxPlusPlanCartItem, onAlohiCompensationCartItem, onFaxPlusNumberSetupCartItem, paymentDue);
                                } else {
                                    Assertions.missingField(jsonReader, "totalPrice");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        // Reached when the loop ended before any __typename value was read.
                        ReflectionHelper.throwIllegalStateMessage("__typename was not found");
                        return null;
                    }
            }
        }
    }
}
