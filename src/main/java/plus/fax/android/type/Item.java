/*
 * Builds the base Item interface type, which several other types here list as a parent.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

public abstract class Item {
  public static final InterfaceType itemType = new InterfaceType.Builder("Item").build();
}
