/*
 * Stores the arguments of one PostCardRowKt.b call, namely the block list, two strings, the
 * avatar, a long and a Modifier. When invoked with a Composer and an Integer, it replays them with
 * recomputed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.ui.components.row.PostCardRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostCardRowContent implements Function2 {
    public final /* synthetic */ List blocks;
    public final /* synthetic */ String title;
    public final /* synthetic */ String summary;
    public final /* synthetic */ AvatarWrapper avatar;
    public final /* synthetic */ long color;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int changed;

    public PostCardRowContent(List list, String str, String str2, AvatarWrapper avatarWrapper, long j, Modifier modifier, int i) {
        this.blocks = list;
        this.title = str;
        this.summary = str2;
        this.avatar = avatarWrapper;
        this.color = j;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and null-checked on the next line and is otherwise
        // ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored changed value and passes the result through
        // updateChangedFlags. No defaults value is kept or forwarded for this call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PostCardRowKt.b(this.blocks, this.title, this.summary, this.avatar, this.color, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
