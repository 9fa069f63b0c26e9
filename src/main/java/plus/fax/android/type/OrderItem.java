/*
 * Builds the OrderItem interface type with Item as its parent; reading Item.itemType initializes
 * Item first, so the parent is never null.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class OrderItem {
  public static final InterfaceType orderItemType;

  static {
    InterfaceType.Builder builder = new InterfaceType.Builder("OrderItem");
    builder.interfaces(CollectionsKt.listOf(Item.itemType));
    orderItemType = builder.build();
  }
}
