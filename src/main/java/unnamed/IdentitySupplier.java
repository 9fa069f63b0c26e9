/*
 * Supplies an identity string by kind: kind 0 returns an empty string, and any other kind returns
 * a newly generated random UUID.
 */
package unnamed;

import io.intercom.android.sdk.api.WrapperPrefsStore;
import io.intercom.android.sdk.identity.DeviceIdentityStore;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class IdentitySupplier implements Function0 {
    public final int kind;

    public IdentitySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                WrapperPrefsStore.Companion companion = WrapperPrefsStore.e;
                return "";
            default:
                DeviceIdentityStore.Companion companion2 = DeviceIdentityStore.c;
                // Each call generates a new random UUID in the standard 36-character text form.
                String uuidString = UUID.randomUUID().toString();
                return uuidString;
        }
    }
}
