/*
 * Builds the Renewable interface type with no parent interfaces declared.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

public abstract class Renewable {
  public static final InterfaceType renewableType = new InterfaceType.Builder("Renewable").build();
}
