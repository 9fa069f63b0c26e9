package unnamed;

import rx.functions.Action1;

/**
 * Rx error callback of the widget's sync patch (WidgetProvider, kind 4): the error is only printed,
 * as in ErrorThrower's Throwable case.
 */
public final class ErrorActions implements Action1 {
    public final int kind;

    public ErrorActions(int kind) {
        this.kind = kind;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
    }
}
