package unnamed;

import rx.functions.Action1;

/**
 * Rx result callback of the widget's sync patch (WidgetProvider, kind 5): the sync itself is
 * started in doOnNext, so the emitted sync marker is only taken, as in ProtoThrowHelpers.call.
 */
public final class ResultActions implements Action1 {
    public final int kind;

    public ResultActions(int kind) {
        this.kind = kind;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        String syncMarker = (String) obj;
    }
}
