/*
 * Compose callback that reports, as a boxed Boolean, whether the offset provider's current packed
 * offset differs from a fixed masked constant. Both mode branches run the same test, so mode does
 * not change the result.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class InfiniteOffsetCheck implements Function0 {
    public final int mode;
    public final OffsetProvider provider;

    public InfiniteOffsetCheck(OffsetProvider provider, int i) {
        this.mode = i;
        this.provider = provider;
    }

    // Clears the sign bits of the packed offset and compares it with the unspecified-offset sentinel.
    @Override
    public final Object invoke() {
        int i = this.mode;
        boolean z = false;
        OffsetProvider offsetProvider = this.provider;
        switch (i) {
            case 0:
                // The offset is read again on every invoke, so the answer follows the provider's
                // current value.
                if ((offsetProvider.a() & 9223372034707292159L) != 9205357640488583168L) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if ((offsetProvider.a() & 9223372034707292159L) != 9205357640488583168L) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
