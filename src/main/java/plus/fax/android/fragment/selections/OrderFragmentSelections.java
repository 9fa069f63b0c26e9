package plus.fax.android.fragment.selections;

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
    discountFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("code", new CompiledNotNullType()).a(),
        new CompiledField.Builder("amount", new CompiledNotNullType()).a()
    });
    CompiledField orderItemTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType()).a();
    // Concrete types the OrderItem fragment applies to
    List list1 = CollectionsKt.listOf(new String[]{"SignPlusPlanOrderItem", "FaxPlusPlanOrderItem",
        "DialPlusPlanOrderItem", "DialPlusMinutesOrderItem", "SignPlusSmsOrderItem", "SignPlusQesOrderItem",
        "SignPlusIdVerificationOrderItem", "AlohiCreditOrderItem", "AlohiAiPlanOrderItem",
        "AlohiAiCreditsConsumableOrderItem", "FaxPlusNumberOrderItem", "DialPlusNumberOrderItem"});
    // The OrderItem fragment's fields apply only when an item's __typename is one of the twelve
    // names listed above. A new order item type must be added there to receive them.
    CompiledFragment.Builder orderItemBuilder = new CompiledFragment.Builder("OrderItem", list1);
    // Reading this list first initializes OrderItemFragmentSelections. That class must never read
    // back from this one, or the initialization cycle could expose a list that is still null.
    orderItemBuilder.c = OrderItemFragmentSelections.orderItemSelections;
    // __typename is selected beside the fragment so the type condition can be checked for each
    // item.
    orderItemsSelections = CollectionsKt.listOf(new CompiledSelection[]{orderItemTypenameField, orderItemBuilder.a()});
    // closedAt is reached only through the ArchivedOrder fragment below. It is therefore present
    // only on orders whose concrete type is ArchivedOrder.
    archivedOrderFields = CollectionsKt.listOf(new CompiledField.Builder("closedAt", new CompiledNotNullType()).a());
    CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType()).a();
    CompiledField idField = new CompiledField.Builder("id", new CompiledNotNullType()).a();
    CompiledField.Builder discountBuilder = new CompiledField.Builder("discount", AppliedDiscount.type);
    discountBuilder.d = discountFields;
    CompiledField discountField = discountBuilder.a();
    CompiledField couponField = GeneralUtils.buildCompiledField("coupon", GraphQLString.type);
    CompiledField subtotalField = new CompiledField.Builder("subtotal", new CompiledNotNullType()).a();
    CompiledField totalField = new CompiledField.Builder("total", new CompiledNotNullType()).a();
    CompiledField.Builder orderItemsBuilder = new CompiledField.Builder("orderItems", new CompiledNotNullType());
    orderItemsBuilder.d = orderItemsSelections;
    CompiledField orderItemsField = orderItemsBuilder.a();
    List list4 = CollectionsKt.listOf("ArchivedOrder");
    CompiledFragment.Builder archivedOrderBuilder = new CompiledFragment.Builder("ArchivedOrder", list4);
    archivedOrderBuilder.c = archivedOrderFields;
    orderSelections = CollectionsKt.listOf(new CompiledSelection[]{
        typenameField,
        idField,
        discountField,
        couponField,
        subtotalField,
        totalField,
        orderItemsField,
        archivedOrderBuilder.a()
    });
  }
}
