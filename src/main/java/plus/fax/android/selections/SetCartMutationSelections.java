/*
 * Produces the compiled selections for the cartSet mutation, which forwards four operation
 * variables as arguments and selects the returned cart through a fragment. cartSelections pairs
 * __typename with a fragment on Cart that reuses CartFragmentSelections.__fields.
 * cartSetSelections then nests that pair under the mutation field.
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
import plus.fax.android.type.Cart;
import plus.fax.android.type.Mutation;

public abstract class SetCartMutationSelections {
    public static final List cartSelections;
    public static final List<CompiledSelection> cartSetSelections;

    static {
        // __typename is selected beside the fragment so the concrete type of the returned object
        // can be matched against the fragment's type condition.
        CompiledField.Builder builder = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledFragment.Builder builder2 = new CompiledFragment.Builder("Cart", CollectionsKt.listOf("Cart"));
        List list = CartFragmentSelections.__fields;
        // If CartFragmentSelections.__fields is not yet initialized, this throws
        // NullPointerException here instead of storing null.
        list.getClass();
        builder2.selections(list);
        cartSelections = CollectionsKt.listOf(new CompiledSelection[]{builder.build(), builder2.build()});
        CompiledField.Builder builder3 = new CompiledField.Builder("cartSet", Cart.objectType);
        // Each slot binds one argument definition from Mutation to one operation variable. The
        // list keeps the array order discountCode, items, schedule, useCredit. All four values are
        // variable references, so nothing is fixed here.
        CompiledArgument[] arguments = new CompiledArgument[4];
        arguments[0] = new CompiledArgument.Builder(Mutation.argument2).value(new CompiledVariable("discountCode")).build();
        arguments[1] = new CompiledArgument.Builder(Mutation.argument1).value(new CompiledVariable("items")).build();
        arguments[2] = new CompiledArgument.Builder(Mutation.argument4).value(new CompiledVariable("schedule")).build();
        arguments[3] = new CompiledArgument.Builder(Mutation.argument3).value(new CompiledVariable("useCredit")).build();
        builder3.arguments(CollectionsKt.listOf(arguments));
        builder3.selections(cartSelections);
        cartSetSelections = CollectionsKt.listOf(builder3.build());
    }
}
