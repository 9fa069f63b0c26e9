/*
 * A one-argument callback with two unrelated jobs, chosen by which constructor built it. Variant 0
 * runs a staggered-grid placement step within a placement scope. Variant 1 sends the selected part
 * of a string to another app's text-processing activity, then closes the context menu session. The
 * three Object fields hold different types depending on the variant, and invoke casts them back.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextRange;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextMenuLambda implements Function1 {
    public final int variant;
    /**
     * Holds the measure context in variant 0 and the Context in variant 1; source and payload
     * likewise change type with the variant.
     */
    public final Object owner;
    public final Object source;
    public final boolean flag;
    /**
     * Passed to the placement action in variant 0, and read as the selection range in variant 1.
     */
    public final long packedValue;
    public final Object payload;

    public ContextMenuLambda(Context context, ResolveInfo resolveInfo, boolean readOnly, String str, long selection) {
        this.variant = 1;
        this.owner = context;
        this.source = resolveInfo;
        this.flag = readOnly;
        this.payload = str;
        this.packedValue = selection;
    }

    public ContextMenuLambda(LazyStaggeredGridMeasureContext lazyStaggeredGridMeasureContext, ArrayList arrayList, boolean flag, long packedValue, LazyLayoutMeasureScopeImpl lazyLayoutMeasureScopeImpl) {
        this.variant = 0;
        this.owner = lazyStaggeredGridMeasureContext;
        this.source = arrayList;
        this.flag = flag;
        this.packedValue = packedValue;
        this.payload = lazyLayoutMeasureScopeImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object source = this.source;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                LazyStaggeredGridMeasureContext lazyStaggeredGridMeasureContext = (LazyStaggeredGridMeasureContext) owner;
                ArrayList arrayList = (ArrayList) source;
                LazyLayoutMeasureScopeImpl lazyLayoutMeasureScopeImpl = (LazyLayoutMeasureScopeImpl) payload;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                StaggeredGridPlacementAction staggeredGridPlacementAction = new StaggeredGridPlacementAction(arrayList, this.flag, this.packedValue, lazyLayoutMeasureScopeImpl);
                // The scope's a flag is set only while the placement action runs, and is cleared
                // straight after it returns.
                placementScope.a = true;
                staggeredGridPlacementAction.invoke(placementScope);
                placementScope.a = false;
                lazyStaggeredGridMeasureContext.a.u.getValue();
                return unit;
            default:
                Context context = (Context) owner;
                ResolveInfo resolveInfo = (ResolveInfo) source;
                String str = (String) payload;
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
                long selection = this.packedValue;
                // The selected text is the part of str between TextRange.f(selection) and
                // TextRange.e(selection); for str "hello world" with indices 6 and 11 it is
                // "world". subSequence throws if the indices fall outside str or are out of order.
                String selectedText = str.subSequence(TextRange.f(selection), TextRange.e(selection)).toString();
                // Builds a standard PROCESS_TEXT intent; the read-only extra tells the receiving
                // activity whether it may send replacement text back.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", this.flag);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Setting the class name explicitly targets the one activity in resolveInfo,
                // rather than letting the system pick a handler.
                Intent className = intent.setClassName(activityInfo.packageName, activityInfo.name);
                className.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                context.startActivity(className);
                // The menu session is closed only after startActivity returns, so an exception
                // from starting the activity leaves the menu open.
                textContextMenuSession.close();
                return unit;
        }
    }
}
