/*
 * Holds an object type together with five argument definitions for its fields: one, named iso, for
 * areas, and four for customNumbers.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class FaxPlusNumberShopItems {
    public static final CompiledArgumentDefinition areasArgument = new CompiledArgumentDefinition.Builder("iso").build();
    public static final CompiledArgumentDefinition customNumbersFirstArgument = new CompiledArgumentDefinition.Builder("areaCode").build();
    public static final CompiledArgumentDefinition customNumbersSecondArgument = new CompiledArgumentDefinition.Builder("contains").build();
    /**
     * Two separate definitions carry the name iso, one tied to areas and one to customNumbers, so
     * each must be referenced through its own field rather than reused.
     */
    public static final CompiledArgumentDefinition customNumbersThirdArgument = new CompiledArgumentDefinition.Builder("iso").build();
    public static final CompiledArgumentDefinition customNumbersFourthArgument = new CompiledArgumentDefinition.Builder("numberType").build();
    public static final ObjectType objectType = CommonUtils.buildObjectType("FaxPlusNumberShopItems");
}
