/*
 * Builds the selection tree for subscriptionCancel, a mutation whose one argument is fed from the
 * operation variable input; it reads back only the id of the returned subscription object.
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

import plus.fax.android.type.ActiveSubscription;
import plus.fax.android.type.Mutation;

/**
 * Compiled selection sets of the subscriptionCancel mutation.
 */
public abstract class CancelSubscriptionMutationSelections {
    /**
     * Java runs this declaration initializer before the static block below, so idFields is already
     * set when the builder attaches it.
     */
    public static final List idFields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build());
    public static final List<CompiledSelection> subscriptionCancelSelections;

    static {
        CompiledField.Builder builder = new CompiledField.Builder("subscriptionCancel", ActiveSubscription.objectType);
        builder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.subscriptionCancelArgument).value(new CompiledVariable("input")).build()));
        builder.selections(idFields);
        subscriptionCancelSelections = CollectionsKt.listOf(builder.build());
    }
}
