/*
 * Stores the arguments of one top action bar composable call and replays them on invoke by calling
 * TopActionBarKt.a with the received Composer. The constructor only copies the sixteen values. Of
 * the three int masks, changed gets its lowest bit set before updateChangedFlags, changed1 goes
 * through updateChangedFlags unchanged, and defaults is passed last as given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.TopActionBarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopActionBarLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    /**
     * A boxed Integer, handed on as is; nothing here unboxes it, so a null reaches the callee.
     */
    public final Integer subtitleIcon;
    /**
     * A raw List, passed through without copying or checking its element type.
     */
    public final List items;
    public final Function0 onNavigationClick;
    /**
     * Also boxed and passed through untouched, like subtitleIcon.
     */
    public final Integer navigationIcon;
    public final boolean isActive;
    public final long backgroundColor;
    public final long contentColor;
    public final long subtitleColor;
    public final Function0 onTitleClick;
    public final Function3 actions;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Three colour longs sit together and two Function0 callbacks are split by other values, so
     * swapped arguments compile without error; keep this order matched to the call below.
     */
    public TopActionBarLambda(Modifier modifier, String title, String subtitle, Integer subtitleIcon, List items, Function0 onNavigationClick, Integer navigationIcon, boolean isActive, long backgroundColor, long contentColor, long subtitleColor, Function0 onTitleClick, Function3 actions, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleIcon = subtitleIcon;
        this.items = items;
        this.onNavigationClick = onNavigationClick;
        this.navigationIcon = navigationIcon;
        this.isActive = isActive;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.subtitleColor = subtitleColor;
        this.onTitleClick = onTitleClick;
        this.actions = actions;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The composer is inserted just before the masks; all other arguments follow constructor
        // order.
        TopActionBarKt.a(this.modifier, this.title, this.subtitle, this.subtitleIcon, this.items, this.onNavigationClick, this.navigationIcon, this.isActive, this.backgroundColor, this.contentColor, this.subtitleColor, this.onTitleClick, this.actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
