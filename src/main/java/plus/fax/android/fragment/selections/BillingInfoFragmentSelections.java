/*
 * Describes, for the Apollo GraphQL runtime, which fields a billing-info fragment reads and the
 * GraphQL type of each. The description is one list, built once when the class is first loaded. It
 * holds ten fields: eight nullable strings, a non-null list of non-null strings and a non-null
 * Boolean.
 */
package plus.fax.android.fragment.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLBoolean;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.GraphQLString;

import unnamed.GeneralUtils;

public abstract class BillingInfoFragmentSelections {
    public static final List __fields;

    static {
        // One shared scalar reference that is passed bare, without a CompiledNotNullType wrapper,
        // so every field built with it may be null in the response.
        CustomScalarType customScalarType = GraphQLString.graphQLStringType;
        CompiledField.Builder builder0 = new CompiledField.Builder("addressLine1", customScalarType);
        CompiledField.Builder builder1 = new CompiledField.Builder("emailReceipts", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.graphQLStringType))));
        CompiledField.Builder builder2 = new CompiledField.Builder("isCompleted", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType));
        __fields = CollectionsKt.listOf(new CompiledField[]{builder0.build(), GeneralUtils.buildCompiledField("addressLine2", customScalarType), GeneralUtils.buildCompiledField("administrativeArea", customScalarType), GeneralUtils.buildCompiledField("companyName", customScalarType), GeneralUtils.buildCompiledField("countryCode", customScalarType), builder1.build(), GeneralUtils.buildCompiledField("locality", customScalarType), GeneralUtils.buildCompiledField("postalCode", customScalarType), GeneralUtils.buildCompiledField("taxId", customScalarType), builder2.build()});
    }
}
