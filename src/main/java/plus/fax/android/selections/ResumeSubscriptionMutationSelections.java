/*
 * Declares the compiled selections for a mutation that passes its input variable to
 * subscriptionItemResume and reads back the returned ActiveSubscription's id and autoRenew. The
 * two-field list is built once, exposed as subscriptionItemFields, and reused as the mutation
 * field's sub-selection.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledVariable;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLBoolean;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.ActiveSubscription;
import plus.fax.android.type.Mutation;

public abstract class ResumeSubscriptionMutationSelections {
    public static final List subscriptionItemFields;
    public static final List<CompiledSelection> subscriptionItemResumeSelections;

    static {
        // Wrapping both scalars in CompiledNotNullType declares id and autoRenew as non-nullable
        // in this compiled description of the result.
        List fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build(), new CompiledField.Builder("autoRenew", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType)).build()});
        subscriptionItemFields = fields;
        CompiledField.Builder builder = new CompiledField.Builder("subscriptionItemResume", ActiveSubscription.objectType);
        builder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.argument14).value(new CompiledVariable("input")).build()));
        builder.selections(fields);
        subscriptionItemResumeSelections = CollectionsKt.listOf(builder.build());
    }
}
