/*
 * Static shortcuts for integer sums and field-descriptor builders. The sum helpers add k and base,
 * and sometimes extra, to the number a library method returns for v. The builder helpers create a
 * library object, feed it v, attach its zzb result as a property and build the passed builder. The
 * variants that take fieldName then return a new builder, so the next field can be described in
 * the same chain.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbcj;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzal;
import com.google.android.gms.internal.play_billing.zzep;
import com.google.android.libraries.places.internal.zzbcu;
import com.google.firebase.encoders.FieldDescriptor;

public abstract class FieldDescriptorHelper {
    /**
     * For example, if zzy returns 2 for v, with k 3 and base 10 the result is 15.
     */
    public static int sizeWithVarint(int v, int k, int base) {
        return zzbcu.zzy(v) + k + base;
    }
    public static int sizeWithVarint4(int v, int k, int base, int extra) {
        return zzbcj.zzJ(v) + k + base + extra;
    }
    /**
     * The descriptor built here is not returned. The caller receives only the fresh builder for
     * fieldName.
     */
    public static FieldDescriptor.Builder builderWithProperty(int v, FieldDescriptor.Builder builder, String fieldName) {
        zzal parser = new zzal();
        parser.zza(v);
        builder.withProperty(parser.zzb()).build();
        return FieldDescriptor.builder(fieldName);
    }
    /**
     * This is the only builder helper that returns the finished descriptor.
     */
    public static FieldDescriptor buildWithProperty(int v, FieldDescriptor.Builder builder) {
        zzay parser = new zzay();
        parser.zza(v);
        return builder.withProperty(parser.zzb())
                .build();
    }
    /**
     * This does the same as addIntProperty, except that the property comes from a zzal object
     * instead of a zzay one.
     */
    public static void addLongProperty(int v, FieldDescriptor.Builder builder) {
        zzal parser = new zzal();
        parser.zza(v);
        builder.withProperty(parser.zzb()).build();
    }
    public static int sizeWithTag(int v, int k, int base) {
        return zzbcj.zzJ(v) + k + base;
    }
    public static FieldDescriptor.Builder builderWithNamedProperty(int v, FieldDescriptor.Builder builder, String fieldName) {
        zzay parser = new zzay();
        parser.zza(v);
        builder.withProperty(parser.zzb()).build();
        return FieldDescriptor.builder(fieldName);
    }
    public static void addIntProperty(int v, FieldDescriptor.Builder builder) {
        zzay parser = new zzay();
        parser.zza(v);
        builder.withProperty(parser.zzb()).build();
    }
    public static int sizeWithEnum(int v, int k, int base) {
        return zzep.zzC(v) + k + base;
    }
    /**
     * The quotient is truncated before it is doubled. With k 7, divisor 2 and base 1, the result
     * is 3 + 3 + 1 = 7. A divisor of 0 throws ArithmeticException.
     */
    public static int halfSumWithTwo(int k, int divisor, int base) {
        int half = k / divisor;
        return half + half + base;
    }
    public static int sizeWithZigZag(int v, int k, int base) {
        return zzlk.zzz(v) + k + base;
    }
}
