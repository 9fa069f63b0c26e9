/*
 * On each get, calls Striped.b with the stored int for kind 0 and Striped.a with it for any other
 * kind, and returns the result.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedSupplier implements Supplier {
    public final int kind;
    public final int value;

    public StripedSupplier(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Striped.b(this.value);
            default:
                return Striped.a(this.value);
        }
    }
}
