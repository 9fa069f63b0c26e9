/*
 * Replays a conversation card row inside Compose with the captured modifier, part and text. Mode 0
 * draws it through NoteCardRowKt.a, and any other mode draws it through PostCardRowKt.a. The flags
 * constructor argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.NoteCardRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.PostCardRowKt;
import io.intercom.android.sdk.models.Part;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardRowContent implements Function2 {
    /**
     * 0 picks the note row; every other value picks the post row.
     */
    public final int mode;
    public final Modifier modifier;
    public final Part part;
    public final String text;

    public CardRowContent(Modifier modifier, Part part, String text, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.part = part;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        Part part = this.part;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // The changed mask passed on is derived from the constant 1, not from any stored
                // value; the second invoke argument is ignored.
                NoteCardRowKt.a(modifier, part, str, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                PostCardRowKt.a(modifier, part, str, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
