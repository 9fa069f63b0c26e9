package plus.fax.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for Stripe's API, the card processor whose SDK the add-card screens call to turn a card
 * into a token (POST /v1/tokens) or a payment method (POST /v1/payment_methods). The app's Stripe
 * SDK reaches it at the address of the system property "stripe_base_url" (set by
 * {@link #useAsStripe()}; read by the app's StripeApiHost). The SDK speaks only HTTPS: this server
 * has a certificate of the stand-ins' authority (StandInCertificates), which
 * {@link #trustedByThisMachine()} makes this JVM trust. A card can't be verified here: every one is
 * declined (HTTP 402, a card_error, which the SDK throws as a CardException) unless a test set the
 * shop's payments paid (EshopState.setPaymentsPaid); then it answers the card's token or payment
 * method, whose id names the card's brand and ends in its last four digits, and keeps the card
 * (brand, last four digits, expiry) under that id in the shop's state, where the GraphQL
 * stand-in's addPaymentMethod reads it. Served on this machine by OkHttp's MockWebServer.
 */
public final class StripeStubServer extends Dispatcher {
    private static final Gson GSON = new Gson();

    private final EshopState shop;
    private final StandInCertificates certificates = new StandInCertificates("127.0.0.1");
    private final MockWebServer server = new MockWebServer();
    private int serial = 100;
    /** The cards declined, by their last four digits, in order. */
    public final List<String> declined = new ArrayList<>();

    /** A stand-in whose cards go through when the shop's payments are paid. */
    public StripeStubServer(EshopState shop) {
        this.shop = shop;
    }

    public StripeStubServer start() throws IOException {
        server.useHttps(certificates.serverSocketFactory(), false);
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** Stops the server; the app's Stripe SDK goes back to Stripe's own host, this JVM to its own trust. */
    public void stop() throws IOException {
        server.shutdown();
        System.clearProperty("stripe_base_url");
        StandInCertificates.untrust();
    }

    /** Scheme, host and port of this server. */
    public String url() { return "https://127.0.0.1:" + server.getPort(); }

    /** Points the app's Stripe SDK at this server. */
    public StripeStubServer useAsStripe() {
        System.setProperty("stripe_base_url", url());
        return this;
    }

    /** Makes this JVM trust this server's certificate; {@link #stop()} undoes it. */
    public StripeStubServer trustedByThisMachine() throws Exception {
        certificates.trustedByThisMachine();
        return this;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String auth = request.getHeader("Authorization");
        if (auth == null || !auth.startsWith("Bearer pk_"))
            return error(401, "invalid_request_error", null, "Invalid API Key provided.");
        if (!request.getMethod().equals("POST") || !(path.equals("/v1/tokens") || path.equals("/v1/payment_methods")))
            return error(404, "invalid_request_error", null, "Unrecognized request URL (" + request.getMethod() + ": " + path + ").");
        Map<String, String> form = SignInStub.form(request.getBody().readUtf8());
        String number = String.valueOf(form.get("card[number]")).replaceAll("\\D", "");
        if (number.length() < 12) return error(402, "card_error", "invalid_number", "Your card number is incorrect.");
        String last4 = number.substring(number.length() - 4);
        if (!shop.paymentsPaid()) {
            declined.add(last4);
            return error(402, "card_error", "card_declined", "Your card was declined.");
        }
        String brand = number.startsWith("4") ? "visa" : number.matches("5[1-5].*|2[2-7].*") ? "mastercard"
                : number.matches("3[47].*") ? "amex" : "unknown";
        String id = ++serial + "_" + brand + "_" + last4;
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("brand", brand);
        card.put("country", form.getOrDefault("card[address_country]", "US"));
        card.put("exp_month", Integer.parseInt(form.get("card[exp_month]")));
        card.put("exp_year", Integer.parseInt(form.get("card[exp_year]")));
        card.put("funding", "credit");
        card.put("last4", last4);
        Map<String, Object> body = new LinkedHashMap<>();
        if (path.equals("/v1/tokens")) {
            card.put("id", "card_" + id);
            card.put("object", "card");
            card.put("brand", brand.equals("visa") ? "Visa" : brand.equals("mastercard") ? "MasterCard"
                    : brand.equals("amex") ? "American Express" : "Unknown");
            card.put("name", form.get("card[name]"));
            body.put("id", "tok_" + id);
            body.put("object", "token");
            body.put("type", "card");
            body.put("used", false);
        } else {
            body.put("id", "pm_" + id);
            body.put("object", "payment_method");
            body.put("type", "card");
            body.put("billing_details", Map.of());
        }
        body.put("card", card);
        shop.stripeCardMade((String) body.get("id"), brand, last4, (Integer) card.get("exp_month"), (Integer) card.get("exp_year"));
        body.put("created", System.currentTimeMillis() / 1000);
        body.put("livemode", false);
        return json(200, body);
    }

    /** An error as Stripe's API answers it: the SDK throws 402 as a CardException. */
    private static MockResponse error(int status, String type, String code, String message) {
        Map<String, Object> error = new HashMap<>();
        error.put("type", type);
        if (code != null) error.put("code", code);
        if ("card_declined".equals(code)) error.put("decline_code", "generic_decline");
        error.put("message", message);
        return json(status, Map.of("error", error));
    }

    private static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setHeader("Request-Id", "req_stub").setBody(GSON.toJson(body));
    }
}
