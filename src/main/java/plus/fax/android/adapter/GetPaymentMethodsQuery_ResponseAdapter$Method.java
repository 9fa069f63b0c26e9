/*
 * Parses one entry of the methods list into GetPaymentMethodsQuery.Method: the shared fields
 * __typename, default, id and methodType, plus up to four type-specific fragments chosen by
 * __typename. fromJson first walks the object once for the shared fields. Then, for each fragment
 * whose possible type matches the typename, it rewinds the reader and lets that fragment's static
 * fromReader walk the same object again for its own keys. The shared fields are validated only
 * after the fragments are read. toJson writes the shared fields and then lets each non-null
 * fragment add its keys to the same JSON object, so fragment fields appear flattened next to the
 * shared ones.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetPaymentMethodsQuery;
import plus.fax.android.type.PaymentMethodType;
import plus.fax.android.type.adapter.PaymentMethodType_ResponseAdapter;

import unnamed.ReflectionHelper;

public final
class GetPaymentMethodsQuery_ResponseAdapter$Method implements Adapter<GetPaymentMethodsQuery.Method> {

    public static final GetPaymentMethodsQuery_ResponseAdapter$Method INSTANCE = new GetPaymentMethodsQuery_ResponseAdapter$Method();
    /**
     * Index order drives the branches in fromJson: 0 is __typename, 1 is default, 2 is id and 3 is
     * methodType.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "default", "id", "methodType"});

    @Override
    public final GetPaymentMethodsQuery.Method fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetPaymentMethodsQuery.OnPaymentMethodStripe onPaymentMethodStripe;

        reader.getClass();
        customScalarAdapters.getClass();

        // Both sets are taken from customScalarAdapters and passed unchanged, with the typename,
        // to each BooleanExpressions.evaluate call below.
        Set knownTypeNames = customScalarAdapters.deferredFragmentIdentifiers;
        Set typeNames = customScalarAdapters.falseVariables;

        // These are boxed or left null so that null can mean "not yet seen", which the
        // required-field checks after the loop depend on.
        Boolean _isDefault = null;
        String _typename = null;
        String _id = null;
        PaymentMethodType methodType = null;

        while (true) {
            // Any result outside 0 to 3 breaks out of the loop. A key that appears twice keeps its
            // last value.
            int i = reader.selectName(RESPONSE_NAMES);
            if (i == 0) {
                _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i == 1) {
                _isDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else if (i == 2) {
                _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i != 3) {
                break;
            } else {
                // methodType is decoded by PaymentMethodType_ResponseAdapter.parse rather than by
                // one of the generic Adapters.
                methodType = PaymentMethodType_ResponseAdapter.parse(reader, customScalarAdapters);
            }
        }

        // The typename is the only required field checked before the fragments, because every
        // fragment decision depends on it.
        if (_typename != null) {
            // Each matching fragment re-reads the object from its start.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PaymentMethodStripe"), typeNames, _typename, knownTypeNames, null)) {
                reader.rewind();
                onPaymentMethodStripe =
                    GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodStripe.fromReader(reader, customScalarAdapters);
            } else {
                onPaymentMethodStripe = null;
            }

            // The four checks are separate ifs, not an else-if chain. With _typename
            // "PaymentMethodPaypal", only the last check passes, so onPaymentMethodStripe,
            // googlePay and applePay stay null and only paypal is filled.
            GetPaymentMethodsQuery.OnPaymentMethodGooglePay googlePay = null;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PaymentMethodGooglePay"), typeNames, _typename, knownTypeNames, null)) {
                reader.rewind();
                googlePay = GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodGooglePay.fromReader(reader, customScalarAdapters);
            }

            GetPaymentMethodsQuery.OnPaymentMethodApplePay applePay = null;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PaymentMethodApplePay"), typeNames, _typename, knownTypeNames, null)) {
                reader.rewind();
                applePay = GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodApplePay.fromReader(reader, customScalarAdapters);
            }

            GetPaymentMethodsQuery.OnPaymentMethodPaypal paypal = null;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PaymentMethodPaypal"), typeNames, _typename, knownTypeNames, null)) {
                reader.rewind();
                paypal = GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodPaypal.fromReader(reader, customScalarAdapters);
            }

            // The checks run in the order default, id, methodType, after all fragment reads. A
            // method missing both default and id reports default, and any error raised while
            // reading a fragment surfaces before these checks.
            if (_isDefault == null) {
                Assertions.missingField(reader, "default");
                throw null;
            } else {
                boolean isDefault = _isDefault.booleanValue();
                if (_id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                } else if (methodType == null) {
                    Assertions.missingField(reader, "methodType");
                    throw null;
                } else {
                    // Fragments whose type did not match are passed as null.
                    return new GetPaymentMethodsQuery.Method(
                            _typename,
                            isDefault,
                            _id,
                            methodType,
                            onPaymentMethodStripe,
                            googlePay,
                            applePay,
                            paypal
                    );
                }
            }
        } else {
            // Without a __typename no fragment can be chosen, so no Method is built and control
            // goes to ReflectionHelper.throwIllegalStateMessage with this message.
            ReflectionHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetPaymentMethodsQuery.Method _value) throws IOException {
        GetPaymentMethodsQuery.Method value = _value;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());

        writer.name("default");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getDefault());

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());

        writer.name("methodType");
        PaymentMethodType_ResponseAdapter.write(writer, customScalarAdapters, value.getMethodType());

        // No key is written for a fragment. Its writeTo adds the fragment's fields directly to
        // this object; for example, a Paypal fragment puts email and token beside id.
        GetPaymentMethodsQuery.OnPaymentMethodStripe onPaymentMethodStripe = value.getOnPaymentMethodStripe();
        if (onPaymentMethodStripe != null) {
            GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodStripe.writeTo(writer, customScalarAdapters, onPaymentMethodStripe);
        }

        GetPaymentMethodsQuery.OnPaymentMethodGooglePay googlePay = value.getOnPaymentMethodGooglePay();
        if (googlePay != null) {
            GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodGooglePay.writeTo(writer, customScalarAdapters, googlePay);
        }

        GetPaymentMethodsQuery.OnPaymentMethodApplePay applePay = value.getOnPaymentMethodApplePay();
        if (applePay != null) {
            GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodApplePay.writeTo(writer, customScalarAdapters, applePay);
        }

        GetPaymentMethodsQuery.OnPaymentMethodPaypal paypal = value.getOnPaymentMethodPaypal();
        if (paypal != null) {
            GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodPaypal.writeTo(writer, customScalarAdapters, paypal);
        }
    }
}
