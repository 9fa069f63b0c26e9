package plus.fax.android.fragment.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.GraphQLInt;
import plus.fax.android.type.IntOrInfinity;
import plus.fax.android.type.ItemLimits;
import plus.fax.android.type.Period;
import plus.fax.android.type.PlanType;

import unnamed.GeneralUtils;

/**
 * Selection lists for the FaxPlus plan cart item fragment. They are built once, when the class
 * initializes, and every reader shares them.
 */
public abstract class FaxPlusPlanCartItemFragmentSelections {
  public static final List seatsFields;

  public static final List limitsFields;

  public static final List cartItemFields;

  static {
    // Sub-selection of the seats object. It is assigned before seatsBuilder reads it, so this
    // block has to stay above that use.
    seatsFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("value", new CompiledNotNullType()).a(),
        new CompiledField.Builder("infinity", new CompiledNotNullType()).a(),
        new CompiledField.Builder("__typename", new CompiledNotNullType()).a()
    });
    // The same ordering rule applies here: limitsBuilder picks this list up further down. Unlike
    // the fields around them, minAmount and maxAmount are not wrapped in CompiledNotNullType.
    limitsFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("cids", new CompiledListType()).a(),
        GeneralUtils.buildCompiledField("minAmount", GraphQLInt.type),
        GeneralUtils.buildCompiledField("maxAmount", GraphQLInt.type),
        new CompiledField.Builder("__typename", new CompiledNotNullType()).a()
    });
    CompiledField idField = new CompiledField.Builder("id", new CompiledNotNullType()).a();
    CompiledField pagesField = new CompiledField.Builder("pages", new CompiledNotNullType()).a();
    CompiledField numbersIncludedField = new CompiledField.Builder("numbersIncluded", new CompiledNotNullType()).a();
    CompiledField.Builder seatsBuilder = new CompiledField.Builder("seats", CompiledGraphQL.a(IntOrInfinity.type));
    seatsBuilder.d = seatsFields;
    CompiledField seatsField = seatsBuilder.a();
    CompiledField maxNumbersField = GeneralUtils.buildCompiledField("maxNumbers", GraphQLInt.type);
    CompiledField extraPageRateField = new CompiledField.Builder("extraPageRate", new CompiledNotNullType()).a();
    CompiledField periodField = new CompiledField.Builder("period", CompiledGraphQL.a(Period.type)).a();
    CompiledField planTypeField = new CompiledField.Builder("planType", CompiledGraphQL.a(PlanType.type)).a();
    CompiledField.Builder limitsBuilder = new CompiledField.Builder("limits", ItemLimits.type);
    limitsBuilder.d = limitsFields;
    CompiledField limitsField = limitsBuilder.a();
    CompiledField dstLimitsField = new CompiledField.Builder("dstLimits", new CompiledNotNullType()).a();
    // Top-level fields of the fragment. Each nested object also selects __typename so its concrete
    // type can be matched.
    cartItemFields = CollectionsKt.listOf(new CompiledField[]{
        idField,
        pagesField,
        numbersIncludedField,
        seatsField,
        maxNumbersField,
        extraPageRateField,
        periodField,
        planTypeField,
        limitsField,
        dstLimitsField,
        new CompiledField.Builder("__typename", new CompiledNotNullType()).a()
    });
  }
}
