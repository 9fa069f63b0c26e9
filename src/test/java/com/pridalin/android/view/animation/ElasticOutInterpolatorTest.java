/*
 * Checks that ElasticOutInterpolator maps 0 and 1 exactly onto themselves, rises above 1.1
 * somewhere between them, and has settled to within 0.005 of 1 by 0.99.
 */
package com.pridalin.android.view.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ElasticOutInterpolatorTest {

    private final ElasticOutInterpolator interpolator = new ElasticOutInterpolator();

    @Test
    public void startsAndEndsExactlyOnItsEndpointsAndOvershootsBetween() {
        assertEquals(0f, interpolator.getInterpolation(0f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0f);
        float max = 0f;
        // Sampling in steps of 0.01 across the open interval finds the overshoot peak.
        for (int i = 1; i < 100; i++) {
            max = Math.max(max, interpolator.getInterpolation(i / 100f));
        }
        assertTrue("overshoots 1", max > 1.1f);
        assertEquals(1f, interpolator.getInterpolation(0.99f), 0.005f);
    }
}
