/*
 * Builds the FaxPlusPlan interface type with Renewable as its one parent; reading
 * Renewable.renewableType initializes Renewable first, so the parent is never null.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class FaxPlusPlan {
  public static final InterfaceType faxPlusPlanType;

  static {
    InterfaceType.Builder builder = new InterfaceType.Builder("FaxPlusPlan");
    builder.interfaces(CollectionsKt.listOf(Renewable.renewableType));
    faxPlusPlanType = builder.build();
  }
}
