/*
 * Holds two IOFunctions and hands them, first then second, together with the argument, to one of
 * two static IOFunction helpers chosen by type: 0 uses IOFunction.a, and any other value uses
 * IOFunction.l.
 */
package unnamed;

import org.apache.commons.io.function.IOFunction;

public final class CompositeIOFunction implements IOFunction {
    public final int type;
    public final IOFunction first;
    public final IOFunction second;

    public CompositeIOFunction(IOFunction iOFunction, IOFunction iOFunction2, int i) {
        this.type = i;
        this.first = iOFunction;
        this.second = iOFunction2;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object obj) {
        int i = this.type;
        IOFunction iOFunction = this.second;
        IOFunction iOFunction2 = this.first;
        switch (i) {
            case 0:
                return IOFunction.a(iOFunction2, iOFunction, obj);
            default:
                return IOFunction.l(iOFunction2, iOFunction, obj);
        }
    }
}
