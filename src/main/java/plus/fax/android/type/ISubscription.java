/*
 * Builds the ISubscription interface type with no parent interfaces declared.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

public abstract class ISubscription {
  public static final InterfaceType iSubscriptionType = new InterfaceType.Builder("ISubscription").build();
}
