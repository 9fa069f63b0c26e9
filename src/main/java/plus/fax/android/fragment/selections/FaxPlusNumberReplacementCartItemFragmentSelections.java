/*
 * Describes, for the Apollo GraphQL runtime, the fields read for a number replacement cart item.
 * There are nine fields, including a nullable limits object, whose sub-selection is built first,
 * and a non-null replaces string. Unlike the number item selections, this one has no id field, and
 * shopItemId comes first.
 */
package plus.fax.android.fragment.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.FaxNumberChannel;
import plus.fax.android.type.FaxNumberType;
import plus.fax.android.type.GraphQLInt;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.ItemLimits;

import unnamed.GeneralUtils;

public abstract class FaxPlusNumberReplacementCartItemFragmentSelections {
    public static final List __fields;
    public static final List __limitsFields;

    static {
        // This has the same limits shape as the other number item selections: a nullable cids list
        // of non-null strings, a nullable minAmount and maxAmount, and __typename.
        CompiledField.Builder builder = new CompiledField.Builder("cids", new CompiledListType(new CompiledNotNullType(GraphQLString.graphQLStringType)));
        CompiledField.Builder builder1 = new CompiledField.Builder("minAmount", GraphQLInt.graphQLIntType);
        __limitsFields = CollectionsKt.listOf(new CompiledField[]{builder.build(), builder1.build(), GeneralUtils.buildCompiledField("maxAmount", GraphQLInt.graphQLIntType), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build()});
        CompiledField.Builder builder2 = new CompiledField.Builder("shopItemId", new CompiledNotNullType(GraphQLString.graphQLStringType));
        // The bare string type is shared by the two sid fields, so both may be null.
        CustomScalarType customScalarType = GraphQLString.graphQLStringType;
        CompiledField field3 = GeneralUtils.buildCompiledField("selectedBundleSid", customScalarType);
        CompiledField field4 = GeneralUtils.buildCompiledField("selectedAddressSid", customScalarType);
        // __limitsFields must already be assigned at this point; static initialization runs in
        // order, so this line has to stay after it.
        CompiledField.Builder builder5 = new CompiledField.Builder("limits", ItemLimits.itemLimitsType);
        builder5.selections(__limitsFields);
        CompiledField.Builder builder6 = new CompiledField.Builder("iso", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledField.Builder builder7 = new CompiledField.Builder("channel", new CompiledNotNullType(FaxNumberChannel.enumType));
        // The nullable entries are the two sid fields and limits; the other six are non-null.
        __fields = CollectionsKt.listOf(new CompiledField[]{builder2.build(), field3, field4, builder5.build(), builder6.build(), builder7.build(), new CompiledField.Builder("type", new CompiledNotNullType(FaxNumberType.enumType)).build(), new CompiledField.Builder("replaces", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build()});
    }
}
