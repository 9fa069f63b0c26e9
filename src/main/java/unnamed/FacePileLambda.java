/*
 * Stores the arguments of one BotAndHumansFacePileKt.a call and repeats the call whenever invoke
 * receives a Composer, returning Unit. Only the changed mask is adjusted: its lowest bit is set
 * and it runs through RecomposeScopeImplKt.updateChangedFlags. The default mask is passed on as
 * captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.models.Avatar;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FacePileLambda implements Function2 {
    public final Avatar avatar;
    public final int changedBits;
    public final int defaultBits;
    public final Pair facePileAvatars;
    public final Modifier modifier;
    public final String label;
    public final float overlap;

    public FacePileLambda(Modifier modifier, Avatar avatar, Pair facePileAvatars, float overlap, String label, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.avatar = avatar;
        this.facePileAvatars = facePileAvatars;
        this.overlap = overlap;
        this.label = label;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The second argument is cast to Integer on the next line, so another type throws, yet its
        // value plays no part in the call.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaultBits = this.defaultBits;
        String label = this.label;
        // overlap and label travel in the fourth and fifth slots, ahead of the Composer and the
        // two masks.
        BotAndHumansFacePileKt.a(this.modifier, this.avatar, this.facePileAvatars, this.overlap, label, composer, changedFlags, defaultBits);
        return Unit.INSTANCE;
    }
}
