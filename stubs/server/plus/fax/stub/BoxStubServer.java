package plus.fax.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for Box, the cloud storage of the Box picker (BoxActivity), which the Box SDK reaches at
 * the address of the system property "box_base_url" (set by {@link #useAsBox()}; its API, uploads and
 * sign-in all here). It keeps one account's folders and files in memory and serves: the sign-in page
 * (GET /api/oauth2/authorize), which signs the user in and sends the browser back to the app's
 * redirect address with a one-time code and the app's state; the token endpoint (POST /oauth2/token:
 * authorization code or refresh token, for the client the code was issued to); folder listings
 * (GET /2.0/folders/{id}/items, paged by offset and limit) and file contents (GET
 * /2.0/files/{id}/content), which answer only its access tokens. Served on this machine by OkHttp's
 * MockWebServer over HTTPS (the SDK refuses plain HTTP), with a certificate of the stand-ins'
 * authority (StandInCertificates) that {@link #trustedByThisMachine()} makes this JVM trust.
 */
public final class BoxStubServer extends Dispatcher {
    private static final Gson GSON = new Gson();

    private static final class Item {
        final String id, name, parentId;
        final byte[] content; // null for a folder

        Item(String id, String name, String parentId, byte[] content) {
            this.id = id;
            this.name = name;
            this.parentId = parentId;
            this.content = content;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final StandInCertificates certificates = new StandInCertificates("127.0.0.1");
    private final Map<String, Item> items = new LinkedHashMap<>();
    /** Codes issued by the sign-in page, with the client they were issued to. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final List<String> accessTokens = new ArrayList<>();
    /** The ids of the files downloaded, in order. */
    public final List<String> downloads = new ArrayList<>();
    private int nextId = 1;

    public BoxStubServer() {
        items.put("0", new Item("0", "All Files", null, null));
    }

    public BoxStubServer start() throws IOException {
        server.useHttps(certificates.serverSocketFactory(), false);
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void stop() throws IOException { server.shutdown(); }

    /** Scheme, host and port of this server. */
    public String url() { return "https://127.0.0.1:" + server.getPort(); }

    /** Makes this JVM trust this server's certificate; {@link StandInCertificates#untrust()} undoes it. */
    public BoxStubServer trustedByThisMachine() throws Exception {
        certificates.trustedByThisMachine();
        return this;
    }

    /** What a client must trust to reach this server (a browser that trusts its authority). */
    public okhttp3.tls.HandshakeCertificates clientCertificates() { return certificates.clientCertificates(); }

    /** Points the app's Box SDK at this server. */
    public BoxStubServer useAsBox() {
        System.setProperty("box_base_url", url());
        return this;
    }

    public synchronized String addFolder(String parentId, String name) {
        String id = String.valueOf(++nextId);
        items.put(id, new Item(id, name, parentId, null));
        return id;
    }

    public synchronized String addFile(String parentId, String name, byte[] content) {
        String id = String.valueOf(++nextId);
        items.put(id, new Item(id, name, parentId, content));
        return id;
    }

    /** Where a browser lands that opens Box's sign-in address (its path and query) on this server. */
    public String signInPageOf(String authorizeUrl) {
        HttpUrl url = HttpUrl.get(authorizeUrl);
        return url() + url.encodedPath() + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery());
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        if (method.equals("GET") && path.equals("/api/oauth2/authorize")) return authorize(url);
        if (method.equals("POST") && path.equals("/oauth2/token")) return token(form(request.getBody().readUtf8()));
        String auth = request.getHeader("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !accessTokens.contains(auth.substring(7).trim()))
            return error(401, "unauthorized");
        String[] parts = path.split("/");
        // /2.0/folders/{id}/items and /2.0/files/{id}/content
        if (method.equals("GET") && parts.length == 5 && parts[1].equals("2.0")) {
            Item item = items.get(parts[3]);
            if (parts[2].equals("folders") && parts[4].equals("items") && item != null && item.content == null)
                return listing(item.id, intParam(url, "offset", 0), intParam(url, "limit", 100));
            if (parts[2].equals("files") && parts[4].equals("content") && item != null && item.content != null) {
                downloads.add(item.id);
                return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                        .setBody(new Buffer().write(item.content));
            }
            return error(404, "not_found");
        }
        return error(404, "not_found");
    }

    /** The sign-in page: the user signs in and the browser goes back to the app with a code and its state. */
    private MockResponse authorize(HttpUrl url) {
        String client = url.queryParameter("client_id");
        String redirect = url.queryParameter("redirect_uri");
        if (client == null || redirect == null || !"code".equals(url.queryParameter("response_type")))
            return error(400, "invalid_request");
        String code = UUID.randomUUID().toString();
        codes.put(code, client);
        String state = url.queryParameter("state");
        return new MockResponse().setResponseCode(302).setHeader("Location", redirect + "?code=" + code
                + (state == null ? "" : "&state=" + state));
    }

    private MockResponse token(Map<String, String> form) {
        String client = form.get("client_id");
        String grant = form.get("grant_type");
        boolean granted = "authorization_code".equals(grant) ? client != null && client.equals(codes.remove(form.get("code")))
                : "refresh_token".equals(grant) && client != null && client.equals(refreshTokens.remove(form.get("refresh_token")));
        if (!granted) return json(400, map("error", "invalid_grant", "error_description", "Auth code or refresh token is invalid"));
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.add(access);
        refreshTokens.put(refresh, client);
        return json(200, map("access_token", access, "expires_in", 3600, "token_type", "bearer",
                "refresh_token", refresh, "restricted_to", new ArrayList<>()));
    }

    private MockResponse listing(String folderId, int offset, int limit) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (Item item : items.values()) {
            if (!folderId.equals(item.parentId)) continue;
            children.add(map("type", item.content == null ? "folder" : "file", "id", item.id, "name", item.name,
                    "size", item.content == null ? folderSize(item.id) : item.content.length,
                    "created_by", map("type", "user", "id", "usr_box_1", "name", "Ada Stub")));
        }
        children.sort((a, b) -> ((String) a.get("name")).compareToIgnoreCase((String) b.get("name")));
        List<Map<String, Object>> page = children.subList(Math.min(offset, children.size()), Math.min(offset + limit, children.size()));
        return json(200, map("total_count", children.size(), "entries", page, "offset", offset, "limit", limit));
    }

    private long folderSize(String folderId) {
        long size = 0;
        for (Item item : items.values())
            if (folderId.equals(item.parentId)) size += item.content == null ? folderSize(item.id) : item.content.length;
        return size;
    }

    private static int intParam(HttpUrl url, String name, int otherwise) {
        String value = url.queryParameter(name);
        return value == null ? otherwise : Integer.parseInt(value);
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

    private static MockResponse error(int status, String code) {
        return json(status, map("type", "error", "status", status, "code", code, "message", code));
    }

    private static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(GSON.toJson(body));
    }
}
