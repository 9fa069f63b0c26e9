/*
 * Assembles the selection tree for an order. It covers top-level order fields, a discount object,
 * an orderItems list whose items are read through the shared OrderItem fragment, and a fragment
 * that adds closedAt for archived orders. Reading OrderItemFragmentSelections.orderItemSelections
 * here runs that class's static initializer first, and that initializer in turn loads
 * MarketingDataFragmentSelections. Within this block, each nested list is assigned before the
 * builder that uses it.
 */
package plus.fax.android.fragment.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLFloat;
import plus.fax.android.type.OrderItem;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.AppliedDiscount;
import plus.fax.android.type.GraphQLString;

import unnamed.GeneralUtils;

public abstract class OrderFragmentSelections {
  public static final List discountFields;

  public static final List orderItemsSelections;

  public static final List archivedOrderFields;

  public static final List orderSelections;

  static {
    // Unlike the other nested lists, discount selects no __typename of its own, only the non-null
    // code and amount.
    discountFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("code", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
        new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build()
    });
    // Each order item selects __typename next to the fragment so the runtime can check it against
    // the twelve type names below. The fragment's fields apply only when __typename matches one of
    // them.
    CompiledField orderItemTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    // Concrete types the OrderItem fragment applies to
    List list1 = CollectionsKt.listOf(new String[]{"SignPlusPlanOrderItem", "FaxPlusPlanOrderItem",
        "DialPlusPlanOrderItem", "DialPlusMinutesOrderItem", "SignPlusSmsOrderItem", "SignPlusQesOrderItem",
        "SignPlusIdVerificationOrderItem", "AlohiCreditOrderItem", "AlohiAiPlanOrderItem",
        "AlohiAiCreditsConsumableOrderItem", "FaxPlusNumberOrderItem", "DialPlusNumberOrderItem"});
    // The fragment's own fields are not listed here; they come from
    // OrderItemFragmentSelections.orderItemSelections.
    CompiledFragment.Builder orderItemBuilder = new CompiledFragment.Builder("OrderItem", list1);
    orderItemBuilder.selections(OrderItemFragmentSelections.orderItemSelections);
    orderItemsSelections = CollectionsKt.listOf(new CompiledSelection[]{orderItemTypenameField, orderItemBuilder.build()});
    // closedAt is kept in its own list so it can be attached only under the ArchivedOrder type
    // condition below.
    archivedOrderFields = CollectionsKt.listOf(new CompiledField.Builder("closedAt", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build());
    CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    CompiledField idField = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build();
    // AppliedDiscount is not wrapped in CompiledNotNullType, so discount may be null for an order;
    // when present, it is read with discountFields.
    CompiledField.Builder discountBuilder = new CompiledField.Builder("discount", AppliedDiscount.objectType);
    discountBuilder.selections(discountFields);
    CompiledField discountField = discountBuilder.build();
    CompiledField couponField = GeneralUtils.buildCompiledField("coupon", GraphQLString.graphQLStringType);
    CompiledField subtotalField = new CompiledField.Builder("subtotal", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build();
    CompiledField totalField = new CompiledField.Builder("total", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build();
    // orderItems is a non-null list of non-null items, so an order with zero items comes back as
    // an empty list, never null.
    CompiledField.Builder orderItemsBuilder = new CompiledField.Builder("orderItems", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(OrderItem.orderItemType))));
    orderItemsBuilder.selections(orderItemsSelections);
    CompiledField orderItemsField = orderItemsBuilder.build();
    // The type condition names only ArchivedOrder, so closedAt is read for that type and skipped
    // for any other __typename.
    List list4 = CollectionsKt.listOf("ArchivedOrder");
    CompiledFragment.Builder archivedOrderBuilder = new CompiledFragment.Builder("ArchivedOrder", list4);
    archivedOrderBuilder.selections(archivedOrderFields);
    // __typename leads the order selection, and the ArchivedOrder fragment at the end relies on it
    // to decide whether closedAt applies.
    orderSelections = CollectionsKt.listOf(new CompiledSelection[]{
        typenameField,
        idField,
        discountField,
        couponField,
        subtotalField,
        totalField,
        orderItemsField,
        archivedOrderBuilder.build()
    });
  }
}
