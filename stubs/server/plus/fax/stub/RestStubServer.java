/*
 * STAND-IN, not the real service: a stand-in for the app's REST back ends, served on this machine
 * by OkHttp's MockWebServer for tests and tries. One dispatcher answers the requests of the
 * Retrofit services com.pridalin.android.rest.service.AccountService, AccountServiceFax,
 * LegacyEshopService and StorageService and the help centre's article search that
 * SendFeedbackActivity calls (their paths do not overlap), and SignInStub answers the
 * sign-in service's endpoints (/realms/...) on the same server. RestState keeps the state and
 * computes the answers; JSON keys are those that the app's entities read.
 *
 * Use: RestStubServer rest = new RestStubServer().start(); rest.useAsBackEnd() sets the system
 * properties that the app reads where it builds its base URLs (api_base_url,
 * legacy_eshop_base_url, storage_base_url, help_center_url) and its sign-in host (auth_server_url). REST requests
 * need "Authorization: Bearer <token>" with a token that SignInStub issued (401 otherwise).
 */
package plus.fax.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static plus.fax.stub.RestState.cast;
import static plus.fax.stub.RestState.list;
import static plus.fax.stub.RestState.map;

public final class RestStubServer extends Dispatcher {

    private static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Pattern SIGN_IN = Pattern.compile("(/realms/[^/]+)/protocol/openid-connect/([a-z]+)");

    /** One request as a route sees it. */
    private static final class Call {
        final RecordedRequest request;
        final Matcher path;
        final HttpUrl url;
        final byte[] bytes;
        Call(RecordedRequest request, Matcher path) {
            this.request = request;
            this.path = path;
            this.url = request.getRequestUrl();
            this.bytes = request.getBody().readByteArray();
        }
        String p(int i) { return URLDecoder.decode(path.group(i).replace("+", "%2B"), StandardCharsets.UTF_8); }
        String q(String name) { return url.queryParameter(name); }
        boolean flag(String name) { return Boolean.parseBoolean(q(name)); }
        Map<String, Object> body() {
            Object o = bytes.length == 0 ? null : GSON.fromJson(new String(bytes, StandardCharsets.UTF_8), Object.class);
            if (!(o instanceof Map)) throw new RestState.StubError(400, "a JSON object body is required");
            return cast(o);
        }
        List<String> ids() {
            Map<String, Object> body = body();
            Object ids = body.containsKey("ids") ? body.get("ids") : body.get("id") == null ? null : List.of(body.get("id"));
            if (!(ids instanceof List)) throw new RestState.StubError(400, "ids are required");
            List<String> out = new ArrayList<>();
            for (Object id : (List<?>) ids) out.add(String.valueOf(id));
            return out;
        }
    }

    private interface Route { Object answer(Call call) throws IOException; }

    private final MockWebServer server = new MockWebServer();
    private final RestState state = new RestState();
    private final SignInStub signIn = new SignInStub(state);
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Pattern> patterns = new LinkedHashMap<>();
    /** Each request that reached the server ("METHOD /path"), oldest first, for tests to read. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    public RestStubServer() {
        // AccountService (api_base_url)
        on("GET /accounts/v2", c -> {
            if (state.maintenance) throw new RestState.StubError(503, "the service is under maintenance");
            return state.user;
        });
        on("PUT /accounts", c -> state.updateAccount(c.body()));
        on("PUT /accounts/smime_certificate", c -> firstPart(c, (headers, bytes) -> state.storeSmimeCertificate(bytes)));
        on("GET /accounts/v2/customer_info/{}", c -> {
            if (!state.customerId.equals(c.p(1))) throw new RestState.StubError(404, "customer not found");
            return state.customerInfo;
        });
        on("POST /accounts/v2/tos", c -> { state.acceptTerms(); return state.user; });
        on("PUT /post_login_check", c -> {
            if (state.noLicense) throw new RestState.StubError(400, "no_license");
            return map("uid", state.uid);
        });
        on("GET /2fa", c -> map("enabled", signIn.totpEnabled(), "methods", signIn.totpEnabled() ? list("totp") : list()));
        on("GET /cover-sheet/enforced", c -> map("enabled", false));
        on("POST /support", c -> { Map<String, Object> r = c.body(); r.put("id", state.id("ticket")); state.supportRequests.add(r); return r; });
        on("GET /contact_verification", c -> state.verifyPhone(c.q("token")));
        on("POST /contact_verification", c -> {
            Map<String, Object> in = c.body();
            return state.sendPhoneCode((String) in.get("phone"), (String) in.get("method"));
        });
        on("GET /accounts/forgot_username", c -> {
            if (!String.valueOf(state.user.get("phone")).equals(c.q("phone"))) throw new RestState.StubError(404, "no account with this phone");
            return map("email", state.email.charAt(0) + "***" + state.email.substring(state.email.indexOf('@')));
        });
        on("POST /accounts/email_validation", c -> map("is_valid",
                !(state.registered && state.email.equalsIgnoreCase(String.valueOf(c.body().get("email"))))));
        on("POST /invitation_requests", c -> state.requestInvitation(c.body()));
        on("GET /referral_invite_link", c -> map("invite_code", "INV-" + state.uid, "referee_amount", 10.0, "currency", state.currency));
        on("GET /timezones", c -> map("America", new String[]{"America/New_York", "America/Chicago", "America/Los_Angeles"},
                "Europe", new String[]{"Europe/London", "Europe/Zurich"}));
        on("GET {*}resend_email_verification", c -> {
            if ("verified".equals(obj(state.user.get("verification_status")).get("email")))
                throw new RestState.StubError(400, "email_verification_email_already_registered", "the email is verified");
            state.sendEmailVerification();
            return map("status", "sent");
        });
        on("POST {*}email_verification", c -> { state.verifyEmail(c.body()); return map("status", "ok"); });
        on("POST /push_notification", c -> {
            Map<String, Object> in = c.body();
            if (!(in.get("token") instanceof String) || ((String) in.get("token")).isEmpty()) throw new RestState.StubError(400, "token is required");
            in.put("subscriber_id", state.id("push"));
            state.pushSubscribers.put((String) in.get("subscriber_id"), in);
            return in;
        });
        on("DELETE /push_notification/{}", c -> {
            if (state.pushSubscribers.remove(c.p(1)) == null) throw new RestState.StubError(404, "subscriber not found");
            return map();
        });
        on("GET /notifications", c -> state.notifications);
        on("PATCH /notifications", c -> state.updateNotifications(c.body()));
        on("GET /corporate/users", c -> state.corporateUsers());
        on("PATCH /corporate/users", c -> state.updateCorporateUser(c.body()));
        on("GET /corporate/admin_info", c -> { if (!state.isCorporate()) throw new RestState.StubError(403, "not a corporate account"); return map(); });
        on("GET /api/v2/help_center/articles/search.json", c -> map("results", state.searchHelpCenter(c.q("query"))));
        on("GET /numbers", c -> map("_embedded", map("numbers", new ArrayList<>(state.numbers().values()))));
        on("GET /numbers/{}", c -> state.number(c.p(1)));
        on("PATCH /numbers/{}", c -> state.patchNumber(c.p(1), c.body()));
        on("PUT /numbers/{}", c -> state.putNumber(c.p(1), c.body()));
        on("GET /numbers/{}/outbox_settings", c -> { state.number(c.p(1));
            return map("retry", obj(obj(state.user.get("settings")).get("send_fax")).get("retry"), "telefax", state.telefax); });
        on("POST /applications", c -> state.saveApplication(c.body(), c.q("type")));
        on("GET /accounts/recent_destinations", c -> map("recent_destinations", state.recentDestinations()));
        // The confirmation page is a document the fax viewer shows: a PDF.
        on("GET /fax_confirmation/page/{}", c -> file(state.confirmationPage(c.p(1))));
        on("GET /cross_app/sign_plus/token", c -> state.signPlusToken(c.q("file_name")));
        // contacts, groups, blacklist
        on("GET /accounts/v2/contacts/sync", c -> map("result", state.sync(c.q("since"), c.q("limit") == null ? 0 : Integer.parseInt(c.q("limit")), c.flag("shared"))));
        on("POST /accounts/v2/contacts/create", c -> state.createContact(c.body(), c.flag("shared")));
        on("POST /accounts/v2/contacts/update", c -> { state.updateContacts(c.body()); return map("status", "ok"); });
        on("POST /accounts/v2/contacts/delete", c -> { state.deleteContacts(c.ids()); return map("status", "ok"); });
        on("POST /accounts/v2/contacts/share", c -> { state.share(state.contacts, c.ids()); return map("status", "ok"); });
        on("GET /accounts/v2/contacts", c -> {
            if ("as_file".equals(c.q("type"))) // the file that the app imports (ContactResponse)
                return map("now", RestState.now(), "contacts", state.sync(null, 0, c.flag("shared")).stream().filter(i -> "contact".equals(i.get("type"))).toList(),
                        "groups", state.sync(null, 0, c.flag("shared")).stream().filter(i -> "tag".equals(i.get("type"))).toList());
            StringBuilder csv = new StringBuilder("full_name,fax_number,email\n");
            for (Map<String, Object> k : state.contacts.values())
                if (!c.flag("shared") || Boolean.TRUE.equals(k.get("shared")))
                    csv.append(k.get("full_name")).append(',').append(k.get("fax_number")).append(',').append(k.get("email") == null ? "" : k.get("email")).append('\n');
            return new MockResponse().setHeader("Content-Type", "text/csv").setBody(csv.toString());
        });
        on("POST /accounts/v2/contacts/tags/create", c -> state.createTag(c.body(), c.flag("shared")));
        on("POST /accounts/v2/contacts/tags/update", c -> { state.updateTag(c.body()); return map("status", "ok"); });
        on("POST /accounts/v2/contacts/tags/delete", c -> { state.deleteTags(c.ids()); return map("status", "ok"); });
        on("POST /accounts/v2/contacts/tags/share", c -> { state.share(state.tags, c.ids()); return map("status", "ok"); });
        on("GET /accounts/blacklist", c -> {
            int limit = c.q("limit") == null ? 0 : Integer.parseInt(c.q("limit"));
            List<Object> result = new ArrayList<>(state.blacklist.values());
            return map("result", limit > 0 && result.size() > limit ? result.subList(0, limit) : result);
        });
        on("POST /accounts/blacklist", c -> state.addToBlacklist(null, c.body()));
        on("PUT /accounts/blacklist/{}", c -> state.addToBlacklist(c.p(1), c.body()));
        on("PATCH /accounts/blacklist", c -> {
            if (!"delete".equals(c.body().get("op"))) throw new RestState.StubError(400, "unknown op");
            for (String id : c.ids()) if (state.blacklist.remove(id) == null) throw new RestState.StubError(404, "entry not found");
            return map("status", "ok");
        });
        // AccountServiceFax (api_base_url)
        on("POST /numbers/{}/applications/{}/outbox", c -> state.sendFax(c.p(1), c.p(2), c.body()));
        on("GET /numbers/{}/applications/{}/outbox", c -> {
            List<Map<String, Object>> records = state.outboxOf(c.p(1), c.q("before"), c.q("after"), Integer.parseInt(c.q("limit")));
            return map("records", records, "has_more", false, "total", records.size());
        });
        on("DELETE /numbers/{}/applications/{}/outbox/{}", c -> { state.deleteOutboxItem(c.p(1), c.p(3)); return map(); });
        on("GET /sync/{}/numbers/{}/events", c -> state.historyEvents(c.p(2), null, c.q("since"),
                c.q("limit") == null ? 0 : Integer.parseInt(c.q("limit"))));
        on("GET /sync/{}/numbers/{}/events/{}", c -> state.historyEvents(c.p(2), c.p(3), null, 0));
        on("PATCH /sync/{}/numbers/{}/events", c -> {
            if (!(c.body().get("events") instanceof List)) throw new RestState.StubError(400, "events are required");
            state.applyHistoryEvents(cast(c.body().get("events")));
            return map("status", "ok");
        });
        on("GET /history/{}", c -> state.historyPage(c.p(1), c.q("from"), c.q("type"), c.q("before"), c.q("after"),
                c.q("direction"), c.flag("trash_only"), c.flag("spam_only")));
        on("GET /3rd_party/slack/token", c -> map("token", null));
        on("GET /address_verification/v2/addresses", c -> map("addresses", state.verifiedAddresses()));
        on("POST /address_verification/v2/addresses", c -> state.addAddress(c.body()));
        on("GET /address_verification/v2/bundles", c -> map("bundles", state.addressBundles()));
        on("POST /address_verification/v2/full_bundle", c -> state.submitBundle(c.body()));
        on("GET /address_verification/v2/requirements", c -> state.bundleRequirements(c.q("iso_country"), c.q("number_type"),
                c.q("end_user_type"), c.url.queryParameterValues("uploaded_document")));
        on("GET /address_verification", c -> state.addressVerifications(c.q("country"), c.q("state")));
        // LegacyEshopService (legacy_eshop_base_url)
        on("GET /plans", c -> map("plans", state.plans()));
        on("PATCH /plans/{}", c -> state.patchPlan(c.p(1), c.body(), c.q("reason")));
        on("GET /plans/{}/credit_details", c -> { Map<String, Object> p = state.plan(c.p(1));
            return map("remaining_pages", Math.max(0, (Integer) p.get("total_pages") - state.usedPages)); });
        on("PATCH /plans/{}/numbers/{}", c -> state.cancelPlanNumber(c.p(1), c.p(2), c.body().get("is_canceled")));
        on("GET /recharge/{}/cart", c -> state.rechargeCart(c.p(1)));
        on("GET /current_credit", c -> state.currentCredit());
        // EshopService (legacy_eshop_base_url): the charge of a cart from the credit, the monthly usage
        on("POST /charge", c -> {
            try {
                return state.charge((String) c.body().get("cart_id"));
            } catch (RestState.StubError e) {
                if (e.status != 402) throw e;
                return json(402, map("reason", e.getMessage(), "message", "The account's credit does not cover the cart"));
            }
        });
        on("GET /usage", c -> state.usage(c.q("from"), c.q("to")));
        on("GET /deposit", c -> {
            List<Map<String, Object>> out = new ArrayList<>(), newestFirst = new ArrayList<>(state.deposits);
            java.util.Collections.reverse(newestFirst); // a page runs back in time from "to", as the app pages
            for (Map<String, Object> d : newestFirst) {
                String date = (String) d.get("date");
                if ((c.q("from") != null && date.compareTo(c.q("from")) < 0) || (c.q("to") != null && date.compareTo(c.q("to")) > 0)) continue;
                if (c.q("limit") != null && out.size() == Integer.parseInt(c.q("limit"))) break;
                out.add(d);
            }
            return map("result", out);
        });
        on("GET /available_countries", c -> map("countries", state.availableCountries(c.flag("include_corporate")), "base_prices", map()));
        on("GET /number/custom", c -> {
            List<Map<String, Object>> items = state.numbersForSale(c.q("country_code"), c.q("area_code"), c.q("contains"), c.q("type"));
            List<Object> custom = new ArrayList<>(), golden = new ArrayList<>();
            for (Map<String, Object> i : items) ("golden".equals(i.get("type")) ? golden : custom).add(i);
            return map("data", map("custom", custom, "golden", golden));
        });
        on("GET /number/random", c -> {
            List<Map<String, Object>> items = state.numbersForSale(c.q("country_code"), c.q("area_code"), null, "custom");
            if (items.isEmpty()) throw new RestState.StubError(404, "no number available");
            Map<String, Object> item = items.get(0);
            item.put("type", "random");
            return item;
        });
        on("POST /number/assign_bundle", c -> {
            Map<String, Object> in = c.body();
            return state.assignBundle((String) in.get("bundle_id"), (String) in.get("number_id"));
        });
        // StorageService (storage_base_url)
        on("POST /storage/files", this::upload);
        on("GET /storage/files/{*}/info", c -> {
            RestState.StoredFile f = state.files.get(c.p(1));
            if (f == null && state.isFax(c.p(1))) f = state.faxDocument(c.p(1)); // a fax's document, by the fax's id
            return map("size", f == null ? 0 : f.bytes.length, "mime_type", f == null ? null : f.mimeType, "exists", f != null);
        });
        on("GET /storage/files/{*}", c -> download(c.p(1)));
        // A fax's document by its id: "cdr" for the history, "fax" for the outbox.
        on("GET /storage/{}/{*}", c -> "cdr".equals(c.p(1)) || "fax".equals(c.p(1)) ? file(state.faxDocument(c.p(2))) : download(c.p(2)));
    }

    private void on(String route, Route answer) {
        String[] parts = route.split(" ", 2);
        String regex = Pattern.quote(parts[1]).replace("{*}", "\\E(.+)\\Q").replace("{}", "\\E([^/]+)\\Q");
        routes.put(route, answer);
        patterns.put(route, Pattern.compile(parts[0] + " " + regex));
    }

    private Object upload(Call c) throws IOException {
        return firstPart(c, (headers, bytes) -> {
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(String.valueOf(headers.get("Content-Disposition")));
            String fileName = name.find() ? name.group(1) : "file";
            String mime = headers.get("Content-Type");
            String path = state.id("file") + "/" + fileName;
            state.files.put(path, new RestState.StoredFile(fileName, mime == null ? "application/octet-stream" : mime, bytes));
            return map("path", path, "message_guid", c.q("message_guid"));
        });
    }

    /** Reads a multipart body's first part (its headers and contents). */
    private static Object firstPart(Call c, java.util.function.BiFunction<okhttp3.Headers, byte[], Object> read) throws IOException {
        String type = c.request.getHeader("Content-Type");
        String boundary = type == null ? null : okhttp3.MediaType.get(type).parameter("boundary");
        if (boundary == null) throw new RestState.StubError(400, "a multipart body is required");
        try (MultipartReader reader = new MultipartReader(new Buffer().write(c.bytes), boundary)) {
            MultipartReader.Part part = reader.nextPart();
            if (part == null) throw new RestState.StubError(400, "no file part");
            return read.apply(part.headers(), part.body().readByteArray());
        }
    }

    private MockResponse download(String path) {
        RestState.StoredFile f = state.files.get(path);
        if (f == null) throw new RestState.StubError(404, "file not found");
        return file(f);
    }

    private static MockResponse file(RestState.StoredFile f) {
        return new MockResponse().setHeader("Content-Type", f.mimeType)
                .setHeader("Content-Disposition", "attachment; filename=\"" + f.name + "\"").setBody(new Buffer().write(f.bytes));
    }

    /** The port of the first stand-in of this JVM: the app's process-wide clients (RestClient, AccountManager) keep their first base URL. */
    private static int sharedPort;

    /**
     * Starts on the loopback interface, on the port the earlier stand-ins of this JVM used (a free one at first, taken
     * from a probe so that MockWebServer binds it with SO_REUSEADDR and the next stand-in can bind it again).
     */
    public RestStubServer start() throws IOException {
        if (sharedPort == 0) try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            sharedPort = probe.getLocalPort();
        }
        return start(sharedPort);
    }

    public RestStubServer start(int port) throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public void stop() throws IOException { server.shutdown(); }

    /** The account API's base URL (its services' paths start at the host root). */
    public String apiBaseUrl() { return server.url("/api/v1/").toString(); }

    public String legacyEshopBaseUrl() { return server.url("/api/").toString(); }

    public String storageBaseUrl() { return server.url("/").toString(); }

    /** Scheme, host and port of the sign-in service (its realms are under /realms/). */
    public String authServerUrl() { return "http://" + server.getHostName() + ":" + server.getPort(); }

    /** Points the app at this server: the system properties read where the base URLs and sign-in host are built. */
    public RestStubServer useAsBackEnd() {
        System.setProperty("api_base_url", apiBaseUrl());
        System.setProperty("legacy_eshop_base_url", legacyEshopBaseUrl());
        System.setProperty("storage_base_url", storageBaseUrl());
        System.setProperty("auth_server_url", authServerUrl());
        System.setProperty("help_center_url", storageBaseUrl());
        return this;
    }

    /**
     * The GraphQL stand-in accepts each access token that the sign-in stand-in issues from now on,
     * and both answer for one account: this side reads the plan, numbers and credit from its state.
     */
    public RestStubServer shareTokensWith(GraphQLStubServer graphQL) {
        signIn.shareTokensWith(graphQL);
        synchronized (state) {
            state.shop = graphQL.state();
            state.shop.creditBought = paid -> state.deposited(paid, "app");
        }
        return this;
    }

    public RestState state() { return state; }

    /** A stand-in provider's login (e.g. "facebook") of its account with this email: the access token that the sign-in exchanges. */
    public String providerLogin(String provider, String email) { return signIn.providerLogin(provider, email); }

    /** Test hook: the user sets up an authenticator app, so sign-ins ask for its code; returns the app's base32 key. */
    public String setUpAuthenticator() { return signIn.setUpAuthenticator(); }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        requests.add(request.getMethod() + " " + path);
        Matcher signInPath = SIGN_IN.matcher(path);
        if (signInPath.matches()) return signIn.dispatch(request, authServerUrl() + signInPath.group(1), signInPath.group(2));
        String auth = request.getHeader("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        // The help centre's article search and the calls made before sign-up are public; everything
        // else needs a signed-in user.
        boolean open = path.startsWith("/api/v2/help_center/") || path.equals("/invitation_requests") || path.equals("/accounts/email_validation");
        if (!signIn.accepts(token) && !open) return json(401, map("error", "Unauthorized"));
        if (olderThan(request.getHeader("x-zang-app-version"), state.minimumAppVersion))
            return json(333, map("reason", "force_update", "message", "This version is no longer supported", "link", null));
        String line = request.getMethod() + " " + path;
        for (Map.Entry<String, Pattern> route : patterns.entrySet()) {
            Matcher m = route.getValue().matcher(line);
            if (!m.matches()) continue;
            synchronized (state) {
                try {
                    Object answer = routes.get(route.getKey()).answer(new Call(request, m));
                    return answer instanceof MockResponse ? (MockResponse) answer : json(200, answer);
                } catch (RestState.StubError e) {
                    return json(e.status, e.reason == null ? map("error", e.getMessage()) : map("error", e.getMessage(), "reason", e.reason));
                } catch (IOException | RuntimeException e) {
                    return json(400, map("error", String.valueOf(e.getMessage())));
                }
            }
        }
        return json(404, map("error", "Not found: " + line));
    }

    private static Map<String, Object> obj(Object value) { return cast(value); }

    /** Whether an app version header ("android 35.0.0") names a version older than minimum (null: none is). */
    private static boolean olderThan(String header, String minimum) {
        if (header == null || minimum == null) return false;
        String[] have = header.replaceAll("[^0-9.]", "").split("\\."), need = minimum.split("\\.");
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            int a = i < have.length && !have[i].isEmpty() ? Integer.parseInt(have[i]) : 0;
            int b = i < need.length ? Integer.parseInt(need[i]) : 0;
            if (a != b) return a < b;
        }
        return false;
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(GSON.toJson(body));
    }
}
