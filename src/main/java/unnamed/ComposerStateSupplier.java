/*
 * Supplies one of two values built from the stored string. For kind 0 it is a TextFieldValue
 * passed through SnapshotStateKt.g; for any other kind it is a NavDeepLink built from the string.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavDeepLink;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import kotlin.jvm.functions.Function0;

public final class ComposerStateSupplier implements Function0 {

    public final int kind;
    public final String text;

    public ComposerStateSupplier(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading the field makes sure MessageComposerKt is initialized.
                float ignored = MessageComposerKt.a;
                // The text length is given as both ends of the range, so for "hi" both ends are 2.
                // A null text fails here when length() is read.
                return SnapshotStateKt.g(new TextFieldValue(this.text, TextRangeKt.a(this.text.length(), this.text.length()), 4));
            default:
                NavDeepLink.Builder builder = new NavDeepLink.Builder();
                // The builder only carries the string into the NavDeepLink constructor.
                builder.a = this.text;
                return new NavDeepLink(builder.a);
        }
    }
}
