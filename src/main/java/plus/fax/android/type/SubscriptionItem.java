/*
 * Builds the SubscriptionItem interface type with Item as its parent; reading Item.itemType
 * initializes Item first, so the parent is never null.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class SubscriptionItem {
  public static final InterfaceType subscriptionItemType;

  static {
    InterfaceType.Builder builder = new InterfaceType.Builder("SubscriptionItem");
    builder.interfaces(CollectionsKt.listOf(Item.itemType));
    subscriptionItemType = builder.build();
  }
}
