/*
 * Recomposition callback that redraws the home screen by passing the captured view model and
 * callbacks to HomeScreenKt.a. Compose supplies the Composer and an Integer; the Integer is only
 * cast, and the changed mask is built from the constant 1 through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.home.HomeViewModel;
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenLambda implements Function2 {
    /**
     * Captured arguments, passed to HomeScreenKt.a in declaration order; the call is positional,
     * so moving a field or constructor parameter changes which callback receives which event.
     */
    public final HomeViewModel viewModel;
    public final Function0 onHomeClick;
    public final Function0 onSearchClick;
    public final Function0 onNewMessageClick;
    public final Function1 onConversationSelected;
    public final Function0 onHelpCenterClick;
    public final Function0 onProfileClick;
    public final Function1 onNotificationClick;
    public final Function0 onSettingsClick;
    public final Function1 onTabSelected;
    public final Function0 onTicketClick;
    public final Function1 onTabChange;

    /**
     * Parameters map one to one onto the fields in the same order, which is the order invoke
     * forwards them.
     */
    public HomeScreenLambda(final HomeViewModel viewModel, final Function0 onHomeClick, final Function0 onSearchClick, final Function0 onNewMessageClick, final Function1 onConversationSelected, final Function0 onHelpCenterClick, final Function0 onProfileClick, final Function1 onNotificationClick, final Function0 onSettingsClick, final Function1 onTabSelected, final Function0 onTicketClick, final Function1 onTabChange, final int changedFlags) {
        this.viewModel = viewModel;
        this.onHomeClick = onHomeClick;
        this.onSearchClick = onSearchClick;
        this.onNewMessageClick = onNewMessageClick;
        this.onConversationSelected = onConversationSelected;
        this.onHelpCenterClick = onHelpCenterClick;
        this.onProfileClick = onProfileClick;
        this.onNotificationClick = onNotificationClick;
        this.onSettingsClick = onSettingsClick;
        this.onTabSelected = onTabSelected;
        this.onTicketClick = onTicketClick;
        this.onTabChange = onTabChange;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        HomeScreenKt.a(this.viewModel, this.onHomeClick, this.onSearchClick, this.onNewMessageClick, this.onConversationSelected, this.onHelpCenterClick, this.onProfileClick, this.onNotificationClick, this.onSettingsClick, this.onTabSelected, this.onTicketClick, this.onTabChange, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
