/*
 * Reads an integer from the ScrollNode's r field and returns it boxed as a Float, with the kind
 * choosing between calling r.f() and reading r.e as a snapshot int state; for example, a value of
 * 120 comes back as 120.0f.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ScrollValueLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ScrollNode node;

    public /* synthetic */ ScrollValueLambda(ScrollNode scrollNode, int i) {
        this.kind = i;
        this.node = scrollNode;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ScrollNode scrollNode = this.node;
        int i2;
        switch (i) {
            case 0:
                i2 = scrollNode.r.f();
                break;
            default:
                i2 = ((SnapshotMutableIntStateImpl) scrollNode.r.e).k();
                break;
        }
        // Ints beyond 2^24 in magnitude may round when widened to float.
        return Float.valueOf(i2);
    }
}
