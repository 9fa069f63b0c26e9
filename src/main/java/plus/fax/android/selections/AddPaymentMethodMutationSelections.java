/*
 * Builds, once at class load, the Apollo compiled selection tree for the paymentMethodAdd
 * mutation. The root field takes one argument and selects id, default and methodType from the
 * returned payment method. The leaf list is assembled first into paymentMethodFields and then
 * attached to the root builder, so both public lists are filled before any code can read them. The
 * argument refers to the operation variables type and token by name, so any operation using this
 * tree must declare both.
 */
package plus.fax.android.selections;

import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLBoolean;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.InterfaceType;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import plus.fax.android.type.Mutation;
import plus.fax.android.type.PaymentMethod;
import plus.fax.android.type.PaymentMethodType;

/**
 * Compiled selection sets of the paymentMethodAdd mutation.
 */
public abstract class AddPaymentMethodMutationSelections {
    public static final List paymentMethodFields;
    public static final List<CompiledSelection> paymentMethodAddSelections;

    static {
        // Three leaf fields, each wrapped in CompiledNotNullType, so the parsed result treats id,
        // default and methodType as required values.
        CompiledField[] fields = new CompiledField[3];
        CompiledNotNullType idType = new CompiledNotNullType(GraphQLID.graphQLIDType);
        fields[0] = new CompiledField.Builder("id", idType).build();
        CompiledNotNullType defaultType = new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType);
        fields[1] = new CompiledField.Builder("default", defaultType).build();
        CompiledNotNullType methodType = new CompiledNotNullType(PaymentMethodType.type);
        fields[2] = new CompiledField.Builder("methodType", methodType).build();
        paymentMethodFields = CollectionsKt.listOf(fields);
        InterfaceType paymentMethodType = PaymentMethod.paymentMethodType;
        CompiledField.Builder builder = new CompiledField.Builder("paymentMethodAdd", paymentMethodType);
        CompiledArgumentDefinition argumentDefinition = Mutation.paymentMethodAddArgument;
        // the "type" and "token" variables of the argument
        Pair[] pairs = new Pair[2];
        CompiledVariable typeVariable = new CompiledVariable("type");
        pairs[0] = new Pair<>("type", typeVariable);
        CompiledVariable tokenVariable = new CompiledVariable("token");
        pairs[1] = new Pair<>("token", tokenVariable);
        // The single argument's value is a map, so the server receives one object shaped like
        // {type: $type, token: $token} rather than two separate arguments.
        builder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder(argumentDefinition).value(MapsKt.mapOf(pairs)).build()));
        builder.selections(paymentMethodFields);
        paymentMethodAddSelections = CollectionsKt.listOf(builder.build());
    }
}
