package plus.fax.android.type;

import com.apollographql.apollo.api.UnionType;

/**
 * Holds the RestoreIAPResponse union type, created once at class initialisation.
 */
public abstract class RestoreIAPResponse {
  public static final UnionType restoreIAPResponseType;

  static {
    // Reads the union's member types before building it.
    int archivedOrderIndex = ArchivedOrder.typeIndex;
    int activeOrderIndex = ActiveOrder.typeIndex;
    restoreIAPResponseType = new UnionType("RestoreIAPResponse");
  }
}
