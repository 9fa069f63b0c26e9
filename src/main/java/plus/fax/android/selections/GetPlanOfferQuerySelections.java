/*
 * Builds, once at class load, the Apollo compiled selection tree for the GetPlanOffer query. The
 * tree runs from a nullable customer to two branches. One branch is subscriptions, a list of
 * ActiveSubscription entries reduced to managedBy. The other runs through marketingData and
 * faxRetentionFlow down to planOffered, which carries the shop item fields. The static initializer
 * assigns the lists innermost first, because each parent builder takes an already built child
 * list. Only the public static lists are exposed, and each nested list is reachable both alone and
 * inside its parents.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.GraphQLFloat;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLInt;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.ActiveSubscription;
import plus.fax.android.type.Customer;
import plus.fax.android.type.CustomerMarketingDatFaxRetentionFlow;
import plus.fax.android.type.CustomerMarketingData;
import plus.fax.android.type.FaxPlusPlanShopItem;
import plus.fax.android.type.SubscriptionManagerType;

/**
 * Compiled selection sets of the GetPlanOffer query.
 */
public abstract class GetPlanOfferQuerySelections {
  /**
   * Per-subscription selection: a single required managedBy value of the SubscriptionManagerType
   * enum.
   */
  public static final List<CompiledSelection> managedBySelections;

  public static final List<CompiledSelection> planOfferFields;

  public static final List<CompiledSelection> planOfferedSelections;

  public static final List<CompiledSelection> faxRetentionFlowSelections;

  public static final List<CompiledSelection> customerFields;

  public static final List<CompiledSelection> customerSelections;

  static {
    managedBySelections = CollectionsKt.listOf(
        new CompiledField.Builder("managedBy", new CompiledNotNullType(SubscriptionManagerType.type)).build());

    // Fields read from the offered shop item; notAvailable is the only one not wrapped in
    // CompiledNotNullType, so it is the only one a response may leave null.
    planOfferFields = CollectionsKt.listOf(new
        CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build(), new
        CompiledField.Builder("notAvailable", plus.fax.android.type.Error.enumType).build(), new
        CompiledField.Builder("pages", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build(), new
        CompiledField.Builder("shopItemId", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(), new
        CompiledField.Builder("unitPrice", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build());

    // planOffered is required and takes planOfferFields as children, which must already be
    // assigned here; Java's definite-assignment rule rejects reading a blank static final before
    // its assignment.
    CompiledField.Builder planOfferedBuilder = new CompiledField.Builder("planOffered",
        new CompiledNotNullType(FaxPlusPlanShopItem.faxPlusPlanShopItemType));
    planOfferedBuilder.selections(planOfferFields);
    planOfferedSelections = CollectionsKt.listOf(planOfferedBuilder.build());

    // faxRetentionFlow gets no not-null wrapper, so the whole planOffered branch can be absent
    // when the flow itself is null.
    CompiledField.Builder faxRetentionFlowBuilder = new CompiledField.Builder("faxRetentionFlow",
        CustomerMarketingDatFaxRetentionFlow.objectType);
    faxRetentionFlowBuilder.selections(planOfferedSelections);
    faxRetentionFlowSelections = CollectionsKt.listOf(faxRetentionFlowBuilder.build());

    new CompiledNotNullType(ActiveSubscription.objectType);
    // The type reads as [ActiveSubscription!]!, meaning neither the list nor any element may be
    // null.
    CompiledField.Builder subscriptionsBuilder = new CompiledField.Builder("subscriptions", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ActiveSubscription.objectType))));
    subscriptionsBuilder.selections(managedBySelections);
    CompiledField subscriptionsField = subscriptionsBuilder.build();
    CompiledField.Builder marketingDataBuilder = new CompiledField.Builder("marketingData",
        new CompiledNotNullType(CustomerMarketingData.objectType));
    marketingDataBuilder.selections(faxRetentionFlowSelections);
    customerFields = CollectionsKt.listOf(subscriptionsField, marketingDataBuilder.build());

    // customer is the nullable root field, and customerSelections is the outermost list holding
    // the whole tree.
    CompiledField.Builder customerBuilder = new CompiledField.Builder("customer", Customer.objectType);
    customerBuilder.selections(customerFields);
    customerSelections = CollectionsKt.listOf(customerBuilder.build());
  }
}
