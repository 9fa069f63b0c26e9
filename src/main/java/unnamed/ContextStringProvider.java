/*
 * Firebase Provider that builds its value from a stored context and string each time get is
 * called. Variant 0 calls DefaultHeartBeatController.b, and any other variant calls
 * StorageHelper.a. The provider itself keeps no result, so every get call makes the call again.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ContextStringProvider implements Provider {
    public final int variant;
    public final Context context;
    public final String string;

    public ContextStringProvider(Context context, String string2, int n) {
        this.variant = n;
        this.context = context;
        this.string = string2;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            default: {
                return StorageHelper.a(this.context, this.string);
            }
            case 0: 
        }
        return DefaultHeartBeatController.b(this.context, this.string);
    }
}
