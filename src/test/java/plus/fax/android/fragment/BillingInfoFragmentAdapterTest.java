/*
 * Tests the generated reader for BillingInfoFragment on hand-written JSON: address fields given as
 * null, and the errors raised when required fields are missing.
 */
package plus.fax.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.BufferedSourceJsonReader;

import java.util.Arrays;
import java.util.Collections;

import okio.Buffer;

import org.junit.Test;

/** BillingInfoFragment's reader: address fields may be null, emailReceipts and isCompleted are required. */
public class BillingInfoFragmentAdapterTest {

    /**
     * The fragment reader reads the fields of an object that is already open, so the helper opens
     * and closes the object around it.
     */
    private static BillingInfoFragment read(String json) throws Exception {
        BufferedSourceJsonReader reader = new BufferedSourceJsonReader(new Buffer().writeUtf8(json));
        reader.beginObject();
        BillingInfoFragment fragment = BillingInfoFragmentImpl_ResponseAdapter$BillingInfoFragment.read(reader, CustomScalarAdapters.Empty);
        reader.endObject();
        return fragment;
    }

    @Test
    public void readsFragmentWithNullAddressFields() throws Exception {
        // addressLine2, administrativeArea and taxId are JSON null and have to come back as null,
        // not as empty strings.
        BillingInfoFragment info = read("{\"addressLine1\":\"1 Main St\",\"addressLine2\":null,\"administrativeArea\":null,"
                + "\"companyName\":\"ACME\",\"countryCode\":\"CH\",\"emailReceipts\":[\"a@example.com\",\"b@example.com\"],"
                + "\"locality\":\"Bern\",\"postalCode\":\"3000\",\"taxId\":null,\"isCompleted\":true}");
        assertEquals("1 Main St", info.getAddressLine1());
        assertNull(info.getAddressLine2());
        assertEquals("ACME", info.getCompanyName());
        assertEquals(Arrays.asList("a@example.com", "b@example.com"), info.getEmailReceipts());
        assertEquals("3000", info.getPostalCode());
        assertNull(info.getTaxId());
        assertTrue(info.isCompleted());
    }

    @Test
    public void requiredFieldsAreReportedEmailReceiptsFirst() throws Exception {
        // An empty list counts as present; with only the two required fields given, the read still
        // succeeds.
        assertEquals(Collections.emptyList(), read("{\"emailReceipts\":[],\"isCompleted\":false}").getEmailReceipts());
        // Both required fields are missing; the message has to name emailReceipts, the first one
        // reported.
        Exception both = assertThrows(Exception.class, () -> read("{\"countryCode\":\"US\"}"));
        assertTrue(both.getMessage(), both.getMessage().contains("emailReceipts"));
        // Once emailReceipts is present, the missing isCompleted is the one reported.
        Exception completed = assertThrows(Exception.class, () -> read("{\"emailReceipts\":[]}"));
        assertTrue(completed.getMessage(), completed.getMessage().contains("isCompleted"));
    }
}
