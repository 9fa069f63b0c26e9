/*
 * Describes the paymentMethodSetDefault mutation field, which takes the id variable and returns
 * BillingData, of which only the non-null id is selected. The one-field list is stored in idFields
 * and reused as the field's sub-selection.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledVariable;
import plus.fax.android.type.GraphQLID;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.BillingData;
import plus.fax.android.type.Mutation;

public abstract class SetDefaultPaymentMethodMutationSelections {
    public static final List idFields;
    public static final List<CompiledSelection> paymentMethodSetDefaultSelections;

    static {
        List fields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build());
        idFields = fields;
        CompiledField.Builder builder = new CompiledField.Builder("paymentMethodSetDefault", BillingData.objectType);
        // The variable has the same name, id, as the selected field, but one is the request input
        // and the other is read from the returned BillingData.
        builder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.argument12).value(new CompiledVariable("id")).build()));
        builder.selections(fields);
        paymentMethodSetDefaultSelections = CollectionsKt.listOf(builder.build());
    }
}
