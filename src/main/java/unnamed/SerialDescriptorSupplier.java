/*
 * Computes one derived value of a plugin-generated serial descriptor per instance, reading its
 * field b on each invoke and casting it to GeneratedSerializer when it is non-null. Action 0
 * yields the child serializers, action 1 yields the descriptors of the type parameter serializers,
 * and any other action hashes the descriptor together with the array held in j.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Lazily computed values of a {@link PluginGeneratedSerialDescriptor}; {@code action} selects which one.
 */
public final class SerialDescriptorSupplier implements Function0 {
    public SerialDescriptorSupplier(final PluginGeneratedSerialDescriptor serialDescriptor, final int action) {
        this.action = action;
        this.descriptor = serialDescriptor;
    }

    @Override
    public final Object invoke() {
        final int action = this.action;
        final PluginGeneratedSerialDescriptor serialDescriptor = this.descriptor;
        switch (action) {
            // Any action other than 0 and 1 takes this branch, even though it is listed first.
            default: {
                // Hash code over the type parameter descriptors
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(serialDescriptor, (SerialDescriptor[])serialDescriptor.j.getValue());
            }
            case 1: {
                // Descriptors of the type parameter serializers
                final Object generatedSerializer = serialDescriptor.b;
                ArrayList<SerialDescriptor> list;
                // The list is null either when b is absent or when the serializer reports no type
                // parameters, and in both cases it is passed to compactArray as null.
                if (generatedSerializer == null) {
                    list = null;
                }
                else {
                    final KSerializer[] typeParametersSerializers = ((GeneratedSerializer)generatedSerializer).typeParametersSerializers();
                    if (typeParametersSerializers == null) {
                        list = null;
                    }
                    else {
                        // The list is sized to the serializer count, so each descriptor is added
                        // in parameter order without resizing.
                        list = new ArrayList<SerialDescriptor>(typeParametersSerializers.length);
                        for (int length = typeParametersSerializers.length, i = 0; i < length; ++i) {
                            list.add(typeParametersSerializers[i].getDescriptor());
                        }
                    }
                }
                return Platform_commonKt.compactArray(list);
            }
            case 0: {
                // Child serializers, or an empty array when there are none
                final Object generatedSerializer2 = serialDescriptor.b;
                // Either a null b or a null result from childSerializers yields the shared empty
                // array, so this branch never returns null.
                if (generatedSerializer2 != null) {
                    final KSerializer[] childSerializers = ((GeneratedSerializer)generatedSerializer2).childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                }
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    public final int action;
    public final PluginGeneratedSerialDescriptor descriptor;
}
