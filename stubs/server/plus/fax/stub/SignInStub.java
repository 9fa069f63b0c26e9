/*
 * STAND-IN, not the real service: a plain stand-in for the app's sign-in service (an OpenID Connect
 * provider that the app reaches through AppAuth), served by RestStubServer on the same
 * MockWebServer under /realms/{realm}/protocol/openid-connect/. It is not a rebuild: it holds the
 * one user of RestState and lets a try sign in as that user. The authorization endpoint answers
 * with pages as a browser shows them (a form per step, whatever the login_hint): the user's email
 * and password (at registrations: a new account, when the stand-in holds none), the code of the
 * user's authenticator app when one is set up (TOTP), then the action that the request's kc_action
 * asks for (CONFIGURE_TOTP, DEACTIVATE_TOTP, UPDATE_PASSWORD, UPDATE_EMAIL_WITH_CODE with a code
 * sent to RestState.mails, DELETE_ACCOUNT_CONFIRM, which deletes the account and revokes its
 * tokens), and redirects back with a code. The token endpoint exchanges a code (with the PKCE
 * verifier, when a challenge was sent),
 * a refresh token, or the user's email and password for an access token, a refresh token and an
 * unsigned id token; an external provider's access token (token exchange, RFC 8693: subject_token
 * and subject_issuer, with the authenticator code as otp when the user set up TOTP) signs in the user
 * whose email the provider's account has: the providers here are stand-ins too, whose logins
 * (providerLogin, played by the tests) issue the tokens that this stand-in checks. The REST stand-in accepts the access tokens issued here, and a linked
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
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.apache.commons.codec.binary.Base32;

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
    /** Authorization requests whose pages are open, by their session field. */
    private final Map<String, Map<String, String>> sessions = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The base32 key of the user's authenticator app, null while none is set up. */
    private String totpSecret;
    private GraphQLStubServer graphQL;
    /** The access tokens that the stand-in providers' logins issued ("provider token") and their accounts' emails. */
    private final Map<String, String> providerTokens = new HashMap<>();
    static final String TOKEN_EXCHANGE = "urn:ietf:params:oauth:grant-type:token-exchange";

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
            case "registrations":
                return "POST".equals(request.getMethod()) ? submit(form, url) : open(url, endpoint);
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

    /** The sign-in (or, at registrations, the sign-up) page of a new authorization request. */
    private MockResponse open(HttpUrl url, String endpoint) {
        String redirect = url.queryParameter("redirect_uri");
        if (redirect == null || !"code".equals(url.queryParameter("response_type")))
            return error(400, "invalid_request");
        Map<String, String> session = new HashMap<>();
        for (String name : new String[]{"client_id", "redirect_uri", "nonce", "code_challenge", "scope", "state", "kc_action"})
            session.put(name, url.queryParameter(name));
        session.put("stage", "registrations".equals(endpoint) ? "register" : "login");
        String id = UUID.randomUUID().toString();
        sessions.put(id, session);
        session.put("id", id);
        return page(url.encodedPath(), session, null);
    }

    /** A filled form of a page: the user's answer moves the request on to its next page or back to the app. */
    private MockResponse submit(Map<String, String> form, HttpUrl url) {
        Map<String, String> s = sessions.get(form.get("session"));
        String action = url.encodedPath();
        if (s == null) return error(400, "invalid_session");
        switch (s.get("stage")) {
            case "login":
                if (!state.registered || !state.email.equalsIgnoreCase(form.get("username")) || !state.password.equals(form.get("password")))
                    return page(action, s, "Invalid username or password.");
                if (totpSecret != null) {
                    s.put("stage", "otp");
                    return page(action, s, null);
                }
                return next(action, s);
            case "register": {
                String email = form.get("email"), password = form.get("password");
                if (email == null || !email.contains("@") || password == null || password.isEmpty())
                    return page(action, s, "Please give an email address and a password.");
                if (state.registered) return page(action, s, "Email already exists.");
                state.register(email, password);
                return next(action, s);
            }
            case "otp":
                if (!totpAccepts(totpSecret, form.get("otp"))) return page(action, s, "Invalid authenticator code.");
                return next(action, s);
            case "configure_totp":
                if (!totpAccepts(s.get("totp_secret"), form.get("totp"))) return page(action, s, "Invalid authenticator code.");
                totpSecret = s.get("totp_secret");
                return redirect(s);
            case "update_password": {
                String password = form.get("password-new");
                if (password == null || password.length() < 8) return page(action, s, "The password needs at least 8 characters.");
                state.password = password;
                return redirect(s);
            }
            case "update_email": {
                String email = form.get("email");
                if (email == null || !email.contains("@")) return page(action, s, "Invalid email address.");
                s.put("new_email", email);
                s.put("email_code", String.format("%06d", RANDOM.nextInt(1_000_000)));
                state.mails.add(RestState.map("to", email, "subject", "Confirm your new email address", "code", s.get("email_code")));
                s.put("stage", "email_code");
                return page(action, s, null);
            }
            case "email_code":
                if (!s.get("email_code").equals(form.get("code"))) return page(action, s, "Invalid code.");
                state.changeEmail(s.get("new_email"));
                return redirect(s);
            case "delete_account":
                if (!"yes".equals(form.get("confirm"))) return page(action, s, null);
                state.registered = false;
                totpSecret = null;
                accessTokens.clear();
                refreshTokens.clear();
                return redirect(s);
            default:
                return error(400, "invalid_session");
        }
    }

    /** After the user is known: the required action that the app asked for (kc_action), else back to the app. */
    private MockResponse next(String action, Map<String, String> s) {
        String kcAction = s.get("kc_action");
        if (kcAction == null) return redirect(s);
        switch (kcAction) {
            case "CONFIGURE_TOTP":
                byte[] secret = new byte[20];
                RANDOM.nextBytes(secret);
                s.put("totp_secret", new Base32().encodeToString(secret));
                s.put("stage", "configure_totp");
                break;
            case "DEACTIVATE_TOTP":
                totpSecret = null;
                return redirect(s);
            case "UPDATE_PASSWORD":
                s.put("stage", "update_password");
                break;
            case "UPDATE_EMAIL_WITH_CODE":
                s.put("stage", "update_email");
                break;
            case "DELETE_ACCOUNT_CONFIRM":
                s.put("stage", "delete_account");
                break;
            default:
                return error(400, "unknown kc_action " + kcAction);
        }
        return page(action, s, null);
    }

    /** Back to the app's redirect URI with an authorization code for the request. */
    private MockResponse redirect(Map<String, String> s) {
        sessions.remove(s.get("id"));
        String code = UUID.randomUUID().toString();
        codes.put(code, s);
        String redirect = s.get("redirect_uri");
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + (s.get("state") == null ? "" : "&state=" + URLEncoder.encode(s.get("state"), StandardCharsets.UTF_8));
        return new MockResponse().setResponseCode(302).setHeader("Location", location);
    }

    /** The page of the request's stage: its title, a message, and a form with the stage's fields. */
    private static MockResponse page(String action, Map<String, String> s, String message) {
        String stage = s.get("stage");
        String[] fields;
        String title;
        switch (stage) {
            case "login": title = "Sign in to your account"; fields = new String[]{"username", "password"}; break;
            case "register": title = "Register"; fields = new String[]{"email", "password"}; break;
            case "otp": title = "Enter the code of your authenticator app"; fields = new String[]{"otp"}; break;
            case "configure_totp": title = "Set up your authenticator app with the key " + s.get("totp_secret"); fields = new String[]{"totp"}; break;
            case "update_password": title = "Update password"; fields = new String[]{"password-new"}; break;
            case "update_email": title = "Update email"; fields = new String[]{"email"}; break;
            case "email_code": title = "Enter the code sent to " + s.get("new_email"); fields = new String[]{"code"}; break;
            default: title = "Delete your account? This cannot be undone."; fields = new String[]{"confirm"}; break;
        }
        StringBuilder html = new StringBuilder("<html><body><h1>").append(title).append("</h1>");
        if (message != null) html.append("<p class=\"error\">").append(message).append("</p>");
        html.append("<form method=\"post\" action=\"").append(action).append("\">")
                .append("<input type=\"hidden\" name=\"session\" value=\"").append(s.get("id")).append("\">");
        for (String field : fields) html.append("<input name=\"").append(field).append("\">");
        return new MockResponse().setHeader("Content-Type", "text/html")
                .setBody(html.append("<button type=\"submit\">Continue</button></form></body></html>").toString());
    }

    /** The current code (RFC 6238: HMAC-SHA1, 30-second steps, 6 digits) of a base32 key, as an authenticator app shows it. */
    public static String totp(String base32Secret, long millis) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(new Base32().decode(base32Secret), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(millis / 30_000).array());
            int offset = hash[hash.length - 1] & 0xf;
            int binary = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff;
            return String.format("%06d", binary % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A code of this or the previous 30-second step. */
    private static boolean totpAccepts(String secret, String code) {
        long now = System.currentTimeMillis();
        return secret != null && code != null && (code.equals(totp(secret, now)) || code.equals(totp(secret, now - 30_000)));
    }

    /** A stand-in provider's (e.g. facebook's) login of its account with this email: the access token it issues. */
    synchronized String providerLogin(String provider, String email) {
        String token = provider + "-" + UUID.randomUUID();
        providerTokens.put(provider + " " + token, email);
        return token;
    }

    /** Test hook: the user sets up an authenticator app (TOTP); returns its base32 key. */
    synchronized String setUpAuthenticator() {
        byte[] secret = new byte[20];
        RANDOM.nextBytes(secret);
        totpSecret = new Base32().encodeToString(secret);
        return totpSecret;
    }

    /** True when the user has set up an authenticator app (the sign-in then asks for its code). */
    synchronized boolean totpEnabled() { return totpSecret != null; }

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
            if (!state.registered || !state.email.equalsIgnoreCase(form.get("username")) || !state.password.equals(form.get("password")))
                return error(401, "invalid_grant");
        } else if (TOKEN_EXCHANGE.equals(grantType)) {
            String provider = form.get("subject_issuer");
            String account = providerTokens.get(provider + " " + form.get("subject_token"));
            if (account == null) return error(400, "invalid_request", "The subject token is not a valid " + provider + " token.");
            if (!state.registered || !state.email.equalsIgnoreCase(account))
                return error(401, "invalid_grant", "No account is linked to this " + provider + " account.");
            if (totpSecret != null && form.get("otp") == null) return error(401, "otp_required", "Enter the code of your authenticator app.");
            if (totpSecret != null && !totpAccepts(totpSecret, form.get("otp"))) return error(401, "invalid_otp", "Invalid authenticator code.");
            if (form.get("scope") != null) scope = form.get("scope");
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
        Map<String, Object> answer = RestState.map("access_token", access, "token_type", "Bearer", "expires_in", EXPIRES_IN,
                "refresh_token", refresh, "id_token", idToken, "scope", scope);
        if (TOKEN_EXCHANGE.equals(grantType)) answer.put("issued_token_type", "urn:ietf:params:oauth:token-type:access_token");
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(GSON.toJson(answer));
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
        try (Response page = http.newCall(new Request.Builder().url(request.toUri().toString()).build()).execute()) {
            java.util.regex.Matcher session = java.util.regex.Pattern.compile("name=\"session\" value=\"([^\"]+)\"").matcher(page.body().string());
            if (!session.find()) throw new IOException("the sign-in stand-in showed no sign-in page");
            FormBody login = new FormBody.Builder().add("session", session.group(1)).add("username", server.state().email)
                    .add("password", server.state().password).build();
            try (Response redirect = http.newCall(new Request.Builder().url(config.authorizationEndpoint.toString()).post(login).build()).execute()) {
                location = redirect.header("Location");
            }
        }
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

    /** The fields of a form-encoded body (also Stripe's stand-in's requests). */
    static Map<String, String> form(String body) {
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

    private static MockResponse error(int code, String error, String description) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(GSON.toJson(Map.of("error", error, "error_description", description)));
    }
}
