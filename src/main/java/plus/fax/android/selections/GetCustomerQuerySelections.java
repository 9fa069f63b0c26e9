package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.Customer;

/**
 * Compiled root selection of the customer query: its one root field, customer (nullable).
 */
public abstract class GetCustomerQuerySelections {
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("customer", Customer.objectType).build());
}
