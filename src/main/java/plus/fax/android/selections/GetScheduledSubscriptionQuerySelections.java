/*
 * Builds the Apollo compiled selection tree for the GetScheduledSubscription query, from customer
 * through subscriptions to each subscription's items and nextCart. Interface and union positions
 * pair a __typename field with a fragment whose type condition names one concrete type. In this
 * way concrete fields such as scheduledTotal or planType are read only for objects of that type.
 * The static initializer assembles the lists leaf first, since every builder's selections call
 * needs its child list to exist. Several lists are reused as fragment bodies rather than as field
 * children.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.GraphQLFloat;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.ActiveSubscription;
import plus.fax.android.type.Cart;
import plus.fax.android.type.CartItem;
import plus.fax.android.type.CartProcessingInfo;
import plus.fax.android.type.Customer;
import plus.fax.android.type.MarketingData;
import plus.fax.android.type.SubscriptionItem;

/**
 * Compiled selection sets of the GetScheduledSubscription query.
 */
public abstract class GetScheduledSubscriptionQuerySelections {
  /**
   * A lone required __typename, used below as the whole body of the FaxPlusPlanSubscriptionItem
   * fragment.
   */
  public static final List<CompiledSelection> typenameSelections;

  public static final List<CompiledSelection> subscriptionItemSelections;

  public static final List<CompiledSelection> cartScheduledFields;

  public static final List<CompiledSelection> cartScheduledSelections;

  public static final List<CompiledSelection> marketingDataFields;

  public static final List<CompiledSelection> marketingDataSelections;

  public static final List<CompiledSelection> cartItemSelections;

  public static final List<CompiledSelection> cartSelections;

  public static final List<CompiledSelection> subscriptionFields;

  public static final List<CompiledSelection> activeSubscriptionsSelections;

  public static final List<CompiledSelection> customerSelections;

  static {
    typenameSelections = CollectionsKt.listOf(new
        CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build());

    CompiledField subscriptionItemTypename = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    // The fragment's type condition and its only possible type are both
    // FaxPlusPlanSubscriptionItem. The sibling __typename tells the parser whether that fragment
    // applies. Since the fragment body is just __typename again, a subscription item yields
    // nothing beyond its type name.
    CompiledFragment.Builder subscriptionItemFragment = new CompiledFragment.Builder("FaxPlusPlanSubscriptionItem",
        CollectionsKt.listOf("FaxPlusPlanSubscriptionItem"));
    subscriptionItemFragment.selections(typenameSelections);
    subscriptionItemSelections = CollectionsKt.listOf(subscriptionItemTypename, subscriptionItemFragment.build());

    // Body of the CartScheduled fragment: two required floats that are read only when
    // processingInfo is a CartScheduled.
    cartScheduledFields = CollectionsKt.listOf(new
        CompiledField.Builder("scheduledTotal", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build(), new
        CompiledField.Builder("processAt", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build());

    CompiledField cartScheduledTypename = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    // processingInfo is declared with a union type, so its fields can only be selected through
    // fragments; the __typename beside the fragment picks the branch.
    CompiledFragment.Builder cartScheduledFragment = new CompiledFragment.Builder("CartScheduled",
        CollectionsKt.listOf("CartScheduled"));
    cartScheduledFragment.selections(cartScheduledFields);
    cartScheduledSelections = CollectionsKt.listOf(cartScheduledTypename, cartScheduledFragment.build());

    marketingDataFields = CollectionsKt.listOf(new
        CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.graphQLStringType)).build());

    // Despite its name, marketingDataSelections is the body of the FaxPlusPlanCartItem fragment.
    // It holds the nested marketingData object, reduced to its name, plus a required planType.
    CompiledField.Builder marketingDataBuilder = new CompiledField.Builder("marketingData",
        new CompiledNotNullType(MarketingData.marketingDataType));
    marketingDataBuilder.selections(marketingDataFields);
    marketingDataSelections = CollectionsKt.listOf(marketingDataBuilder.build(),
        new CompiledField.Builder("planType", new CompiledNotNullType(plus.fax.android.type.PlanType.type)).build());

    CompiledField cartItemTypename = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    // Cart items are typed by the CartItem interface. This fragment narrows them so that
    // marketingData and planType are selected only on FaxPlusPlanCartItem entries.
    CompiledFragment.Builder cartItemFragment = new CompiledFragment.Builder("FaxPlusPlanCartItem",
        CollectionsKt.listOf("FaxPlusPlanCartItem"));
    cartItemFragment.selections(marketingDataSelections);
    cartItemSelections = CollectionsKt.listOf(cartItemTypename, cartItemFragment.build());

    CompiledField.Builder processingInfoBuilder = new CompiledField.Builder("processingInfo",
        CartProcessingInfo.unionType);
    processingInfoBuilder.selections(cartScheduledSelections);
    CompiledField processingInfoField = processingInfoBuilder.build();
    // items is [CartItem!]!, a required list of required interface values, each parsed through
    // cartItemSelections.
    CompiledField.Builder cartItemsBuilder = new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CartItem.interfaceType))));
    cartItemsBuilder.selections(cartItemSelections);
    // A cart contributes the nullable processingInfo first, then its items, in the order the list
    // is built.
    cartSelections = CollectionsKt.listOf(processingInfoField, cartItemsBuilder.build());

    CompiledField subscriptionTypename = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
    // Subscription items are typed by SubscriptionItem and use the __typename-only fragment built
    // above.
    CompiledField.Builder subscriptionItemsBuilder = new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(SubscriptionItem.subscriptionItemType))));
    subscriptionItemsBuilder.selections(subscriptionItemSelections);
    CompiledField subscriptionItemsField = subscriptionItemsBuilder.build();
    // nextCart has no not-null wrapper, so a subscription without an upcoming cart can return null
    // here.
    CompiledField.Builder nextCartBuilder = new CompiledField.Builder("nextCart", Cart.objectType);
    nextCartBuilder.selections(cartSelections);
    // Fields per ActiveSubscription: its own __typename, the required items list and the optional
    // nextCart.
    subscriptionFields = CollectionsKt.listOf(subscriptionTypename, subscriptionItemsField, nextCartBuilder.build());

    new CompiledNotNullType(ActiveSubscription.objectType);
    // Required list of required ActiveSubscription objects, each carrying subscriptionFields.
    CompiledField.Builder subscriptionsBuilder = new CompiledField.Builder("subscriptions", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ActiveSubscription.objectType))));
    subscriptionsBuilder.selections(subscriptionFields);
    activeSubscriptionsSelections = CollectionsKt.listOf(subscriptionsBuilder.build());

    // Nullable root field; customerSelections wraps the entire tree in one list.
    CompiledField.Builder customerBuilder = new CompiledField.Builder("customer", Customer.objectType);
    customerBuilder.selections(activeSubscriptionsSelections);
    customerSelections = CollectionsKt.listOf(customerBuilder.build());
  }
}
