/*
 * Builds the Retrofit services and OkHttp clients the app uses to reach its API host, its storage
 * host and a legacy e-shop host, and supplies the interceptors that add credentials to each
 * request. The constructor must run before any factory method, because it fills the static base
 * URLs that the Retrofit builders read. Each service factory builds a fresh OkHttpClient through
 * createOkHttpClient, which picks one interceptor by InterceptorType. The two bearer interceptors
 * add a token, send the request, react to special status codes and follow up to six 302 redirects
 * themselves, since redirect following is turned off in the client.
 */
package com.pridalin.android.rest;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.model.TokenProvider;
import com.pridalin.android.model.entity.event.SSLExceptionOccurEvent;
import com.pridalin.android.rest.model.entity.HeadersContract;
import com.pridalin.android.rest.model.entity.IOExceptionCustomLog;
import com.pridalin.android.rest.service.LegacyEshopService;
import com.pridalin.android.rest.service.StorageService;
import com.pridalin.android.util.APIKeyLibrary;
import com.pridalin.android.util.SentryUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

import plus.fax.android.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.MultiTypeDispatcher;
import unnamed.Preconditions2;
import unnamed.MultiCallback;

public abstract class BaseRestClient {

    /**
     * Handed to each bearer interceptor so it can look up the TokenProvider instance.
     */
    public final Context context;
    /**
     * These URLs are static and shared by all instances, and every constructor call overwrites all
     * three, so the most recently constructed client decides them for the whole process.
     */
    public static String legacyEshopBaseUrl;
    public static String apiBaseUrl = "";
    public static String storageBaseUrl;

    public BaseRestClient(Context context) {
        this.context = context;
        // A system property with the same key takes precedence over the string resource, so
        // setting api_base_url moves every service built afterwards to another host.
        apiBaseUrl = System.getProperty("api_base_url", ApplicationClass.instance.getString(R.string.api_base_url));
        legacyEshopBaseUrl = System.getProperty("legacy_eshop_base_url", ApplicationClass.instance.getString(R.string.legacy_eshop_base_url));
        storageBaseUrl = System.getProperty("storage_base_url", ApplicationClass.instance.getString(R.string.storage_base_url));
    }

    /**
     * Each call builds a new Retrofit and a new OkHttpClient with the bearer interceptor. The
     * plain RxJava adapter sets no scheduler, so calls run on the thread that subscribes.
     */
    public final Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .client(createOkHttpClient(context , InterceptorType.BEARER))
                .build();
    }

    /**
     * Goes through createRetrofit, so every service created this way gets its own client and
     * connection pool.
     */
    public final <T> T createService(Class<T> serviceClass) {
        return createRetrofit().create(serviceClass);
    }

    public static Gson createGson() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    /**
     * Unlike the other factories, its adapter subscribes calls on the io scheduler, so results
     * arrive off the caller's thread. Passing the client as callFactory has the same effect as
     * client().
     */
    public final LegacyEshopService createLegacyEshopService() {
        return new Retrofit.Builder()
                .baseUrl(legacyEshopBaseUrl)
                .callFactory(createOkHttpClient(context, InterceptorType.BEARER))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .build()
                .create(LegacyEshopService.class);
    }

    /**
     * Same setup as createRetrofit, but rooted at storageBaseUrl, with the service created
     * directly.
     */
    public final StorageService createStorageService() {
        return new Retrofit.Builder()
                .baseUrl(storageBaseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .client(createOkHttpClient(context, InterceptorType.BEARER))
                .build()
                .create(StorageService.class);
    }

    /**
     * If building throws, the exception is passed to MultiCallback.failRuntimeCause and, should
     * that return, null is returned and reaches the Retrofit builder.
     */
    public static OkHttpClient createOkHttpClient(Context context , InterceptorType interceptorType) {
        OkHttpClient okHttpClient = null;
        try {

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Level NONE makes the logging interceptor write nothing, though it still sits in the
            // chain.
            HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;
            loggingInterceptor.setLevel(logLevel);

            Interceptor apiInterceptor;
            // BASIC selects the Basic-auth interceptor and BEARER the token interceptor. Any other
            // value, including ADMIN_ESHOP and null (== does not throw on null), selects the admin
            // e-shop interceptor.
            if (interceptorType == InterceptorType.BASIC) {
                apiInterceptor = new AccountRequestInterceptor();
            } else
                if (interceptorType == InterceptorType.BEARER) {
                apiInterceptor = new RequestTokenInterceptor(context);
            } else {
                apiInterceptor = new AdminEshopInterceptor(context);
            }

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The credential interceptor is added first, so it runs before the logging interceptor
            // and sees the raw request. Being an application interceptor, it may call
            // chain.proceed more than once, which its redirect loop relies on.
            builder.addInterceptor(apiInterceptor);
            builder.addInterceptor(loggingInterceptor);
            builder.connectTimeout(60, TimeUnit.SECONDS);
            builder.readTimeout(60, TimeUnit.SECONDS);
            builder.writeTimeout(60, TimeUnit.SECONDS);
            // With redirects off, a 302 comes back up the chain, where the bearer interceptors
            // follow it themselves. The Basic-auth interceptor returns it to the caller unchanged.
            builder.followRedirects(false);
            okHttpClient = builder.build();
        } catch (Exception e) {
            MultiCallback.failRuntimeCause(e);
        }
        return okHttpClient;
    }

    /**
     * Selects the interceptor in createOkHttpClient. Every factory method in this class passes
     * BEARER.
     */
    public enum InterceptorType {
        BASIC, BEARER, ADMIN_ESHOP
    }

    /**
     * Scheme and host are compared case-insensitively and the port exactly. A null scheme or host
     * in the first URL counts as a different origin. HttpUrl.toString leaves out default ports, so
     * both sides then report -1 and still match.
     */
    private static boolean isSameOrigin(HttpUrl first, HttpUrl second) {
        Uri a = Uri.parse(first.toString());
        Uri b = Uri.parse(second.toString());
        return a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }

    /**
     * Adds the bearer token and app headers to each request, logs it, and turns certain response
     * codes into side effects before returning the response.
     */
    public static class RequestTokenInterceptor implements Interceptor {

        public final Context context;

        public RequestTokenInterceptor(Context context) {
            this.context = context;
        }

        
        @Override
        public Response intercept(Chain chain) throws IOException {
            // The start time is only used in the failure log written in the catch block.
            long t1 = System.currentTimeMillis();
            // Stays null until the signed request is built, so a failure before that point logs an
            // empty URL and a zero body length.
            Request request = null;
            String requestBodyString = "";
            try {
                TokenProvider tokenProvider = TokenProvider.Companion.getInstance(this.context);
                String authToken = null;

                // Prefer the token cached by the provider, otherwise fetch one
                String providerToken = TokenProvider.getAccessToken();
                // The cached token is used when present; otherwise getTokenBlocking blocks this
                // OkHttp thread. An interruption is rethrown as InterruptedIOException so it goes
                // through the IOException handler below.
                if (providerToken != null) {
                    authToken = providerToken;
                } else {
                    try { authToken = tokenProvider.getTokenBlocking(); } catch (InterruptedException e) { throw new java.io.InterruptedIOException(e.getMessage()); }
                }

                // With no token, nothing is sent and the caller gets a synthetic 401 whose message
                // says whether a refresh is running. Because this 401 never reaches the code check
                // further down, no token is invalidated for it.
                if (authToken == null) {
                    String message = tokenProvider.refreshInProgress 
                        ? "Token refresh in progress - retry needed" 
                        : "Token not available - authentication required";
                    
                    Timber.d("Token not available for request: %s", message);
                    
                    // Answer locally with 401 instead of sending the request
                    return new Response.Builder()
                            .code(401)
                            .message(message)
                            .request(chain.request())
                            .protocol(Protocol.HTTP_2)
                            .body(new BaseRestClient$RequestTokenInterceptor$1(message))
                            .build();
                }
                // header() replaces any value the caller set under the same name rather than
                // adding a second one.
                Request.Builder requestBuilder = chain.request().newBuilder()
                        .header("Authorization", "Bearer " + authToken)
                        .header("x-zang-app-version", "android 35.0.0")
                        .header("x-zang-app", HeadersContract.APP)
                        .header("x-zang-client-id", APIKeyLibrary.getApiId());
                request = requestBuilder.build();
                Headers headers = request.headers();
                // The body is read only to build the log preview, and readRequestBody caps that at
                // 1024 bytes.
                if (request.body() != null) {
                    requestBodyString = readRequestBody(request);
                }
                if (headers != null) {
                    // Only header names are logged, so the token value does not appear in this
                    // line.
                    Timber.d(request.url() + " --> \nHeaders:\n" + headers.names() + " \n Body:" + requestBodyString);
                }

                Response response = chain.proceed(request);
                int code = response.code();
                // Taken from the response, so the 404 and 402 reports use the URL the server
                // actually answered.
                final Request finalRequest = response.request();
                // Only one branch runs. A 401 invalidates the exact token that was sent, so a
                // later call fetches a new one, and 333 logs the user out. 404 and 402 are
                // reported to Sentry. Any other status that is neither success nor redirect goes
                // to logBadResponse; a 302 takes none of these branches.
                if (code == 401) {
                    tokenProvider.invalidateToken(authToken);
                } else if (code == 333) {
                    ApplicationClass instance = ApplicationClass.instance;
                    Timber.i("Force update triggered.");
                    instance.logout("forceUpdate", false).subscribe(new MultiTypeDispatcher(13));
                } else if (code == 404) {
                    SentryUtils.captureMessage(5, "BaseRestClient", "Got 404 response from API on endpoint: " + extractPath(finalRequest.url().toString()), null, response.header("X-Request-ID"));
                } else if (code == 402) {
                    SentryUtils.captureMessage(5, "BaseRestClient", "Got 402 response from API on endpoint: " + extractPath(finalRequest.url().toString()), null, response.header("X-Request-ID"));
                } else if (!response.isSuccessful() && !response.isRedirect() ) {
                    logBadResponse(response);
                }

                // Follows at most six 302 hops; a seventh 302 is returned to the caller as it is.
                // A missing or unresolvable Location header ends the loop and returns that 302
                // unclosed. For example, with A redirecting to B and B returning 200, proceed runs
                // twice and retryCount ends at 1.
                int retryCount = 0;
                while (response.code() == 302 && retryCount < 6) {
                    String location = response.header("Location");
                    HttpUrl locationUrl = location == null ? null : request.url().resolve(location);
                    if (locationUrl == null) {
                        break;
                    }
                    // The 302 is closed before the next proceed so its connection is released.
                    response.close();
                    Request.Builder builder = new Request.Builder();
                    builder.url(locationUrl);
                    Headers headers1 = request.headers();
                    builder.headers(headers1);
                    // The method and body are reused, so a redirected POST stays a POST carrying
                    // the same body.
                    builder.method(request.method(), request.body());
                    Request newRequest = builder.build();
                    // On a change of origin, builder.headers replaces every header with the
                    // caller's original ones. This drops the Authorization and app headers added
                    // above, while a same-origin hop keeps them.
                    if (!isSameOrigin(request.url(), newRequest.url())) {
                        builder.headers(chain.request().headers());
                        newRequest = builder.build();
                    }
                    HttpUrl httpUrl = newRequest.url();
                    Timber.d("Redirected ---> " + httpUrl + "\nHeaders: " + newRequest.headers().names() + " \n Body:" + requestBodyString);
                    request = newRequest;
                    response = chain.proceed(newRequest);
                    Timber.d("Redirected <--- " + httpUrl + " response code: " + response.code());
                    // Responses to redirected requests skip the status handling above, so a 401 or
                    // 333 after a redirect triggers nothing.
                    retryCount++;
                }
                return response;
            } catch (IOException ioException) {
                ioException.printStackTrace();
                if (ioException instanceof SSLException) {
                    EventBus.getDefault().post(new SSLExceptionOccurEvent(true));
                }
                IOExceptionCustomLog ioExceptionCustomLog = new IOExceptionCustomLog(t1, 0L, request == null || request.url() == null ? "" : request.url().toString(), request == null || request.body() == null ? 0L : request.body().contentLength());
                String json = new Gson().toJson(ioExceptionCustomLog);
                Preconditions2.logRequestFailure(json, ioException);
                throw ioException;
            }
        }

        
        /**
         * For example, a 500-byte body is written to a buffer and returned as UTF-8 text, a
         * 2048-byte body returns a notice giving its size, and a body of unknown length (-1)
         * returns a notice saying the size is unknown. Read errors return a fixed placeholder, so
         * logging never fails the request.
         */
        public static String readRequestBody(Request request) {
            try {
                RequestBody body = request.body();
                if (body == null) return "";

                long contentLength = body.contentLength();
                // Skip reading bodies over 1KB or of unknown size to prevent OOM
                if (contentLength > 1024 || contentLength == -1) {
                    return "[Body too large: " + (contentLength > 0 ? contentLength + " bytes" : "unknown size") + ", preview skipped to prevent OOM]";
                }

                Request copy = request.newBuilder().build();
                Buffer buffer = new Buffer();
                copy.body().writeTo(buffer);
                return buffer.readUtf8();
            } catch (IOException e) {
                return "did not work";
            } catch (OutOfMemoryError e) {
                // Catch OOM errors even if they occur within try block
                return "[Body too large, OutOfMemoryError prevented]";
            }
        }

        /**
         * Returns only the path part, without scheme, host or query, so Sentry messages group by
         * endpoint. An empty input, a null path or a parse error gives an empty string.
         */
        public static String extractPath(String url) {
            String path = "";
            if (!url.isEmpty()) {
                try {
                    Uri uri = Uri.parse(url);
                    String host = uri.getPath();
                    if (host != null) {
                        path = host;
                    }
                } catch (Exception e) {
                    Timber.e("Error when parsing path of the URL");
                }
            }
            return path;
        }

        /**
         * Reports at a level distinct from the 404/402 calls, with the status code, the endpoint
         * path and the X-Request-ID value.
         */
        public static void logBadResponse(Response response) {
            Headers headers = response.headers();
            if (headers.toMultimap().containsKey("X-Request-ID")) {
                String logString = "Got bad response from API with code: " + response.code() + " on endpoint: " + extractPath(response.request().url().toString());
                SentryUtils.captureMessage(6, "BaseRestClient", logString, null, response.header("X-Request-ID"));
            }
        }
    }

    /**
     * Works like RequestTokenInterceptor with different client headers. It has no 404/402
     * reporting, logs bad responses with the server's message instead of the path, and wraps
     * failures instead of rethrowing them.
     */
    public static class AdminEshopInterceptor implements Interceptor {

        public final Context context;

        public AdminEshopInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            long t1 = System.currentTimeMillis();
            Request request = null;
            String requestBodyString = "";
            try {
                TokenProvider tokenProvider = TokenProvider.Companion.getInstance(this.context);
                String authToken = null;

                String providerToken = TokenProvider.getAccessToken();
                if (providerToken != null) {
                    authToken = providerToken;
                } else {
                    try { authToken = tokenProvider.getTokenBlocking(); } catch (InterruptedException e) { throw new java.io.InterruptedIOException(e.getMessage()); }
                }

                if (authToken == null) {
                    String message = tokenProvider.refreshInProgress 
                        ? "Token refresh in progress - retry needed" 
                        : "Token not available - authentication required";
                    // As in the other interceptor, this synthetic 401 is returned without
                    // invalidating any token.
                    Timber.d("Admin token not available for request: %s", message);
                    return new Response.Builder()
                            .code(401)
                            .message(message)
                            .request(chain.request())
                            .protocol(Protocol.HTTP_2)
                            .body(new BaseRestClient$AdminEshopInterceptor$1(message))
                            .build();
                }

                // Sends the API secret as a header. Only header names are logged below, so neither
                // it nor the token appears in the log line.
                Request.Builder requestBuilder = chain.request().newBuilder()
                        .header("Authorization", "Bearer " + authToken)
                        .header("X-Client-Version", "android 35.0.0")
                        .header("X-Client-Secret", APIKeyLibrary.getApiSecret())
                        .header("X-Client-Id", APIKeyLibrary.getApiId());
                request = requestBuilder.build();
                Headers headers = request.headers();
                if (request.body() != null) {
                    requestBodyString = readRequestBody(request);
                }

                if (headers != null) {
                    Timber.d(request.url() + " --> \nHeaders:\n" + headers.names() + " \n Body:" + requestBodyString);
                }

                Response response = chain.proceed(request);
                int code = response.code();
                // Same one-branch dispatch as the bearer interceptor, minus the 404 and 402
                // reports.
                if (code == 401) {
                    tokenProvider.invalidateToken(authToken);
                } else if (code == 333) {
                    ApplicationClass instance = ApplicationClass.instance;
                    Timber.i("Force update triggered.");
                    instance.logout("forceUpdate", false).subscribe(new MultiTypeDispatcher(13));
                } else if (!response.isSuccessful() && !response.isRedirect()) {
                    logBadAdminResponse(response);
                }

                int retryCount = 0;
                // Same six-hop limit and cross-origin header reset as in RequestTokenInterceptor.
                while (response.code() == 302 && retryCount < 6) {
                    String location = response.header("Location");
                    HttpUrl locationUrl = location == null ? null : request.url().resolve(location);
                    if (locationUrl == null) {
                        break;
                    }
                    response.close();
                    Request.Builder builder = new Request.Builder();
                    builder.url(locationUrl);
                    Headers headers1 = request.headers();
                    builder.headers(headers1);
                    builder.method(request.method(), request.body());
                    Request redirected = builder.build();
                    if (!isSameOrigin(request.url(), redirected.url())) {
                        builder.headers(chain.request().headers());
                        redirected = builder.build();
                    }
                    request = redirected;
                    HttpUrl httpUrl = request.url();
                    Timber.d("Redirected ---> " + httpUrl + "\nHeaders: " + request.headers().names() + " \n Body:" + requestBodyString);
                    response = chain.proceed(request);
                    Timber.d("Redirected <--- " + httpUrl + " response code: " + response.code());
                    retryCount++;
                }
                return response;
            } catch (IOException ioException) {
                ioException.printStackTrace();
                if (ioException instanceof SSLException) {
                    EventBus.getDefault().post(new SSLExceptionOccurEvent(true));
                }
                IOExceptionCustomLog ioExceptionCustomLog = new IOExceptionCustomLog(t1, 0L, request == null || request.url() == null ? "" : request.url().toString(), request == null || request.body() == null ? 0L : request.body().contentLength());
                String json = new Gson().toJson(ioExceptionCustomLog);
                throw new IOException(json, ioException);
            } finally {
                // Runs on every exit: a normal response, the synthetic 401 and a thrown exception.
                Timber.d("after");
            }
        }

        /**
         * Same 1024-byte cap and placeholders as RequestTokenInterceptor.readRequestBody.
         */
        public static String readRequestBody(Request request) {
            try {
                RequestBody body = request.body();
                if (body == null) return "";

                long contentLength = body.contentLength();
                if (contentLength > 1024 || contentLength == -1) {
                    return "[Body too large: " + (contentLength > 0 ? contentLength + " bytes" : "unknown size") + ", preview skipped to prevent OOM]";
                }

                Request copy = request.newBuilder().build();
                Buffer buffer = new Buffer();
                copy.body().writeTo(buffer);
                return buffer.readUtf8();
            } catch (IOException e) {
                return "did not work";
            } catch (OutOfMemoryError e) {
                return "[Body too large, OutOfMemoryError prevented]";
            }
        }

        /**
         * The report carries the status code, the server's reason phrase and the X-Request-ID
         * value, but no endpoint path.
         */
        public static void logBadAdminResponse(Response response) {
            Headers headers = response.headers();
            if (headers.toMultimap().containsKey("X-Request-ID")) {
                String logString = "Got bad response from Admin Eshop with code: " + response.code() + ". Message: " + response.message();
                SentryUtils.captureMessage(6, "BaseRestClient", logString, null, response.header("X-Request-ID"));
            }
        }
    }

    /**
     * Signs requests with HTTP Basic credentials built from the API id and secret. NO_WRAP keeps
     * the Base64 text free of line breaks, which would be invalid inside a header. There is no
     * token lookup, status handling or redirect following.
     */
    public static class AccountRequestInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            long t1 = System.currentTimeMillis();
            Request request = null;
            try {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder()
                        .header("x-zang-app-version", "android 35.0.0")
                        .header("x-zang-app", HeadersContract.APP)
                        .header("Authorization", "Basic " + Base64.encodeToString((APIKeyLibrary.getApiId() + ":" + APIKeyLibrary.getApiSecret()).getBytes(), Base64.NO_WRAP))
                        .header("x-zang-client-id", APIKeyLibrary.getApiId())
                        .method(original.method(), original.body());
                request = requestBuilder.build();
                return chain.proceed(request);
            } catch (IOException e) {
                e.printStackTrace();
                // Failure handling matches RequestTokenInterceptor: SSL failures are posted on the
                // EventBus and a JSON summary of the request is produced.
                if (e instanceof SSLException) {
                    EventBus.getDefault().post(new SSLExceptionOccurEvent(true));
                }
                IOExceptionCustomLog ioExceptionCustomLog = new IOExceptionCustomLog(t1, 0L, request == null || request.url() == null ? "" : request.url().toString(), request == null || request.body() == null ? 0L : request.body().contentLength());
                String json = new Gson().toJson(ioExceptionCustomLog);
                // The failure is reported and then rethrown
                Preconditions2.logRequestFailure(json, e);
                throw e;
            }
        }
    }

}
