/*
 * Lazy factory for Box SDK objects belonging to a view model. Kind 0 builds an OAuth helper from
 * the app's client id and secret and the model's token storage; any other kind builds a client on
 * top of the model's lazily held OAuth object, pointed at the manager's custom base URLs.
 */
package unnamed;

import com.box.sdkgen.box.oauth.BoxOAuth;
import com.box.sdkgen.box.oauth.OAuthConfig;
import com.box.sdkgen.client.BoxClient;
import com.pridalin.android.controller.BoxManager;
import com.pridalin.android.util.APIKeyLibrary;
import com.pridalin.android.view.viewmodel.BoxViewModel;

import kotlin.jvm.functions.Function0;

public final class BoxClientProvider implements Function0 {
    public final int kind;
    public final BoxViewModel model;

    public BoxClientProvider(BoxViewModel boxViewModel, int i) {
        this.kind = i;
        this.model = boxViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BoxViewModel boxViewModel = this.model;
        switch (i) {
            case 0:
                return new BoxOAuth(new OAuthConfig.Builder(APIKeyLibrary.getBoxClientId(), APIKeyLibrary.getBoxClientSecret()).tokenStorage(boxViewModel.getTokenStorage()).build());
            default:
                // getValue on a Kotlin Lazy runs its initializer on first access, so building the
                // client also creates the OAuth object if it does not exist yet.
                return new BoxClient(boxViewModel.getOauthLazy().getValue()).withCustomBaseUrls(BoxManager.getBaseUrls());
        }
    }
}
