/*
 * Describes, for the Apollo GraphQL runtime, the fields a cart item fragment reads for an extra
 * number item, along with the sub-selection of its nullable limits object. __limitsFields is built
 * first, because the limits field takes it as its own selections. __fields then lists twelve
 * fields ending in __typename. The set matches FaxPlusNumberCartItemFragmentSelections except for
 * the added non-null monthsToPay.
 */
package plus.fax.android.fragment.selections;

import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLString;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.FaxNumberChannel;
import plus.fax.android.type.FaxNumberType;
import plus.fax.android.type.GraphQLInt;
import plus.fax.android.type.ItemLimits;
import plus.fax.android.type.Period;
import plus.fax.android.type.RegulatoryRequirementType;

import unnamed.GeneralUtils;

public abstract class FaxPlusExtraNumberCartItemFragmentSelections {
    public static final List __fields;
    public static final List __limitsFields;

    static {
        // cids is a nullable list whose entries, when present, may not be null; minAmount and
        // maxAmount are nullable ints.
        CompiledField.Builder builder = new CompiledField.Builder("cids", new CompiledListType(new CompiledNotNullType(GraphQLString.graphQLStringType)));
        CompiledField.Builder builder1 = new CompiledField.Builder("minAmount", GraphQLInt.graphQLIntType);
        __limitsFields = CollectionsKt.listOf(new CompiledField[]{builder.build(), builder1.build(), GeneralUtils.buildCompiledField("maxAmount", GraphQLInt.graphQLIntType), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build()});
        CompiledField.Builder builder2 = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType));
        CompiledField.Builder builder3 = new CompiledField.Builder("idx", new CompiledNotNullType(GraphQLInt.graphQLIntType));
        CompiledField.Builder builder4 = new CompiledField.Builder("period", new CompiledNotNullType(Period.type));
        CompiledField.Builder builder5 = new CompiledField.Builder("iso", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledField.Builder builder6 = new CompiledField.Builder("type", new CompiledNotNullType(FaxNumberType.enumType));
        // limits is itself nullable because it uses the bare ItemLimits type. Its body is
        // __limitsFields, which must be assigned first since static initialization runs in order.
        CompiledField.Builder builder7 = new CompiledField.Builder("limits", ItemLimits.itemLimitsType);
        builder7.selections(__limitsFields);
        CompiledField.Builder builder8 = new CompiledField.Builder("number", new CompiledNotNullType(GraphQLString.graphQLStringType));
        // Error is written with its package so that it resolves to the schema enum and not to
        // java.lang.Error, which Java imports implicitly. Apart from limits, notAvailable and
        // regulatoryRequirement are the only nullable entries.
        __fields = CollectionsKt.listOf(new CompiledField[]{builder2.build(), builder3.build(), builder4.build(), builder5.build(), builder6.build(), builder7.build(), builder8.build(), new CompiledField.Builder("notAvailable", plus.fax.android.type.Error.enumType).build(), new CompiledField.Builder("monthsToPay", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build(), new CompiledField.Builder("channel", new CompiledNotNullType(FaxNumberChannel.enumType)).build(), new CompiledField.Builder("regulatoryRequirement", RegulatoryRequirementType.type).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build()});
    }
}
