/*
 * Builds the ShopItem interface type with Item as its parent; reading Item.itemType initializes
 * Item first, so the parent is never null.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class ShopItem {
  public static final InterfaceType shopItemType;

  static {
    InterfaceType.Builder builder = new InterfaceType.Builder("ShopItem");
    builder.interfaces(CollectionsKt.listOf(Item.itemType));
    shopItemType = builder.build();
  }
}
