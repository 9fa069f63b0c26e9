/*
 * Feeds each key and value it receives into the target given at construction. kind picks how
 * target, key and value are cast and which library method takes them.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.logs.LogRecordBuilder;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.SpanBuilder;
import io.opentelemetry.api.trace.propagation.internal.W3CTraceContextEncoding;

import java.util.TreeSet;
import java.util.function.BiConsumer;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import org.apache.commons.codec.digest.GitIdentifiers;

public final class KeyValueAdapter implements BiConsumer {
    public final int kind;
    public final Object target;

    public KeyValueAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 1 cast key and value to String and pass them, in that order, to the URL
            // or header builder.
            case 0:
                ((HttpUrl.Builder) this.target).a((String) obj, (String) obj2);
                return;
            case 1:
                ((Headers.Builder) this.target).a((String) obj, (String) obj2);
                return;
            // Here the target is a TreeSet and the value a TreeIdBuilder; both go with the String
            // key to a static helper.
            case 2:
                GitIdentifiers.TreeIdBuilder.c((TreeSet) this.target, (String) obj, (GitIdentifiers.TreeIdBuilder) obj2);
                return;
            // Kinds 3 to 5 cast the key to AttributeKey and pass the value uncast, with the log
            // record, span or span builder as first argument.
            case 3:
                LogRecordBuilder.a((LogRecordBuilder) this.target, (AttributeKey) obj, obj2);
                return;
            case 4:
                Span.a((Span) this.target, (AttributeKey) obj, obj2);
                return;
            case 5:
                SpanBuilder.a((SpanBuilder) this.target, (AttributeKey) obj, obj2);
                return;
            // Every other kind passes the StringBuilder target and a String pair.
            default:
                W3CTraceContextEncoding.a((StringBuilder) this.target, (String) obj, (String) obj2);
                return;
        }
    }
}
