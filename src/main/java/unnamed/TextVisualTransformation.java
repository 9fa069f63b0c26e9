/*
 * Visual transformation for Compose text fields whose kind picks the formatter. Kind 0 delegates
 * to BsbConfig, 1 to IbanConfig and 2 to the unknown-region phone formatter. Any other kind wraps
 * the unchanged text with OffsetMapping.Companion.a.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.stripe.android.ui.core.elements.BsbConfig;
import com.stripe.android.ui.core.elements.IbanConfig;
import com.stripe.android.uicore.elements.PhoneNumberFormatter;

public final class TextVisualTransformation implements VisualTransformation {
    public final int kind;

    public TextVisualTransformation(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public final TransformedText filter(AnnotatedString annotatedString) {
        // The kind is fixed at construction, so a given instance always applies the same
        // formatting.
        switch (this.kind) {
            case 0:
                return BsbConfig.a(annotatedString);
            case 1:
                return IbanConfig.a(annotatedString);
            case 2:
                return PhoneNumberFormatter.UnknownRegion.a(annotatedString);
            default:
                return new TransformedText(annotatedString, OffsetMapping.Companion.a);
        }
    }
}
