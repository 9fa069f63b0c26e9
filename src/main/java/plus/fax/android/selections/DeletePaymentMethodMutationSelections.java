/*
 * Builds the selection tree for paymentMethodDelete; its one argument is bound to the operation
 * variable id, and it reads back only the id of the returned billing data object.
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

/**
 * Compiled selection sets of the paymentMethodDelete mutation.
 */
public abstract class DeletePaymentMethodMutationSelections {
    /**
     * Java runs this initializer before the static block, so the builder below can attach idFields
     * as the root field's only child selection.
     */
    public static final List idFields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build());
    public static final List<CompiledSelection> paymentMethodDeleteSelections;

    static {
        CompiledField.Builder builder = new CompiledField.Builder("paymentMethodDelete", BillingData.objectType);
        builder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.paymentMethodDeleteArgument).value(new CompiledVariable("id")).build()));
        builder.selections(idFields);
        paymentMethodDeleteSelections = CollectionsKt.listOf(builder.build());
    }
}
