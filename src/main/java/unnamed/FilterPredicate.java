package unnamed;

import com.box.sdkgen.networking.boxnetworkclient.BoxNetworkClient;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.ser.BeanSerializerFactory;
import com.pridalin.android.model.entity.archive.ArchiveRecord;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * The kind fixes both the input type and the rule. A value of the wrong type throws
 * ClassCastException.
 */
public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 accepts every record without reading it.
                ArchiveRecord newDestinationValue = (ArchiveRecord) obj;
                return true;
            case 1:
                BeanPropertyDefinition beanPropertyDefinition = (BeanPropertyDefinition) obj;
                BeanSerializerFactory beanSerializerFactory = BeanSerializerFactory.instance;
                // Passes only properties for which neither f() nor w() is true.
                return (beanPropertyDefinition.f() || beanPropertyDefinition.w()) ? false : true;
            case 2:
                return BoxNetworkClient.b((String) obj);
            case 3:
                AnnotatedAndMetadata annotatedAndMetadata = (AnnotatedAndMetadata) obj;
                // Rejects a method only when it takes exactly one String parameter and its creator
                // mode is not PROPERTIES.
                return (((AnnotatedMethod) annotatedAndMetadata.annotated).d.getParameterCount() == 1 && ((AnnotatedMethod) annotatedAndMetadata.annotated).getRawParameterType(0) == String.class && annotatedAndMetadata.metadata != JsonCreator.Mode.PROPERTIES) ? false : true;
            default:
                // Any other kind passes only null strings.
                return Objects.isNull((String) obj);
        }
    }
}
