/*
 * Handles a Boolean result. True forwards the stored camera input type, context, text, launcher
 * and launch state to CameraInputButtonKt.b, and false sets the denied state to true. The two
 * MutableState fields are kept apart so that each branch touches only its own.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraPermissionCallback implements Function1 {
    public final CameraInputType cameraInputType;
    public final Context context;
    public final String text;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState launchState;
    /**
     * Written only on the false branch, and only ever set to true here.
     */
    public final MutableState deniedState;

    public CameraPermissionCallback(CameraInputType cameraInputType, Context context, String str, ManagedActivityResultLauncher managedActivityResultLauncher, MutableState mutableState, MutableState mutableState2) {
        this.cameraInputType = cameraInputType;
        this.context = context;
        this.text = str;
        this.launcher = managedActivityResultLauncher;
        this.launchState = mutableState;
        this.deniedState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; null fails unboxing with NullPointerException,
        // and any other type fails with ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (booleanValue) {
            CameraInputButtonKt.b(this.cameraInputType, this.context, this.text, this.launcher, this.launchState);
        } else {
            // Permission was not granted
            this.deniedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
