/*
 * Supplies a media source factory by calling DefaultMediaSourceFactory.e with a captured class and
 * data source factory each time get is called.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    public final int kind;
    public final Class mediaSourceClass;
    public final DataSource.Factory dataSourceFactory;

    /**
     * Arguments arrive as class, factory, kind, unlike the field order.
     */
    public MediaSourceFactorySupplier(Class cls, DefaultDataSource.Factory factory, int i) {
        this.kind = i;
        this.mediaSourceClass = cls;
        this.dataSourceFactory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // All three branches, including default, make the same call with the same arguments, so
        // the kind value does not change the result.
        switch (this.kind) {
            case 0:
                return DefaultMediaSourceFactory.e(this.mediaSourceClass, this.dataSourceFactory);
            case 1:
                return DefaultMediaSourceFactory.e(this.mediaSourceClass, this.dataSourceFactory);
            default:
                return DefaultMediaSourceFactory.e(this.mediaSourceClass, this.dataSourceFactory);
        }
    }
}
