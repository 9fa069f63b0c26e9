/*
 * Starts a Box sign-in or closes the Box screen when a dialog button is pressed; mode 0 starts the
 * sign-in and any other mode dismisses the dialog and finishes the activity. For sign-in it makes
 * a random OAuth state and saves it both in the view model's state guard store and in the Box
 * preferences under "box_oauth_state". It then asks the lazily held OAuth object for an authorize
 * URL with that state and a redirect URI built from string resources, and opens the URL in a
 * Custom Tab.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.box.sdkgen.box.oauth.GetAuthorizeUrlOptions;
import com.pridalin.android.controller.BoxManager;
import com.pridalin.android.controller.BoxOAuthStateGuard;
import com.pridalin.android.view.activity.BoxActivity;
import com.pridalin.android.view.viewmodel.BoxViewModel;

import java.util.Base64;

import plus.fax.android.R;

public final class BoxAuthClickListener implements DialogInterface.OnClickListener {
    public final BoxActivity activity;
    /**
     * Only 0 selects the sign-in branch; every other value, negative ones included, takes the
     * dismiss-and-finish branch.
     */
    public final int mode;

    public BoxAuthClickListener(BoxActivity boxActivity, int mode) {
        this.mode = mode;
        this.activity = boxActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        BoxActivity this$0 = this.activity;
        switch (mode) {
            case 0:
                this$0.showLoadingProgress(false);
                BoxViewModel viewModel = this$0.getViewModel();
                String redirectUri = GeneralUtils.concatThree(this$0.getString(R.string.box_redirect_uri_scheme), "://", this$0.getString(R.string.box_redirect_uri_host));
                BoxOAuthStateGuard stateGuard = viewModel.getOauthStateGuard();
                // random OAuth state, kept both in the guard's store and in the Box preferences
                byte[] stateBytes = new byte[32];
                stateGuard.random.nextBytes(stateBytes);
                // 32 random bytes are 256 bits, which URL-safe Base64 without padding writes as 43
                // characters with no "=", so the state can sit in a URL query.
                String state = Base64.getUrlEncoder().withoutPadding().encodeToString(stateBytes);
                stateGuard.stateStore.save(state, "box_oauth_state");
                BoxManager boxManager = stateGuard.boxManager;
                SharedPreferences.Editor editor = boxManager.preferences.edit();
                editor.putString("box_oauth_state", state);
                editor.apply();
                String authorizeUrl = viewModel.getOauthLazy().getValue().getAuthorizeUrl(new GetAuthorizeUrlOptions.Builder().redirectUri(redirectUri).state(state).build());
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                Intent intent = customTabsIntent.intent;
                // These flags are set on the intent that launches the Custom Tab, so they take
                // effect on that launch.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                customTabsIntent.launchUrl(this$0, Uri.parse(authorizeUrl));
                return;
            default:
                dialogInterface.dismiss();
                this$0.finish();
                return;
        }
    }
}
