package unnamed;

import com.box.sdkgen.networking.boxnetworkclient.BoxNetworkClient;
import com.pridalin.android.model.entity.UserBiometricItem;
import com.pridalin.android.model.entity.number.AssignedUserData;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.navigation.SentryNavigationListener;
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
 * One captured string serves every interface; kind only matters for evaluate, isMatch and test.
 */
public final class ValueHolderCallback implements Predicate, Authenticator, Func1, Rule.RPattern, ScopeCallback, LazyEvaluator.Evaluator {
    public final int kind;
    public final String value;

    public ValueHolderCallback(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    /**
     * The id argument is not kept; this constructor only fixes kind to 8.
     */
    public ValueHolderCallback(SentryId sentryId, String str) {
        this.kind = 8;
        this.value = str;
    }

    @Override
    public Object evaluate() {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 8:
                SentryId sentryId = SentryId.b;
                Charset charset = StringUtils.a;
                // The short all-zero form is widened first, so stripping dashes yields 32 zeros
                // rather than 8.
                if (str.equals("0000-0000")) {
                    str = "00000000-0000-0000-0000-000000000000";
                }
                String uuidWithoutDashes = str.replace("-", "");
                return uuidWithoutDashes;
            default:
                SentryId sentryId2 = SentryId.b;
                return str;
        }
    }

    @Override
    public boolean isMatch(CharSequence charSequence) {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 4:
                // Kinds 4 and 5 use dedicated Rule checks; any other kind falls to Rule.h.
                return Rule.b(charSequence, str);
            case 5:
                return Rule.i(charSequence, str);
            default:
                return Rule.h(charSequence, str);
        }
    }

    @Override
    public boolean test(Object obj) {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 0:
                UserBiometricItem userBiometricItem = (UserBiometricItem) obj;
                // A null item is a non-match; a null remoteId still throws.
                if (userBiometricItem == null || !userBiometricItem.remoteId.equals(str)) {
                    return false;
                }
                return true;
            default:
                // Throws NullPointerException for a null item or uid.
                return ((AssignedUserData) obj).uid.equals(str);
        }
    }

    @Override
    public Request authenticate(Route route, Response response) {
        return BoxNetworkClient.f(this.value, route, response);
    }

    @Override
    public void run(IScope iScope) {
        int i = SentryNavigationListener.g;
        iScope.F(this.value);
    }

    @Override
    public Object call(Object obj) {
        // The error is logged with the captured value, and null is returned in place of a result.
        Timber.i((Throwable) obj, "Can't get the address requirements for %s", this.value);
        return null;
    }
}
