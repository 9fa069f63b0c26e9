/*
 * Serializes a SetCartItemInput, a cart update in which each product kind is its own optional
 * nested object, into GraphQL input JSON. toJson reads all fifteen Optional fields and then writes
 * a key only for those that are Present, in a fixed order from signQes to alohiAiPlan. Each
 * present value passes through PresentAdapter, then NullableAdapter, then ObjectAdapter, which
 * supplies the braces while the per-item adapter writes the fields inside. fromJson refuses to
 * read this type.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.PresentAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import plus.fax.android.type.SetCartItemInput;

import unnamed.CommonUtils;

public final class SetCartItemInput_InputAdapter implements Adapter<SetCartItemInput> {
    public static final SetCartItemInput_InputAdapter INSTANCE = new SetCartItemInput_InputAdapter();

    /**
     * Throws the CommonUtils illegal-state error; this adapter only writes.
     */
    @Override
    public final SetCartItemInput fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw CommonUtils.newIllegalState(jsonReader, customScalarAdapters, "Input type used in output position");
    }

    /**
     * Writes keys only. With nothing Present, the enclosing object opened by the caller stays
     * empty.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetCartItemInput value) throws IOException {
        SetCartItemInput input = value;
        // The fields are read in the reverse of the order in which they are written below; the
        // JSON key order follows the if blocks, not these reads.
        Optional alohiAiPlan = input.alohiAiPlan;
        Optional alohiCredit = input.alohiCredit;
        Optional dialMinutes = input.dialMinutes;
        Optional dialReplacementNumber = input.dialReplacementNumber;
        Optional dialExtraNumber = input.dialExtraNumber;
        Optional dialNumber = input.dialNumber;
        Optional dialPlan = input.dialPlan;
        Optional signIdVerification = input.signIdVerification;
        Optional faxReplacementNumber = input.faxReplacementNumber;
        Optional faxExtraNumber = input.faxExtraNumber;
        Optional faxNumber = input.faxNumber;
        Optional faxPlan = input.faxPlan;
        Optional signPlan = input.signPlan;
        Optional signSms = input.signSms;
        Optional signQes = input.signQes;
        // Absent skips the key entirely. Present(null) writes signQes: null, because
        // NullableAdapter emits the null itself before any object adapter runs.
        if (signQes instanceof Optional.Present) {
            writer.name("signQes");
            Adapter adapter = Adapters.StringAdapter;
            // PresentAdapter unwraps the value, and ObjectAdapter wraps whatever
            // SetSignQesCartItemInput_InputAdapter writes in a JSON object; every block below
            // follows the same chain.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetSignQesCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) signQes);
        }
        if (signSms instanceof Optional.Present) {
            writer.name("signSms");
            Adapter adapter = Adapters.StringAdapter;
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetSignSmsCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) signSms);
        }
        if (signPlan instanceof Optional.Present) {
            writer.name("signPlan");
            Adapter adapter = Adapters.StringAdapter;
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetSignPlanCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) signPlan);
        }
        if (faxPlan instanceof Optional.Present) {
            writer.name("faxPlan");
            Adapter adapter = Adapters.StringAdapter;
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetFaxPlanCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) faxPlan);
        }
        if (faxNumber instanceof Optional.Present) {
            writer.name("faxNumber");
            Adapter adapter = Adapters.StringAdapter;
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetFaxNumberCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) faxNumber);
        }
        if (faxExtraNumber instanceof Optional.Present) {
            writer.name("faxExtraNumber");
            Adapter adapter = Adapters.StringAdapter;
            // faxExtraNumber reuses SetFaxNumberCartItemInput_InputAdapter, the same nested
            // adapter as faxNumber, so both keys are written by one adapter.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetFaxNumberCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) faxExtraNumber);
        }
        if (faxReplacementNumber instanceof Optional.Present) {
            writer.name("faxReplacementNumber");
            Adapter adapter = Adapters.StringAdapter;
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetFaxReplacementNumberCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) faxReplacementNumber);
        }
        if (signIdVerification instanceof Optional.Present) {
            writer.name("signIdVerification");
            Adapter adapter = Adapters.StringAdapter;
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetSignIdVerificationCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) signIdVerification);
        }
        if (dialPlan instanceof Optional.Present) {
            writer.name("dialPlan");
            Adapter adapter = Adapters.StringAdapter;
            // The nested adapters for dialPlan, dialNumber, dialExtraNumber, dialReplacementNumber
            // and dialMinutes throw on any non-null value. For these keys, only a Present(null)
            // completes, and it is written as an explicit null.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetDialPlanCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) dialPlan);
        }
        if (dialNumber instanceof Optional.Present) {
            writer.name("dialNumber");
            Adapter adapter = Adapters.StringAdapter;
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetDialNumberCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) dialNumber);
        }
        if (dialExtraNumber instanceof Optional.Present) {
            writer.name("dialExtraNumber");
            Adapter adapter = Adapters.StringAdapter;
            // dialExtraNumber likewise shares SetDialNumberCartItemInput_InputAdapter with
            // dialNumber.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetDialNumberCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) dialExtraNumber);
        }
        if (dialReplacementNumber instanceof Optional.Present) {
            writer.name("dialReplacementNumber");
            Adapter adapter = Adapters.StringAdapter;
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetDialReplacementNumberCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) dialReplacementNumber);
        }
        if (dialMinutes instanceof Optional.Present) {
            writer.name("dialMinutes");
            Adapter adapter = Adapters.StringAdapter;
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetDialMinutesCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) dialMinutes);
        }
        if (alohiCredit instanceof Optional.Present) {
            writer.name("alohiCredit");
            Adapter adapter = Adapters.StringAdapter;
            // A present alohiCredit object is written by SetAlohiCreditCartItemInput_InputAdapter,
            // giving optional id and creditAmount plus itemAmount inside its braces.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetAlohiCreditCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) alohiCredit);
        }
        if (alohiAiPlan instanceof Optional.Present) {
            writer.name("alohiAiPlan");
            Adapter adapter = Adapters.StringAdapter;
            // alohiAiPlan is written last. Its nested adapter throws for any non-null value, so
            // Present(null) writes alohiAiPlan: null. A non-null value stops the write after the
            // earlier keys have already gone out.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SetAlohiAiPlanCartItemInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, (Optional.Present) alohiAiPlan);
        }
    }
}
