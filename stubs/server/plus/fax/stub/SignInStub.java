/*
 * STAND-IN, not the real service: a plain stand-in for the app's sign-in service (an OpenID Connect
 * provider that the app reaches through AppAuth), served by RestStubServer on the same
 * MockWebServer under /realms/{realm}/protocol/openid-connect/. It is not a rebuild: it holds the
 * one user of RestState and lets a try sign in as that user. The authorization endpoint signs the
 * held user in at once (login_hint, when given, must be the user's email) and redirects back with
 * a code; the token endpoint exchanges a code (with the PKCE verifier, when a challenge was sent),
 * a refresh token, or the user's email and password for an access token, a refresh token and an
 * unsigned id token. The REST stand-in accepts the access tokens issued here, and a linked
 * GraphQLStubServer is told to accept the newest one.
 *
 * Tests: signedInAuthState(server) runs the code flow through AppAuth's own request and response
 * classes and returns an authorized AuthState, which the app's TokenProvider can hold.
 */
package plus.fax.stub;

import android.net.Uri;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class SignInStub {

    public static final String CLIENT_ID = "fax-android";
    public static final String REDIRECT_URI = "plus.fax.android:/oauth2redirect";
    static final long EXPIRES_IN = 3600;

    private static final Gson GSON = new Gson();
    private final RestState state;
    private final Map<String, Map<String, String>> codes = new HashMap<>();
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private GraphQLStubServer graphQL;

    SignInStub(RestState state) { this.state = state; }

    /** From now on the GraphQL stand-in accepts the access token last issued here. */
    void shareTokensWith(GraphQLStubServer graphQL) { this.graphQL = graphQL; }

    /** An access token issued here that has not expired nor been signed out. */
    synchronized boolean accepts(String token) {
        Long expiry = accessTokens.get(token);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    synchronized MockResponse dispatch(RecordedRequest request, String issuer, String endpoint) {
        HttpUrl url = request.getRequestUrl();
        Map<String, String> form = "POST".equals(request.getMethod()) ? form(request.getBody().readUtf8()) : new HashMap<>();
        switch (endpoint) {
            case "auth":
            case "registrations": {
                String hint = url.queryParameter("login_hint");
                String redirect = url.queryParameter("redirect_uri");
                if (redirect == null || !"code".equals(url.queryParameter("response_type")))
                    return error(400, "invalid_request");
                if (hint != null && !hint.isEmpty() && !hint.equalsIgnoreCase(state.email) && !hint.equals(state.user.get("phone")))
                    return new MockResponse().setResponseCode(200).setBody("<html><body>Unknown user " + hint + "</body></html>");
                String code = UUID.randomUUID().toString();
                Map<String, String> grant = new HashMap<>();
                grant.put("client_id", url.queryParameter("client_id"));
                grant.put("redirect_uri", redirect);
                grant.put("nonce", url.queryParameter("nonce"));
                grant.put("code_challenge", url.queryParameter("code_challenge"));
                grant.put("scope", url.queryParameter("scope"));
                codes.put(code, grant);
                String state = url.queryParameter("state");
                String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                        + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8));
                return new MockResponse().setResponseCode(302).setHeader("Location", location);
            }
            case "token":
                return token(form, issuer);
            case "logout": {
                String refresh = form.get("refresh_token");
                if (refresh != null) refreshTokens.remove(refresh);
                String back = url.queryParameter("post_logout_redirect_uri");
                return back == null ? new MockResponse().setResponseCode(204)
                        : new MockResponse().setResponseCode(302).setHeader("Location", back);
            }
            default:
                return error(404, "not_found");
        }
    }

    private MockResponse token(Map<String, String> form, String issuer) {
        String grantType = form.get("grant_type");
        String clientId = form.getOrDefault("client_id", CLIENT_ID);
        String nonce = null;
        String scope = "openid profile email";
        if ("authorization_code".equals(grantType)) {
            Map<String, String> grant = codes.remove(form.get("code"));
            if (grant == null || !String.valueOf(grant.get("redirect_uri")).equals(form.get("redirect_uri")))
                return error(400, "invalid_grant");
            if (grant.get("code_challenge") != null && !grant.get("code_challenge").equals(s256(form.get("code_verifier"))))
                return error(400, "invalid_grant");
            nonce = grant.get("nonce");
            if (grant.get("scope") != null) scope = grant.get("scope");
        } else if ("refresh_token".equals(grantType)) {
            if (refreshTokens.remove(form.get("refresh_token")) == null) return error(400, "invalid_grant");
        } else if ("password".equals(grantType)) {
            if (!state.email.equalsIgnoreCase(form.get("username")) || !state.password.equals(form.get("password")))
                return error(401, "invalid_grant");
        } else {
            return error(400, "unsupported_grant_type");
        }
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, System.currentTimeMillis() + EXPIRES_IN * 1000);
        refreshTokens.put(refresh, state.uid);
        if (graphQL != null) graphQL.setAcceptedToken(access);
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> claims = RestState.map("iss", issuer, "sub", state.uid, "aud", clientId, "iat", now,
                "exp", now + EXPIRES_IN, "email", state.email, "name", state.user.get("name"));
        if (nonce != null) claims.put("nonce", nonce);
        String idToken = b64(GSON.toJson(Map.of("alg", "none", "typ", "JWT"))) + "." + b64(GSON.toJson(claims)) + ".";
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(GSON.toJson(RestState.map(
                "access_token", access, "token_type", "Bearer", "expires_in", EXPIRES_IN, "refresh_token", refresh,
                "id_token", idToken, "scope", scope)));
    }

    /**
     * Signs the stand-in's user in through the code flow, built with AppAuth's own classes: the
     * authorization request (with PKCE and nonce), the stand-in's redirect back with a code, the
     * token exchange. Returns the authorized AuthState (Robolectric: AppAuth parses with android.net.Uri).
     */
    public static AuthState signedInAuthState(RestStubServer server) throws IOException {
        String base = server.authServerUrl() + "/realms/main/protocol/openid-connect/";
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse(base + "auth"), Uri.parse(base + "token"), null, Uri.parse(base + "logout"));
        AuthorizationRequest request = new AuthorizationRequest.Builder(config, CLIENT_ID, ResponseTypeValues.CODE,
                Uri.parse(REDIRECT_URI)).setScope("openid profile email").setLoginHint(server.state().email).build();
        OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
        String location;
        try (Response redirect = http.newCall(new Request.Builder().url(request.toUri().toString()).build()).execute()) {
            location = redirect.header("Location");
        }
        if (location == null) throw new IOException("the sign-in stand-in did not redirect back");
        AuthorizationResponse authorization = new AuthorizationResponse.Builder(request).fromUri(Uri.parse(location)).build();
        AuthState authState = new AuthState(authorization, null);
        TokenRequest tokenRequest = authorization.createTokenExchangeRequest();
        FormBody.Builder body = new FormBody.Builder().add("client_id", CLIENT_ID);
        for (Map.Entry<String, String> e : tokenRequest.getRequestParameters().entrySet()) body.add(e.getKey(), e.getValue());
        try (Response answer = http.newCall(new Request.Builder().url(tokenRequest.configuration.tokenEndpoint.toString())
                .post(body.build()).build()).execute()) {
            if (!answer.isSuccessful()) throw new IOException("token request refused: " + answer.code());
            authState.update(new TokenResponse.Builder(tokenRequest).fromResponseJsonString(answer.body().string()).build(), null);
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        return authState;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String s256(String verifier) {
        if (verifier == null) return null;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static MockResponse error(int code, String error) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(GSON.toJson(Map.of("error", error)));
    }
}
