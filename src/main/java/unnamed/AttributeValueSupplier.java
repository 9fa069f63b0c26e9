/*
 * Holds two flags and an attribute; when invoked, it may parse the attribute's current string as a
 * strict boolean, then passes that result, or null, to SnapshotStateKt.g and returns whatever that
 * call gives back.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class AttributeValueSupplier implements Function0 {
    public final boolean includeFirst;
    public final boolean includeSecond;
    public final AttributeData attributeData;

    public AttributeValueSupplier(boolean includeFirst, boolean includeSecond, AttributeData attributeData) {
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
        this.attributeData = attributeData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays null when both flags are false or the attribute value is null. Strict parsing
        // accepts only the exact strings "true" and "false", so "TRUE", "yes" or "" also give
        // null.
        Boolean parsed = null;
        if (this.includeFirst || this.includeSecond) {
            String value = this.attributeData.a.getValue();
            if (value != null) {
                parsed = StringsKt.toBooleanStrictOrNull(value);
            }
        }
        return SnapshotStateKt.g(parsed);
    }
}
