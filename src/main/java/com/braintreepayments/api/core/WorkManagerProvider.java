/*
 * Returns the androidx WorkManager reached through SdkComponent's static d field.
 */
package com.braintreepayments.api.core;

import androidx.work.WorkManager;

public final class WorkManagerProvider {
    public final WorkManager getWorkManager() {
        return SdkComponent.d.b().e();
    }
}
