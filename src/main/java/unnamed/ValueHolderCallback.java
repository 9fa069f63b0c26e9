/*
 * Holds one string and uses it in two ways: as the key that a predicate compares item ids against,
 * and as the argument logged by an Rx error function.
 */
package unnamed;

import com.box.sdkgen.networking.boxnetworkclient.BoxNetworkClient;
import com.pridalin.android.model.entity.UserBiometricItem;
import com.pridalin.android.model.entity.number.AssignedUserData;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.protocol.SentryId;
import io.sentry.util.LazyEvaluator;
import io.sentry.util.StringUtils;

import java.nio.charset.Charset;

import java8.util.function.Predicate;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.apache.commons.codec.language.bm.Rule;

import rx.functions.Func1;

import timber.log.Timber;

/**
 * One captured string serves every interface; kind only matters for test. (Its Sentry evaluator and
 * scope callback, commons-codec Rule pattern and Box authenticator, library internals calling
 * private members of those libraries, were removed.)
 */
public final class ValueHolderCallback implements Predicate, Func1 {
    /**
     * In test, kind 0 matches a biometric item's remote id and any other kind matches an assigned
     * user's uid.
     */
    public final int kind;
    public final String value;

    public ValueHolderCallback(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    public ValueHolderCallback(SentryId sentryId, String str) {
        // Kind 8 is just a non-zero value, so test goes down the uid branch for objects built this
        // way.
        this.kind = 8;
        this.value = str;
    }

    @Override
    public boolean test(Object obj) {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 0:
                UserBiometricItem userBiometricItem = (UserBiometricItem) obj;
                // A null item never matches; a non-null item matches only when its remote id
                // equals the stored string.
                if (userBiometricItem == null || !userBiometricItem.remoteId.equals(str)) {
                    return false;
                }
                return true;
            default:
                return ((AssignedUserData) obj).uid.equals(str);
        }
    }

    @Override
    public Object call(Object obj) {
        // The throwable is logged at info level with the stored value in place of %s, and null is
        // returned as the function's result.
        Timber.i((Throwable) obj, "Can't get the address requirements for %s", this.value);
        return null;
    }
}
