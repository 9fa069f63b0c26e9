/*
 * Builds the selection tree for a query reading customer.credit, with the credit amount as a
 * required Float and its currency as a required enum. The credit field list is built first and
 * then wrapped by credit and by customer, each step reading the list assigned just before it. No
 * field here takes arguments, so the query needs no variables.
 */
package plus.fax.android.selections;

import plus.fax.android.type.GraphQLFloat;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.Credit;
import plus.fax.android.type.Currency;
import plus.fax.android.type.Customer;

/**
 * Compiled selection sets of the customer credit query.
 */
public abstract class GetCustomerCreditQuerySelections {
    public static final List creditFields;
    public static final List creditSelections;
    public static final List<CompiledSelection> customerSelections;

    static {
        CompiledField[] fields = new CompiledField[2];
        CompiledNotNullType amountType = new CompiledNotNullType(GraphQLFloat.graphQLFloatType);
        fields[0] = new CompiledField.Builder("amount", amountType).build();
        CompiledNotNullType currencyType = new CompiledNotNullType(Currency.enumType);
        fields[1] = new CompiledField.Builder("currency", currencyType).build();
        creditFields = CollectionsKt.listOf(fields);
        // credit is marked non-null, but the enclosing customer field is not wrapped, so a null
        // customer is accepted and then no credit is read at all.
        CompiledNotNullType creditType = new CompiledNotNullType(Credit.objectType);
        CompiledField.Builder creditBuilder = new CompiledField.Builder("credit", creditType);
        creditBuilder.selections(creditFields);
        creditSelections = CollectionsKt.listOf(creditBuilder.build());
        // customer is the single root field, so customerSelections holds exactly one entry.
        ObjectType customerType = Customer.objectType;
        CompiledField.Builder customerBuilder = new CompiledField.Builder("customer", customerType);
        customerBuilder.selections(creditSelections);
        customerSelections = CollectionsKt.listOf(customerBuilder.build());
    }
}
