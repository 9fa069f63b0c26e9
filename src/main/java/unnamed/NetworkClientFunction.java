/*
 * BiFunction that passes a fetch request or response and an interceptor to one of four static Box
 * SDK client methods, chosen by variant. Variants 0 and 1 go to BoxNetworkClient with a response
 * or options. Variant 2 goes to DefaultNetworkClient with options, and any other value goes to
 * DefaultNetworkClient with a response.
 */
package unnamed;

import com.box.sdkgen.networking.boxnetworkclient.BoxNetworkClient;
import com.box.sdkgen.networking.defaultnetworkclient.DefaultNetworkClient;
import com.box.sdkgen.networking.fetchoptions.FetchOptions;
import com.box.sdkgen.networking.fetchresponse.FetchResponse;
import com.box.sdkgen.networking.interceptors.Interceptor;

import java.util.function.BiFunction;

public final class NetworkClientFunction implements BiFunction {
    public final int variant;

    public NetworkClientFunction(int n) {
        this.variant = n;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                return BoxNetworkClient.c((FetchResponse)object, (Interceptor)object2);
            }
            case 1: {
                return BoxNetworkClient.g((FetchOptions)object, (Interceptor)object2);
            }
            case 2: {
                return DefaultNetworkClient.b((FetchOptions)object, (Interceptor)object2);
            }
        }
        // Negative values and values above 2 reach this line, so the first argument must then be a
        // FetchResponse, or the cast throws ClassCastException.
        return DefaultNetworkClient.d((FetchResponse)object, (Interceptor)object2);
    }
}
