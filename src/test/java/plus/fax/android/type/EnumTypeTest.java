package plus.fax.android.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Raw GraphQL enum values map to the app's enums; unlisted ones fall back to UNKNOWN__. */
public class EnumTypeTest {

    @Test
    public void knownValuesMapAndOthersFallBackToUnknown() {
        assertEquals(PaymentMethodStripeCardType.AMEX, PaymentMethodStripeCardType.Companion.fromRawValue("AMEX"));
        // "UNKNOWN" is a schema value of its own, apart from the UNKNOWN__ fallback.
        assertEquals(PaymentMethodStripeCardType.UNKNOWN, PaymentMethodStripeCardType.Companion.fromRawValue("UNKNOWN"));
        assertEquals(PaymentMethodStripeCardType.UNKNOWN__, PaymentMethodStripeCardType.Companion.fromRawValue("MAESTRO"));
        assertEquals(Period.MONTHLY, Period.Companion.safeValueOf("MONTHLY"));
        assertEquals(Period.UNKNOWN__, Period.Companion.safeValueOf("monthly"));
    }

    @Test
    public void schemaTypesListOnlySchemaValues() {
        assertEquals("Period", Period.type.getName());
        assertFalse(Period.type.getValues().contains("UNKNOWN__"));
        assertEquals(10, PaymentMethodStripeCardType.enumType.getValues().size());
    }
}
