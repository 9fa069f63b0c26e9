/*
 * Acts as a two-argument Kotlin function whose behaviour depends on kind, which the chosen
 * constructor fixes. The AuthFragment constructor sets kind 0, which handles a login outcome given
 * a success flag and a Throwable. That branch hides the host's loading progress, then either
 * starts LauncherActivity or routes the failure by error type. The other two constructors set
 * kinds 1 and 2; for those, invoke returns Unit without using target or flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import com.pridalin.android.controller.AnalyticsEvent;
import com.pridalin.android.controller.AnalyticsManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.SignUpInfo;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.activity.LauncherActivity;
import com.pridalin.android.view.activity.NoLicenseActivity;
import com.pridalin.android.view.fragment.AuthFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.openid.appauth.AuthorizationException;

import retrofit2.HttpException;

import timber.log.Timber;

public final class AuthOrComposeLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public AuthOrComposeLambda(AuthFragment authFragment, boolean flag) {
        this.kind = 0;
        this.target = authFragment;
        this.flag = flag;
    }

    /**
     * Only flag and content are kept; changed is not stored.
     */
    public AuthOrComposeLambda(boolean flag, Function2 content, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.target = content;
    }

    public AuthOrComposeLambda(TextFieldSelectionManager manager, boolean flag, int changed) {
        this.kind = 1;
        this.target = manager;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                AuthFragment authFragment = (AuthFragment) target;
                boolean booleanValue = ((Boolean) first).booleanValue();
                Throwable error = (Throwable) second;
                FragmentActivity requireActivity = authFragment.requireActivity();
                requireActivity.getClass();
                ((BaseActivity) requireActivity).showLoadingProgress(false);
                if (booleanValue) {
                    // flag gates the ad-campaign sign-up event. The method falls back to keycloak
                    // when the user has no sign-up info or that info has no method.
                    if (flag) {
                        Context requireContext = authFragment.requireContext();
                        requireContext.getClass();
                        AnalyticsEvent analyticsEvent = AnalyticsEvent.AD_CAMPAIGN_SIGN_UP;
                        Bundle bundle = new Bundle();
                        UserProvider userProvider = UserProvider.getInstance(authFragment.requireContext());
                        userProvider.getClass();
                        SignUpInfo signUpInfo = UserProvider.getUser().getSignUpInfo();
                        String method = signUpInfo != null ? signUpInfo.getMethod() : null;
                        if (method == null) {
                            method = "keycloak";
                        }
                        bundle.putString("method", method);
                        AnalyticsManager.logEvent(requireContext, analyticsEvent, bundle);
                    }
                    FragmentActivity launcherHost = authFragment.requireActivity();
                    launcherHost.getClass();
                    // LauncherActivity is started, then this activity is finished, which drops the
                    // auth screen from the back stack.
                    LauncherActivity.Companion.start(launcherHost, null);
                    authFragment.requireActivity().finish();
                } else if ((error instanceof HttpException) && ((HttpException) error).code() == 400) {
                    Intent intent = new Intent(authFragment.requireActivity(), (Class<?>) NoLicenseActivity.class);
                    intent.putExtra("EXTRA_DISALLOW_BACK", true);
                    authFragment.startActivity(intent);
                } else if ((error instanceof AuthorizationException) && ((AuthorizationException) error).code == 1) {
                    Timber.e(error, "Auth: User cancelled the login flow", new Object[0]);
                } else {
                    Timber.d(error, "Auth: Login failed", new Object[0]);
                }
                return unit;
            // Kinds 1 and 2 (Compose foundation's and navigation-compose's own restart lambdas,
            // calling their private composables) were removed: library internals.
            default:
                // Kinds 1 and 2 land here and return Unit.
                return unit;
        }
    }
}
