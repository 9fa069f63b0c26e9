/*
 * Replays one MediaPickerButtonKt.a call for Compose recomposition. The constructor stores every
 * argument, and invoke passes them back in the original order together with the Composer it is
 * given.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.intercom.android.sdk.m5.preview.ui.MediaPickerButtonCTAStyle;
import io.intercom.android.sdk.m5.preview.ui.MediaPickerButtonKt;
import io.intercom.android.sdk.m5.preview.ui.MediaType;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the media picker button.
public final class MediaPickerButtonLambda implements Function2 {
    public final int index;
    public final Indication indication;
    public final Set mediaTypes;
    public final int changed2;
    public final MediaPickerButtonCTAStyle ctaStyle;
    public final boolean enabled;
    public final Function1 onMediaTypeSelected;
    public final ComposableLambdaImpl content;
    public final Function0 onClick;
    public final int changed;
    /**
     * The fields are declared in a different order from the constructor and the call. Invoke uses
     * the call order: index, indication, mediaType, mediaTypes, and so on.
     */
    public final MediaType mediaType;

    public MediaPickerButtonLambda(int index, Indication indication, MediaType mediaType, Set mediaTypes, Function1 onMediaTypeSelected, MediaPickerButtonCTAStyle mediaPickerButtonCTAStyle, boolean enabled, Function0 onClick, ComposableLambdaImpl composableLambdaImpl, int changed, int changed2) {
        this.index = index;
        this.indication = indication;
        this.mediaType = mediaType;
        this.mediaTypes = mediaTypes;
        this.onMediaTypeSelected = onMediaTypeSelected;
        this.ctaStyle = mediaPickerButtonCTAStyle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = composableLambdaImpl;
        // The two flag values are kept apart because only changed is adjusted before the call.
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object object, Object changedMeasure) {
        Composer composer = (Composer) object;
        ((Integer) changedMeasure).getClass();
        // changed gets its lowest bit set before going through updateChangedFlags, so a stored 4
        // becomes 5 first, while changed2 is passed unchanged.
        MediaPickerButtonKt.a(index, indication, mediaType, mediaTypes, onMediaTypeSelected, ctaStyle, enabled, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
        return Unit.INSTANCE;
    }
}
