/*
 * Describes the selection set of a cart item fragment for the Apollo GraphQL runtime, built once
 * in the static initializer. Every item reads __typename, six non-null fields and a nullable
 * paymentDue; marketingData is an object read through a fragment on MarketingData. Six
 * type-conditioned fragments then add fields for particular item types. Five of them wrap a second
 * list that pairs __typename with a fragment whose fields come from the matching per-type
 * selections class. The sixth adds only a non-null totalPrice. All the intermediate lists must be
 * assigned before __selections is assembled from them.
 */
package plus.fax.android.fragment.selections;

import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.GraphQLFloat;
import plus.fax.android.type.GraphQLInt;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.MarketingData;

public abstract class CartItemFragmentSelections {
    public static final List __faxPlusExtraNumberSelections;
    public static final List __faxPlusNumberReplacementSelections;
    public static final List __faxPlusNumberSelections;
    public static final List __faxPlusNumberSetupSelections;
    public static final List __faxPlusPlanSelections;
    public static final List __marketingDataSelections;
    public static final List __selections;
    public static final List __totalPriceFields;

    static {
        // Each wrapper list pairs a non-null __typename with one fragment whose type condition and
        // whose single possible type have the same name.
        CompiledField.Builder builder1 = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledFragment.Builder builder2 = new CompiledFragment.Builder("MarketingData", CollectionsKt.listOf("MarketingData"));
        // The fields come from MarketingDataFragmentSelections, and this first read initializes
        // that class.
        builder2.selections(MarketingDataFragmentSelections.marketingDataFields);
        __marketingDataSelections = CollectionsKt.listOf(new CompiledSelection[]{builder1.build(), builder2.build()});
        CompiledField.Builder builder3 = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledFragment.Builder builder4 = new CompiledFragment.Builder("FaxPlusNumberCartItem", CollectionsKt.listOf("FaxPlusNumberCartItem"));
        builder4.selections(FaxPlusNumberCartItemFragmentSelections.__fields);
        __faxPlusNumberSelections = CollectionsKt.listOf(new CompiledSelection[]{builder3.build(), builder4.build()});
        CompiledField.Builder builder5 = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledFragment.Builder builder6 = new CompiledFragment.Builder("FaxPlusExtraNumberCartItem", CollectionsKt.listOf("FaxPlusExtraNumberCartItem"));
        builder6.selections(FaxPlusExtraNumberCartItemFragmentSelections.__fields);
        __faxPlusExtraNumberSelections = CollectionsKt.listOf(new CompiledSelection[]{builder5.build(), builder6.build()});
        CompiledField.Builder builder7 = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledFragment.Builder builder8 = new CompiledFragment.Builder("FaxPlusNumberReplacementCartItem", CollectionsKt.listOf("FaxPlusNumberReplacementCartItem"));
        builder8.selections(FaxPlusNumberReplacementCartItemFragmentSelections.__fields);
        __faxPlusNumberReplacementSelections = CollectionsKt.listOf(new CompiledSelection[]{builder7.build(), builder8.build()});
        CompiledField.Builder builder9 = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledFragment.Builder builder10 = new CompiledFragment.Builder("FaxPlusPlanCartItem", CollectionsKt.listOf("FaxPlusPlanCartItem"));
        builder10.selections(FaxPlusPlanCartItemFragmentSelections.cartItemFields);
        __faxPlusPlanSelections = CollectionsKt.listOf(new CompiledSelection[]{builder9.build(), builder10.build()});
        // A one-element list holding only a non-null totalPrice; further down it is the whole body
        // of one type-conditioned fragment.
        __totalPriceFields = CollectionsKt.listOf(new CompiledField.Builder("totalPrice", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build());
        CompiledField.Builder builder11 = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledFragment.Builder builder12 = new CompiledFragment.Builder("FaxPlusNumberSetupCartItem", CollectionsKt.listOf("FaxPlusNumberSetupCartItem"));
        builder12.selections(FaxPlusNumberSetupCartItemFragmentSelections.__fields);
        __faxPlusNumberSetupSelections = CollectionsKt.listOf(new CompiledSelection[]{builder11.build(), builder12.build()});
        // From here on, the shared fields are built in the order they appear in __selections.
        // Every one except paymentDue is wrapped in CompiledNotNullType.
        CompiledField.Builder builder13 = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledField compiledFieldA = new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
        CompiledField compiledFieldA1 = new CompiledField.Builder("unitPrice", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build();
        // marketingData is a non-null object, so it needs its own sub-selection, and that body is
        // the __typename-plus-fragment list built above.
        CompiledField.Builder builder14 = new CompiledField.Builder("marketingData", new CompiledNotNullType(MarketingData.marketingDataType));
        builder14.selections(__marketingDataSelections);
        CompiledField compiledFieldA2 = builder14.build();
        CompiledField compiledFieldA3 = new CompiledField.Builder("itemAmount", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build();
        CompiledField compiledFieldA4 = new CompiledField.Builder("shopItemId", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
        CompiledField compiledFieldA5 = new CompiledField.Builder("totalPrice", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build();
        // A bare GraphQLFloat, so paymentDue may be null in the response while totalPrice may not.
        CompiledField paymentDueField = new CompiledField.Builder("paymentDue", GraphQLFloat.graphQLFloatType).build();
        // Each per-type fragment below wraps one of the lists built above. Those lists must
        // already be assigned, because static fields are set in order and one that is not yet
        // assigned is still null.
        CompiledFragment.Builder builder15 = new CompiledFragment.Builder("FaxPlusNumberCartItem", CollectionsKt.listOf("FaxPlusNumberCartItem"));
        builder15.selections(__faxPlusNumberSelections);
        CompiledFragment compiledFragmentA = builder15.build();
        CompiledFragment.Builder builder16 = new CompiledFragment.Builder("FaxPlusExtraNumberCartItem", CollectionsKt.listOf("FaxPlusExtraNumberCartItem"));
        builder16.selections(__faxPlusExtraNumberSelections);
        CompiledFragment compiledFragmentA1 = builder16.build();
        CompiledFragment.Builder builder17 = new CompiledFragment.Builder("FaxPlusNumberReplacementCartItem", CollectionsKt.listOf("FaxPlusNumberReplacementCartItem"));
        builder17.selections(__faxPlusNumberReplacementSelections);
        CompiledFragment compiledFragmentA2 = builder17.build();
        CompiledFragment.Builder builder18 = new CompiledFragment.Builder("FaxPlusPlanCartItem", CollectionsKt.listOf("FaxPlusPlanCartItem"));
        builder18.selections(__faxPlusPlanSelections);
        CompiledFragment compiledFragmentA3 = builder18.build();
        // This fragment's body is the one-field totalPrice list rather than a wrapper with
        // __typename.
        CompiledFragment.Builder builder19 = new CompiledFragment.Builder("AlohiCompensationCartItem", CollectionsKt.listOf("AlohiCompensationCartItem"));
        builder19.selections(__totalPriceFields);
        CompiledFragment compiledFragmentA4 = builder19.build();
        CompiledFragment.Builder builder20 = new CompiledFragment.Builder("FaxPlusNumberSetupCartItem", CollectionsKt.listOf("FaxPlusNumberSetupCartItem"));
        builder20.selections(__faxPlusNumberSetupSelections);
        // The order is __typename, then seven shared fields, then six fragments. A fragment adds
        // its fields only when the item's __typename matches its type condition. For example, an
        // item whose type is named in none of the six conditions reads only the eight leading
        // entries.
        __selections = CollectionsKt.listOf(new CompiledSelection[]{builder13.build(), compiledFieldA, compiledFieldA1, compiledFieldA2, compiledFieldA3, compiledFieldA4, compiledFieldA5, paymentDueField, compiledFragmentA, compiledFragmentA1, compiledFragmentA2, compiledFragmentA3, compiledFragmentA4, builder20.build()});
    }
}
