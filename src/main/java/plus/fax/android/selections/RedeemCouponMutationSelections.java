/*
 * Describes, as Apollo compiled selections, a mutation that sends one variable named input to the
 * redeemCoupon field and reads back a single non-null boolean, success. The inner list is built
 * first because the outer field embeds it as its sub-selection.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledVariable;
import plus.fax.android.type.GraphQLBoolean;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.Mutation;
import plus.fax.android.type.RedeemCouponResponse;

public abstract class RedeemCouponMutationSelections {
    public static final List successSelections;
    public static final List<CompiledSelection> redeemCouponSelections;

    static {
        CompiledField.Builder builder = new CompiledField.Builder("success", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType));
        successSelections = CollectionsKt.listOf(builder.build());

        CompiledField.Builder builder2 = new CompiledField.Builder("redeemCoupon", RedeemCouponResponse.redeemCouponResponseType);
        // The argument value is a variable reference, so the real input comes from the operation's
        // variables when the request runs, not from this static data.
        builder2.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.argument16).value(new CompiledVariable("input")).build()));
        builder2.selections(successSelections);
        redeemCouponSelections = CollectionsKt.listOf(builder2.build());
    }
}
