/*
 * Returns the AnalyticsDatabase reached through SdkComponent's static d field.
 */
package com.braintreepayments.api.core;

public final class AnalyticsDatabaseProvider {
    public final AnalyticsDatabase getAnalyticsDatabase() {
        return SdkComponent.d.b().c();
    }
}
