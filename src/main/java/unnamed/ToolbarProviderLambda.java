/*
 * Function1 whose behaviour, chosen by kind, acts on one shared
 * AndroidTextContextMenuToolbarProvider. Kind 0 runs a callback on the thread of the provider's
 * view. Kinds 1 and 2 refresh the provider's current ActionMode when one exists. The default case
 * serves as a disposable-effect body. Every case except the default returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarProviderLambda implements Function1
{
    public final int kind;
    public final AndroidTextContextMenuToolbarProvider provider;
    public ToolbarProviderLambda(AndroidTextContextMenuToolbarProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }
    @Override
    public final Object invoke(final Object arg0) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AndroidTextContextMenuToolbarProvider provider = this.provider;
        switch (kind) {
        case 0 : 
            {
                Function0 function0 = (Function0)arg0;
                final View view = provider.a;
                final Handler handler = view.getHandler();
                Looper looper;
                if (handler != null) {
                    looper = handler.getLooper();
                } else {
                    looper = null;
                }
                // If the caller already runs on the view's looper, the callback runs at once;
                // otherwise it is posted to the view's handler. When the view has no handler and
                // the calling thread has no looper, both sides are null and the callback runs
                // inline. When only the view lacks a handler, nothing is posted and the callback
                // does not run.
                if (looper == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new InvokeRunnable(function0, 2));
                    }
                }
                return unit;
            }
        case 1 : 
            {
                ActionMode actionMode = provider.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            }
        case 2 : 
            {
                ActionMode actionMode2 = provider.h;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return unit;
            }
        default : 
            {
                // Unlike the other branches, this one returns a new object built around the
                // provider instead of Unit; arg0 is cast but not read afterwards.
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope)arg0;
                final SnapshotStateObserver observer = provider.e;
                observer.h = Snapshot.Companion.d(observer.d);
                return new AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1(provider);
            }
        }
    }
}
