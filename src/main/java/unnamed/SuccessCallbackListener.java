/*
 * Play services task success listener that forwards the task result, together with a stored Kotlin
 * callback, to one of four static helpers on the credentials HiddenActivity, chosen by the kind
 * code. Kinds 0 to 2 each select one helper, and any other value selects the fourth.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackListener implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public SuccessCallbackListener(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Function1 callback = this.callback;
        // The result is passed through uncast, so each helper handles the type its own task
        // produces.
        switch (i) {
            case 0:
                HiddenActivity.$r8$lambda$bAsCQGcUULbIQqCqmx80zDQYFhE(callback, obj);
                return;
            case 1:
                HiddenActivity.$r8$lambda$8029HvfIkyuQLdhX5BYT4HccZOc(callback, obj);
                return;
            case 2:
                HiddenActivity.$r8$lambda$XnByCOhdw6M3NUVrPdK9IYFdcaQ(callback, obj);
                return;
            default:
                HiddenActivity.$r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM(callback, obj);
                return;
        }
    }
}
