/*
 * STAND-IN, not the real service: a stand-in for the app's GraphQL back end (the admin e-shop API
 * that com.pridalin.android.controller.AdminGraphQLManager calls through Apollo Kotlin), served on
 * this machine by OkHttp's MockWebServer for tests and tries. graphql-java executes the requests
 * against schema.graphqls (beside this file); EshopState keeps the state and computes the answers.
 *
 * Use: GraphQLStubServer server = new GraphQLStubServer().start(); then point the app at
 * server.url() ("http://127.0.0.1:PORT/graphql"), e.g. by giving AdminGraphQLManager.client an
 * ApolloClient built with that server URL, or start(port) on a fixed port named by the
 * graph_server_url resource. Requests need "Authorization: Bearer <token>" (401 otherwise); any
 * non-empty token passes unless setAcceptedToken names one.
 */
package plus.fax.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLSchema;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class GraphQLStubServer extends Dispatcher {

    private static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final String[] ABSTRACT_TYPES = {"CartItem", "OrderItem", "Order", "PaymentMethod",
            "SubscriptionItem", "CartProcessingInfo", "CartProcessResponse", "ConfirmPaymentResponse", "RestoreIAPResponse"};

    private final MockWebServer server = new MockWebServer();
    private final EshopState state = new EshopState();
    private final GraphQL graphQL;
    private volatile String acceptedToken;
    private int requestCount;

    public GraphQLStubServer() {
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
        wiring.type("Query", b -> b
                .dataFetcher("customer", answer(e -> state.customer()))
                .dataFetcher("shopItems", answer(e -> EshopState.obj(null, "id", "shop_" + state.customerId)))
                .dataFetcher("intercomMessengerToken", answer(e -> state.intercomMessengerToken(e.getArgument("platform"))))
                .dataFetcher("validateTaxId", answer(e -> state.validateTaxId(
                        (String) input(e).get("countryCode"), (String) input(e).get("taxId")))));
        wiring.type("Mutation", b -> b
                .dataFetcher("cartSet", answer(e -> state.setCart(e.getArgument("items"), e.getArgument("discountCode"),
                        e.getArgument("useCredit"), e.getArgument("schedule"))))
                .dataFetcher("cartProcess", answer(e -> state.processCart(e.getArgument("paymentMethod"),
                        e.getArgument("inAppPurchase"), e.getArgument("cancelFeedback"))))
                .dataFetcher("cartConfirmPayment", answer(e -> state.confirmCartPayment()))
                .dataFetcher("cartCancelPayment", answer(e -> state.cancelCartPayment()))
                .dataFetcher("billingInfoSet", answer(e -> state.setBillingInfo(map(input(e).get("billingInfo")))))
                .dataFetcher("redeemCoupon", answer(e -> EshopState.obj(null, "success",
                        state.redeemCoupon((String) input(e).get("coupon")))))
                .dataFetcher("restoreIAP", answer(e -> state.restoreIAP((String) input(e).get("latestPurchaseToken"))))
                .dataFetcher("subscriptionCancel", answer(e -> state.cancelSubscription(input(e))))
                .dataFetcher("subscriptionItemResume", answer(e -> state.resumeSubscriptionItem((String) input(e).get("itemId"))))
                .dataFetcher("paymentMethodAdd", answer(e -> state.addPaymentMethod(
                        (String) input(e).get("type"), (String) input(e).get("token"))))
                .dataFetcher("paymentMethodSetDefault", answer(e -> state.setDefaultPaymentMethod(e.getArgument("id"))))
                .dataFetcher("paymentMethodDelete", answer(e -> state.deletePaymentMethod(e.getArgument("id")))));
        wiring.type("ShopItems", b -> b
                .dataFetcher("faxPlans", e -> plans(e, false))
                .dataFetcher("faxHighVolumePlans", e -> plans(e, true))
                .dataFetcher("faxNumbers", e -> EshopState.obj(null, "id", "numbers_" + state.customerId))
                .dataFetcher("alohiCredit", e -> state.alohiCredit()));
        wiring.type("FaxPlusNumberShopItems", b -> b
                .dataFetcher("areas", e -> state.areas(e.getArgument("iso")))
                .dataFetcher("countries", e -> EshopState.obj(null, "id", "countries", "countries", state.countries()))
                .dataFetcher("customNumbers", e -> state.customNumbers(e.getArgument("iso"), e.getArgument("numberType"),
                        e.getArgument("areaCode"), e.getArgument("contains"))));
        TypeResolver byType = env -> env.getSchema().getObjectType((String) ((Map<?, ?>) env.getObject()).get("_type"));
        for (String name : ABSTRACT_TYPES) wiring.type(name, b -> b.typeResolver(byType));
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(schemaText()), wiring.build());
        graphQL = GraphQL.newGraphQL(schema).build();
    }

    /** The port of the first stand-in of this JVM: the app's GraphQL client keeps its first server URL. */
    private static int sharedPort;

    /** Starts on the loopback port that the earlier stand-ins of this JVM used (a free one at first). */
    public GraphQLStubServer start() throws IOException {
        if (sharedPort == 0) try (java.net.ServerSocket probe = new java.net.ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            sharedPort = probe.getLocalPort();
        }
        return start(sharedPort);
    }

    /** Starts on the given loopback port (0: any free one). */
    public GraphQLStubServer start(int port) throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        state.authenticationPages = server.url("/3ds/").toString(); // a card's authentication page is on this server
        return this;
    }

    /** The GraphQL endpoint, e.g. http://127.0.0.1:PORT/graphql. */
    public String url() { return server.url("/graphql").toString(); }

    /** host:port, to fill a "http://%s/graphql" style URL. */
    public String hostAndPort() { return server.getHostName() + ":" + server.getPort(); }

    public void stop() throws IOException { server.shutdown(); }

    /** Only this bearer token passes from now on; null: any non-empty token passes. */
    public void setAcceptedToken(String token) { acceptedToken = token; }

    public EshopState state() { return state; }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (!"/graphql".equals(request.getRequestUrl().encodedPath())) return json(404, error("Not found"));
        String auth = request.getHeader("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        if (token.isEmpty() || (acceptedToken != null && !acceptedToken.equals(token)))
            return json(401, error("Unauthorized"));
        Map<String, Object> body;
        if ("GET".equals(request.getMethod())) {
            body = new LinkedHashMap<>();
            body.put("query", request.getRequestUrl().queryParameter("query"));
            body.put("operationName", request.getRequestUrl().queryParameter("operationName"));
            String variables = request.getRequestUrl().queryParameter("variables");
            body.put("variables", variables == null ? null : GSON.fromJson(variables, Map.class));
        } else {
            body = GSON.fromJson(request.getBody().readUtf8(), new TypeToken<Map<String, Object>>() {}.getType());
        }
        if (body == null || !(body.get("query") instanceof String)) return json(400, error("No query in the request"));
        ExecutionInput.Builder input = ExecutionInput.newExecutionInput().query((String) body.get("query"))
                .operationName((String) body.get("operationName"));
        if (body.get("variables") instanceof Map) input.variables(map(body.get("variables")));
        ExecutionResult result;
        synchronized (state) {
            requestCount++;
            result = graphQL.execute(input.build());
        }
        return json(200, GSON.toJson(result.toSpecification()))
                .setHeader("x-request-id", "stub-" + requestCount);
    }

    private Object plans(DataFetchingEnvironment e, boolean highVolume) {
        List<Map<String, Object>> items = state.faxPlans(e.getArgument("extraIds"), highVolume);
        return EshopState.obj(null, "id", highVolume ? "plans_high_volume" : "plans", "items", items);
    }

    /** Runs a root field under the state's lock; a StubError becomes a GraphQL error with that message. */
    private DataFetcher<Object> answer(Function<DataFetchingEnvironment, Object> body) {
        return env -> {
            synchronized (state) {
                try {
                    return body.apply(env);
                } catch (EshopState.StubError error) {
                    return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(env)
                            .message(error.getMessage())
                            .extensions(Map.of("code", error.getMessage())).build()).build();
                }
            }
        };
    }

    private static Map<String, Object> input(DataFetchingEnvironment env) {
        Map<String, Object> input = env.getArgument("input");
        return input == null ? Map.of() : input;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) { return (Map<String, Object>) value; }

    private static String error(String message) {
        return GSON.toJson(Map.of("errors", List.of(Map.of("message", message))));
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    /** schema.graphqls from the class path, else from stubs/server in the project folder. */
    private static String schemaText() {
        try (InputStream in = GraphQLStubServer.class.getResourceAsStream("schema.graphqls")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Path path = Paths.get(System.getProperty("user.dir"), "stubs/server/plus/fax/stub/schema.graphqls");
            return Files.readString(path);
        } catch (IOException e) {
            throw new IllegalStateException("schema.graphqls not found", e);
        }
    }
}
