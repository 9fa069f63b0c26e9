package unnamed;

import com.google.firebase.appcheck.FirebaseAppCheck;

import kotlin.jvm.functions.Function0;

/**
 * The App Check suppliers that DefaultProviderFactory hands to AppCheckStartupCheck and
 * AppCheckTokenProvider. Id 6 asks Firebase App Check for the app's token and returns the pending
 * Task; AppCheckTokenProvider treats any answer other than false as "App Check is on".
 */
public final class StartupSupplier implements Function0 {
    public final int id;

    public StartupSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Only id 6 is made (by DefaultProviderFactory).
        return FirebaseAppCheck.getInstance().getAppCheckToken(false);
    }
}
