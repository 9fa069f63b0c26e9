/*
 * Builds the compiled selections for a query that checks a tax identifier. The validateTaxId field
 * receives an object holding the countryCode and taxId variables and returns taxId, status and
 * errorInfo. The three-field list is built first, exposed as taxIdResultFields, and then nested
 * under the query field in validateTaxIdSelections.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CustomScalarType;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.Query;
import plus.fax.android.type.TaxIdStatus;
import plus.fax.android.type.ValidateTaxIdResponse;

import unnamed.GeneralUtils;

public abstract class ValidateTaxIdQuerySelections {
    public static final List taxIdResultFields;
    public static final List<CompiledSelection> validateTaxIdSelections;

    static {
        CustomScalarType customScalarType = GraphQLString.graphQLStringType;
        CompiledField.Builder taxIdBuilder = new CompiledField.Builder("taxId", customScalarType);
        // Accessing TaxIdStatus.Companion initializes the TaxIdStatus class before
        // TaxIdStatus.type is read on the next line.
        TaxIdStatus.Companion.getClass();
        // Only status is declared non-null here, while taxId has the plain string type, so a
        // response may omit taxId but must carry a status.
        CompiledField.Builder statusBuilder = new CompiledField.Builder("status", new CompiledNotNullType(TaxIdStatus.type));
        List fields = CollectionsKt.listOf(new CompiledField[]{taxIdBuilder.build(), statusBuilder.build(), GeneralUtils.buildCompiledField("errorInfo", customScalarType)});
        taxIdResultFields = fields;
        CompiledField.Builder builder = new CompiledField.Builder("validateTaxId", ValidateTaxIdResponse.validateTaxIdResponseType);
        Pair[] pairArr = new Pair[2];
        CompiledVariable compiledVariable = new CompiledVariable("countryCode");
        pairArr[0] = new Pair<>("countryCode", compiledVariable);
        CompiledVariable compiledVariable2 = new CompiledVariable("taxId");
        pairArr[1] = new Pair<>("taxId", compiledVariable2);
        // Both variables are sent together as one map-valued argument, and mapOf keeps the pair
        // order: countryCode, then taxId.
        builder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.argument2).value(MapsKt.mapOf(pairArr)).build()));
        builder.selections(fields);
        validateTaxIdSelections = CollectionsKt.listOf(builder.build());
    }
}
