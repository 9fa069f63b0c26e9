/*
 * Builds the compiled selections for a cartProcess mutation that takes a cancelFeedback variable.
 * Its union response is matched by __typename against two branches, ArchivedOrder and Cart. Unlike
 * ProcessCartMutationSelections there is no PaymentNextAction branch, so a response of that type
 * yields only its __typename here. Each list is assigned before the statement that nests it, and
 * cartOfferProcessSelections is the entry point.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledVariable;
import plus.fax.android.type.GraphQLString;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.fragment.selections.CartFragmentSelections;
import plus.fax.android.fragment.selections.OrderFragmentSelections;
import plus.fax.android.type.CartProcessResponse;
import plus.fax.android.type.Mutation;

/**
 * Abstract holder of static selection lists; it has nothing to instantiate.
 */
public abstract class ProcessCartOfferMutationSelections {
    /**
     * The single cartProcess field with its two arguments and the two union branches.
     */
    public static final List<CompiledSelection> cartOfferProcessSelections;
    /**
     * __typename followed by the ArchivedOrder and Cart fragments.
     */
    public static final List cartOfferSelections;
    public static final List cartSelections;
    public static final List orderSelections;

    static {
        CompiledNotNullType compiledNotNullType = new CompiledNotNullType(GraphQLString.graphQLStringType);
        CompiledField typenameField = new CompiledField.Builder("__typename", compiledNotNullType).build();
        // ActiveOrder and ArchivedOrder are both possible types, but under the ArchivedOrder
        // branch only ArchivedOrder can match.
        CompiledFragment.Builder builder = new CompiledFragment.Builder("Order", CollectionsKt.listOf(new String[]{"ActiveOrder", "ArchivedOrder"}));
        List list = OrderFragmentSelections.orderSelections;
        builder.selections(list);
        orderSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, builder.build()});
        CompiledNotNullType compiledNotNullType2 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        CompiledField cartTypenameField = new CompiledField.Builder("__typename", compiledNotNullType2).build();
        CompiledFragment.Builder builder2 = new CompiledFragment.Builder("Cart", CollectionsKt.listOf("Cart"));
        List list2 = CartFragmentSelections.__fields;
        builder2.selections(list2);
        cartSelections = CollectionsKt.listOf(new CompiledSelection[]{cartTypenameField, builder2.build()});
        CompiledNotNullType compiledNotNullType3 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        CompiledField responseTypenameField = new CompiledField.Builder("__typename", compiledNotNullType3).build();
        CompiledFragment.Builder builder3 = new CompiledFragment.Builder("ArchivedOrder", CollectionsKt.listOf("ArchivedOrder"));
        List list3 = orderSelections;
        builder3.selections(list3);
        CompiledFragment archivedOrderFragment = builder3.build();
        CompiledFragment.Builder builder4 = new CompiledFragment.Builder("Cart", CollectionsKt.listOf("Cart"));
        List list4 = cartSelections;
        builder4.selections(list4);
        cartOfferSelections = CollectionsKt.listOf(new CompiledSelection[]{responseTypenameField, archivedOrderFragment, builder4.build()});
        // This is the same root field name and union type as in ProcessCartMutationSelections;
        // only the arguments and branches differ.
        CompiledField.Builder builder5 = new CompiledField.Builder("cartProcess", CartProcessResponse.unionType);
        // the argument builders are created but their results are not used
        CompiledArgument[] arguments = new CompiledArgument[2];
        // cancelFeedback is read from the operation variable of that name at execution time.
        arguments[0] = new CompiledArgument.Builder(Mutation.cartProcessOfferFirstArgument).value(new CompiledVariable("cancelFeedback")).build();
        // cartProcessLastArgument receives the literal true, as it does in
        // ProcessCartMutationSelections.
        arguments[1] = new CompiledArgument.Builder(Mutation.cartProcessLastArgument).value(true).build();
        builder5.arguments(CollectionsKt.listOf(arguments));
        List list5 = cartOfferSelections;
        builder5.selections(list5);
        cartOfferProcessSelections = CollectionsKt.listOf(builder5.build());
    }
}
