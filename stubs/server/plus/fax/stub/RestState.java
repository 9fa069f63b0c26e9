/*
 * STAND-IN, not the real service: the state behind RestStubServer, the stand-in for the app's REST
 * back ends (the account API of AccountService/AccountServiceFax, the old e-shop of
 * LegacyEshopService, the file storage of StorageService). It holds one signed-up user with seed
 * data (a deposit, contacts, a group, a blacklist entry, an incoming fax) and computes every
 * answer from that state and the requests. Objects are maps keyed by the JSON names
 * (@SerializedName) that the app's entities read; dates use the app's Gson format.
 *
 * The user is the e-shop's customer: its plan, its numbers and its credit are read from an
 * EshopState (its own, or the GraphQL stand-in's once RestStubServer.shareTokensWith links them),
 * so that both stand-ins answer for one account. Tests make it corporate with makeCorporate.
 */
package plus.fax.stub;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class RestState {

    /** A refusal: the HTTP status and a short message. */
    public static final class StubError extends RuntimeException {
        final int status;
        /** The error code that the app reads under "reason" (ErrorContract), when there is one. */
        final String reason;
        public StubError(int status, String message) { this(status, null, message); }
        public StubError(int status, String reason, String message) { super(message); this.status = status; this.reason = reason; }
    }

    /** A held file of the storage service. */
    static final class StoredFile {
        final String name, mimeType;
        final byte[] bytes;
        StoredFile(String name, String mimeType, byte[] bytes) { this.name = name; this.mimeType = mimeType; this.bytes = bytes; }
    }

    public final String uid = "usr_stub_1";
    public final String customerId = "cus_stub_1";
    public String email = "ada@fax.stub";
    public String password = "stub-password";
    /** False once the account is deleted (until a sign-up makes it again): the sign-in refuses it. */
    public boolean registered = true;
    /** Test hook: the user's team gave them no licence; the post-login check refuses them (HTTP 400). */
    public boolean noLicense;
    /** Test hook: the oldest app version still served (e.g. "36.0"); older apps get HTTP 333 (update required). */
    public String minimumAppVersion;
    /** Test hook: the service is under maintenance; the account call (GET /accounts/v2) answers HTTP 503. */
    public boolean maintenance;
    /** The verification codes sent to phones, by text message or call (to, method, code), oldest first. */
    public final List<Map<String, Object>> texts = new ArrayList<>();
    /** The e-mails that the stand-ins sent (to, subject, and the code or link they carry), oldest first. */
    public final List<Map<String, Object>> mails = new ArrayList<>();
    public final String number = "+15550100100";
    final String currency = "USD";

    final Map<String, Object> user;
    final Map<String, Object> customerInfo;
    final Map<String, Object> notifications;
    /** The account's S/MIME certificate for e-mail to fax (PUT /accounts/smime_certificate); null until one is stored. */
    public X509Certificate smimeCertificate;
    /** The details of the account's numbers; which numbers it has, and their state, come from the shop (numbers()). */
    final Map<String, Map<String, Object>> numbers = new LinkedHashMap<>();
    /** The e-shop customer that this user is: its plan, numbers and credit. */
    EshopState shop = new EshopState();
    /** Pages sent in the plan's current period; each delivered (success) record adds its pages. */
    public long usedPages = 12;
    final Map<String, Map<String, Object>> contacts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> tags = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> blacklist = new LinkedHashMap<>();
    public final List<Map<String, Object>> outbox = new ArrayList<>();
    final List<Map<String, Object>> history = new ArrayList<>();
    final List<Map<String, Object>> deposits = new java.util.concurrent.CopyOnWriteArrayList<>(); // also added to by the GraphQL stand-in's purchases
    /** What the account was charged, by month ("yyyy-MM"): kind (a UserUsage list name) and amount. */
    final List<Map<String, Object>> usageCharges = new ArrayList<>();
    public final List<Map<String, Object>> supportRequests = new ArrayList<>();
    /** The numbers' applications (menus with a greeting and extensions, and the extensions) that POST /applications saved, by id. */
    public final Map<String, Map<String, Object>> applications = new LinkedHashMap<>();
    /** The help centre's articles, which the article search reads. */
    final List<Map<String, Object>> helpArticles = new ArrayList<>();
    final Map<String, Map<String, Object>> pushSubscribers = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Records per page of GET /history/{number}; a test may lower it to page through few faxes. */
    public int historyPageSize = 20;
    /** The changes of the history that the app's sync patch sent, as the sync's events report them. */
    public final List<Map<String, Object>> historyChanges = new ArrayList<>();
    /** Tokens that open a file in the sibling e-sign app, with the file's name. */
    public final Map<String, String> signPlusTokens = new LinkedHashMap<>();
    /** The telefax announcement languages that outbox_settings offers, by language code. */
    final Map<String, Object> telefax = new LinkedHashMap<>();
    private int nextId = 1;

    RestState() {
        user = map("uid", uid, "customer_id", customerId, "name", "Ada", "lastname", "Stub", "email", email,
                "phone", "+15550100999", "account_status", "active", "account_type", "individual",
                "creation_date", "2024-01-02 03:04:05",
                "settings", map("caller_id_name", "Ada Stub", "send_fax", map("default_resolution", "fine",
                        "should_enhance", true, "notify_receiver", false, "partially_sent_retry", false,
                        "retry", map("count", 1, "delay", 5)), "email_to_fax", map("enabled", false)),
                "signup_info", map("method", "email"),
                "verification_status", map("phone", "verified", "email", "verified", "tos_approval_origin", "app",
                        "tos_approval_date", "2024-01-02 03:04:05"),
                "one_shot_actions", map("awarded_free_pages", false));
        customerInfo = map("customer_data", map("save_history", true),
                "settings", map("security", map("advanced_security", map("enabled", false, "baa_signed", false))));
        notifications = map("settings", map("email", map("receive_fax", true, "send_fax", true, "addresses", list(email)),
                "slack", map("receive_fax", "off", "send_fax", "off", "target_channel", null)));
        numbers.put(number, map("id", number, "number", number, "owner_id", uid, "friendly_name", "Office",
                "status", "active", "number_type", "local", "is_default", true, "acquired_date", "2024-01-02 03:04:05",
                "expiration_date", "2030-01-02 03:04:05", "capabilities", map("fax", true, "callforward", true,
                        "announcement", true, "voicemail", true), "assigned_to", list(map("uid", uid)),
                "reception_enabled", true, "notify_when_disabled", false));
        Map<String, Object> tag = map("id", "tag_1", "name", "Clinics", "comment", "", "members_count", 1,
                "owner_id", uid, "type", "tag", "shared", false, "last_modification_date", "2024-01-02 03:04:05");
        tags.put("tag_1", tag);
        createContact(map("full_name", "Grace Hopper", "fax_number", "+15550100200", "email", "grace@fax.stub",
                "tags", list("Clinics")), false);
        createContact(map("full_name", "Alan Turing", "fax_number", "+441632960000"), false);
        blacklist.put("bl_1", map("id", "bl_1", "fax_number", "+15550100666", "name", "Spam", "comment", "ads",
                "is_deleted", false));
        deposits.add(map("id", id("dep"), "amount", 25.0, "currency", currency, "date", now(), "source", "seed")); // the shop's seed credit
        usageCharges.add(map("month", now().substring(0, 7), "kind", "new_monthly_fee", "amount", 8.99)); // the seed Basic plan
        history.add(map("id", "fax_in_1", "from", "+15550100200", "to", number, "direction", "incoming",
                "status", "success", "pages", 2, "submit_time", "2024-02-03 10:00:00",
                "completion_time", "2024-02-03 10:01:00", "file", null, "is_read", false, "comment", null,
                "type", "fax", "owner_id", uid));
        // A sent fax, an older incoming one, a fax the filter took for spam and one the user moved to the trash.
        history.add(map("id", "fax_out_1", "from", number, "to", "+15550100200", "direction", "outgoing",
                "status", "success", "pages", 3, "submit_time", "2024-02-01 15:00:00",
                "completion_time", "2024-02-01 15:02:00", "file", null, "is_read", true, "comment", null,
                "type", "fax", "owner_id", uid));
        history.add(map("id", "fax_in_0", "from", "+441632960000", "to", number, "direction", "incoming",
                "status", "success", "pages", 1, "submit_time", "2024-01-20 09:00:00",
                "completion_time", "2024-01-20 09:00:40", "file", null, "is_read", true, "comment", null,
                "type", "fax", "owner_id", uid));
        history.add(map("id", "fax_spam_1", "from", "+15550100666", "to", number, "direction", "incoming",
                "status", "success", "pages", 1, "submit_time", "2024-01-25 08:00:00",
                "completion_time", "2024-01-25 08:00:30", "file", null, "is_read", false, "comment", null,
                "type", "fax", "owner_id", uid, "spam", map("score", 0.97, "user_spam", false, "system_spam", true)));
        history.add(map("id", "fax_trash_1", "from", "+15550100777", "to", number, "direction", "incoming",
                "status", "success", "pages", 1, "submit_time", "2024-01-10 07:00:00",
                "completion_time", "2024-01-10 07:00:30", "file", null, "is_read", true, "comment", null,
                "type", "fax", "owner_id", uid, "is_deleted", true, "delete_reason", "user_trash"));
        helpArticles.add(map("id", 1, "title", "Sending a fax", "html_url", "https://help.stub/articles/1",
                "body", "Choose recipients, attach documents and send; the fax waits in the outbox until it is delivered."));
        helpArticles.add(map("id", 2, "title", "Receiving faxes by email", "html_url", "https://help.stub/articles/2",
                "body", "Incoming faxes can be forwarded to your email address as PDF attachments."));
        // The telefax announcements on offer (outbox_settings): each language with its voices and a
        // recording in storage of every variant, keyed "<language>_<voice>_<with_ad|without_ad>".
        for (String[] language : new String[][]{{"en", "English"}, {"de", "Deutsch"}}) {
            Map<String, Object> recordings = new LinkedHashMap<>();
            for (String voice : List.of("male", "female")) for (String ad : List.of("with_ad", "without_ad")) {
                String key = language[0] + "_" + voice + "_" + ad;
                recordings.put(key, "/announcements/" + key + ".wav");
                files.put("announcements/" + key + ".wav", new StoredFile(key + ".wav", "audio/wav", silence(key.length() * 10)));
            }
            telefax.put(language[0], map("language", language[0], "native_name", language[1],
                    "voices", list("male", "female"), "files", recordings));
        }
    }

    /** A WAV recording (8 kHz, 8-bit mono) of the given milliseconds of silence. */
    static byte[] silence(int millis) {
        int samples = 8 * millis;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        while (wav.hasRemaining()) wav.put((byte) 128);
        return wav.array();
    }

    /** The user's send settings (settings.send_fax) as PUT /accounts last stored them. */
    public Map<String, Object> sendFaxSetting() {
        Map<String, Object> settings = cast(user.get("settings"));
        return cast(settings.get("send_fax"));
    }

    // ---- account ----

    /** PUT /accounts: the given user and customer info are merged in (ids stay), as GET returns them; tests change the account as the web does. */
    public Map<String, Object> updateAccount(Map<String, Object> body) {
        if (body.get("user") instanceof Map) {
            Map<String, Object> in = cast(body.get("user"));
            in.remove("uid");
            in.remove("customer_id");
            merge(user, in);
        }
        if (body.get("customer_info") instanceof Map) merge(customerInfo, cast(body.get("customer_info")));
        return map("user", user, "customer_info", customerInfo);
    }

    /** PUT /accounts/smime_certificate: an X.509 certificate (PEM or DER) is kept on the account and its subject answered; any other file is refused. */
    public Map<String, Object> storeSmimeCertificate(byte[] file) {
        Certificate certificate;
        try {
            certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(file));
        } catch (CertificateException e) {
            certificate = null;
        }
        if (!(certificate instanceof X509Certificate)) throw new StubError(400, "invalid_certificate", "the file is not an X.509 certificate");
        smimeCertificate = (X509Certificate) certificate;
        return map("subject", smimeCertificate.getSubjectX500Principal().getName());
    }

    /** A sign-up (here or, for tests, on the web): the account is made again for the given email and password, both still to be verified. */
    public void register(String newEmail, String newPassword) {
        password = newPassword;
        changeEmail(newEmail);
        registered = true;
        Map<String, Object> status = cast(user.get("verification_status"));
        status.put("email", "pending");
        status.put("phone", "unverified");
        sendEmailVerification();
    }

    /** The code and the link's token of the pending e-mail verification, and the wrong codes typed since it was sent. */
    private String emailCode, emailToken;
    private int emailAttempts;

    /** Sends the user a new verification e-mail: a 6-digit code and a link to the app's verification screen. */
    void sendEmailVerification() {
        emailCode = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        emailToken = java.util.UUID.randomUUID().toString();
        emailAttempts = 0;
        mails.add(map("to", email, "subject", "Verify your email address", "code", emailCode,
                "link", "https://app.service.example/verify-email?token=" + emailToken));
    }

    /** POST email_verification: the code sent to the given address, or the link's token, verifies the user's email. */
    void verifyEmail(Map<String, Object> body) {
        Map<String, Object> status = cast(user.get("verification_status"));
        if (body.get("token") != null || body.get("code") == null) {
            if (emailToken == null || !emailToken.equals(body.get("token")))
                throw new StubError(404, "email_verification_token_not_found", "no such link");
        } else {
            if (emailCode == null) throw new StubError(404, "email_verification_code_not_found", "no code was sent");
            if (body.get("email") != null && !String.valueOf(body.get("email")).isEmpty() && !email.equalsIgnoreCase(String.valueOf(body.get("email"))))
                throw new StubError(400, "email_verification_code_not_found", "no code was sent to this address");
            if (emailAttempts >= 5) throw new StubError(429, "email_verification_too_many_attempts", "too many attempts");
            if (!emailCode.equals(body.get("code"))) {
                emailAttempts++;
                throw new StubError(400, "email_verification_invalid_code", "wrong code");
            }
        }
        emailCode = null;
        emailToken = null;
        status.put("email", "verified");
    }

    /** The number being verified, its code, and the wrong codes typed since it was sent. */
    private String pendingPhone, phoneCode;
    private int phoneAttempts;

    /** POST /contact_verification?for=phone_verification: a code goes to the phone (by "sms" or "call"). */
    Map<String, Object> sendPhoneCode(String phone, String method) {
        if (phone == null || !phone.matches("\\+[1-9]\\d{6,14}")) throw new StubError(400, "fake_phone", "not a phone number");
        pendingPhone = phone;
        phoneCode = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        phoneAttempts = 0;
        texts.add(map("to", phone, "method", method == null ? "sms" : method, "code", phoneCode));
        Map<String, Object> status = cast(user.get("verification_status"));
        if (!"verified".equals(status.get("phone"))) status.put("phone", "pending");
        return map();
    }

    /** GET /contact_verification?for=phone_verification&token=: the code sent makes the number the user's verified phone. */
    Map<String, Object> verifyPhone(String code) {
        if (phoneCode == null) throw new StubError(400, "invalid_token", "no code was sent");
        if (phoneAttempts >= 5) throw new StubError(400, "quota_maximum_number_of_tries_reached", "too many tries");
        if (!phoneCode.equals(code)) {
            phoneAttempts++;
            throw new StubError(400, "invalid_token", "wrong code");
        }
        phoneCode = null;
        user.put("phone", pendingPhone);
        Map<String, Object> status = cast(user.get("verification_status"));
        status.put("phone", "verified");
        return map("phone", pendingPhone, "verified", true);
    }

    /** The invitation requests made before sign-up (name, lastname, email), oldest first. */
    public final List<Map<String, Object>> invitationRequests = new ArrayList<>();

    /** POST /invitation_requests: one request per address that has no account yet. */
    Map<String, Object> requestInvitation(Map<String, Object> in) {
        Object address = in.get("email");
        if (address == null) throw new StubError(400, "an email is required");
        if (registered && email.equalsIgnoreCase(String.valueOf(address)))
            throw new StubError(400, "validation_error_already_registered", "already registered");
        for (Map<String, Object> r : invitationRequests)
            if (String.valueOf(address).equalsIgnoreCase(String.valueOf(r.get("email"))))
                throw new StubError(400, "validation_error_already_requested", "already requested");
        Map<String, Object> request = map("name", in.get("name"), "lastname", in.get("lastname"), "email", address);
        invitationRequests.add(request);
        return request;
    }

    void changeEmail(String newEmail) {
        email = newEmail;
        user.put("email", newEmail);
    }

    Map<String, Object> updateNotifications(Map<String, Object> settings) {
        merge(cast(notifications.get("settings")), settings);
        return notifications;
    }

    void acceptTerms() {
        Map<String, Object> status = cast(user.get("verification_status"));
        status.put("tos_approval_date", now());
        status.put("tos_approval_origin", "app");
    }

    // ---- numbers ----

    /**
     * The account's numbers: each number that the shop holds, active while the running plan
     * carries it (expiring with the plan), else inactive. A number new to this side gets plain
     * details, and the default mark when no number holds it (the first, or one that replaces the
     * default); one that the shop let go is dropped.
     */
    @SuppressWarnings("unchecked")
    Map<String, Map<String, Object>> numbers() {
        synchronized (shop) {
            Map<String, Object> sub = shop.faxSubscription();
            Map<String, Map<String, Object>> carried = new LinkedHashMap<>();
            if (sub != null)
                for (Map<String, Object> item : (List<Map<String, Object>>) EshopState.planItem(sub).get("numbers"))
                    carried.put((String) item.get("number"), item);
            numbers.keySet().removeIf(n -> !shop.ownedNumbers.contains(n));
            for (String n : shop.ownedNumbers) {
                Map<String, Object> item = carried.get(n);
                Map<String, Object> entry = numbers.computeIfAbsent(n, k -> map("id", k, "number", k, "owner_id", uid,
                        "friendly_name", null, "status", "active", "number_type",
                        item != null && String.valueOf(item.get("shopItemId")).endsWith("tollfree") ? "tollfree" : "local",
                        "is_default", numbers.values().stream().noneMatch(d -> Boolean.TRUE.equals(d.get("is_default"))), "acquired_date", now(), "expiration_date", null,
                        "capabilities", map("fax", true, "callforward", true, "announcement", true, "voicemail", true),
                        "assigned_to", list(map("uid", uid)), "reception_enabled", true, "notify_when_disabled", false));
                entry.put("status", item != null ? "active" : "inactive");
                if (item != null) entry.put("expiration_date", date((Double) sub.get("expiresAt")));
            }
            return numbers;
        }
    }

    /** The details of one of the account's numbers (also for tests: name, reception). */
    public Map<String, Object> number(String id) {
        Map<String, Object> n = numbers().get(id);
        if (n == null) throw new StubError(404, "number not found");
        return n;
    }

    /**
     * PATCH /numbers/{n}: op "update_friendly_name" renames the number (a blank name is refused:
     * the number keeps its name); "disable_reception" and "enable_reception" switch fax reception,
     * with options.notify_on_attempt kept as whether the sender is told that the number is off.
     */
    Map<String, Object> patchNumber(String id, Map<String, Object> body) {
        Map<String, Object> n = number(id);
        Object op = body.get("op");
        if ("update_friendly_name".equals(op)) {
            Object name = body.get("friendly_name");
            if (!(name instanceof String) || ((String) name).trim().isEmpty()) throw new StubError(400, "friendly_name must not be blank");
            n.put("friendly_name", ((String) name).trim());
        } else if ("disable_reception".equals(op) || "enable_reception".equals(op)) {
            n.put("reception_enabled", "enable_reception".equals(op));
            Map<String, Object> options = body.get("options") instanceof Map ? cast(body.get("options")) : map();
            n.put("notify_when_disabled", Boolean.TRUE.equals(options.get("notify_on_attempt")));
        } else {
            throw new StubError(400, "unknown op");
        }
        return n;
    }

    /**
     * GET /corporate/users: a team account's user (none for an individual account), keyed by uid,
     * with its numbers and its default number (the caller ID its faxes go out with).
     */
    public Map<String, Object> corporateUsers() {
        if (!isCorporate()) return map();
        Object defaultNumber = numbers().values().stream().filter(n -> Boolean.TRUE.equals(n.get("is_default")))
                .map(n -> n.get("id")).findFirst().orElse(null);
        return map(uid, map("uid", uid, "name", user.get("name"), "lastname", user.get("lastname"), "email", email,
                "account_status", user.get("account_status"), "numbers", new ArrayList<>(numbers().keySet()),
                "default_number", defaultNumber, "members", map()));
    }

    /** PATCH /corporate/users: op "set_default_number" makes one of the user's numbers the default. */
    Map<String, Object> updateCorporateUser(Map<String, Object> event) {
        if (!isCorporate()) throw new StubError(403, "not a corporate account");
        if (!"set_default_number".equals(event.get("op"))) throw new StubError(400, "unknown op");
        Map<String, Object> chosen = number(String.valueOf(event.get("number")));
        for (Map<String, Object> n : numbers().values()) n.put("is_default", n == chosen);
        return cast(corporateUsers().get(uid));
    }

    /**
     * PUT /numbers/{n}: the number's fields as sent (its id and digits stay); a routing table must
     * lead to saved applications.
     */
    Map<String, Object> putNumber(String id, Map<String, Object> in) {
        Map<String, Object> n = number(id);
        in.remove("id");
        in.remove("number");
        if (in.get("routing_table") instanceof Map) {
            Map<String, Object> table = cast(in.get("routing_table"));
            List<Object> destinations = list(table.get("default"));
            if (table.get("routes") instanceof List)
                for (Object route : (List<?>) table.get("routes")) destinations.add(RestState.<Map<String, Object>>cast(route).get("destination"));
            for (Object destination : destinations)
                if (destination != null && !applications.containsKey(destination)) throw new StubError(400, "no application " + destination);
        }
        merge(n, in);
        return n;
    }

    /**
     * POST /applications: an extension (its type as the query's, or the body's) or a menu, whose
     * extensions must be saved applications of the type they name; answered with its new id.
     */
    Map<String, Object> saveApplication(Map<String, Object> app, String type) {
        if (type != null) app.put("type", type);
        if (app.get("type") == null) throw new StubError(400, "type is required");
        Map<String, Object> config = app.get("config") instanceof Map ? cast(app.get("config")) : map();
        if (config.get("extensions") instanceof Map)
            for (Object extension : RestState.<Map<String, Object>>cast(config.get("extensions")).values()) {
                Map<String, Object> saved = applications.get(RestState.<Map<String, Object>>cast(extension).get("id"));
                if (saved == null || !saved.get("type").equals(RestState.<Map<String, Object>>cast(extension).get("type")))
                    throw new StubError(400, "the menu names an extension that is not saved");
            }
        app.put("id", id("app"));
        applications.put((String) app.get("id"), app);
        return app;
    }

    // ---- address verification (v2; the shop's regulatory addresses and bundles) ----

    /** What an end-user type must give for a number in a country that needs a bundle. */
    static final Map<String, Object[]> BUNDLE_REQUIREMENTS = Map.of(
            // {end-user attributes (machine name, friendly name)..., sections {name, accepted {type, name, own attributes...}...}...};
            // a business names its address (a saved address, which the app sends with the documents' attributes), as does an ID card
            "individual", new Object[]{new String[][]{{"first_name", "First name"}, {"last_name", "Last name"}},
                    new Object[][]{{"Proof of identity", new String[][]{{"passport", "Passport"},
                            {"national_id_card", "National ID card", "address_sids", "Address on the card"}}}}},
            "business", new Object[]{new String[][]{{"business_name", "Business name"}, {"business_registration_number", "Registration number"},
                    {"address_sids", "Business address"}},
                    new Object[][]{{"Business registration", new String[][]{{"business_registration", "Commercial register extract"}}}}});

    private boolean needsBundle(String iso, String numberType) {
        String[] rules = shop.countryRules.get(iso == null ? "" : iso.toUpperCase(java.util.Locale.ROOT));
        return rules != null && "BUNDLE".equals(rules["tollfree".equals(numberType) ? 3 : 1]);
    }

    /**
     * GET /address_verification/v2/requirements: the sections of supporting documents still
     * needed (those whose accepted documents are not among the uploaded ones), the attributes of
     * each document type (the end user's), and the end user's attributes.
     */
    Map<String, Object> bundleRequirements(String iso, String numberType, String endUserType, List<String> uploaded) {
        if (!needsBundle(iso, numberType)) throw new StubError(404, "no bundle is required for these numbers");
        Object[] r = BUNDLE_REQUIREMENTS.get(endUserType);
        if (r == null) throw new StubError(400, "unknown end user type");
        List<Object> attributes = list();
        for (String[] a : (String[][]) r[0]) attributes.add(map("machine_name", a[0], "friendly_name", a[1], "accepted_values", null));
        List<Object> sections = list();
        List<Object> typeAttributes = list();
        for (Object[] section : (Object[][]) r[1]) {
            List<Object> accepted = list();
            boolean given = false;
            for (String[] doc : (String[][]) section[1]) {
                accepted.add(map("document_type", doc[0], "document_name", doc[1]));
                List<Object> own = new ArrayList<>(attributes);
                for (int i = 2; i < doc.length; i += 2) own.add(map("machine_name", doc[i], "friendly_name", doc[i + 1], "accepted_values", null));
                typeAttributes.add(map("document_type", doc[0], "attributes", own));
                given |= uploaded.contains(doc[0]);
            }
            if (!given) sections.add(map("name", section[0], "number_of_required_documents", 1, "accepted_documents", accepted));
        }
        return map("supporting_documents", list(sections), "document_type_attributes", typeAttributes, "end_user_attributes", attributes);
    }

    /** The shop's addresses as GET /address_verification/v2/addresses lists them. */
    List<Map<String, Object>> verifiedAddresses() {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (shop) {
            for (Map<String, Object> a : shop.addresses)
                out.add(map("sid", a.get("sid"), "customer_name", a.get("customerName"), "street", a.get("street"),
                        "city", a.get("city"), "postal_code", a.get("postalCode"), "region", a.get("region"),
                        "iso_country", a.get("iso"), "friendly_name", a.get("friendlyName")));
        }
        return out;
    }

    /** POST /address_verification/v2/addresses: a new address of the customer (its country and city required); answered with its sid. */
    Map<String, Object> addAddress(Map<String, Object> in) {
        String iso = in.get("iso_country") instanceof String ? ((String) in.get("iso_country")).toUpperCase(java.util.Locale.ROOT) : null;
        if (iso == null || !(in.get("city") instanceof String)) throw new StubError(400, "iso_country and city are required");
        String sid = "AD_" + id("addr");
        synchronized (shop) {
            shop.addresses.add(EshopState.obj("RegulatoryAddress", "customerName", in.get("customer_name"), "cid", customerId,
                    "city", in.get("city"), "friendlyName", in.get("customer_name") + ", " + in.get("city"), "iso", iso, "sid", sid,
                    "street", in.get("street"), "region", in.get("region"), "postalCode", in.get("postal_code")));
        }
        return map("sid", sid);
    }

    /** The shop's bundles as GET /address_verification/v2/bundles lists them (status "approved", "pending-review", "rejected", ...). */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> addressBundles() {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (shop) {
            for (Map<String, Object> b : shop.bundles) {
                Map<String, Object> address = (Map<String, Object>) b.get("address");
                out.add(map("sid", b.get("sid"), "uid", uid, "status", ((String) b.get("status")).toLowerCase(java.util.Locale.ROOT).replace('_', '-').replace("twilio-", ""),
                        "number_type", b.getOrDefault("_numberType", "local"), "iso_country", b.get("iso"),
                        "linked_addresses", address == null ? null : address.get("sid"),
                        "end_user_type", ((String) b.get("endUserType")).toLowerCase(java.util.Locale.ROOT),
                        "failure_reason", b.get("_failureReason"), "updated_date", date((Double) b.get("createdAt"))));
            }
        }
        return out;
    }

    /**
     * POST /address_verification/v2/full_bundle: the end user's fields and a document of each
     * section the requirements name (a file held in storage, with its type's attributes); the
     * bundle waits for review (PENDING_REVIEW in the shop).
     */
    @SuppressWarnings("unchecked")
    Map<String, Object> submitBundle(Map<String, Object> in) {
        String iso = (String) in.get("iso_country");
        String endUserType = (String) in.get("end_user_type");
        String numberType = (String) in.get("number_type");
        List<Map<String, Object>> documents = in.get("documents") instanceof List ? cast(in.get("documents")) : List.of();
        List<String> types = new ArrayList<>();
        for (Map<String, Object> d : documents) {
            String fileId = String.valueOf(d.get("file_id"));
            if (files.keySet().stream().noneMatch(path -> path.endsWith("/" + fileId))) throw new StubError(400, "document file not found: " + fileId);
            types.add((String) d.get("document_type"));
        }
        Map<String, Object> required = bundleRequirements(iso, numberType, endUserType, types);
        if (!((List<Object>) ((List<Object>) required.get("supporting_documents")).get(0)).isEmpty())
            return map("sid", null, "failure_reason", "Documents are missing");
        Map<String, Object> fields = in.get("end_user_fields") instanceof Map ? cast(in.get("end_user_fields")) : map();
        // The end user's attributes and those of the documents' types: a text, or a list of texts (address_sids, as the app sends it).
        List<Object> attributes = new ArrayList<>((List<Object>) required.get("end_user_attributes"));
        for (Object typeAttributes : (List<Object>) required.get("document_type_attributes"))
            if (types.contains(RestState.<Map<String, Object>>cast(typeAttributes).get("document_type")))
                attributes.addAll(RestState.<Map<String, List<Object>>>cast(typeAttributes).get("attributes"));
        for (Object attribute : attributes) {
            Object name = RestState.<Map<String, Object>>cast(attribute).get("machine_name");
            Object value = fields.get(name);
            for (Map<String, Object> d : documents)
                if (value == null && d.get("attributes") instanceof Map) value = ((Map<?, ?>) d.get("attributes")).get(name);
            List<?> values = value instanceof List ? (List<?>) value : java.util.Collections.singletonList(value);
            if (values.isEmpty() || values.stream().anyMatch(v -> !(v instanceof String) || ((String) v).trim().isEmpty()))
                return map("sid", null, "failure_reason", RestState.<Map<String, Object>>cast(attribute).get("friendly_name") + " is missing");
        }
        String sid = "BU_" + id("bundle");
        synchronized (shop) {
            // The bundle's address: a saved address that a document names among its address_sids.
            Map<String, Object> address = null;
            for (Map<String, Object> d : documents) {
                Object sids = d.get("attributes") instanceof Map ? ((Map<?, ?>) d.get("attributes")).get("address_sids") : null;
                for (Map<String, Object> a : shop.addresses)
                    if (sids instanceof List ? ((List<?>) sids).contains(a.get("sid")) : a.get("sid").equals(sids)) address = a;
            }
            Map<String, Object> bundle = EshopState.obj("RegulatoryBundle", "createdAt", EshopState.now(),
                    "endUserType", endUserType.toUpperCase(java.util.Locale.ROOT), "status", "PENDING_REVIEW", "address", address,
                    "cid", customerId, "id", sid, "sid", sid, "iso", iso.toUpperCase(java.util.Locale.ROOT));
            bundle.put("_numberType", numberType);
            bundle.put("_endUserFields", fields);
            bundle.put("_documents", documents);
            shop.bundles.add(bundle);
        }
        return map("sid", sid, "failure_reason", null);
    }

    /** POST /number/assign_bundle: the number item goes with the bundle (its sid). */
    Map<String, Object> assignBundle(String bundleSid, String numberId) {
        synchronized (shop) {
            for (Map<String, Object> b : shop.bundles)
                if (b.get("sid").equals(bundleSid)) {
                    b.put("_numberId", numberId);
                    return map("id", bundleSid);
                }
        }
        throw new StubError(404, "bundle not found");
    }

    /** GET /address_verification (v1): the addresses as verified addresses, of a country and in a state when asked. */
    List<Map<String, Object>> addressVerifications(String country, String state) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : verifiedAddresses()) {
            if (country != null && !country.equalsIgnoreCase((String) a.get("iso_country"))) continue;
            if (state != null && !"verified".equals(state)) continue;
            out.add(map("id", a.get("sid"), "state", "verified", "state_reason", null, "state_description", null,
                    "friendly_name", a.get("friendly_name"), "country", a.get("iso_country"), "creation_date", now(),
                    "address", map("customer_name", a.get("customer_name"), "address1", a.get("street"), "city", a.get("city"),
                            "postal_code", a.get("postal_code"), "state", a.get("region"))));
        }
        return out;
    }

    // ---- faxes ----

    /** A sent fax waits in the outbox; once a read of the outbox has shown it, it is delivered to the history. */
    Map<String, Object> sendFax(String from, String appId, Map<String, Object> faxBody) {
        // The app posts under the user's id in the number's place (MultiPurposeCallback 5): the fax goes from the default
        // number, or, when the account has none (as the free plan sends), on the service's line (kept as the user's id).
        if (uid.equals(from)) from = numbers().values().stream().filter(n -> Boolean.TRUE.equals(n.get("is_default")))
                .map(n -> (String) n.get("id")).findFirst().orElse(from);
        if (!uid.equals(from) && !numbers().containsKey(from)) throw new StubError(404, "number not found");
        List<Object> to = faxBody.get("to") instanceof List ? cast(faxBody.get("to")) : List.of();
        if (to.isEmpty()) throw new StubError(400, "no recipient");
        List<Object> fileIds = faxBody.get("files") instanceof List ? cast(faxBody.get("files")) : List.of();
        // A fax needs a document: each file id must name an uploaded (or archived) file.
        if (fileIds.isEmpty() || fileIds.stream().anyMatch(f -> !files.containsKey(String.valueOf(f)) && archived(f) == null))
            throw new StubError(400, "a fax needs at least one document");
        Map<String, Object> item = map("id", id("fax"), "uid", uid, "app_id", appId, "from", from, "to", to,
                "files", fileIds, "pages", Math.max(1, fileIds.stream().mapToInt(this::pagesOf).sum()), "status", "submitted",
                "submit_time", now(), "send_time", faxBody.get("send_time"), "comment", faxBody.get("comment"),
                "tags", faxBody.get("tags"), "initiated_from", faxBody.get("initiated_from"), "shown", false);
        // The cover sheet goes with the fax, and the account's send options (retry, ...) as they are now.
        item.put("cover_sheet", faxBody.get("cover_sheet"));
        Map<String, Object> settings = cast(user.get("settings"));
        item.put("options", new java.util.LinkedHashMap<String, Object>(cast(settings.get("send_fax"))));
        outbox.add(item);
        return map("id", item.get("id"));
    }

    /** The archived fax that a file id names (its file or its record's id: a forward or resend), or null. */
    private Map<String, Object> archived(Object fileId) {
        return history.stream().filter(r -> String.valueOf(fileId).equals(r.get("file")) || String.valueOf(fileId).equals(r.get("id")))
                .findFirst().orElse(null);
    }

    /** A fax file's pages: an archived fax's (a forward or resend), an uploaded PDF's page count, any other upload one. */
    private int pagesOf(Object fileId) {
        Map<String, Object> r = archived(fileId);
        if (r != null) return r.get("pages") instanceof Number ? ((Number) r.get("pages")).intValue() : 1;
        StoredFile file = files.get(String.valueOf(fileId));
        if (!"application/pdf".equals(file.mimeType)) return 1;
        try (PDDocument document = PDDocument.load(file.bytes)) {
            return document.getNumberOfPages();
        } catch (java.io.IOException e) {
            return 1; // not readable as a PDF
        }
    }

    /** Delivers the outbox items that a read has already shown: each becomes one history record per recipient. */
    void deliver() {
        for (Map<String, Object> item : new ArrayList<>(outbox)) {
            if (!Boolean.TRUE.equals(item.get("shown"))) continue;
            // A fax scheduled for later ("yyyy-MM-dd HH:mm:ss Z", as the app writes it, or UTC without a zone; "now Z"
            // goes at once) waits until then.
            String time = String.valueOf(item.get("send_time"));
            Date sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z").parse(time.length() == 19 ? time + " +0000" : time, new java.text.ParsePosition(0));
            if (sendTime != null && sendTime.after(new Date())) continue;
            outbox.remove(item);
            List<Object> to = cast(item.get("to"));
            for (Object recipient : to) {
                List<Object> fileIds = cast(item.get("files"));
                // Read as a fax service reads a dialled number (spaces, dashes, dots and parentheses dropped), a recipient
                // that is not a fax number (E.164) fails alone; the others are delivered.
                String number = String.valueOf(recipient).replaceAll("[\\s\\-.()]", "");
                boolean faxNumber = number.matches("\\+[1-9]\\d{6,14}");
                history.add(map("id", to.size() == 1 ? item.get("id") : item.get("id") + "_" + number,
                        "from", item.get("from"), "to", number, "direction", "outgoing",
                        "status", faxNumber ? "success" : "failed", "status_description", faxNumber ? null : "invalid_number",
                        "pages", item.get("pages"), "submit_time", item.get("submit_time"), "completion_time", now(),
                        "file", fileIds.isEmpty() ? null : fileIds.get(0), "is_read", true,
                        "comment", item.get("comment"), "type", "fax", "owner_id", uid));
                if (faxNumber) usedPages += ((Number) item.get("pages")).longValue();
            }
        }
    }

    List<Map<String, Object>> outboxOf(String from, String before, String after, int limit) {
        deliver();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : outbox) {
            String time = (String) item.get("submit_time");
            if (!(uid.equals(from) || from.equals(item.get("from"))) || (before != null && time.compareTo(before) >= 0)
                    || (after != null && time.compareTo(after) <= 0)) continue;
            if (limit > 0 && out.size() == limit) break;
            item.put("shown", true);
            out.add(item);
        }
        return out;
    }

    void deleteOutboxItem(String from, String id) {
        if (!outbox.removeIf(item -> id.equals(item.get("id")) && (uid.equals(from) || from.equals(item.get("from")))))
            throw new StubError(404, "outbox item not found");
    }

    /** History of a number, newest first; "from" is a status filter, before/after bound the submit time. */
    /**
     * The call-history sync: an "add" event (or "read" once read) per record of the number, newest
     * last, after since when given, at most limit of them (0: all), with the unread count per number.
     */
    Map<String, Object> historyEvents(String number, String cdrId, String since, int limit) {
        List<Map<String, Object>> events = new ArrayList<>();
        int unread = 0;
        // The unread count is of all the number's faxes, neither trashed nor spam.
        for (Map<String, Object> r : historyOf(number, null, null, null, null, null)) {
            boolean spam = r.get("spam") instanceof Map && (Boolean.TRUE.equals(RestState.<Map<String, Object>>cast(r.get("spam")).get("user_spam"))
                    || Boolean.TRUE.equals(RestState.<Map<String, Object>>cast(r.get("spam")).get("system_spam")));
            if (!Boolean.TRUE.equals(r.get("is_read")) && !Boolean.TRUE.equals(r.get("is_deleted")) && !spam) unread++;
        }
        for (Map<String, Object> r : historyOf(number, null, null, null, since, null)) {
            if (cdrId != null && !cdrId.equals(r.get("id"))) continue;
            events.add(0, map("cdr_id", r.get("id"), "cdr_date", r.get("submit_time"), "date", r.get("completion_time"),
                    "action", Boolean.TRUE.equals(r.get("is_read")) ? "read" : "add"));
        }
        for (Map<String, Object> c : historyChanges) {
            boolean mine = uid.equals(number) || number.equals(c.get("from")) || number.equals(c.get("to"));
            if (mine && (since == null || ((String) c.get("date")).compareTo(since) > 0) && (cdrId == null || cdrId.equals(c.get("cdr_id"))))
                events.add(map("cdr_id", c.get("cdr_id"), "cdr_date", c.get("cdr_date"), "date", c.get("date"), "action", c.get("action")));
        }
        boolean more = limit > 0 && events.size() > limit;
        return map("events", more ? events.subList(0, limit) : events, "has_more", more, "unread", map(number, unread));
    }

    List<Map<String, Object>> historyOf(String number, String status, String type, String before, String after,
            String direction) {
        deliver();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : history) {
            String time = (String) r.get("submit_time");
            boolean mine = uid.equals(number) || number.equals(r.get("from")) || number.equals(r.get("to"));
            if (!mine || (status != null && !status.equals(r.get("status"))) || (type != null && !type.equals(r.get("type")))
                    || (direction != null && !direction.equals(r.get("direction")))
                    || (before != null && time.compareTo(before) >= 0) || (after != null && time.compareTo(after) <= 0)) continue;
            out.add(0, r);
        }
        return out;
    }

    /**
     * A page of GET /history/{key}: the faxes of the number (of all the user's numbers when the key is the user's id), newest
     * first, in ArchiveRecord's shape (date, tracks[].direction, spam, is_deleted). Without trash_only or spam_only the page
     * holds neither trashed nor spam faxes; with one of them, only those. "before"/"after" bound the date; a page holds
     * historyPageSize records and says whether older ones remain.
     */
    Map<String, Object> historyPage(String key, String status, String type, String before, String after, String direction,
            boolean trashOnly, boolean spamOnly) {
        deliver();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : history) {
            r.putIfAbsent("date", r.get("submit_time"));
            r.putIfAbsent("tracks", list(map("direction", r.get("direction"), "data", map("thumbnail", null))));
            r.putIfAbsent("spam", map("score", 0.0, "user_spam", false, "system_spam", false));
            r.putIfAbsent("is_deleted", false);
            r.putIfAbsent("file", r.get("id")); // a received fax's document is stored under its id
            Map<String, Object> spam = cast(r.get("spam"));
            boolean isSpam = Boolean.TRUE.equals(spam.get("user_spam")) || Boolean.TRUE.equals(spam.get("system_spam"));
            boolean trashed = Boolean.TRUE.equals(r.get("is_deleted"));
            boolean mine = uid.equals(key) ? uid.equals(r.get("owner_id")) : key.equals(r.get("from")) || key.equals(r.get("to"));
            String date = (String) r.get("date");
            if (!mine || trashed != trashOnly || (!trashOnly && isSpam != spamOnly)
                    || (status != null && !status.equals(r.get("status"))) || (type != null && !type.equals(r.get("type")))
                    || (direction != null && !direction.equals(r.get("direction")))
                    || (before != null && date.compareTo(before) >= 0) || (after != null && date.compareTo(after) <= 0)) continue;
            out.add(r);
        }
        out.sort((a, b) -> ((String) b.get("date")).compareTo((String) a.get("date")));
        boolean more = out.size() > historyPageSize;
        return map("_embedded", map("records", more ? new ArrayList<>(out.subList(0, historyPageSize)) : out), "has_more", more);
    }

    /** The fax with this id, of the history or of the outbox (readable by tests). */
    public Map<String, Object> fax(String id) {
        deliver();
        for (Map<String, Object> r : history) if (id.equals(r.get("id"))) return r;
        for (Map<String, Object> r : outbox) if (id.equals(r.get("id"))) return r;
        throw new StubError(404, "fax not found");
    }

    boolean isFax(String id) {
        deliver();
        for (Map<String, Object> r : history) if (id.equals(r.get("id"))) return true;
        for (Map<String, Object> r : outbox) if (id.equals(r.get("id"))) return true;
        return false;
    }

    /**
     * The sync patch: changes that the app made to faxes of its history ("read", "unread", "trash", "restore", "delete",
     * "modify" with the fax's new comment), applied and logged, so that the sync's events report them.
     */
    void applyHistoryEvents(List<Map<String, Object>> events) {
        for (Map<String, Object> e : events) {
            String id = String.valueOf(e.get("cdr_id"));
            Map<String, Object> r = null;
            for (Map<String, Object> h : history) if (id.equals(h.get("id"))) r = h;
            if (r == null) throw new StubError(404, "fax not found: " + id);
            String action = String.valueOf(e.get("action"));
            switch (action) {
                case "read", "unread" -> r.put("is_read", "read".equals(action));
                case "trash", "restore" -> {
                    r.put("is_deleted", "trash".equals(action));
                    r.put("delete_reason", "trash".equals(action) ? "user_trash" : null);
                }
                case "modify" -> r.put("comment", e.get("comment"));
                case "delete" -> history.remove(r);
                default -> throw new StubError(400, "unknown action: " + action);
            }
            historyChanges.add(map("cdr_id", id, "cdr_date", r.get("submit_time"), "date", now(), "action", action,
                    "from", r.get("from"), "to", r.get("to")));
        }
    }

    /** A token that lets the sibling e-sign app open the named file for this user. */
    Map<String, Object> signPlusToken(String fileName) {
        if (fileName == null || fileName.isEmpty()) throw new StubError(400, "file_name is required");
        String token = id("sp") + "_" + Integer.toHexString((uid + fileName).hashCode());
        signPlusTokens.put(token, fileName);
        return map("token", token);
    }

    /** A PDF document whose pages each show one line of text (the stand-in's faxes and confirmation pages). */
    static byte[] pdf(List<String> pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages.size(); i++) {
            String text = "BT /F1 14 Tf 72 720 Td (" + pages.get(i).replaceAll("[^ -~]", "?").replace("\\", "\\\\")
                    .replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** The document of a fax: its stored file when it has one, else a page per fax page naming sender and receiver. */
    StoredFile faxDocument(String id) {
        Map<String, Object> r = fax(id);
        Object file = r.get("file") != null ? r.get("file") : r.get("files") instanceof List && !((List<?>) r.get("files")).isEmpty()
                ? ((List<?>) r.get("files")).get(0) : null;
        if (file != null && files.containsKey(String.valueOf(file))) return files.get(String.valueOf(file));
        int pages = r.get("pages") instanceof Number ? ((Number) r.get("pages")).intValue() : 1;
        List<String> text = new ArrayList<>();
        for (int i = 1; i <= Math.max(1, pages); i++) text.add("Fax " + id + " from " + r.get("from") + " to " + r.get("to") + ", page " + i);
        return new StoredFile(id + ".pdf", "application/pdf", pdf(text));
    }

    /** The confirmation (or failure) report of a sent or received fax, as a one-page PDF. */
    StoredFile confirmationPage(String id) {
        Map<String, Object> r = fax(id);
        return new StoredFile(id + "_confirmation.pdf", "application/pdf", pdf(List.of("Fax " + id + " from " + r.get("from")
                + " to " + r.get("to") + ": " + r.get("status") + ", " + r.get("pages") + " pages, " + r.get("submit_time"))));
    }

    /** The most recent distinct destinations of sent faxes. */
    List<Map<String, Object>> recentDestinations() {
        deliver();
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0; i--) {
            Map<String, Object> r = history.get(i);
            if (!"outgoing".equals(r.get("direction")) || seen.contains(r.get("to"))) continue;
            seen.add(r.get("to"));
            out.add(map("number", r.get("to"), "timestamp", r.get("submit_time")));
        }
        return out;
    }

    // ---- contacts, groups, blacklist ----

    Map<String, Object> createContact(Map<String, Object> in, boolean shared) {
        if (in.get("fax_number") == null) throw new StubError(400, "fax_number is required");
        in.remove("id");
        Map<String, Object> c = map("id", id("contact"), "owner_id", uid, "type", "contact", "shared", shared,
                "is_telefax", false, "creation_date", now(), "tags", new ArrayList<>());
        c.putAll(in);
        c.put("last_modification_date", now());
        contacts.put((String) c.get("id"), c);
        countMembers();
        return c;
    }

    /** Updates the contacts in the body: a list under "contacts", or one contact object with its id. */
    void updateContacts(Map<String, Object> body) {
        List<Map<String, Object>> items = body.get("contacts") instanceof List ? cast(body.get("contacts")) : List.of(body);
        for (Map<String, Object> in : items) {
            Map<String, Object> c = contacts.get(String.valueOf(in.get("id")));
            if (c == null) throw new StubError(404, "contact not found");
            merge(c, in);
            c.put("last_modification_date", now());
        }
        countMembers();
    }

    void deleteContacts(List<String> ids) {
        for (String id : ids) if (contacts.remove(id) == null) throw new StubError(404, "contact not found");
        countMembers();
    }

    Map<String, Object> createTag(Map<String, Object> in, boolean shared) {
        if (in.get("name") == null) throw new StubError(400, "name is required");
        in.remove("id");
        Map<String, Object> t = map("id", id("tag"), "owner_id", uid, "type", "tag", "shared", shared, "members_count", 0);
        t.putAll(in);
        t.put("last_modification_date", now());
        tags.put((String) t.get("id"), t);
        countMembers();
        return t;
    }

    void updateTag(Map<String, Object> in) {
        Map<String, Object> t = tags.get(String.valueOf(in.get("id")));
        if (t == null) throw new StubError(404, "group not found");
        // Contacts name their groups in their tags, so a renamed group is renamed there too.
        if (in.get("name") != null && !in.get("name").equals(t.get("name")))
            for (Map<String, Object> c : contacts.values())
                if (c.get("tags") instanceof List && ((List<Object>) c.get("tags")).remove(t.get("name"))) {
                    ((List<Object>) c.get("tags")).add(in.get("name"));
                    c.put("last_modification_date", now());
                }
        merge(t, in);
        t.put("last_modification_date", now());
        countMembers();
    }

    /** Deleting a group also takes it off its members. */
    void deleteTags(List<String> ids) {
        for (String id : ids) {
            Map<String, Object> t = tags.remove(id);
            if (t == null) throw new StubError(404, "group not found");
            for (Map<String, Object> c : contacts.values())
                if (c.get("tags") instanceof List && ((List<?>) c.get("tags")).remove(t.get("name"))) c.put("last_modification_date", now());
        }
    }

    void share(Map<String, Map<String, Object>> items, List<String> ids) {
        for (String id : ids) {
            Map<String, Object> item = items.get(id);
            if (item == null) throw new StubError(404, "not found: " + id);
            item.put("shared", true);
            item.put("last_modification_date", now());
        }
    }

    private void countMembers() {
        for (Map<String, Object> t : tags.values()) {
            int n = 0;
            for (Map<String, Object> c : contacts.values())
                if (c.get("tags") instanceof List && ((List<?>) c.get("tags")).contains(t.get("name"))) n++;
            t.put("members_count", n);
        }
    }

    /** Contacts and groups changed after "since", oldest change first. */
    List<Map<String, Object>> sync(String since, int limit, boolean shared) {
        List<Map<String, Object>> all = new ArrayList<>(tags.values());
        all.addAll(contacts.values());
        all.removeIf(i -> (since != null && ((String) i.get("last_modification_date")).compareTo(since) <= 0)
                || (shared && !Boolean.TRUE.equals(i.get("shared"))));
        all.sort((a, b) -> ((String) a.get("last_modification_date")).compareTo((String) b.get("last_modification_date")));
        return limit > 0 && all.size() > limit ? all.subList(0, limit) : all;
    }

    /** The contacts, groups, blacklist entries and push subscriptions held, by id (for tests to read). */
    public Map<String, Map<String, Object>> contacts() { return contacts; }
    public Map<String, Map<String, Object>> tags() { return tags; }
    public Map<String, Map<String, Object>> blacklist() { return blacklist; }
    public Map<String, Map<String, Object>> pushSubscribers() { return pushSubscribers; }
    /** The contents of a file held in storage, by its path (as an upload's answer and a sent fax's files name it; for tests to read). */
    public byte[] storedFile(String path) { return files.get(path).bytes; }

    Map<String, Object> addToBlacklist(String id, Map<String, Object> in) {
        if (in.get("fax_number") == null) throw new StubError(400, "fax_number is required");
        for (Map<String, Object> b : blacklist.values())
            if (!b.get("id").equals(id) && in.get("fax_number").equals(b.get("fax_number"))) throw new StubError(400, "already_exists", "already blacklisted");
        Map<String, Object> b = map("id", id == null ? id("bl") : id, "is_deleted", false);
        b.putAll(in);
        blacklist.put((String) b.get("id"), b);
        return b;
    }

    // ---- old e-shop ----

    /** Adds credit by a deposit (a payment made elsewhere, e.g. at the web shop). */
    public Map<String, Object> deposit(double amount, String source) {
        if (amount <= 0) throw new StubError(400, "amount must be positive");
        synchronized (shop) {
            shop.credit = EshopState.money(shop.credit + amount);
        }
        return deposited(amount, source);
    }

    /** Lists a payment that raised the credit (GET /deposit). */
    Map<String, Object> deposited(double amount, String source) {
        Map<String, Object> d = map("id", id("dep"), "amount", amount, "currency", currency, "date", now(), "source", source);
        deposits.add(d);
        return d;
    }

    /**
     * GET /available_countries: the countries where the shop sells numbers, from its prices and
     * rules: the number types (local, tollfree; corporate in CH when asked for), the lowest monthly
     * price, the plan a number needs (plan_restriction) and the address verification (v2) it needs
     * ("address" or "bundle", for individuals and businesses).
     */
    List<Map<String, Object>> availableCountries(boolean includeCorporate) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (shop) {
            for (Map.Entry<String, double[]> e : shop.countryPrices.entrySet()) {
                String iso = e.getKey();
                double[] p = e.getValue();
                String[] rules = shop.countryRules.get(iso);
                List<Object> types = list("local");
                if (!Double.isNaN(p[4])) types.add("tollfree");
                if (includeCorporate && iso.equals("CH")) types.add("corporate");
                List<Object> requirements = list();
                if (rules[0] != null) requirements.add(map("type", "plan_restriction", "value", rules[0].toLowerCase(java.util.Locale.ROOT)));
                if (rules[2] != null) requirements.add(map("type", "plan_restriction_number_type", "value", rules[2].toLowerCase(java.util.Locale.ROOT)));
                if (rules[1] != null) {
                    String method = rules[1].toLowerCase(java.util.Locale.ROOT);
                    requirements.add(map("type", "address_verification_v2", "value", method, "method", method,
                            "end_user_types", list("individual", "business")));
                }
                out.add(map("iso", iso, "name", new java.util.Locale("", iso).getDisplayCountry(java.util.Locale.ENGLISH),
                        "country_code", shop.dialCodes.get(iso).substring(1), "currency", currency,
                        "min_monthly_price", EshopState.EXTRA_NUMBER_MONTHLY, "is_default_provider", true,
                        "available_types", types, "requirements", requirements,
                        "number_types", list(map("type", "random", "min_price", String.valueOf(p[0])), map("type", "custom", "min_price", String.valueOf(p[1]))),
                        "change_number_types", list(map("type", "random", "min_price", String.valueOf(p[2])), map("type", "custom", "min_price", String.valueOf(p[3])))));
            }
        }
        return out;
    }

    Map<String, Object> currentCredit() {
        synchronized (shop) {
            return map("credit", shop.credit, "currency", currency,
                    "details", map("first_payment_date", deposits.isEmpty() ? null : deposits.get(0).get("date")));
        }
    }

    /**
     * The account's plan as the old e-shop shows it (GET /plans answers it in "plans"), from the
     * shop's newest subscription: the free plan without one, inactive once it has expired.
     */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> plans() {
        synchronized (shop) {
            Map<String, Object> sub = shop.latestSubscription();
            if (sub == null) return cast(list(map("id", "plan_free_" + uid, "plan_type", "free", "status", "active",
                    "currency", currency, "duration_unit", "infinite", "expiration_date", null, "deletion_date", null,
                    "page_reset_date", null, "is_canceled", false, "purchase_price", 0.0, "total_pages", 10,
                    "numbers", list(), "numbers_data", map())));
            Map<String, Object> item = EshopState.planItem(sub);
            double expires = (Double) sub.get("expiresAt");
            boolean active = expires > EshopState.now();
            List<Object> planNumbers = list();
            Map<String, Object> numbersData = map();
            for (Map<String, Object> n : (List<Map<String, Object>>) item.get("numbers")) {
                planNumbers.add(n.get("number"));
                numbersData.put((String) n.get("number"), map("expiration_date", date(expires), "is_canceled", n.get("cancelled")));
            }
            int amount = (Integer) item.get("itemAmount");
            return cast(list(map("id", sub.get("id"), "plan_type", ((String) item.get("planType")).toLowerCase(java.util.Locale.ROOT),
                    "status", active ? "active" : "inactive", "currency", currency,
                    "duration_unit", "ANNUAL".equals(item.get("period")) ? "year" : "month",
                    "expiration_date", date(expires), "deletion_date", active ? null : date(expires + 30 * 86400.0),
                    "page_reset_date", sub.get("reloadAt") == null ? null : date((Double) sub.get("reloadAt")),
                    "is_canceled", !Boolean.TRUE.equals(sub.get("autoRenew")),
                    "purchase_price", EshopState.money((Double) item.get("unitPrice") * amount),
                    "total_pages", (Integer) item.get("pages") * amount, "numbers", planNumbers, "numbers_data", numbersData)));
        }
    }

    Map<String, Object> plan(String id) {
        for (Map<String, Object> p : plans()) if (p.get("id").equals(id)) return p;
        throw new StubError(404, "plan not found");
    }

    /** The shop's subscription behind a plan id. */
    private Map<String, Object> subscription(String planId) {
        Map<String, Object> sub = shop.latestSubscription();
        if (sub == null || !sub.get("id").equals(planId)) throw new StubError(404, "plan not found");
        return sub;
    }

    /** PATCH /plans/{id}: is_canceled stops (or resumes) the renewal; a reason is kept as the cancel reason. */
    Map<String, Object> patchPlan(String planId, Map<String, Object> body, String reason) {
        synchronized (shop) {
            Map<String, Object> sub = subscription(planId);
            if (body.get("is_canceled") instanceof Boolean) {
                sub.put("autoRenew", !(Boolean) body.get("is_canceled"));
                if ((Boolean) body.get("is_canceled")) sub.put("nextCart", null);
            }
            if (reason != null) shop.lastCancelReason = reason;
            return plan(planId);
        }
    }

    /** PATCH /plans/{id}/numbers/{n}: is_canceled stops (or resumes) the number's renewal with the plan. */
    @SuppressWarnings("unchecked")
    Map<String, Object> cancelPlanNumber(String planId, String number, Object canceled) {
        synchronized (shop) {
            for (Map<String, Object> n : (List<Map<String, Object>>) EshopState.planItem(subscription(planId)).get("numbers"))
                if (n.get("number").equals(number)) {
                    n.put("cancelled", Boolean.TRUE.equals(canceled));
                    return cast(RestState.<Map<String, Object>>cast(plan(planId).get("numbers_data")).get(number));
                }
            throw new StubError(404, "number not in plan");
        }
    }

    /** The cart that renews a plan: the plan itself and each of its numbers that is not cancelled. */
    Map<String, Object> rechargeCart(String planId) {
        Map<String, Object> p = plan(planId);
        double total = (Double) p.get("purchase_price");
        List<Object> random = new ArrayList<>();
        Map<String, Object> numbersData = cast(p.get("numbers_data"));
        for (Object n : (List<?>) p.get("numbers")) {
            if (Boolean.TRUE.equals(RestState.<Map<String, Object>>cast(numbersData.get(n)).get("is_canceled"))) continue;
            random.add(shopItem("random", (String) n, 5.0));
            total += 5.0;
        }
        return map("id", "cart_" + planId, "currency", currency, "total_amount", Math.round(total * 100) / 100.0,
                "items", map("plan", list(map("id", planId, "type", "plan", "currency", currency, "price", p.get("purchase_price"))),
                        "random", random, "custom", list(), "golden", list()));
    }

    /**
     * POST /charge: pays a recharge cart ("cart_" + plan id) from the account's credit, which
     * renews the plan; a 402 with reason recharge_error_insufficient_credit when the credit falls
     * short.
     */
    Map<String, Object> charge(String cartId) {
        if (cartId == null || !cartId.startsWith("cart_")) throw new StubError(404, "cart_does_not_exist");
        String planId = cartId.substring("cart_".length());
        synchronized (shop) {
            double total = (Double) rechargeCart(planId).get("total_amount");
            if (shop.credit < total) throw new StubError(402, "recharge_error_insufficient_credit");
            shop.renewLatestSubscription(total);
        }
        usageCharges.add(map("month", now().substring(0, 7), "kind", "recharge_monthly_fee",
                "amount", EshopState.money(((Double) rechargeCart(planId).get("total_amount")))));
        return map("cart_id", cartId, "status", "paid");
    }

    /**
     * GET /usage: the costs of each month from "from" to "to" ("yyyy-MM", both included), keyed by
     * month; each kind of cost is one amount in the account's currency (0 when nothing was charged).
     */
    Map<String, Object> usage(String from, String to) {
        String now = now().substring(0, 7);
        String first = from == null ? now : from, last = to == null ? now : to;
        Map<String, Object> out = new LinkedHashMap<>();
        int year = Integer.parseInt(first.substring(0, 4)), month = Integer.parseInt(first.substring(5, 7));
        for (String m = first; m.compareTo(last) <= 0; ) {
            Map<String, Object> usage = map();
            for (String kind : new String[]{"new_monthly_fee", "recharge_monthly_fee", "incoming_cost", "outgoing_cost", "sms_cost"}) {
                double sum = 0;
                for (Map<String, Object> c : usageCharges)
                    if (m.equals(c.get("month")) && kind.equals(c.get("kind"))) sum += (Double) c.get("amount");
                usage.put(kind, list(map("amount", EshopState.money(sum), "currency", currency)));
            }
            out.put(m, usage);
            if (++month > 12) { month = 1; year++; }
            m = String.format("%04d-%02d", year, month);
        }
        return out;
    }

    /** Numbers for sale in a country and area: those whose digits contain "contains"; "golden" ones repeat a digit. */
    List<Map<String, Object>> numbersForSale(String countryCode, String areaCode, String contains, String type) {
        String area = areaCode == null ? "555" : areaCode;
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            String local = String.format("%07d", (i * 7919 + 1234567) % 10000000);
            if (i % 8 == 0) local = local.substring(0, 3) + "7777";
            String n = "+" + (countryCode == null ? "1" : countryCode) + area + local;
            boolean golden = local.endsWith("7777");
            if (numbers().containsKey(n) || (contains != null && !n.contains(contains))) continue;
            if (type != null && !type.equals(golden ? "golden" : "custom")) continue;
            out.add(shopItem(golden ? "golden" : "custom", n, golden ? 15.0 : 7.0));
        }
        return out;
    }

    Map<String, Object> shopItem(String type, String n, double price) {
        return map("id", id("item"), "type", type, "currency", currency, "price", price, "item", map("number", n,
                "iso", n.startsWith("+1") ? "US" : "GB", "country_code", n.startsWith("+1") ? "1" : "44",
                "geographic_area", map("area_code", n.startsWith("+1") ? n.substring(2, 5) : n.substring(3, 7), "city", "Stubville")));
    }

    // ---- test hooks (called by tests only) ----

    /**
     * Test hook: the user belongs to a team, as accountType says (corporate_owner, corporate_admin
     * or corporate_member), and the account is on the shop's Business plan.
     */
    public void makeCorporate(String accountType) {
        synchronized (this) {
            user.put("account_type", accountType);
        }
        shop.makePaid("BUSINESS");
    }

    boolean isCorporate() { return String.valueOf(user.get("account_type")).startsWith("corporate"); }

    // ---- helpers ----

    String id(String prefix) { return prefix + "_" + (nextId++); }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** A shop time (seconds since 1970) in the app's date format. */
    static String date(double epochSeconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date((long) (epochSeconds * 1000)));
    }

    /** Copies the values of "in" into "into", nested objects merged key by key. */
    static void merge(Map<String, Object> into, Map<String, Object> in) {
        for (Map.Entry<String, Object> e : in.entrySet()) {
            if (e.getValue() instanceof Map && into.get(e.getKey()) instanceof Map) merge(cast(into.get(e.getKey())), cast(e.getValue()));
            else into.put(e.getKey(), e.getValue());
        }
    }

    /** Help-centre search: the articles whose title or body holds any word of the query, in order. */
    List<Map<String, Object>> searchHelpCenter(String query) {
        List<Map<String, Object>> results = new ArrayList<>();
        if (query == null) return results;
        for (Map<String, Object> article : helpArticles) {
            String text = (article.get("title") + " " + article.get("body")).toLowerCase(java.util.Locale.ROOT);
            for (String word : query.toLowerCase(java.util.Locale.ROOT).split("\\W+")) {
                if (word.length() > 2 && text.contains(word)) { results.add(article); break; }
            }
        }
        return results;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) { return new ArrayList<>(List.of(items)); }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object value) { return (T) value; }
}
