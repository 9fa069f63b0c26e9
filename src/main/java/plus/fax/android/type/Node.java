package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

/**
 * Builds the Node interface type with no parent interfaces declared.
 */
public abstract class Node {
  public static final InterfaceType nodeType = new InterfaceType.Builder("Node").build();
}
