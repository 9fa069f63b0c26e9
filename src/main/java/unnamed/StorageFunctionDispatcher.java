/*
 * Serves as a java.util.function.Function whose apply forwards the input, along with two stored
 * objects, to one of two static helpers. caseIndex 0 calls Context.f with a Context and a
 * Function. Any other value calls StringSeparatedMultiTypeNameValueStorage.a with the storage, a
 * String name and the input cast to String.
 */
package unnamed;

import com.microsoft.identity.common.java.storage.StringSeparatedMultiTypeNameValueStorage;

import io.opentelemetry.context.Context;

import java.util.function.Function;

public final class StorageFunctionDispatcher implements Function {
    public final Object storage;
    public final Object name;
    public final int caseIndex;

    public StorageFunctionDispatcher(int caseIndex, Object storage, Object name) {
        this.caseIndex = caseIndex;
        this.storage = storage;
        this.name = name;
    }

    @Override
    public final Object apply(Object input) {
        int caseIndex = this.caseIndex;
        Object name = this.name;
        Object storage = this.storage;
        switch (caseIndex) {
            case 0:
                return Context.f((Context) storage, (Function) name, input);
            default:
                return StringSeparatedMultiTypeNameValueStorage.a((StringSeparatedMultiTypeNameValueStorage) storage, (String) name, (String) input);
        }
    }
}
