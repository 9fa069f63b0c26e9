/*
 * Supplier with two modes set by the constructor used. Kind 0 queries archive records by the
 * to_number column, passing the two stored strings to the static
 * ArchiveRecordProvider.queryByColumn; the provider argument itself is not kept. Kind 1 wraps the
 * stored supplier with the stored OpenTelemetry context and calls it at once, so it runs with that
 * context current.
 */
package unnamed;

import com.pridalin.android.model.ArchiveRecordProvider;

import io.opentelemetry.context.Context;

import java.util.function.Supplier;

public final class ContextAwareSupplier implements Supplier {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ContextAwareSupplier(Context context, Supplier supplier) {
        this.kind = 1;
        this.primary = context;
        this.secondary = supplier;
    }

    public ContextAwareSupplier(ArchiveRecordProvider archiveRecordProvider, String first, String second) {
        this.kind = 0;
        this.primary = first;
        this.secondary = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                return ArchiveRecordProvider.queryByColumn("to_number", (String) primary, (String) secondary);
            default:
                return ((Context) primary).wrapSupplier((Supplier) secondary).get();
        }
    }
}
