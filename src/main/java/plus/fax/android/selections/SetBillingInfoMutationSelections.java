/*
 * Assembles the compiled selection for a mutation that writes billing details through
 * billingInfoSet and reads back the resulting BillingInfo. The static block first builds the
 * nine-field list and keeps it as billingInfoFields. It then attaches that list under the mutation
 * field, whose single argument is an object wrapping the billingInfo variable.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CustomScalarType;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import plus.fax.android.type.BillingInfo;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.Mutation;

import unnamed.GeneralUtils;

public abstract class SetBillingInfoMutationSelections {
    public static final List billingInfoFields;
    public static final List<CompiledSelection> billingInfoSetSelections;

    static {
        CustomScalarType customScalarType = GraphQLString.graphQLStringType;
        CompiledField.Builder addressLine1Builder = new CompiledField.Builder("addressLine1", customScalarType);
        // Apart from emailReceipts, every field is given the plain string scalar type.
        // emailReceipts alone is a non-null list of non-null strings, so the list and each entry
        // are required, though the list may be empty.
        List fields = CollectionsKt.listOf(new CompiledField[]{addressLine1Builder.build(), GeneralUtils.buildCompiledField("addressLine2", customScalarType), GeneralUtils.buildCompiledField("administrativeArea", customScalarType), GeneralUtils.buildCompiledField("companyName", customScalarType), GeneralUtils.buildCompiledField("countryCode", customScalarType), new CompiledField.Builder("emailReceipts", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.graphQLStringType)))).build(), GeneralUtils.buildCompiledField("locality", customScalarType), GeneralUtils.buildCompiledField("postalCode", customScalarType), GeneralUtils.buildCompiledField("taxId", customScalarType)});
        billingInfoFields = fields;
        CompiledField.Builder builder = new CompiledField.Builder("billingInfoSet", BillingInfo.objectType);
        CompiledVariable compiledVariable = new CompiledVariable("billingInfo");
        // The argument value is a one-entry map, so the variable is sent nested inside an object
        // under the key billingInfo rather than as the whole argument.
        builder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.argument17).value(MapsKt.mapOf(new Pair<>("billingInfo", compiledVariable))).build()));
        builder.selections(fields);
        billingInfoSetSelections = CollectionsKt.listOf(builder.build());
    }
}
