/*
 * Builds the compiled selection tree for a query that reads the customer's billing data and stored
 * payment methods. Each method is a polymorphic object. Its common fields (typename, default flag,
 * id and method type) are selected directly, and the fields for each kind of method sit in inline
 * fragments on PaymentMethodStripe, PaymentMethodGooglePay, PaymentMethodApplePay and
 * PaymentMethodPaypal. Lists are declared leaf first, because static initialization runs in
 * textual order and a list must exist before a parent reads it. customerSelections is the root.
 */
package plus.fax.android.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.GraphQLBoolean;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLInt;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.BillingData;
import plus.fax.android.type.Customer;
import plus.fax.android.type.PaymentMethod;
import plus.fax.android.type.PaymentMethodStripeCardType;
import plus.fax.android.type.PaymentMethodType;
import plus.fax.android.type.PaymentMethods;

public abstract class GetPaymentMethodsQuerySelections {

    /**
     * Card details that apply only when a method's concrete type is PaymentMethodStripe. All five
     * fields are non-null, with expiry held as separate year and month ints.
     */
    public static final List stripeCardSelections = CollectionsKt.listOf(new CompiledField[]{
			new CompiledField.Builder("cardType", new CompiledNotNullType(PaymentMethodStripeCardType.enumType)).build(),
			new CompiledField.Builder("last4", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
			new CompiledField.Builder("token", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
			new CompiledField.Builder("expYear", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build(),
			new CompiledField.Builder("expMonth", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build()
        });

	/**
	 * Google Pay fragment fields. They have the same three names and types as the Apple Pay list
	 * below but are kept as a separate instance.
	 */
	public static final List googlePaySelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("last4", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
                new CompiledField.Builder("expMonth", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build(),
                new CompiledField.Builder("expYear", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build()
        });

	public static final List applePaySelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("last4", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
                new CompiledField.Builder("expMonth", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build(),
                new CompiledField.Builder("expYear", new CompiledNotNullType(GraphQLInt.graphQLIntType)).build()
        });

    /**
     * PayPal entries carry an email and a token instead of card digits and expiry.
     */
    public static final List paypalSelections = CollectionsKt.listOf(new CompiledField[]{
		(new CompiledField.Builder("email", new CompiledNotNullType(GraphQLString.graphQLStringType))).build(),
		(new CompiledField.Builder("token", new CompiledNotNullType(GraphQLString.graphQLStringType))).build()
        });

    /**
     * __typename comes first and is non-null; the runtime compares it against each fragment's
     * possible-type list to decide which fragment's fields apply. For example, an entry whose
     * __typename is PaymentMethodPaypal keeps default, id and methodType plus email and token, and
     * the three card fragments do not match it.
     */
    public static final List paymentMethodListSelections = CollectionsKt.listOf(new CompiledSelection[]{
                (new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType))).build(),
                (new CompiledField.Builder("default", new CompiledNotNullType(GraphQLBoolean.graphQLBooleanType))).build(),
                (new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType))).build(),
                (new CompiledField.Builder("methodType", new CompiledNotNullType(PaymentMethodType.type)))
                .build(),
                (new CompiledFragment.Builder("PaymentMethodStripe", CollectionsKt.listOf("PaymentMethodStripe")))
                .selections(stripeCardSelections).build(),
                (new CompiledFragment.Builder("PaymentMethodGooglePay", CollectionsKt.listOf("PaymentMethodGooglePay")))
                .selections(googlePaySelections).build(),
                (new CompiledFragment.Builder("PaymentMethodApplePay", CollectionsKt.listOf("PaymentMethodApplePay")))
                .selections(applePaySelections).build(),
                (new CompiledFragment.Builder("PaymentMethodPaypal", CollectionsKt.listOf("PaymentMethodPaypal")))
                .selections(paypalSelections).build()
        });

	public static final List paymentMethodsSelections;

	static {
		new CompiledNotNullType(PaymentMethod.paymentMethodType);
		// Here methods is a non-null list of non-null PaymentMethod values, so it can be empty but
		// has no null entries. Each entry uses the polymorphic list above.
		paymentMethodsSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build(),
                (new CompiledField.Builder("methods", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PaymentMethod.paymentMethodType)))))
                        .selections(paymentMethodListSelections).build()
        });
	}

	/**
	 * billingData level: its own id plus the non-null paymentMethods object.
	 */
	public static final List billingDataSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType)).build(),
                (new CompiledField.Builder("paymentMethods", new CompiledNotNullType(PaymentMethods.paymentMethodsType)))
                        .selections(paymentMethodsSelections).build()
        });

	/**
	 * billingData is non-null under customer, so a customer that is present comes with billing
	 * data.
	 */
	public static final List billingSelections = CollectionsKt.listOf(new CompiledField.Builder("billingData", new CompiledNotNullType(BillingData.objectType))
                      .selections(billingDataSelections).build());

	/**
	 * Root of the tree. Customer is nullable, so the whole billing branch can be absent from a
	 * response.
	 */
	public static final List<CompiledSelection> customerSelections = CollectionsKt.listOf((new CompiledField.Builder("customer", Customer.objectType))
                .selections(billingSelections).build());
}
