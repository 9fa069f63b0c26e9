/*
 * Builds the selection tree for cartConfirmPayment, whose result is a union resolved through
 * __typename and type conditions. An ActiveOrder result yields only its id. An ArchivedOrder
 * result yields __typename plus the shared Order fragment selections taken from
 * OrderFragmentSelections. The nested lists are assigned in dependency order inside the static
 * block, after idFields has been set by its own initializer.
 */
package plus.fax.android.selections;

import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLString;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.fragment.selections.OrderFragmentSelections;
import plus.fax.android.type.ConfirmPaymentResponse;
import plus.fax.android.type.Mutation;

/**
 * Compiled selection sets of the cartConfirmPayment mutation.
 */
public abstract class ConfirmCartPaymentMutationSelections {
    public static final List idFields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build());
    public static final List orderFragmentSelections;
    public static final List orderTypeSelections;
    public static final List<CompiledSelection> cartConfirmPaymentSelections;

    static {
        CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
        // The Order fragment lists both ActiveOrder and ArchivedOrder as possible types, so it can
        // be applied inside either branch.
        CompiledFragment.Builder orderBuilder = new CompiledFragment.Builder("Order",
                CollectionsKt.listOf(new String[]{"ActiveOrder", "ArchivedOrder"}));
        orderBuilder.selections(OrderFragmentSelections.orderSelections);
        // __typename sits beside the fragment so the parser can tell which concrete type the
        // returned object has before applying the fragment.
        orderFragmentSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, orderBuilder.build()});
        CompiledField responseTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build();
        // The ActiveOrder branch selects only id and does not include the Order fragment.
        CompiledFragment.Builder activeOrderBuilder = new CompiledFragment.Builder("ActiveOrder", CollectionsKt.listOf("ActiveOrder"));
        activeOrderBuilder.selections(idFields);
        CompiledFragment activeOrderFragment = activeOrderBuilder.build();
        CompiledFragment.Builder archivedOrderBuilder = new CompiledFragment.Builder("ArchivedOrder",
                CollectionsKt.listOf("ArchivedOrder"));
        archivedOrderBuilder.selections(orderFragmentSelections);
        orderTypeSelections = CollectionsKt.listOf(new CompiledSelection[]{responseTypenameField, activeOrderFragment, archivedOrderBuilder.build()});
        CompiledField.Builder confirmBuilder = new CompiledField.Builder("cartConfirmPayment", ConfirmPaymentResponse.unionType);
        // The argument value is the literal true rather than a variable, so this field adds no
        // variable the operation must declare.
        confirmBuilder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.cartConfirmPaymentArgument).value(true).build()));
        confirmBuilder.selections(orderTypeSelections);
        cartConfirmPaymentSelections = CollectionsKt.listOf(confirmBuilder.build());
    }
}
