/*
 * Checks that PlanType and AddressBundleType turn server strings into enum values, with unmatched
 * and null input giving UNKNOWN. PlanType ignores case, so "Business" parses to BUSINESS.
 */
package com.pridalin.android.model.entity;

import static org.junit.Assert.assertEquals;

import com.pridalin.android.model.entity.plan.PlanType;

import org.junit.Test;

public class EntityEnumsTest {

    @Test
    public void planTypeParsesServerStringsIgnoringCase() {
        assertEquals(PlanType.BUSINESS, PlanType.parseValue("Business"));
        assertEquals(PlanType.FREE, PlanType.parseValue("free"));
        assertEquals(PlanType.UNKNOWN, PlanType.parseValue("gold"));
        assertEquals(PlanType.UNKNOWN, PlanType.parseValue(null));
    }

    @Test
    public void addressBundleStatusFallsBackToUnknown() {
        // "pending-review" maps to PENDING, so the match is made against the server's wording, not
        // the enum's name.
        assertEquals(AddressBundleType.PENDING, AddressBundleType.parseValue("pending-review"));
        assertEquals(AddressBundleType.UNKNOWN, AddressBundleType.parseValue("draft"));
        assertEquals(AddressBundleType.UNKNOWN, AddressBundleType.parseValue(null));
    }
}
