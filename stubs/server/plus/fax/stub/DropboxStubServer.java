package plus.fax.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okio.Buffer;

/**
 * Stand-in for Dropbox, the cloud storage of the Dropbox picker (DropBoxActivity), which the Dropbox
 * SDK reaches at the host of the system property "dropbox_host" (set by {@link #useAsDropbox()}; one
 * host here for its api, content and web roles; port 443 of a loopback address, which needs the
 * right to bind a low port). The SDK speaks only HTTPS: this server has a certificate of the
 * stand-ins' authority (StandInCertificates), which {@link #trustedByThisMachine()} makes this JVM
 * trust. It keeps one account's folders and files
 * in memory and serves: the sign-in page (GET /1/connect), which signs the user in and sends the
 * browser back to the app (db-{app key}://1/connect) with a one-time code and the app's state; the
 * token endpoint (POST /oauth2/token: the code with its PKCE verifier); folder listings (POST
 * /2/files/list_folder) and downloads (POST /2/files/download), which answer only its access
 * tokens. Served on this machine by OkHttp's MockWebServer.
 */
public final class DropboxStubServer extends Dispatcher {
    private static final Gson GSON = new Gson();
    private static final String MODIFIED = "2024-01-02T03:04:05Z";

    /**
     * Dropbox's SDK takes a host without a port (it always asks port 443): this server listens on
     * port 443 of an address of its own in the loopback range.
     */
    private final String address = "127." + (1 + (int) (Math.random() * 254)) + "." + (int) (Math.random() * 255)
            + "." + (1 + (int) (Math.random() * 253));
    private final StandInCertificates certificates = new StandInCertificates(address);
    private final MockWebServer server = new MockWebServer();
    /** Folders (null content) and files, by their lower-case path. */
    private final Map<String, Object[]> entries = new TreeMap<>();
    /** Codes issued by the sign-in page: the app key and PKCE challenge they were issued for. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final List<String> accessTokens = new ArrayList<>();
    /** The paths downloaded, in order. */
    public final List<String> downloads = new ArrayList<>();
    public final String uid = "12345";

    public DropboxStubServer start() throws IOException {
        server.useHttps(certificates.serverSocketFactory(), false);
        server.setDispatcher(this);
        server.start(InetAddress.getByName(address), 443);
        return this;
    }

    public void stop() throws IOException { server.shutdown(); }

    /** The host of this server (at port 443). */
    public String host() { return address; }

    /** Points the app's Dropbox SDK at this server. */
    public DropboxStubServer useAsDropbox() {
        System.setProperty("dropbox_host", host());
        return this;
    }

    /** Makes this JVM trust this server's authority (a trust store of it alone); {@link #untrust()} undoes it. */
    public DropboxStubServer trustedByThisMachine() throws Exception {
        certificates.trustedByThisMachine();
        return this;
    }

    public void untrust() { StandInCertificates.untrust(); }

    /** What a client must trust to reach this server (a browser that trusts its authority). */
    public HandshakeCertificates clientCertificates() { return certificates.clientCertificates(); }

    /** Where a browser lands that opens Dropbox's sign-in address (its path and query) on this server. */
    public String signInPageOf(String connectUrl) {
        HttpUrl url = HttpUrl.get(connectUrl);
        return "https://" + host() + url.encodedPath() + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery());
    }

    /** Adds a folder, e.g. "/Docs". */
    public synchronized void addFolder(String path) {
        entries.put(path.toLowerCase(Locale.ROOT), new Object[]{path, null});
    }

    /** Adds a file, e.g. "/Docs/Report.pdf", in an existing folder. */
    public synchronized void addFile(String path, byte[] content) {
        entries.put(path.toLowerCase(Locale.ROOT), new Object[]{path, content});
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        try {
            if (method.equals("GET") && path.equals("/1/connect")) return connect(url);
            if (method.equals("POST") && path.equals("/oauth2/token")) return token(form(request.getBody().readUtf8()));
            String auth = request.getHeader("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !accessTokens.contains(auth.substring(7).trim()))
                return json(401, map("error_summary", "invalid_access_token/", "error", map(".tag", "invalid_access_token")));
            if (method.equals("POST") && path.equals("/2/files/list_folder"))
                return listFolder((String) GSON.fromJson(request.getBody().readUtf8(), Map.class).get("path"));
            if (method.equals("POST") && path.equals("/2/files/download"))
                return download((String) GSON.fromJson(request.getHeader("Dropbox-API-Arg"), Map.class).get("path"));
            return json(404, map("error_summary", "not_found"));
        } catch (RuntimeException e) {
            return json(400, map("error_summary", String.valueOf(e.getMessage())));
        }
    }

    /** The sign-in page: the user signs in and the browser goes back to the app with a code and its state. */
    private MockResponse connect(HttpUrl url) {
        String appKey = url.queryParameter("k");
        String state = url.queryParameter("state");
        HttpUrl extra = HttpUrl.get("http://extra/?" + String.valueOf(url.queryParameter("extra_query_params")));
        String challenge = extra.queryParameter("code_challenge");
        if (appKey == null || state == null || challenge == null || !"S256".equals(extra.queryParameter("code_challenge_method")))
            return json(400, map("error_summary", "invalid_request"));
        String code = UUID.randomUUID().toString();
        codes.put(code, new String[]{appKey, challenge});
        return new MockResponse().setResponseCode(302).setHeader("Location", "db-" + appKey
                + "://1/connect?oauth_token=oauth2code:&oauth_token_secret=" + code + "&uid=" + uid
                + "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8));
    }

    private MockResponse token(Map<String, String> form) {
        String[] issued = codes.remove(String.valueOf(form.get("code")));
        String verifier = form.get("code_verifier");
        if (!"authorization_code".equals(form.get("grant_type")) || issued == null || verifier == null
                || !issued[0].equals(form.get("client_id")) || !issued[1].equals(challengeOf(verifier)))
            return json(400, map("error", "invalid_grant", "error_description", "code doesn't exist or has expired"));
        String access = "sl." + UUID.randomUUID();
        accessTokens.add(access);
        return json(200, map("access_token", access, "token_type", "bearer", "expires_in", 14400,
                "refresh_token", UUID.randomUUID().toString(), "scope", "account_info.read files.content.read files.metadata.read",
                "uid", uid, "account_id", "dbid:stand-in-" + uid));
    }

    private MockResponse listFolder(String path) {
        String folder = path == null ? "" : path.toLowerCase(Locale.ROOT);
        if (!folder.isEmpty() && (!entries.containsKey(folder) || entries.get(folder)[1] != null))
            return json(409, map("error_summary", "path/not_found/", "error", map(".tag", "path", "path", map(".tag", "not_found"))));
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map.Entry<String, Object[]> entry : entries.entrySet()) {
            String lower = entry.getKey();
            if (lower.startsWith(folder + "/") && lower.indexOf('/', folder.length() + 1) < 0)
                children.add(metadata(lower, (String) entry.getValue()[0], (byte[]) entry.getValue()[1], true));
        }
        return json(200, map("entries", children, "cursor", "cursor-" + folder.hashCode(), "has_more", false));
    }

    private MockResponse download(String path) {
        String lower = String.valueOf(path).toLowerCase(Locale.ROOT);
        Object[] entry = entries.get(lower);
        if (entry == null || entry[1] == null)
            return json(409, map("error_summary", "path/not_found/", "error", map(".tag", "path", "path", map(".tag", "not_found"))));
        downloads.add((String) entry[0]);
        byte[] content = (byte[]) entry[1];
        return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                .setHeader("Dropbox-API-Result", GSON.toJson(metadata(lower, (String) entry[0], content, false)))
                .setBody(new Buffer().write(content));
    }

    private Map<String, Object> metadata(String lower, String display, byte[] content, boolean tagged) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (tagged) m.put(".tag", content == null ? "folder" : "file");
        m.put("name", display.substring(display.lastIndexOf('/') + 1));
        m.put("id", "id:" + Integer.toHexString(lower.hashCode()));
        if (content != null) {
            m.put("client_modified", MODIFIED);
            m.put("server_modified", MODIFIED);
            m.put("rev", String.format("%016x", lower.hashCode() & 0xffffffffL));
            m.put("size", content.length);
        }
        m.put("path_lower", lower);
        m.put("path_display", display);
        return m;
    }

    private static String challengeOf(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        HttpUrl parsed = HttpUrl.get("http://form/?" + body);
        for (String name : parsed.queryParameterNames()) form.put(name, parsed.queryParameter(name));
        return form;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(GSON.toJson(body));
    }
}
