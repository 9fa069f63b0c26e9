/*
 * Adapts an IOFunction by combining it with a plain Function, using one of two static IOFunction
 * combinators chosen by kind: kind 0 uses b and every other kind uses h. Both combinators receive
 * the delegate, the mapper and the input in that order.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;

public final class IoFunctionAdapter implements IOFunction {
    public final int kind;
    public final IOFunction delegate;
    public final Function mapper;

    public IoFunctionAdapter(IOFunction delegate, Function mapper, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                return IOFunction.b(this.delegate, this.mapper, object);
            }
        }
        return IOFunction.h(this.delegate, this.mapper, object);
    }
}
