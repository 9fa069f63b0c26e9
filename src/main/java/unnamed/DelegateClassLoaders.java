/*
 * Builds a DelegateLastClassLoader over dexPath, which searches that path before the given parent
 * loader; noOp does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateClassLoaders {
    public static DelegateLastClassLoader createDelegateClassLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void noOp() {
    }
}
