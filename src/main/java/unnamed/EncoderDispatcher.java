/*
 * ObjectEncoder that forwards each encode call to one of two static encoders, chosen by
 * encoderKind. Kind 0 goes to JsonDataEncoderBuilder.b. Any other value, negatives included, goes
 * to ProtobufEncoder.Builder.a.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EncoderDispatcher implements ObjectEncoder {
    public final int encoderKind;

    public EncoderDispatcher(int encoderKind) {
        this.encoderKind = encoderKind;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object contextObj) {
        int i = this.encoderKind;
        // The context argument must be an ObjectEncoderContext, since the cast runs before either
        // encoder is reached.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObj;
        switch (i) {
            case 0:
                JsonDataEncoderBuilder.b(obj, objectEncoderContext);
                return;
            default:
                ProtobufEncoder.Builder.a(obj, objectEncoderContext);
                return;
        }
    }
}
