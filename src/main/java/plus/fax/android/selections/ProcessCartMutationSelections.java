/*
 * Builds the compiled selection tree for a mutation whose single root field is cartProcess, typed
 * as the union CartProcessResponse. The response object is matched by __typename against three
 * inline fragments: ArchivedOrder, PaymentNextAction and Cart. The order and cart bodies reuse the
 * shared OrderFragmentSelections and CartFragmentSelections lists. Each list is assigned in the
 * static initializer before the statement that nests it, and mutationRootSelections is the entry
 * point.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledVariable;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.GraphQLBoolean;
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
public abstract class ProcessCartMutationSelections {
    /**
     * __typename followed by the ArchivedOrder, PaymentNextAction and Cart fragments, the children
     * of cartProcess.
     */
    public static final List cartProcessSelections;
    public static final List cartSelections;
    /**
     * The cartProcess field with its three arguments and the union branches.
     */
    public static final List<CompiledSelection> mutationRootSelections;
    /**
     * __typename plus the Order fragment, nested under the ArchivedOrder branch.
     */
    public static final List orderSelections;
    /**
     * The four fields read when the response is a PaymentNextAction.
     */
    public static final List paymentNextActionSelections;

    static {
        CompiledNotNullType compiledNotNullType = new CompiledNotNullType(GraphQLString.graphQLStringType);
        CompiledField typenameField = new CompiledField.Builder("__typename", compiledNotNullType).build();
        // The Order fragment lists ActiveOrder and ArchivedOrder as possible types, so its fields
        // apply when __typename is either one.
        CompiledFragment.Builder builder = new CompiledFragment.Builder("Order", CollectionsKt.listOf(new String[]{"ActiveOrder", "ArchivedOrder"}));
        List list = OrderFragmentSelections.orderSelections;
        builder.selections(list);
        orderSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, builder.build()});
        // onSession is a non-null Boolean; action, clientSecret and url are non-null Strings.
        paymentNextActionSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("onSession", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType)).build(), new CompiledField.Builder("action", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(), new CompiledField.Builder("clientSecret", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(), new CompiledField.Builder("url", new CompiledNotNullType(GraphQLString.graphQLStringType)).build()});
        CompiledNotNullType compiledNotNullType2 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        CompiledField cartTypenameField = new CompiledField.Builder("__typename", compiledNotNullType2).build();
        CompiledFragment.Builder builder2 = new CompiledFragment.Builder("Cart", CollectionsKt.listOf("Cart"));
        List list2 = CartFragmentSelections.__fields;
        builder2.selections(list2);
        cartSelections = CollectionsKt.listOf(new CompiledSelection[]{cartTypenameField, builder2.build()});
        CompiledNotNullType compiledNotNullType3 = new CompiledNotNullType(GraphQLString.graphQLStringType);
        CompiledField responseTypenameField = new CompiledField.Builder("__typename", compiledNotNullType3).build();
        // Inside this branch the object is already known to be an ArchivedOrder, so of the Order
        // fragment's two possible types only ArchivedOrder can match.
        CompiledFragment.Builder builder3 = new CompiledFragment.Builder("ArchivedOrder", CollectionsKt.listOf("ArchivedOrder"));
        List list3 = orderSelections;
        builder3.selections(list3);
        CompiledFragment archivedOrderFragment = builder3.build();
        CompiledFragment.Builder builder4 = new CompiledFragment.Builder("PaymentNextAction", CollectionsKt.listOf("PaymentNextAction"));
        List list4 = paymentNextActionSelections;
        builder4.selections(list4);
        CompiledFragment paymentNextActionFragment = builder4.build();
        // The Cart branch holds cartSelections, which repeats __typename and a second Cart
        // fragment around CartFragmentSelections.__fields.
        CompiledFragment.Builder builder5 = new CompiledFragment.Builder("Cart", CollectionsKt.listOf("Cart"));
        List list5 = cartSelections;
        builder5.selections(list5);
        cartProcessSelections = CollectionsKt.listOf(new CompiledSelection[]{responseTypenameField, archivedOrderFragment, paymentNextActionFragment, builder5.build()});
        // Because cartProcess has a union type, __typename in the response is what selects a
        // branch.
        CompiledField.Builder builder6 = new CompiledField.Builder("cartProcess", CartProcessResponse.unionType);
        // the argument builders are created but their results are not used
        CompiledArgument[] arguments = new CompiledArgument[3];
        // iapInput and paymentMethod are CompiledVariable references, filled at execution from the
        // operation's variables of those names.
        arguments[0] = new CompiledArgument.Builder(Mutation.cartProcessFirstArgument).value(new CompiledVariable("iapInput")).build();
        arguments[1] = new CompiledArgument.Builder(Mutation.cartProcessSecondArgument).value(new CompiledVariable("paymentMethod")).build();
        // The third argument is the literal true rather than a variable.
        arguments[2] = new CompiledArgument.Builder(Mutation.cartProcessLastArgument).value(true).build();
        builder6.arguments(CollectionsKt.listOf(arguments));
        List list6 = cartProcessSelections;
        builder6.selections(list6);
        mutationRootSelections = CollectionsKt.listOf(builder6.build());
    }
}
