/*
 * Builds a copy of each outgoing request and passes its builder five name/value pairs: a client id
 * and secret from APIKeyLibrary, a fixed app-version string, the HeadersContract.APP tag and a
 * Bearer access token. It then passes the new Request to chain.b and returns the Response that
 * call yields.
 */
package unnamed;

import android.content.Context;

import com.pridalin.android.model.TokenProvider;
import com.pridalin.android.rest.model.entity.HeadersContract;
import com.pridalin.android.util.APIKeyLibrary;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthHeaderInterceptor implements Interceptor {
    public final Context context;

    public AuthHeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response a(RealInterceptorChain chain) {
        // TokenProvider is set up with the stored context before the static getter reads the
        // token.
        TokenProvider.Companion.getInstance(context);
        String accessToken = TokenProvider.getAccessToken();

        Request.Builder requestBuilder = chain.e.b();
        requestBuilder.a("x-zang-client-id", APIKeyLibrary.getApiId());
        requestBuilder.a("client_secret", APIKeyLibrary.getApiSecret());
        requestBuilder.a("x-zang-app-version", "android 35.0.0");
        requestBuilder.a("x-zang-app", HeadersContract.APP);
        // A null token is concatenated as the text "null", which gives "Bearer null".
        requestBuilder.a("Authorization", "Bearer " + accessToken);
        return chain.b(new Request(requestBuilder));
    }
}
