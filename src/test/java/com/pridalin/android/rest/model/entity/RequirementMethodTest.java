/*
 * Checks how Requirement.getMethod turns the JSON "method" string into an
 * AddressVerificationV2Method.
 */
package com.pridalin.android.rest.model.entity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressVerificationV2Method;

import org.junit.Test;

/** The address-verification method of an available country's requirement, as the number screens read it. */
public class RequirementMethodTest {

    private static Requirement parse(String json) {
        return new Gson().fromJson(json, Requirement.class);
    }

    @Test
    public void methodComesFromItsWireValueAndIsNoneOtherwise() {
        // "bundle" gives BUNDLE and "address" gives ADDRESS, with or without a "type" key.
        assertEquals(AddressVerificationV2Method.BUNDLE, parse("{\"type\":\"address_verification_v2\",\"method\":\"bundle\"}").getMethod());
        assertEquals(AddressVerificationV2Method.ADDRESS, parse("{\"method\":\"address\"}").getMethod());
        // An unknown value such as "fax", or a missing key, gives NONE rather than null.
        assertEquals(AddressVerificationV2Method.NONE, parse("{\"method\":\"fax\"}").getMethod());
        assertEquals(AddressVerificationV2Method.NONE, parse("{}").getMethod());
    }
}
