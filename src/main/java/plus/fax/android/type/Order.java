package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

/**
 * Builds the Order interface type with no parent interfaces declared.
 */
public abstract class Order {
  public static final InterfaceType orderType = new InterfaceType.Builder("Order").build();
}
