/*
 * Binds one stored target object into a unary java.util.function.Function, so that a single class
 * can serve for eight different behaviours chosen by kind. apply casts the target and the input to
 * the types the selected branch needs and forwards both to a static helper. Kind 4 is the
 * exception: it relativizes the input path against the stored path instead.
 */
package unnamed;

import com.box.sdkgen.box.errors.RequestInfo;
import com.box.sdkgen.internal.utils.UtilsManager;
import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import java.nio.file.Path;
import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;

import okhttp3.Request;

import org.apache.commons.codec.digest.GitIdentifiers;

public final class DispatchingFunction implements Function {
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch throws ClassCastException on the first apply,
     * not at construction.
     */
    public final Object target;

    public DispatchingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return DynamicColor.b((TonalPalette) this.target, (DynamicScheme) input);
            case 1:
                return DynamicColor.a((Hct) this.target, (DynamicScheme) input);
            case 2:
                return GitIdentifiers.TreeIdBuilder.a((GitIdentifiers.TreeIdBuilder) this.target, (String) input);
            case 3:
                return ImmutableSortedMultiset.e((Comparator) this.target, (Multiset) input);
            case 4:
                // Computes the path from target to input; for example, target /a/b and input
                // /a/b/c/d yield c/d.
                return ((Path) this.target).relativize((Path) input);
            case 5:
                return RequestInfo.b((Request) this.target, (String) input);
            case 6:
                return TemperatureCache.a((TemperatureCache) this.target, (Hct) input);
            // Every kind above 6 reaches this branch, so the target must then be a Map and the
            // input a Map.Entry.
            default:
                return UtilsManager.a((Map) this.target, (Map.Entry) input);
        }
    }
}
