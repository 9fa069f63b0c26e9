/*
 * Builds the FaxPlusPlanShopItem object type as an implementation of four interfaces: FaxPlusPlan,
 * Item, Renewable and ShopItem.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class FaxPlusPlanShopItem {
  public static final ObjectType faxPlusPlanShopItemType;

  static {
    ObjectType.Builder builder = new ObjectType.Builder("FaxPlusPlanShopItem");
    // Reading each interface field runs that class's static initializer first, so every entry is
    // already built when it is listed.
    InterfaceType[] interfaceTypes = new InterfaceType[]{
        FaxPlusPlan.faxPlusPlanType,
        Item.itemType,
        Renewable.renewableType,
        ShopItem.shopItemType};
    builder.interfaces(CollectionsKt.listOf(interfaceTypes));
    faxPlusPlanShopItemType = builder.build();
  }
}
