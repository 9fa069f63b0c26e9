/*
 * Consumer that pairs each accepted value with two objects captured at construction and forwards
 * all three to a static helper chosen by kind. Kind 0 goes to Context.i, 1 goes to JsonManager.a
 * with a map entry, and any other kind goes to PhoneticEngine.c with a string.
 */
package unnamed;

import com.box.sdkgen.serialization.json.JsonManager;

import io.opentelemetry.context.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.PhoneticEngine;

public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchConsumer(int n, Object target, Object argument) {
        this.kind = n;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int n = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // The casts run on each call, so a value or captured object of the wrong type fails with
        // ClassCastException only when accept is reached.
        switch (n) {
            case 0:
                Context.i((Context) target, (Consumer) argument, value);
                break;
            case 1:
                JsonManager.a((Map) target, (HashMap) argument, (Map.Entry) value);
                break;
            default:
                PhoneticEngine.c((PhoneticEngine) target, (StringBuilder) argument, (String) value);
                break;
        }
    }
}
