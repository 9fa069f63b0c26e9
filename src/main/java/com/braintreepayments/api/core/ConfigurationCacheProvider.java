/*
 * Returns the ConfigurationCache reached through SdkComponent's static d field.
 */
package com.braintreepayments.api.core;

public final class ConfigurationCacheProvider {
    public final ConfigurationCache getConfigurationCache() {
        return SdkComponent.d.b().d();
    }
}
