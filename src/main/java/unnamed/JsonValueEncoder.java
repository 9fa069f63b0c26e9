/*
 * Firebase ValueEncoder where mode picks how a value is written: mode 0 passes it as a String to
 * JsonDataEncoderBuilder.c, and any other mode passes it as a Boolean to JsonDataEncoderBuilder.a,
 * both with the ValueEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonValueEncoder implements ValueEncoder {
    public final int mode;

    public JsonValueEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(Object value, Object dataEncoderContext) {
        // A value of the wrong type for the mode throws ClassCastException before anything is
        // encoded.
        switch (mode) {
            case 0:
                JsonDataEncoderBuilder.c((String) value, (ValueEncoderContext) dataEncoderContext);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) value, (ValueEncoderContext) dataEncoderContext);
                return;
        }
    }
}
