/*
 * STAND-IN, not the real service: the state and rules behind GraphQLStubServer, the stand-in for
 * the app's GraphQL back end (the admin e-shop API). It holds one customer with seed data (plans,
 * countries and area codes, credit shop items, a coupon, a discount code, a subscription, a
 * payment method) and computes every answer from that state and the requests. Answers are maps
 * shaped like schema.graphqls; "_type" names the object type of interface and union members.
 * Failures are thrown as StubError, whose message is one of the schema's Error codes.
 *
 * The customer is the REST stand-in's user too: a RestState linked to this state (as
 * RestStubServer.shareTokensWith links them) reads its plan, numbers and credit from here. It
 * starts on Basic monthly, bought on the web, with the number +15550100100 and a credit of 25.
 * Tests can make it free, paid or inactive (makeFree, makePaid, makeInactive).
 *
 * Payments: a card charge or a store (in-app purchase) purchase can't be verified here, so they
 * are declined with PAYMENT_ERROR unless a test's own call setPaymentsPaid(true) takes them as
 * paid. A cart that the customer's credit (or a discount) covers completes: that is the shop's
 * own rule.
 */
package plus.fax.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EshopState {

    /** A refusal by the back end; the message is an Error code (or a short text). */
    public static final class StubError extends RuntimeException {
        public StubError(String code) { super(code); }
    }

    static final List<String> PLAN_TYPES = List.of("FREE", "BASIC", "PREMIUM", "BUSINESS", "ENTERPRISE");
    /** Each offering feature with the lowest plan type that has it. */
    static final String[][] FEATURES = {
            {"emailToFax", "BASIC"}, {"advancedConfirmationReport", "PREMIUM"}, {"slackIntegration", "BUSINESS"},
            {"faxScheduling", "BASIC"}, {"basicCoverSheet", "FREE"}, {"switchOffFaxReception", "BASIC"},
            {"tollFreeFaxNumber", "PREMIUM"}, {"hideFaxNumberInHeader", "PREMIUM"}, {"receiveFax", "BASIC"},
            {"dedicatedNumber", "BASIC"}, {"multipleNumbersManagement", "BUSINESS"},
            {"sendHighDefinitionFax", "PREMIUM"}, {"telefax", "BUSINESS"}, {"telefaxAnnouncementIntroSkip", "ENTERPRISE"},
            {"blacklist", "PREMIUM"}, {"sharedContacts", "BUSINESS"}, {"sharedGroups", "BUSINESS"}};
    static final Map<String, Double> COUPONS = Map.of("WELCOME10", 10.0);
    static final Map<String, Double> DISCOUNT_CODES = Map.of("SAVE10", 0.10);
    static final double EXTRA_NUMBER_MONTHLY = 5.0;

    final String customerId = "cus_stub_1";
    final String currency = "USD";
    final List<Map<String, Object>> plans = new ArrayList<>();
    final List<Map<String, Object>> creditItems = new ArrayList<>();
    /** iso -> {localSetup random, custom, localReplace random, custom, tollFree setup random, custom, replace random, custom} (NaN: none) */
    final Map<String, double[]> countryPrices = new LinkedHashMap<>();
    final Map<String, String[]> countryRules = new LinkedHashMap<>(); // iso -> {local minPlan, local regulatory, tollFree minPlan, tollFree regulatory}
    final Map<String, String[][]> areas = new LinkedHashMap<>();     // iso -> {prefix, name}
    final Map<String, String> dialCodes = Map.of("US", "+1", "GB", "+44", "DE", "+49", "CH", "+41");

    double credit;
    /** Told of each credit purchase that an order completes (the price paid); the linked REST stand-in lists it as a deposit. */
    java.util.function.DoubleConsumer creditBought = paid -> { };
    final Set<String> redeemedCoupons = new LinkedHashSet<>();
    final List<Map<String, Object>> addresses = new ArrayList<>();
    final List<Map<String, Object>> bundles = new ArrayList<>();
    Map<String, Object> billingInfo;
    final Map<String, Map<String, Object>> paymentMethods = new LinkedHashMap<>();
    String defaultPaymentMethod;
    /** The cards that Stripe's stand-in made a token or payment method of, by that id: brand, last4, expMonth, expYear. */
    final Map<String, Map<String, Object>> stripeCards = new LinkedHashMap<>();
    final List<Map<String, Object>> subscriptions = new ArrayList<>();
    final Set<String> ownedNumbers = new LinkedHashSet<>();
    final Map<String, Map<String, Object>> ordersByIapToken = new LinkedHashMap<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    String lastCancelReason;
    /** The customer's own words that came with the last cancellation (SubscriptionCancelInput.other). */
    String lastCancelFeedback;
    int serial = 100;
    /** Where the authentication pages of card payments are (GraphQLStubServer names its own /3ds/ on start). */
    String authenticationPages = "https://auth.example/3ds/";
    /** Card charges and store purchases go through only when a test set this (setPaymentsPaid). */
    private boolean paymentsPaid;

    // The cart: the items as the client set them, the priced lines, and its state.
    Cart cart;

    static final class Cart {
        final List<Map<String, Object>> lines = new ArrayList<>();
        String discountCode;
        boolean useCredit;
        boolean schedule;
        String state = "OPEN"; // OPEN, PAYMENT_PENDING
        String paymentMethodId;
        String iapToken;
    }

    public EshopState() {
        plan("plan_basic_monthly", "fax-basic-monthly", "BASIC", "Basic", 200, 1, 8.99, 0.10, "MONTHLY", false, false);
        plan("plan_basic_annual", "fax-basic-annual", "BASIC", "Basic", 200, 1, 89.88, 0.10, "ANNUAL", false, false);
        plan("plan_premium_monthly", "fax-premium-monthly", "PREMIUM", "Premium", 500, 1, 15.99, 0.08, "MONTHLY", false, false);
        plan("plan_premium_annual", "fax-premium-annual", "PREMIUM", "Premium", 500, 1, 159.88, 0.08, "ANNUAL", false, false);
        plan("plan_business_monthly", "fax-business-monthly", "BUSINESS", "Business", 1000, 2, 39.99, 0.06, "MONTHLY", false, false);
        plan("plan_enterprise_monthly", "fax-enterprise-monthly", "ENTERPRISE", "Enterprise 5000", 5000, 5, 199.99, 0.04, "MONTHLY", true, false);
        plan("plan_basic_lite_monthly", "fax-basic-lite-monthly", "BASIC", "Basic Lite", 100, 1, 5.99, 0.10, "MONTHLY", false, true);
        creditItem("credit_10", 10, 10, false);
        creditItem("credit_25", 25, 26, false);
        creditItem("credit_50", 50, 55, false);
        creditItem("credit_100", 100, 115, true);
        double n = Double.NaN;
        countryPrices.put("US", new double[]{0, 10, 5, 15, 0, 20, 10, 25});
        countryRules.put("US", new String[]{null, null, "PREMIUM", null});
        countryPrices.put("GB", new double[]{0, 12, 6, 18, n, n, n, n});
        countryRules.put("GB", new String[]{null, "ADDRESS", null, null});
        countryPrices.put("DE", new double[]{2, 15, 6, 18, n, n, n, n});
        countryRules.put("DE", new String[]{"BASIC", "BUNDLE", null, null});
        countryPrices.put("CH", new double[]{3, 15, 8, 20, 5, 30, 10, 30});
        countryRules.put("CH", new String[]{null, null, "BUSINESS", null});
        areas.put("US", new String[][]{{"212", "New York"}, {"415", "San Francisco"}, {"312", "Chicago"}});
        areas.put("GB", new String[][]{{"20", "London"}, {"161", "Manchester"}});
        areas.put("DE", new String[][]{{"30", "Berlin"}, {"89", "München"}});
        areas.put("CH", new String[][]{{"44", "Zürich"}, {"22", "Genève"}});

        Map<String, Object> address = obj("RegulatoryAddress", "customerName", "Stub Customer", "cid", customerId,
                "city", "London", "friendlyName", "Office London", "iso", "GB", "sid", "AD_gb_1",
                "street", "1 Example Street", "region", "Greater London", "postalCode", "EC1A 1AA");
        addresses.add(address);
        Map<String, Object> deAddress = obj("RegulatoryAddress", "customerName", "Stub Customer", "cid", customerId,
                "city", "Berlin", "friendlyName", "Office Berlin", "iso", "DE", "sid", "AD_de_1",
                "street", "Beispielstraße 1", "region", "Berlin", "postalCode", "10115");
        addresses.add(deAddress);
        bundles.add(obj("RegulatoryBundle", "createdAt", 1.7e9, "endUserType", "BUSINESS", "status", "TWILIO_APPROVED",
                "address", deAddress, "cid", customerId, "id", "bundle_de_1", "sid", "BU_de_1", "iso", "DE"));

        addPaymentMethod("CARD", "tok_visa");
        // The customer starts on Basic monthly with one US number and some credit.
        Map<String, Object> sub = newSubscription(plan("plan_basic_monthly"), 1, "WEB", null, now() - 10 * 86400);
        addNumberTo(sub, "+15550100100", "US", "MONTHLY");
        subscriptions.add(sub);
        credit = 25.0;
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> obj(String type, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (type != null) m.put("_type", type);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static double now() { return Math.floor(System.currentTimeMillis() / 1000.0); }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    String nextId(String prefix) { return prefix + "_" + (++serial); }

    static Map<String, Object> intOrInf(int v) { return obj(null, "value", Math.max(v, 0), "infinity", v < 0); }

    static Map<String, Object> marketing(String name, double price, Double discount) {
        return obj(null, "name", name, "price", price, "discount", discount);
    }

    private void plan(String id, String shopItemId, String planType, String name, int pages, int numbers,
                      double price, double extraRate, String period, boolean highVolume, boolean hidden) {
        Map<String, Object> p = obj("FaxPlusPlanShopItem", "id", id, "shopItemId", shopItemId, "planType", planType,
                "default", id.equals("plan_premium_monthly"), "name", name, "pages", pages, "numbersIncluded", numbers,
                "unitPrice", price, "extraPageRate", extraRate, "period", period, "notAvailable", null,
                "highVolume", highVolume, "googleStoreData", obj(null, "id", "gsd_" + id, "planId", shopItemId),
                "marketingData", marketing(name, price, period.equals("ANNUAL") ? 0.17 : null));
        p.put("_hidden", hidden);
        plans.add(p);
    }

    private void creditItem(String id, double price, double amount, boolean hidden) {
        creditItems.add(obj("AlohiCreditShopItem", "id", id, "unitPrice", price, "creditAmount", amount,
                "name", "Alohi credit " + (int) amount, "hiddenByDefault", hidden, "notAvailable", null));
    }

    Map<String, Object> plan(String idOrShopItemId) {
        for (Map<String, Object> p : plans)
            if (p.get("id").equals(idOrShopItemId) || p.get("shopItemId").equals(idOrShopItemId)) return p;
        return null;
    }

    /** The running subscription: the newest one that has not expired (null: the free plan). */
    Map<String, Object> faxSubscription() {
        Map<String, Object> sub = latestSubscription();
        return sub == null || (Double) sub.get("expiresAt") <= now() ? null : sub;
    }

    /** The newest subscription, also when it has expired (its plan is then inactive). */
    Map<String, Object> latestSubscription() { return subscriptions.isEmpty() ? null : subscriptions.get(0); }

    @SuppressWarnings("unchecked")
    static Map<String, Object> planItem(Map<String, Object> sub) {
        for (Map<String, Object> item : (List<Map<String, Object>>) sub.get("items"))
            if ("FaxPlusPlanSubscriptionItem".equals(item.get("_type"))) return item;
        return null;
    }

    String currentPlanType() {
        Map<String, Object> sub = faxSubscription();
        return sub == null ? "FREE" : (String) planItem(sub).get("planType");
    }

    static boolean atLeast(String planType, String minimum) {
        return minimum == null || PLAN_TYPES.indexOf(planType) >= PLAN_TYPES.indexOf(minimum);
    }

    private Map<String, Object> newSubscription(Map<String, Object> plan, int amount, String managedBy, String externalId,
                                                double start) {
        String period = (String) plan.get("period");
        double length = (period.equals("ANNUAL") ? 365 : 30) * 86400.0;
        Map<String, Object> planItem = obj("FaxPlusPlanSubscriptionItem", "id", nextId("si"),
                "shopItemId", plan.get("shopItemId"), "period", period, "name", plan.get("name"),
                "highVolume", plan.get("highVolume"), "pages", plan.get("pages"), "planType", plan.get("planType"),
                "reloadPeriod", "MONTHLY", "unitPrice", plan.get("unitPrice"), "itemAmount", amount,
                "extraPageRate", plan.get("extraPageRate"), "marketingData", plan.get("marketingData"),
                "numbers", new ArrayList<Map<String, Object>>(), "numbersIncluded", plan.get("numbersIncluded"));
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(planItem);
        return obj("ActiveSubscription", "id", nextId("sub"), "managedBy", managedBy, "externalId", externalId,
                "expiresAt", start + length, "reloadAt", start + 30 * 86400.0, "period", period,
                "lastRechargeDate", start, "autoRenew", true, "items", items, "nextCart", null);
    }

    @SuppressWarnings("unchecked")
    private void addNumberTo(Map<String, Object> sub, String number, String iso, String period) {
        Map<String, Object> item = obj("FaxPlusNumberSubscriptionItem", "id", nextId("sn"), "shopItemId",
                "fax-number-" + iso.toLowerCase(), "period", period, "name", "Fax number " + number,
                "number", number, "iso", iso, "cancelled", false);
        ((List<Map<String, Object>>) planItem(sub).get("numbers")).add(item);
        ownedNumbers.add(number);
    }

    // ---------------------------------------------------------------- customer

    @SuppressWarnings("unchecked")
    public Map<String, Object> customer() {
        List<Map<String, Object>> subs = new ArrayList<>();
        for (Map<String, Object> s : subscriptions) subs.add(s);
        String planType = currentPlanType();
        Map<String, Object> sub = faxSubscription();
        Map<String, Object> pi = sub == null ? null : planItem(sub);
        int pages = pi == null ? 10 : (Integer) pi.get("pages");
        int numbers = pi == null ? 0 : (Integer) pi.get("numbersIncluded") * (Integer) pi.get("itemAmount");
        boolean free = planType.equals("FREE");
        Map<String, Object> features = obj(null);
        Map<String, Object> alohiFeatures = obj(null);
        for (String[] f : FEATURES) {
            String value = atLeast(planType, f[1]) ? "AVAILABLE"
                    : PLAN_TYPES.indexOf(f[1]) == PLAN_TYPES.indexOf(planType) + 1 ? "PROMOTED" : "NOT_AVAILABLE";
            (f[0].startsWith("shared") ? alohiFeatures : features).put(f[0], value);
        }
        Map<String, Object> limits = obj(null, "destinationLimits", free ? List.of("US", "CA") : List.of(),
                "maxNumbers", intOrInf(numbers), "maxPagesPerFax", intOrInf(free ? 10 : 200),
                "maxFilesPerFax", intOrInf(free ? 5 : 20), "maxInboundConcurrency", intOrInf(free ? 1 : 5),
                "maxOutboundConcurrency", intOrInf(free ? 1 : 5), "maxFileSizeMB", intOrInf(free ? 10 : 20),
                "maxFaxRecipients", intOrInf(free ? 1 : 50), "maxBlacklistEntries", intOrInf(free ? 0 : -1),
                "maxCustomCoverSheets", intOrInf(free ? 0 : 10), "maxSharedCoverSheets", intOrInf(free ? 0 : 10),
                "apiQuota", intOrInf(atLeast(planType, "BUSINESS") ? -1 : 0));
        Map<String, Object> offering = obj(null, "id", "off_" + customerId + "_" + planType,
                "fax", obj(null, "limits", limits, "quotas", obj(null, "monthlyPages", pages, "numbersIncluded", numbers),
                        "features", features),
                "alohi", obj(null, "features", alohiFeatures, "limits", obj(null,
                        "maxContactsList", intOrInf(free ? 100 : -1), "maxSharedContactsList", intOrInf(free ? 0 : -1))));
        List<Map<String, Object>> methods = new ArrayList<>(paymentMethods.values());
        Map<String, Object> billing = obj(null, "id", "bd_" + customerId, "billingInfo", billingInfo,
                "paymentMethods", obj(null, "id", "pms_" + customerId, "methods", methods));
        // The retention offer is made to customers with a paid plan bought on the web that renews.
        Map<String, Object> retention = null;
        if (sub != null && "WEB".equals(sub.get("managedBy")) && Boolean.TRUE.equals(sub.get("autoRenew")))
            retention = obj(null, "planOffered", plan("plan_basic_lite_monthly"));
        return obj("Customer", "id", customerId, "cart", cart == null ? null : cartView(),
                "credit", obj(null, "id", "cr_" + customerId, "amount", money(credit), "currency", currency),
                "subscriptions", subs, "offering", offering,
                "regulatoryData", obj(null, "addresses", addresses, "bundles", bundles),
                "billingData", billing, "marketingData", obj(null, "faxRetentionFlow", retention));
    }

    // ---------------------------------------------------------------- shop

    public List<Map<String, Object>> faxPlans(List<String> extraIds, boolean highVolume) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : plans) {
            boolean hidden = (Boolean) p.get("_hidden");
            boolean listed = extraIds != null && (extraIds.contains(p.get("id")) || extraIds.contains(p.get("shopItemId")));
            if (p.get("highVolume").equals(highVolume) && (!hidden || listed)) out.add(p);
        }
        return out;
    }

    public Map<String, Object> alohiCredit() {
        return obj(null, "customCreditMinAmount", 5.0, "customCreditMaxAmount", 500.0, "items", creditItems);
    }

    public List<Map<String, Object>> areas(String iso) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] a : areas.getOrDefault(iso.toUpperCase(), new String[0][]))
            out.add(obj(null, "name", a[1], "prefix", a[0]));
        return out;
    }

    public List<Map<String, Object>> countries() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, double[]> e : countryPrices.entrySet()) {
            double[] p = e.getValue();
            String[] r = countryRules.get(e.getKey());
            out.add(obj(null, "iso", e.getKey(), "local", countryInfo(p, 0, r[0], r[1]),
                    "tollFree", Double.isNaN(p[4]) ? null : countryInfo(p, 4, r[2], r[3])));
        }
        return out;
    }

    private static Map<String, Object> countryInfo(double[] p, int at, String minPlan, String regulatory) {
        return obj(null, "requirements", minPlan == null && regulatory == null ? null
                        : obj(null, "minimumPlanTypeRequirement", minPlan, "regulatoryRequirement", regulatory),
                "setupPrice", obj(null, "random", p[at], "custom", p[at + 1]),
                "replacementPrice", obj(null, "random", p[at + 2], "custom", p[at + 3]));
    }

    /** Numbers that can be bought: five per area code (toll-free: US and CH only), less those taken. */
    public List<String> customNumbers(String iso, String numberType, String areaCode, String contains) {
        iso = iso.toUpperCase();
        List<String> out = new ArrayList<>();
        String dial = dialCodes.get(iso);
        if (dial == null) return out;
        List<String> prefixes = new ArrayList<>();
        if ("TOLL_FREE".equals(numberType)) {
            if (!Double.isNaN(countryPrices.get(iso)[4])) prefixes.add("800");
        } else {
            for (String[] a : areas.get(iso)) if (areaCode == null || a[0].equals(areaCode)) prefixes.add(a[0]);
        }
        String digits = contains == null ? "" : contains.replaceAll("[^0-9]", "");
        for (String prefix : prefixes)
            for (int i = 0; i < 5; i++) {
                String number = dial + prefix + "55501" + (90 + i);
                if (!ownedNumbers.contains(number) && number.substring(1).contains(digits)) out.add(number);
            }
        return out;
    }

    // ---------------------------------------------------------------- cart

    @SuppressWarnings("unchecked")
    public Map<String, Object> setCart(List<Map<String, Object>> items, String discountCode, Boolean useCredit,
                                       Boolean schedule) {
        if (discountCode != null && !discountCode.isEmpty() && !DISCOUNT_CODES.containsKey(discountCode.toUpperCase()))
            throw new StubError("DISCOUNT_CODE_NOT_FOUND");
        Cart next = new Cart();
        next.discountCode = discountCode == null || discountCode.isEmpty() ? null : discountCode.toUpperCase();
        next.useCredit = Boolean.TRUE.equals(useCredit);
        next.schedule = Boolean.TRUE.equals(schedule);
        String planType = currentPlanType();
        boolean hasPlan = faxSubscription() != null;
        for (Map<String, Object> item : items) {
            if (item.get("faxPlan") instanceof Map) {
                Map<String, Object> in = (Map<String, Object>) item.get("faxPlan");
                Map<String, Object> p = plan((String) in.get("id"));
                if (p == null) throw new StubError("UPDATE_ITEM_NOT_FOUND");
                int amount = amount(in.get("itemAmount"), 1, 10);
                double price = (Double) p.get("unitPrice");
                next.lines.add(obj("FaxPlusPlanCartItem", "name", p.get("name"), "unitPrice", price,
                        "marketingData", p.get("marketingData"), "itemAmount", amount, "shopItemId", p.get("shopItemId"),
                        "totalPrice", money(price * amount), "id", p.get("id"), "pages", p.get("pages"),
                        "numbersIncluded", p.get("numbersIncluded"), "seats", intOrInf(amount),
                        "maxNumbers", (Integer) p.get("numbersIncluded") * amount, "extraPageRate", p.get("extraPageRate"),
                        "period", p.get("period"), "planType", p.get("planType"), "limits", limits(1, 10),
                        "dstLimits", List.of()));
                planType = (String) p.get("planType");
                hasPlan = true;
            }
        }
        for (Map<String, Object> item : items) {
            for (String slot : new String[]{"faxNumber", "faxExtraNumber", "faxReplacementNumber"}) {
                if (!(item.get(slot) instanceof Map)) continue;
                if (!hasPlan) throw new StubError("ITEM_DEPENDENCY_NOT_SATISFIED");
                Map<String, Object> in = (Map<String, Object>) item.get(slot);
                Map<String, Object> line = numberLine(slot, in, planType, next.lines);
                next.lines.add(line);
                // A number (new or a replacement's) with what its country needs comes with its set-up, which names it and its chosen bundle and address.
                if (line.get("_missing") == null) next.lines.add(setupLine(line, in.get("bundleSid"), in.get("addressSid")));
            }
            if (item.get("alohiCredit") instanceof Map) next.lines.add(creditLine((Map<String, Object>) item.get("alohiCredit")));
            for (String slot : item.keySet())
                if (item.get(slot) != null && !List.of("faxPlan", "faxNumber", "faxExtraNumber", "faxReplacementNumber",
                        "alohiCredit").contains(slot)) throw new StubError("UPDATE_ITEM_NOT_FOUND");
        }
        if (next.schedule && faxSubscription() == null) throw new StubError("ITEM_DEPENDENCY_NOT_SATISFIED");
        // Each item is charged in full when the cart is paid; a scheduled cart charges nothing now.
        if (!next.schedule) for (Map<String, Object> line : next.lines) line.put("paymentDue", line.get("totalPrice"));
        cart = next;
        return cartView();
    }

    private static int amount(Object value, int min, int max) {
        int amount = value == null ? 1 : ((Number) value).intValue();
        if (amount < min) throw new StubError("LESS_THAN_MIN_AMOUNT_OF_ITEM_REQUESTED");
        if (amount > max) throw new StubError("MORE_THAN_MAX_AMOUNT_OF_ITEM_REQUESTED");
        return amount;
    }

    private static Map<String, Object> limits(int min, int max) {
        return obj(null, "cids", null, "minAmount", min, "maxAmount", max);
    }

    private Map<String, Object> numberLine(String slot, Map<String, Object> in, String planType,
                                           List<Map<String, Object>> lines) {
        int idx = lines.size();
        String iso = ((String) in.get("iso")).toUpperCase();
        String type = (String) in.get("numberType");
        String period = (String) in.get("period");
        double[] prices = countryPrices.get(iso);
        boolean tollFree = "TOLL_FREE".equals(type);
        if (prices == null || (tollFree && Double.isNaN(prices[4]))) throw new StubError("NO_NUMBERS_AVAILABLE");
        String[] rules = countryRules.get(iso);
        if (!atLeast(planType, rules[tollFree ? 2 : 0])) throw new StubError("ITEM_DEPENDENCY_NOT_SATISFIED");
        String regulatory = rules[tollFree ? 3 : 1];
        String bundleSid = (String) in.get("bundleSid");
        String addressSid = (String) in.get("addressSid");
        // What the number's country needs and the request did not name: without its approved bundle the
        // number can't be had (its line says so); without its address it is held but not set up (no set-up
        // line) until one is named. A replacement's line can't say so: it is refused. In a cart that buys a
        // plan with its number, either is the number "on request" of its requirement, as the upgrade sheet reads it.
        String missing = "BUNDLE".equals(regulatory) && bundles.stream().noneMatch(b -> b.get("sid").equals(bundleSid)
                && b.get("iso").equals(iso) && b.get("status").equals("TWILIO_APPROVED")) ? "NO_VALID_BUNDLE_FOR_NUMBER"
                : "ADDRESS".equals(regulatory) && addresses.stream().noneMatch(a -> a.get("sid").equals(addressSid)
                && a.get("iso").equals(iso)) ? "NO_VALID_ADDRESS_FOR_NUMBER" : null;
        if (missing != null && slot.equals("faxReplacementNumber")) throw new StubError(missing);
        Object notAvailable = missing != null && lines.stream().anyMatch(l -> l.get("_type").equals("FaxPlusPlanCartItem"))
                ? "FAX_PLUS_NUMBER_ON_REQUEST" : "NO_VALID_BUNDLE_FOR_NUMBER".equals(missing) ? missing : null;
        String requested = (String) in.get("number");
        boolean custom = requested != null && !requested.isEmpty();
        String channel = custom ? "CUSTOM" : "RANDOM";
        List<String> free = customNumbers(iso, type, (String) in.get("areaCode"), null);
        for (Map<String, Object> other : lines) free.remove(other.get("_number"));
        if (custom && !free.contains(requested)) {
            throw new StubError(ownedNumbers.contains(requested) ? "CANT_PURCHASE_SAME_ITEM" : "NO_NUMBERS_AVAILABLE");
        }
        if (!custom && free.isEmpty()) throw new StubError("NO_NUMBERS_AVAILABLE");
        String number = custom ? requested : free.get(0);
        int at = tollFree ? 4 : 0;
        String shopItemId = "fax-number-" + iso.toLowerCase() + (tollFree ? "-tollfree" : "");
        String name = (tollFree ? "Toll-free" : "Local") + " number " + iso;
        Map<String, Object> line;
        if (slot.equals("faxReplacementNumber")) {
            double price = prices[at + (custom ? 3 : 2)];
            line = obj("FaxPlusNumberReplacementCartItem", "selectedBundleSid", bundleSid, "selectedAddressSid", addressSid,
                    "limits", limits(1, 1), "iso", iso, "channel", channel, "type", type, "replaces", in.get("replaces"),
                    "unitPrice", price);
        } else if (slot.equals("faxExtraNumber")) {
            int months = "ANNUAL".equals(period) ? 12 : 1;
            line = obj("FaxPlusExtraNumberCartItem", "id", nextId("ci"), "idx", idx, "period", period, "iso", iso,
                    "type", type, "limits", limits(1, 1), "number", number, "notAvailable", notAvailable, "monthsToPay", months,
                    "channel", channel, "regulatoryRequirement", regulatory,
                    "unitPrice", money(EXTRA_NUMBER_MONTHLY * months + prices[at + (custom ? 1 : 0)]));
        } else {
            line = obj("FaxPlusNumberCartItem", "id", nextId("ci"), "idx", idx, "period", period, "iso", iso,
                    "type", type, "limits", limits(1, 1), "number", number, "notAvailable", notAvailable, "channel", channel,
                    "regulatoryRequirement", regulatory, "unitPrice", prices[at + (custom ? 1 : 0)]);
        }
        line.put("name", name);
        line.put("marketingData", marketing(name, (Double) line.get("unitPrice"), null));
        line.put("itemAmount", 1);
        line.put("shopItemId", shopItemId);
        line.put("totalPrice", line.get("unitPrice"));
        line.put("_requested", custom ? requested : null);
        line.put("_number", number);
        line.put("_period", period == null ? "MONTHLY" : period);
        line.put("_missing", missing);
        return line;
    }

    /** The set-up of a number's line (new or a replacement's), with the bundle and address chosen for it: included in its price. */
    private static Map<String, Object> setupLine(Map<String, Object> number, Object bundleSid, Object addressSid) {
        String name = "Set-up of " + number.get("_number");
        return obj("FaxPlusNumberSetupCartItem", "name", name, "unitPrice", 0.0, "marketingData", marketing(name, 0.0, null),
                "itemAmount", 1, "shopItemId", number.get("shopItemId") + "-setup", "totalPrice", 0.0,
                "selectedBundleSid", bundleSid, "selectedAddressSid", addressSid,
                "limits", limits(1, 1), "iso", number.get("iso"), "channel", number.get("channel"),
                "type", number.get("type"), "number", number.get("_number"));
    }

    private Map<String, Object> creditLine(Map<String, Object> in) {
        Object id = in.get("id");
        double price;
        double creditAmount;
        String itemId;
        Map<String, Object> shopItem = null;
        for (Map<String, Object> c : creditItems) if (c.get("id").equals(id)) shopItem = c;
        if (shopItem != null) {
            price = (Double) shopItem.get("unitPrice");
            creditAmount = (Double) shopItem.get("creditAmount");
            itemId = (String) shopItem.get("id");
        } else if (in.get("creditAmount") != null) {
            creditAmount = ((Number) in.get("creditAmount")).doubleValue();
            if (creditAmount < 5.0) throw new StubError("LESS_THAN_MIN_AMOUNT_OF_ITEM_REQUESTED");
            if (creditAmount > 500.0) throw new StubError("MORE_THAN_MAX_AMOUNT_OF_ITEM_REQUESTED");
            price = money(creditAmount);
            itemId = "credit_custom";
        } else {
            throw new StubError("UPDATE_ITEM_NOT_FOUND");
        }
        int amount = amount(in.get("itemAmount"), 1, 10);
        String name = "Alohi credit " + money(creditAmount);
        return obj("AlohiCreditCartItem", "name", name, "unitPrice", price, "marketingData", marketing(name, price, null),
                "itemAmount", amount, "shopItemId", itemId, "totalPrice", money(price * amount),
                "creditAmount", creditAmount);
    }

    double subtotal() {
        double sum = 0;
        for (Map<String, Object> line : cart.lines) sum += (Double) line.get("unitPrice") * (Integer) line.get("itemAmount");
        return money(sum);
    }

    double discount() {
        return cart.discountCode == null ? 0 : money(subtotal() * DISCOUNT_CODES.get(cart.discountCode));
    }

    double creditUsed() {
        return cart.useCredit ? money(Math.min(credit, subtotal() - discount())) : 0;
    }

    /** The cart as it stands now (null: none), for tests and tries. */
    public synchronized Map<String, Object> cart() { return cartView(); }

    /** The cart as the schema's Cart: total = subtotal (sum of price x quantity) - discount - credit used. */
    Map<String, Object> cartView() {
        if (cart == null) return null;
        double subtotal = subtotal();
        return obj("Cart", "id", "cart_" + customerId, "subtotal", subtotal,
                "total", money(subtotal - discount() - creditUsed()),
                "creditUsed", cart.useCredit ? creditUsed() : null, "items", cart.lines,
                "paymentMethod", cart.paymentMethodId == null ? null : paymentMethods.get(cart.paymentMethodId),
                "processingInfo", null);
    }

    /**
     * Processes the cart. A scheduled cart becomes the subscription's next cart (answer: Cart). A
     * cart that credit or a discount covers completes. A store purchase (in-app purchase token) and
     * a card charge (the named or the default method) can't be verified here: they are declined
     * with PAYMENT_ERROR unless a test set payments paid. A payment method named in the request
     * that needs card authentication (Stripe's 3-D Secure test card, last4 3184) first leaves the
     * cart pending (answer: PaymentNextAction, requires_authentication with the URL of an
     * authentication page under authenticationPages) until cartConfirmPayment or cartCancelPayment.
     */
    public Map<String, Object> processCart(String paymentMethodId, Map<String, Object> iap, Map<String, Object> cancelFeedback) {
        if (cart == null || cart.lines.isEmpty()) throw new StubError("UPDATE_ITEM_NOT_FOUND");
        if (cart.state.equals("PAYMENT_PENDING")) throw new StubError("PAYMENT_ERROR");
        for (Map<String, Object> line : cart.lines) // a number without its bundle or address can't be bought
            if (line.get("_missing") != null) throw new StubError((String) line.get("_missing"));
        if (cancelFeedback != null) {
            lastCancelReason = (String) cancelFeedback.get("reason");
            lastCancelFeedback = (String) cancelFeedback.get("other");
        }
        if (cart.schedule) {
            Map<String, Object> sub = faxSubscription();
            Map<String, Object> scheduled = cartView();
            scheduled.put("processingInfo", obj("CartScheduled", "scheduledTotal", scheduled.get("total"),
                    "processAt", sub.get("expiresAt")));
            sub.put("nextCart", scheduled);
            cart = null;
            return scheduled;
        }
        if (iap != null) {
            String token = (String) iap.get("paymentToken");
            if (token == null || token.isEmpty()) throw new StubError("PAYMENT_ERROR");
            if (ordersByIapToken.containsKey(token)) throw new StubError("PAYMENT_METHOD_IAP_TOKEN_ALREADY_USED");
            if (!paymentsPaid) throw new StubError("PAYMENT_ERROR");
            cart.iapToken = token;
            return completeOrder("GOOGLE_PLAY");
        }
        if (money(subtotal() - discount() - creditUsed()) <= 0) return completeOrder("WEB");
        String methodId = paymentMethodId != null ? paymentMethodId : defaultPaymentMethod;
        Map<String, Object> method = methodId == null ? null : paymentMethods.get(methodId);
        if (method == null) throw new StubError("PAYMENT_METHOD_NOT_FOUND");
        cart.paymentMethodId = methodId;
        if (paymentMethodId != null && "3184".equals(method.get("last4"))) {
            cart.state = "PAYMENT_PENDING";
            return obj("PaymentNextAction", "onSession", true, "action", "requires_authentication",
                    "clientSecret", "pi_" + serial + "_secret_stub", "url", authenticationPages + "pi_" + serial);
        }
        return chargeCard();
    }

    public Map<String, Object> confirmCartPayment() {
        if (cart == null || !cart.state.equals("PAYMENT_PENDING")) throw new StubError("PAYMENT_ERROR");
        return chargeCard();
    }

    /** Charges the cart's card: declined (the cart stays open) unless a test set payments paid. */
    private Map<String, Object> chargeCard() {
        if (!paymentsPaid) {
            cart.state = "OPEN";
            cart.paymentMethodId = null;
            throw new StubError("PAYMENT_ERROR");
        }
        return completeOrder("WEB");
    }

    public Map<String, Object> cancelCartPayment() {
        if (cart == null) return null;
        cart.state = "OPEN";
        cart.paymentMethodId = null;
        return cartView();
    }

    /** Turns the cart into an archived order and applies it: credit, plan, numbers. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> completeOrder(String managedBy) {
        double subtotal = subtotal();
        double discount = discount();
        double creditUsed = creditUsed();
        credit = money(credit - creditUsed);
        List<Map<String, Object>> orderItems = new ArrayList<>();
        Map<String, Object> planOrderItem = null;
        for (Map<String, Object> line : cart.lines) {
            String type = (String) line.get("_type");
            if (type.equals("FaxPlusPlanCartItem")) {
                Map<String, Object> plan = plan((String) line.get("id"));
                Map<String, Object> sub = newSubscription(plan, (Integer) line.get("itemAmount"), managedBy, cart.iapToken, now());
                Map<String, Object> old = latestSubscription();
                if (old != null) { // numbers stay with the customer
                    for (Map<String, Object> n : (List<Map<String, Object>>) planItem(old).get("numbers"))
                        ((List<Map<String, Object>>) planItem(sub).get("numbers")).add(n);
                    subscriptions.remove(old);
                }
                subscriptions.add(0, sub);
                planOrderItem = orderItem("FaxPlusPlanOrderItem", line, "id", nextId("oi"), "pages", plan.get("pages"),
                        "period", plan.get("period"), "shopItemId", plan.get("shopItemId"), "planType", plan.get("planType"),
                        "numbers", new ArrayList<Map<String, Object>>());
                orderItems.add(planOrderItem);
            } else if (type.equals("AlohiCreditCartItem")) {
                credit = money(credit + (Double) line.get("creditAmount") * (Integer) line.get("itemAmount"));
                creditBought.accept((Double) line.get("totalPrice"));
                orderItems.add(orderItem("AlohiCreditOrderItem", line, "creditAmount", line.get("creditAmount")));
            }
        }
        for (Map<String, Object> line : cart.lines) {
            if (!((String) line.get("_type")).startsWith("FaxPlusNumber") && !line.get("_type").equals("FaxPlusExtraNumberCartItem")
                    || line.get("_type").equals("FaxPlusNumberSetupCartItem")) continue;
            String number = (String) line.get("_number");
            if (line.get("_type").equals("FaxPlusNumberReplacementCartItem")) {
                replaceNumber((String) line.get("replaces"), number, (String) line.get("iso"));
            } else {
                addNumberTo(faxSubscription(), number, (String) line.get("iso"), (String) line.get("_period"));
            }
            Map<String, Object> item = orderItem("FaxPlusNumberOrderItem", line, "id", nextId("oi"), "number", number,
                    "requestedNumber", line.get("_requested"));
            if (planOrderItem != null) ((List<Map<String, Object>>) planOrderItem.get("numbers")).add(item);
            else orderItems.add(item);
        }
        Map<String, Object> order = obj("ArchivedOrder", "id", nextId("ord"),
                "discount", cart.discountCode == null ? null : obj(null, "code", cart.discountCode, "amount", discount),
                "coupon", cart.discountCode, "subtotal", subtotal, "total", money(subtotal - discount - creditUsed),
                "orderItems", orderItems, "closedAt", now());
        orders.add(order);
        if (cart.iapToken != null) ordersByIapToken.put(cart.iapToken, order);
        cart = null;
        return order;
    }

    private static Map<String, Object> orderItem(String type, Map<String, Object> line, Object... more) {
        Map<String, Object> item = obj(type, "name", line.get("name"), "marketingData", line.get("marketingData"),
                "unitPrice", line.get("unitPrice"), "itemAmount", line.get("itemAmount"), "processed", true);
        item.putAll(obj(null, more));
        return item;
    }

    @SuppressWarnings("unchecked")
    private void replaceNumber(String replaces, String number, String iso) {
        for (Map<String, Object> sub : subscriptions)
            for (Map<String, Object> n : (List<Map<String, Object>>) planItem(sub).get("numbers"))
                if (n.get("number").equals(replaces) || n.get("id").equals(replaces)) {
                    ownedNumbers.remove(n.get("number"));
                    n.put("number", number);
                    n.put("iso", iso);
                    n.put("name", "Fax number " + number);
                    ownedNumbers.add(number);
                }
    }

    // ---------------------------------------------------------------- in-app purchases, subscriptions

    public Map<String, Object> restoreIAP(String token) {
        Map<String, Object> order = ordersByIapToken.get(token);
        if (order == null) throw new StubError("RECEIPT_EXPIRED");
        Map<String, Object> sub = faxSubscription();
        if (sub != null && token.equals(sub.get("externalId"))) sub.put("autoRenew", true);
        return order;
    }

    public Map<String, Object> cancelSubscription(Map<String, Object> input) {
        Map<String, Object> sub = faxSubscription();
        if (sub == null || !Boolean.TRUE.equals(sub.get("autoRenew"))) throw new StubError("SUBSCRIPTION_CANCEL_FAILED");
        if (input != null) {
            lastCancelReason = (String) input.get("reason");
            lastCancelFeedback = (String) input.get("other");
        }
        sub.put("autoRenew", false);
        sub.put("nextCart", null);
        return sub;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> resumeSubscriptionItem(String itemId) {
        for (Map<String, Object> sub : subscriptions) {
            Map<String, Object> plan = planItem(sub);
            if (plan.get("id").equals(itemId)) {
                sub.put("autoRenew", true);
                return sub;
            }
            for (Map<String, Object> n : (List<Map<String, Object>>) plan.get("numbers"))
                if (n.get("id").equals(itemId)) {
                    n.put("cancelled", false);
                    return sub;
                }
        }
        throw new StubError("UPDATE_ITEM_NOT_FOUND");
    }

    /**
     * The newest subscription is paid for one more period from the customer's credit (the old
     * e-shop's recharge): it runs from now and renews again; the credit drops by the total.
     */
    void renewLatestSubscription(double total) {
        Map<String, Object> sub = latestSubscription();
        if (sub == null) throw new StubError("UPDATE_ITEM_NOT_FOUND");
        double start = now();
        double length = ("ANNUAL".equals(sub.get("period")) ? 365 : 30) * 86400.0;
        sub.put("expiresAt", start + length);
        sub.put("reloadAt", start + 30 * 86400.0);
        sub.put("lastRechargeDate", start);
        sub.put("autoRenew", true);
        credit = money(credit - total);
    }

    /** The reason of the last cancellation (a SubscriptionCancelReason), for tests and tries. */
    public synchronized String lastCancelReason() { return lastCancelReason; }

    /** The feedback text of the last cancellation, for tests and tries. */
    public synchronized String lastCancelFeedback() { return lastCancelFeedback; }

    // ---------------------------------------------------------------- credit, billing, tax ids

    public boolean redeemCoupon(String coupon) {
        String code = coupon == null ? "" : coupon.trim().toUpperCase();
        Double amount = COUPONS.get(code);
        if (amount == null) throw new StubError("DISCOUNT_CODE_NOT_FOUND");
        if (!redeemedCoupons.add(code)) throw new StubError("DISCOUNT_CODE_ALREADY_USED_FOR_USER");
        credit = money(credit + amount);
        return true;
    }

    public Map<String, Object> setBillingInfo(Map<String, Object> in) {
        String country = ((String) in.get("countryCode")).toUpperCase();
        if (!country.matches("[A-Z]{2}")) throw new StubError("countryCode must be an ISO 3166 alpha-2 code");
        String taxId = (String) in.get("taxId");
        if (taxId != null && !taxId.isEmpty() && validateTaxId(country, taxId).get("status").equals("TAX_ID_STATUS_INVALID"))
            throw new StubError("taxId is not valid for " + country);
        Map<String, Object> info = obj(null, "addressLine1", in.get("addressLine1"), "addressLine2", in.get("addressLine2"),
                "administrativeArea", in.get("administrativeArea"), "companyName", in.get("companyName"),
                "countryCode", country, "emailReceipts", in.get("emailReceipts"), "locality", in.get("locality"),
                "postalCode", in.get("postalCode"), "taxId", taxId);
        info.put("isCompleted", filled(in.get("addressLine1")) && filled(in.get("locality")) && filled(in.get("postalCode")));
        billingInfo = info;
        return info;
    }

    private static boolean filled(Object s) { return s instanceof String && !((String) s).trim().isEmpty(); }

    /** VAT shapes of a few countries (VALID); other EU-style and 9-digit ids pass on shape alone (VALID_FORMAT). */
    static final Map<String, String> TAX_ID_SHAPES = Map.of(
            "CH", "CHE\\d{9}(MWST|TVA|IVA)?", "GB", "GB(\\d{9}|\\d{12})", "DE", "DE\\d{9}",
            "FR", "FR[0-9A-Z]{2}\\d{9}", "IT", "IT\\d{11}", "ES", "ES[0-9A-Z]\\d{7}[0-9A-Z]",
            "NL", "NL\\d{9}B\\d{2}", "AT", "ATU\\d{8}");

    public Map<String, Object> validateTaxId(String countryCode, String taxId) {
        String country = countryCode.toUpperCase();
        String id = taxId.toUpperCase().replaceAll("[\\s.\\-]", "");
        String status;
        String error = null;
        String shape = TAX_ID_SHAPES.get(country);
        if (shape != null) {
            status = id.matches(shape) ? "TAX_ID_STATUS_VALID" : "TAX_ID_STATUS_INVALID";
        } else if (id.matches(country + "[0-9A-Z]{8,12}") || id.matches("\\d{9}")) {
            status = "TAX_ID_STATUS_VALID_FORMAT";
        } else {
            status = "TAX_ID_STATUS_INVALID";
        }
        if (status.equals("TAX_ID_STATUS_INVALID")) error = "Tax id " + taxId + " does not have the shape used in " + country;
        return obj(null, "taxId", id, "status", status, "errorInfo", error);
    }

    // ---------------------------------------------------------------- payment methods

    /** Stripe's stand-in kept a card under this token or payment method id (StripeStubServer). */
    synchronized void stripeCardMade(String id, String brand, String last4, int expMonth, int expYear) {
        stripeCards.put(id, obj(null, "brand", brand.toUpperCase(), "last4", last4, "expMonth", expMonth, "expYear", expYear));
    }

    /**
     * A token or payment method of Stripe's stand-in is the card as it received it; Stripe test
     * tokens name the card; any other token is a Visa ending in its last four digits.
     */
    public Map<String, Object> addPaymentMethod(String type, String token) {
        if (token == null || token.isEmpty()) throw new StubError("PAYMENT_ERROR");
        String id = nextId("pm");
        Map<String, Object> m;
        switch (type) {
            case "CARD": {
                Map<String, Object> card = stripeCards.get(token);
                if (card != null) {
                    m = obj("PaymentMethodStripe", "cardType", card.get("brand"), "last4", card.get("last4"), "token", token,
                            "expYear", card.get("expYear"), "expMonth", card.get("expMonth"));
                    break;
                }
                String t = token.toLowerCase();
                String brand = t.contains("mastercard") ? "MASTERCARD" : t.contains("amex") ? "AMEX" : "VISA";
                String digits = token.replaceAll("\\D", "");
                String last4 = t.contains("threedsecure") ? "3184" : brand.equals("MASTERCARD") ? "4444"
                        : brand.equals("AMEX") ? "8431" : digits.length() >= 4 ? digits.substring(digits.length() - 4) : "4242";
                m = obj("PaymentMethodStripe", "cardType", brand, "last4", last4, "token", token, "expYear", 2030, "expMonth", 12);
                break;
            }
            case "PAYPAL":
                m = obj("PaymentMethodPaypal", "email", "payer+" + customerId + "@example.com", "token", token);
                break;
            case "GOOGLE_PLAY":
                m = obj("PaymentMethodGooglePay", "last4", "1111", "expMonth", 12, "expYear", 2030);
                break;
            case "APPLE":
                m = obj("PaymentMethodApplePay", "last4", "1111", "expMonth", 12, "expYear", 2030);
                break;
            default:
                throw new StubError("PAYMENT_ERROR");
        }
        m.put("id", id);
        m.put("methodType", type);
        m.put("default", paymentMethods.isEmpty());
        paymentMethods.put(id, m);
        if (defaultPaymentMethod == null) defaultPaymentMethod = id;
        return m;
    }

    public Map<String, Object> setDefaultPaymentMethod(String id) {
        Map<String, Object> m = paymentMethods.get(id);
        if (m == null) throw new StubError("PAYMENT_METHOD_NOT_FOUND");
        for (Map<String, Object> other : paymentMethods.values()) other.put("default", other == m);
        defaultPaymentMethod = id;
        return m;
    }

    /** The default method can only be deleted when it is the last one. A deleted method is gone. */
    public Map<String, Object> deletePaymentMethod(String id) {
        Map<String, Object> m = paymentMethods.get(id);
        if (m == null) throw new StubError("PAYMENT_METHOD_NOT_FOUND");
        if (id.equals(defaultPaymentMethod) && paymentMethods.size() > 1)
            throw new StubError("PAYMENT_METHOD_CANT_DELETE_DEFAULT");
        paymentMethods.remove(id);
        if (id.equals(defaultPaymentMethod)) defaultPaymentMethod = null;
        return m;
    }

    // ---------------------------------------------------------------- test hooks (called by tests only)

    /** Test hook: card charges and store purchases are taken as paid (true) or declined (false, the start). */
    public synchronized void setPaymentsPaid(boolean paid) { paymentsPaid = paid; }

    /** Whether a test set payments paid (Stripe's stand-in reads it too). */
    public synchronized boolean paymentsPaid() { return paymentsPaid; }

    /**
     * Test hook: the customer is on the free plan (no subscription). With keepNumbers its numbers
     * stay its own, not carried by a plan (the REST stand-in lists them inactive); else they are
     * released.
     */
    public synchronized void makeFree(boolean keepNumbers) {
        subscriptions.clear();
        if (!keepNumbers) ownedNumbers.clear();
    }

    /**
     * Test hook: the customer pays monthly on the web, renewing, for the plan type (BASIC,
     * PREMIUM, BUSINESS or ENTERPRISE); the numbers it holds go with the plan.
     */
    @SuppressWarnings("unchecked")
    public synchronized void makePaid(String planType) {
        Map<String, Object> plan = null;
        for (Map<String, Object> p : plans)
            if (p.get("planType").equals(planType) && p.get("period").equals("MONTHLY") && !(Boolean) p.get("_hidden")) {
                plan = p;
                break;
            }
        if (plan == null) throw new IllegalArgumentException("no monthly plan of type " + planType);
        Map<String, Object> sub = newSubscription(plan, 1, "WEB", null, now() - 10 * 86400);
        Map<String, Object> old = latestSubscription();
        if (old != null) ((List<Map<String, Object>>) planItem(sub).get("numbers")).addAll(
                (List<Map<String, Object>>) planItem(old).get("numbers"));
        else for (String number : new ArrayList<>(ownedNumbers))
            addNumberTo(sub, number, number.startsWith("+1") ? "US" : number.startsWith("+44") ? "GB"
                    : number.startsWith("+49") ? "DE" : "CH", "MONTHLY");
        subscriptions.clear();
        subscriptions.add(sub);
    }

    /** Test hook: the running plan carries one more number (an extra one, as if bought earlier). */
    public synchronized void addNumber(String number) {
        addNumberTo(faxSubscription(), number, number.startsWith("+1") ? "US" : number.startsWith("+44") ? "GB"
                : number.startsWith("+49") ? "DE" : "CH", "MONTHLY");
    }

    /**
     * Test hook: the plan has run out a day ago; cancelled, it was not to renew, else its renewal
     * failed. The customer keeps the subscription (expired) and has what the free plan offers; the
     * REST stand-in shows the plan inactive.
     */
    public synchronized void makeInactive(boolean cancelled) {
        Map<String, Object> sub = latestSubscription();
        if (sub == null) throw new IllegalStateException("the customer has no plan");
        sub.put("expiresAt", now() - 86400);
        sub.put("reloadAt", now() - 86400);
        sub.put("autoRenew", !cancelled);
        sub.put("nextCart", null);
    }

    /** Test hook: the customer has no address and no bundle in the country (iso), as one who never gave them. */
    public synchronized void forgetRegulatoryData(String iso) {
        addresses.removeIf(a -> a.get("iso").equals(iso));
        bundles.removeIf(b -> b.get("iso").equals(iso));
    }

    // ---------------------------------------------------------------- messenger

    public Map<String, Object> intercomMessengerToken(String platform) {
        int expiresAt = (int) (now() + 3600);
        String token = "imt." + customerId + "." + platform.toLowerCase() + "." + (++serial);
        return obj(null, "id", "imt_" + customerId + "_" + platform, "token", token, "expiresAt", expiresAt);
    }
}
