/*
 * Fills serial descriptor builders for one SealedClassSerializer in two linked stages. Selector 0
 * passes the outer builder to a twice, under the names type and value. The value descriptor is
 * built with a fresh selector-1 instance over the same serializer. Selector 1 walks the
 * serializer's e map and passes each key with its serializer's descriptor to a.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

public final class SealedDescriptorBuilder implements Function1 {
    public final int ic;
    public final SealedClassSerializer<?> serializer;
    public SealedDescriptorBuilder(SealedClassSerializer<?> sealedClassSerializer, int i) {
        this.ic = i;
        this.serializer = sealedClassSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (ic) {
            case 0:
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "type", StringSerializer.b);
                SealedClassSerializer<?> sealedClassSerializer = this.serializer;
                SealedDescriptorBuilder descriptorBuilder = new SealedDescriptorBuilder(sealedClassSerializer, 1);
                // Passes four things to SerialDescriptorsKt.b: a string built from the text of
                // serializer.a.c() inside kotlinx.serialization.Sealed<…>, the CONTEXTUAL kind, an
                // empty descriptor array, and the selector-1 builder made above.
                ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "value", SerialDescriptorsKt.b("kotlinx.serialization.Sealed<" + sealedClassSerializer.a.c() + '>', SerialKind.CONTEXTUAL.a, new SerialDescriptor[0], descriptorBuilder));
                List list = sealedClassSerializer.b;
                // The serializer's b list is assigned by reference, so builder and serializer
                // share the same list object.
                buildSerialDescriptor.b = list;
                return Unit.INSTANCE;
            default:
                ClassSerialDescriptorBuilder buildSerialDescriptor2 = (ClassSerialDescriptorBuilder) obj;
                // Calls a once per entry of e, in the map's iteration order. An empty map adds
                // nothing.
                for (Map.Entry entry : (Set<Map.Entry>) this.serializer.e.entrySet()) {
                    ClassSerialDescriptorBuilder.a(buildSerialDescriptor2, (String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor());
                }
                return Unit.INSTANCE;
        }
    }
}
