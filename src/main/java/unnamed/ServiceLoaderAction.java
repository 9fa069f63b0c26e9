/*
 * PrivilegedAction that builds a ServiceLoader for SLF4JServiceProvider implementations through
 * the captured class loader, for use with AccessController.doPrivileged.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.LoggerFactory;
import org.slf4j.spi.SLF4JServiceProvider;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(final ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        final ClassLoader classLoader = this.classLoader;
        final int loggerFactoryState = LoggerFactory.a;
        // The loader is lazy: providers are looked up and instantiated only when it is iterated.
        return ServiceLoader.load(SLF4JServiceProvider.class, classLoader);
    }
}
