/*
 * Builds the compiled selection tree for a mutation whose restoreIAP field takes one input object
 * and whose result is selected through nested fragments. The static initializer works inside out:
 * orderSelections pairs __typename with a fragment on Order that applies to ActiveOrder and
 * ArchivedOrder, archivedOrderSelections wraps that pair in a fragment limited to ArchivedOrder,
 * and restoreIAPSelections hangs the wrapper under the mutation field. Each later list reads the
 * one before it, so the statements must stay in this order.
 */
package plus.fax.android.selections;

import plus.fax.android.type.GraphQLString;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import plus.fax.android.fragment.selections.OrderFragmentSelections;
import plus.fax.android.type.Mutation;
import plus.fax.android.type.RestoreIAPResponse;

public abstract class RestorePurchaseMutationSelections {
    public static final List orderSelections;
    public static final List archivedOrderSelections;
    public static final List<CompiledSelection> restoreIAPSelections;

    static {
        CompiledField.Builder builder = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledFragment.Builder builder2 = new CompiledFragment.Builder("Order", CollectionsKt.listOf(new String[]{"ActiveOrder", "ArchivedOrder"}));
        List list = OrderFragmentSelections.orderSelections;
        // Dereferencing the shared fragment list makes a still-null value fail at this point with
        // NullPointerException instead of being stored in the fragment.
        list.getClass();
        builder2.selections(list);
        orderSelections = CollectionsKt.listOf(new CompiledSelection[]{builder.build(), builder2.build()});
        CompiledField.Builder builder3 = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType));
        CompiledFragment.Builder builder4 = new CompiledFragment.Builder("ArchivedOrder", CollectionsKt.listOf("ArchivedOrder"));
        builder4.selections(orderSelections);
        archivedOrderSelections = CollectionsKt.listOf(new CompiledSelection[]{builder3.build(), builder4.build()});
        CompiledField.Builder builder5 = new CompiledField.Builder("restoreIAP", RestoreIAPResponse.restoreIAPResponseType);
        // The input object mixes fixed values with one variable: platform and product are always
        // the literal strings shown, waitForCompletion is always true, and only
        // latestPurchaseToken is read from the caller's variables.
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>("platform", "ANDROID");
        pairArr[1] = new Pair<>("product", "FAX");
        CompiledVariable compiledVariable = new CompiledVariable("latestPurchaseToken");
        pairArr[2] = new Pair<>("latestPurchaseToken", compiledVariable);
        Boolean waitForCompletion = Boolean.TRUE;
        pairArr[3] = new Pair<>("waitForCompletion", waitForCompletion);
        builder5.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.argument15).value(MapsKt.mapOf(pairArr)).build()));
        builder5.selections(archivedOrderSelections);
        restoreIAPSelections = CollectionsKt.listOf(builder5.build());
    }
}
