/*
 * Predicate over string keys that returns true when the captured Bundle does not contain the key;
 * both kind branches perform the same containsKey check.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class BundleKeyFilter implements Function1 {
    public final Bundle bundle;
    public final int kind;

    public BundleKeyFilter(int kind, final Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(final Object o) {
        final String s = (String)o;
        final boolean containsKey;
        switch (this.kind) {
            default: {
                // getClass() makes a null key fail with NullPointerException before the lookup.
                s.getClass();
                containsKey = this.bundle.containsKey(s);
                break;
            }
            case 0: {
                // Reading this static field makes sure NavDeepLink is initialized before the check
                // runs.
                final Regex regex = NavDeepLink.m;
                s.getClass();
                containsKey = this.bundle.containsKey(s);
                break;
            }
        }
        return !containsKey;
    }
}
