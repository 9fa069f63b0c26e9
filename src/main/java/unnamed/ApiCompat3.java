/*
 * Static wrappers for two Android platform builder calls: one adds one visible line's bounds to a
 * cursor anchor info builder, the other creates a credential option builder.
 */
package unnamed;

import android.credentials.CredentialOption;
import android.os.Bundle;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class ApiCompat3 {
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    public static CredentialOption.Builder createCredentialOption(String str, Bundle bundle, Bundle bundle2) {
        return new CredentialOption.Builder(str, bundle, bundle2);
    }

    public static void noOp() {
    }
}
