/*
 * Builds, once at class initialization, the Apollo selection tree for a fax plan cart item. It is
 * a flat list of item fields in which seats and limits each carry their own nested field list.
 * Those nested lists are public constants in their own right, and each is assigned before the
 * builder that takes it as selections. Every object level ends with __typename so the runtime can
 * tell which concrete type a returned object is.
 */
package plus.fax.android.fragment.selections;

import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.GraphQLBoolean;
import plus.fax.android.type.GraphQLFloat;
import plus.fax.android.type.GraphQLID;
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

public abstract class FaxPlusPlanCartItemFragmentSelections {
  public static final List seatsFields;

  public static final List limitsFields;

  public static final List cartItemFields;

  static {
    // Seats is read as an object rather than a plain Int. Both value and infinity are non-null, so
    // every seats object carries a number and a flag side by side.
    seatsFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("value", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build(),
        new CompiledField.Builder("infinity", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType)).build(),
        new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build()
    });
    // cids is a nullable list of non-null strings: the list itself may be absent, but no entry in
    // it may be null. minAmount and maxAmount go through the GeneralUtils helper instead of being
    // wrapped in CompiledNotNullType here.
    limitsFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("cids", new CompiledListType(new CompiledNotNullType(GraphQLString.graphQLStringType))).build(),
        GeneralUtils.buildCompiledField("minAmount", GraphQLInt.graphQLIntType),
        GeneralUtils.buildCompiledField("maxAmount", GraphQLInt.graphQLIntType),
        new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build()
    });
    CompiledField idField = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build();
    CompiledField pagesField = new CompiledField.Builder("pages", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build();
    CompiledField numbersIncludedField = new CompiledField.Builder("numbersIncluded", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build();
    // The nested seats selection comes from seatsFields, so that list has to be assigned earlier
    // in this block.
    CompiledField.Builder seatsBuilder = new CompiledField.Builder("seats", new CompiledNotNullType(IntOrInfinity.intOrInfinityType));
    seatsBuilder.selections(seatsFields);
    CompiledField seatsField = seatsBuilder.build();
    CompiledField maxNumbersField = GeneralUtils.buildCompiledField("maxNumbers", GraphQLInt.graphQLIntType);
    CompiledField extraPageRateField = new CompiledField.Builder("extraPageRate", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build();
    CompiledField periodField = new CompiledField.Builder("period", new CompiledNotNullType(Period.type)).build();
    CompiledField planTypeField = new CompiledField.Builder("planType", new CompiledNotNullType(PlanType.type)).build();
    // ItemLimits is not wrapped in CompiledNotNullType, so the whole limits object may be null.
    // When it is present, it is read with limitsFields, which must already be assigned above.
    CompiledField.Builder limitsBuilder = new CompiledField.Builder("limits", ItemLimits.itemLimitsType);
    limitsBuilder.selections(limitsFields);
    CompiledField limitsField = limitsBuilder.build();
    // dstLimits is non-null at both levels: an empty list is acceptable, but a null list or a null
    // entry is not.
    CompiledField dstLimitsField = new CompiledField.Builder("dstLimits", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.graphQLStringType)))).build();
    // The cart item selection is flat apart from seats and limits, which are the only entries that
    // carry nested selections.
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
        new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build()
    });
  }
}
