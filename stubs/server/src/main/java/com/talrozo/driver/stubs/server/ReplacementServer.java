/*
 * ReplacementServer: the local replacement of the driver app's backend, for runs and tests on this machine.
 * A JDK HttpServer bound to 127.0.0.1 (port given at start, 0 = ephemeral) that speaks the app's protocol
 * (shared notes protocol.md; field names and JSON types as the app's parsers in api/* read them) from in-memory
 * state loaded from seed.json beside this class. Every start loads a fresh copy of the seed.
 *
 * URL layout, so that the app's CUSTOM API option (services/ApiUrlProviderKt.kt, LoginViewModel.updateUrlGraphQl)
 * points everything here: enter the REST base URL and the GraphQL host printed by main (or the fields below).
 *   REST base URL     http://127.0.0.1:PORT/ppu_api/v2/en/       POST /ppu_api/v2/en/<endpoint>, e.g. user/login
 *                     ("//" collapsed and a trailing "/" ignored, as the app builds ".../en//user/login")
 *   GraphQL host      http://127.0.0.1:PORT                      the app appends the two paths below
 *   jobs URL          http://127.0.0.1:PORT/ppup2/jobs/graphql   shifts: jobsAvailable, jobsActive
 *   order-fulfilment  http://127.0.0.1:PORT/ppup2/order_fulfillment/graphql   (POD, offline events: none yet)
 * REST: POST, form or JSON body, header "Authorization: Basic <API_KEY>" (any non-empty key); the user is the body's
 * "token" issued by user/login (one per account, a new log in drops the old one; unknown token -> E004).
 * Replies {"status":"success",...}; errors HTTP 4xx {"status":"error","error_code":"E...","error_message":"..."}
 * (403 for E004). GraphQL (Apollo 2.x): {operationName, variables, query}, header "Authorization: <token>";
 * errors as errors[0].message = the REST error JSON as text.
 *
 * In-process: ReplacementServer s = ReplacementServer.start(0); ... s.restUrl, s.graphqlUrl, s.logIn(email) ...; s.stop();
 * As a process (prints its URLs and the seeded drivers, then serves until killed):
 *   mvn -q -f stubs/server/pom.xml compile exec:java [-Dexec.args=PORT]      (or -pl stubs/server from the reactor root)
 *   java -cp stubs/server/target/classes:<gson jar> com.talrozo.driver.stubs.server.ReplacementServer [PORT]
 */
package com.talrozo.driver.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ReplacementServer {

    /** A session issued as by user/login: what the app stores as token, email and user_id. */
    public record Session(String token, String email, String accountId) {}

    /** One request received: REST endpoint (e.g. "user/login") or GraphQL path, with its body (and query) params. */
    public record Call(String path, JsonObject params) {}

    private record Field(String alias, String name, JsonObject args, List<Field> selection) {}

    static final class ApiError extends RuntimeException {
        final int http;
        final String code;

        ApiError(int http, String code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    private static final String CALL = "gateway/chat/call/";
    private static final String REST = "/ppu_api/v2/en/", JOBS = "/ppup2/jobs/graphql", POD = "/ppup2/order_fulfillment/graphql";
    static final Set<String> OPEN = ConcurrentHashMap.newKeySet();

    static {
        OPEN.addAll(Set.of("user/login", "user/resetpass"));
    }
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern TOKEN = Pattern.compile(
            "\"(?:[^\"\\\\]|\\\\.)*\"|-?\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?|\\$?[_A-Za-z][_0-9A-Za-z]*|\\.\\.\\.|[{}()\\[\\]:=@]");

    public final int port;
    public final String baseUrl, restUrl, graphqlUrl, jobsUrl, orderFulfillmentUrl;

    private final HttpServer http;
    private final ExecutorService executor;
    final Instant t0 = Instant.now();
    final JsonObject seed;
    final List<JsonObject> drivers = new ArrayList<>(), orders = new ArrayList<>(), jobs = new ArrayList<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final List<Call> calls = new ArrayList<>();
    private final List<String> passwordResets = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    final Map<String, BiFunction<JsonObject, JsonObject, JsonObject>> rest = new HashMap<>();
    /** GET: path prefix (after the base URL) -> (rest of the path -> {content type, bytes}, or null when unknown). */
    final Map<String, java.util.function.Function<String, Object[]>> pages = new HashMap<>();
    final Map<String, BiFunction<JsonObject, JsonObject, JsonElement>> jobFields = new HashMap<>(), podFields = new HashMap<>();
    private volatile boolean verbose;

    public static ReplacementServer start(int port) throws IOException {
        return new ReplacementServer(port);
    }

    private ReplacementServer(int requestedPort) throws IOException {
        try (Reader reader = new InputStreamReader(ReplacementServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        seed.getAsJsonArray("drivers").forEach(d -> drivers.add(d.getAsJsonObject()));
        seed.getAsJsonArray("orders").forEach(o -> orders.add(o.getAsJsonObject()));
        seed.getAsJsonArray("jobs").forEach(j -> jobs.add(j.getAsJsonObject()));
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        port = http.getAddress().getPort();
        graphqlUrl = "http://127.0.0.1:" + port;
        baseUrl = graphqlUrl + "/";
        restUrl = graphqlUrl + REST;
        jobsUrl = graphqlUrl + JOBS;
        orderFulfillmentUrl = graphqlUrl + POD;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Whether the company serves the region of the driver's address (seed's service_regions). */
    boolean servesRegion(JsonObject d) {
        return seed.getAsJsonArray("service_regions").contains(d.getAsJsonObject("payment_info").get("account_region"));
    }

    /** Issues a session for a seeded driver as user/login does (no password), e.g. to store a valid token in a test. */
    public synchronized Session logIn(String email) {
        JsonObject d = byEmail(email);
        if (d == null) throw new IllegalArgumentException("no driver " + email);
        return new Session(newSession(d), s(d, "email"), String.valueOf(id(d)));
    }

    public synchronized List<Call> calls() {
        return List.copyOf(calls);
    }

    /** A copy of the stored state of an order (status, driver, points with their arrival, checks and proofs). */
    public synchronized JsonObject orderState(String orderId) {
        return orders.stream().filter(o -> s(o, "order_id").equals(orderId)).findFirst().orElseThrow().deepCopy();
    }

    /** A copy of the shift (job) with this sid as the server holds it now, or null. */
    public synchronized JsonObject job(String sid) {
        return jobs.stream().filter(j -> s(j, "sid").equals(sid)).findFirst().map(JsonObject::deepCopy).orElse(null);
    }

    /** Emails for which user/resetpass was accepted, in order. */
    public synchronized List<String> passwordResets() {
        return List.copyOf(passwordResets);
    }

    /** A copy of the stored driver with this email, or null: what the requests so far made of the account. */
    public synchronized JsonObject driver(String email) {
        JsonObject d = byEmail(email);
        return d == null ? null : d.deepCopy();
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.verbose = true;
        System.out.println("Driver app replacement server at " + server.baseUrl);
        System.out.println("  REST base URL:        " + server.restUrl);
        System.out.println("  GraphQL host:         " + server.graphqlUrl);
        System.out.println("  jobs URL:             " + server.jobsUrl);
        System.out.println("  order-fulfilment URL: " + server.orderFulfillmentUrl);
        for (JsonObject d : server.drivers)
            System.out.println("  driver " + s(d, "email") + " / " + s(d, "password") + " (" + s(d, "account_status") + ")");
    }

    // ---- REST endpoints: (driver of the token, or null for OPEN ones; params) -> success body ----

    private void routes() {
        rest.put("user/login", (none, p) -> {
            JsonObject d = byEmail(s(p, "email"));
            if (d == null || !s(d, "password").equals(s(p, "authpass")))
                throw new ApiError(400, "E002", "The email or password you entered is incorrect.");
            if ("DELETED".equals(s(d, "account_status"))) throw new ApiError(400, "E005", "This account has been deleted.");
            d.addProperty("provider_id", s(p, "provider_id"));
            d.addProperty("push_token", s(p, "device_token"));
            return ok("userdata", obj("account_id", String.valueOf(id(d)), "token", newSession(d), "email", s(d, "email"),
                    "account_status", s(d, "account_status"), "account_role", s(d, "account_role"),
                    "service_area", servesRegion(d), "dranebex_token", s(d, "dranebex_token")));
        });
        rest.put("user/resetpass", (none, p) -> {
            JsonObject d = byEmail(s(p, "email"));
            if (d == null) throw new ApiError(400, "E010", "No account is registered with this email.");
            passwordResets.add(s(d, "email"));
            return ok("message", "Password reset instructions were sent to " + s(d, "email"));
        });
        rest.put("user/logout", (d, p) -> {
            tokens.remove(s(p, "token"));
            return ok();
        });
        rest.put("user/authenticated", (d, p) -> ok("account_status", s(d, "account_status"), "account_role", s(d, "account_role"),
                "agreements", pendingAgreements(d), "service_area", servesRegion(d)));
        // The chat SDK's sign-in token for this session: an unsigned JWT of the driver and an id of the session token.
        rest.put("user/dranebex_token", (d, p) -> {
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            String claims = obj("external_id", String.valueOf(id(d)), "email", s(d, "email"),
                    "sid", UUID.nameUUIDFromBytes(s(p, "token").getBytes(UTF_8)).toString()).toString();
            return ok("content", obj("dranebex_token", b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(UTF_8))
                    + "." + b64.encodeToString(claims.getBytes(UTF_8)) + "."));
        });
        rest.put("user/get", (d, p) -> {
            String picture = s(d, "account_picture");
            JsonObject area = d.has("area_info") ? d.getAsJsonObject("area_info") : obj("area_type", 1, "area_1_radius", "0");
            return ok("userdata", obj("account_id", id(d), "email", s(d, "email"), "account_picture", url(picture.isEmpty() ? "img/account.png" : picture),
                            "first_name", s(d, "first_name"), "last_name", s(d, "last_name"), "phone_local", s(d, "phone_local"),
                            "account_status", s(d, "account_status")),
                    "payment_info", d.get("payment_info"), "area_info", area, "availability_info", d.get("availability_info"),
                    "has_vehicles", d.has("has_vehicles") ? d.get("has_vehicles") : new JsonArray());
        });
        rest.put("merchant/get", (d, p) -> ok("payment_connect",
                obj("type", s(d, "payment_connect"), "url", url("payments/connect/" + id(d))), "driver_rating_decimal", s(d, "rating")));
        rest.put("user/get_driver_settings", (d, p) -> {
            JsonObject settings = new JsonObject();
            JsonArray enabled = d.getAsJsonArray("settings");
            seed.getAsJsonObject("settings_catalog").entrySet().forEach(group -> {
                JsonArray list = new JsonArray();
                group.getValue().getAsJsonArray().forEach(e -> {
                    JsonObject setting = e.getAsJsonObject().deepCopy();
                    setting.addProperty("setting_value", enabled.contains(setting.get("setting_key")) ? 1 : 0);
                    list.add(setting);
                });
                settings.add(group.getKey(), list);
            });
            JsonObject out = ok("driver_settings", obj("en", settings));
            settings.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            return out;
        });
        rest.put("user/announcements", (d, p) -> {
            JsonArray messages = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("announcements")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                JsonArray dismissed = d.has("dismissed") ? d.getAsJsonArray("dismissed") : new JsonArray();
                if (!m.remove("drivers").getAsJsonArray().contains(new JsonPrimitive(id(d))) || dismissed.contains(m.get("id"))) continue;
                m.addProperty("cover_image", url(s(m, "cover_image")));
                for (JsonElement b : m.getAsJsonArray("buttons"))
                    if ("url".equals(s(b.getAsJsonObject(), "type")))
                        b.getAsJsonObject().add("url", obj("android", url(s(b.getAsJsonObject().getAsJsonObject("url"), "android"))));
                messages.add(m);
            }
            return ok("content", obj("messages", messages, "shopper_area", bool(d, "shopper_area"), "dranebex_token", s(d, "dranebex_token"),
                    "agreements", pendingAgreements(d), "push_id_refresh", s(d, "provider_id").isEmpty(),
                    "blocked_by_screening", bool(d, "blocked_by_screening"), "blocked_by_screening_text", s(d, "blocked_by_screening_text")));
        });
        rest.put("user/update_pushtoken", (d, p) -> {
            d.addProperty("provider_id", s(p, "provider_id"));
            d.addProperty("push_token", s(p, "device_id"));
            return ok();
        });
        // Tracking (api/TrackingApi): the app in use (reply: ms until the next report) and the driver's position.
        rest.put("user/active", (d, p) -> {
            d.addProperty("last_active", Instant.now().toString());
            return ok("next_update_ms", seed.get("api_request_interval").getAsLong() * 1000);
        });
        rest.put("user/update_location", (d, p) -> {
            d.addProperty("location", s(p, "coords"));
            d.addProperty("location_mode", s(p, "mode"));
            return ok();
        });
        // An order dedicated to a driver is offered to that driver alone, in the dedicated group.
        rest.put("order/available_all", (d, p) -> {
            JsonObject out = orderList(o -> "ORDER_PUBLISHED".equals(s(o, "order_status")) && !o.has("dedicated_to"));
            JsonObject mine = orderList(o -> "ORDER_PUBLISHED".equals(s(o, "order_status")) && num(o, "dedicated_to") == id(d));
            int count = mine.getAsJsonArray("orders").size() + mine.getAsJsonArray("batches").size();
            if (count > 0) out.add("dedicated", obj("button_name", "Dedicated orders", "button_count", String.valueOf(count),
                    "orders", mine.get("orders"), "batches", mine.get("batches")));
            return out;
        });
        rest.put("order/available_dedicated", (d, p) -> {
            JsonObject mine = orderList(o -> "ORDER_PUBLISHED".equals(s(o, "order_status")) && num(o, "dedicated_to") == id(d));
            mine.addProperty("list_title", "Dedicated orders");
            return mine;
        });
        rest.put("order/actives", (d, p) -> orderList(o -> "ORDER_ACTIVE".equals(s(o, "order_status")) && id(d) == num(o, "driver_id")));

        RegisterRoutes.register(this);
        PaymentsRoutes.register(this);

        jobFields.put("jobsAvailable", (d, args) -> jobPage(args, j -> num(j, "status") == 1 && end(j).isAfter(Instant.now())));
        jobFields.put("jobsActive", (d, args) -> jobPage(args, j -> num(j, "status") == 2 && num(j, "account_id") == id(d)));
        ShiftsRoutes.register(this);
        AccountRoutes.register(this);
        NotificationsRoutes.register(this);
        new OrdersRoutes(this).register();
        new BatchesRoutes(this).register();
    }

    private JsonArray pendingAgreements(JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("agreements")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (!"pending".equals(s(d.getAsJsonObject("agreements"), s(a, "agreement_id")))) continue;
            a.addProperty("link", url(s(a, "link")));
            a.addProperty("agree_pending_expire", DT.format(t0.plus(7, ChronoUnit.DAYS).atOffset(ZoneOffset.UTC)));
            out.add(a);
        }
        return out;
    }

    // ---- orders: list items (OrderInfo, Batch) computed from the stored order and its points ----

    private JsonObject orderList(Predicate<JsonObject> which) {
        Instant now = Instant.now();
        JsonArray singles = new JsonArray();
        Map<String, JsonArray> batches = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            // A published order that nobody took before its pickup time expires.
            if ("ORDER_PUBLISHED".equals(s(o, "order_status")) && at(points(o).get(0)).isBefore(now))
                o.addProperty("order_status", "ORDER_EXPIRED");
            if (!which.test(o)) continue;
            String batch = s(o, "internal_batch_id");
            (batch.isEmpty() ? singles : batches.computeIfAbsent(batch, k -> new JsonArray())).add(orderInfo(o));
        }
        JsonArray batchList = new JsonArray();
        batches.forEach((batchId, list) -> {
            boolean allowed = true;
            for (JsonElement e : list) allowed &= e.getAsJsonObject().get("delivery_allowed").getAsBoolean();
            batchList.add(obj("internal_batch_id", batchId, "delivery_allowed", allowed, "orders", list));
        });
        return ok("api_request_interval", seed.get("api_request_interval"), "batches", batchList, "orders", singles);
    }

    private JsonObject orderInfo(JsonObject o) {
        List<JsonObject> points = points(o);
        JsonObject pickup = points.stream().filter(pt -> "pickup".equals(s(pt, "type"))).findFirst().orElseThrow();
        JsonObject dropoff = points.get(points.size() - 1);
        long pickups = points.stream().filter(pt -> "pickup".equals(s(pt, "type"))).count();
        String status = s(o, "order_status");
        JsonObject info = obj("order_id", s(o, "order_id"), "order_type", points.size() > 2 ? "multiple" : "single",
                "multi_pickup", pickups > 1 ? 1 : 0, "multi_dropoff", points.size() - pickups > 1 ? 1 : 0,
                "publish_time", time(t0.plus(num(o, "publish_min"), ChronoUnit.MINUTES), s(o, "timezone")),
                "order_status", status, "short_status", shortStatus(status, points), "is_batched", o.has("internal_batch_id") ? "1" : "0",
                "delivery_allowed", !o.has("delivery_allowed") || bool(o, "delivery_allowed"), "is_pickup_asap", 0, "is_delivery_asap", 0,
                "pickup_time", when(o, pickup), "pickup_address", address(pickup), "delivery_time", when(o, dropoff),
                "delivery_address", address(dropoff), "no_stops", String.valueOf(points.size()), "is_recurrent", "0");
        for (String key : List.of("order_category", "package_types", "business_name", "business_logo", "location_code", "express_delivery",
                "miles_distance", "duration", "driver_revenue", "payment_method", "tip", "tip_origin"))
            if (o.has(key)) info.add(key, o.get(key));
        if ("ORDER_PUBLISHED".equals(status) && o.has("bid_timer")) info.add("bid_timer", o.get("bid_timer"));
        return info;
    }

    static String shortStatus(String status, List<JsonObject> points) {
        return switch (status) {
            case "ORDER_ACTIVE" -> points.stream().filter(pt -> num(pt, "checked") != 1).findFirst()
                    .map(pt -> "pickup".equals(s(pt, "type")) ? "Heading to pickup" : "Heading to drop-off").orElse("Completing");
            case "ORDER_DELIVERED" -> "Delivered";
            case "ORDER_CANCELED" -> "Canceled";
            case "ORDER_EXPIRED" -> "Expired";
            default -> "";
        };
    }

    static List<JsonObject> points(JsonObject o) {
        List<JsonObject> list = new ArrayList<>();
        o.getAsJsonArray("points").forEach(p -> list.add(p.getAsJsonObject()));
        return list;
    }

    Instant at(JsonObject point) {
        return t0.plus(num(point, "in_min"), ChronoUnit.MINUTES);
    }

    private JsonObject when(JsonObject order, JsonObject point) {
        return obj("time", time(at(point), s(order, "timezone")), "timezone", s(order, "timezone"), "time_display", obj("time_display", true));
    }

    private static JsonObject address(JsonObject point) {
        return obj("address_id", s(point, "address_id"), "address", s(point, "address"), "address_gps", s(point, "address_gps"));
    }

    /** Wall time at the order's offset (hours as text, e.g. "-5" or "5.5"), as the app pairs "time" with "timezone". */
    static String time(Instant instant, String hours) {
        return DT.format(instant.atOffset(ZoneOffset.ofTotalSeconds((int) (Double.parseDouble(hours.isEmpty() ? "0" : hours) * 3600))));
    }

    // ---- shifts (jobs GraphQL) ----

    private Instant start(JsonObject job) {
        return t0.truncatedTo(ChronoUnit.HOURS).plus(num(job, "start_in_hours"), ChronoUnit.HOURS);
    }

    Instant end(JsonObject job) {
        return start(job).plus(num(job, "duration_min"), ChronoUnit.MINUTES);
    }

    private JsonObject jobPage(JsonObject args, Predicate<JsonObject> which) {
        JsonObject input = args.has("input") && args.get("input").isJsonObject() ? args.getAsJsonObject("input") : new JsonObject();
        int page = (int) num(input, "page"), rows = input.has("rowsPerPage") ? (int) num(input, "rowsPerPage") : 100;
        String term = s(input, "searchTerm").toLowerCase();
        List<JsonObject> found = jobs.stream().filter(which)
                .filter(j -> term.isEmpty() || (s(j, "brand_name") + " " + s(j, "address") + " " + s(j, "location_code")).toLowerCase().contains(term))
                .sorted(Comparator.comparing(this::start)).collect(Collectors.toList());
        JsonArray result = new JsonArray();
        found.stream().skip((long) page * rows).limit(rows).forEach(j -> result.add(jobView(j)));
        return obj("__typename", "JobsResponse", "result", result, "totalRecords", found.size());
    }

    JsonObject jobView(JsonObject j) {
        JsonObject v = j.deepCopy();
        v.remove("start_in_hours");
        v.remove("duration_min");
        v.addProperty("__typename", "Job");
        v.addProperty("time_start", String.valueOf(start(j).toEpochMilli()));
        v.addProperty("time_end", String.valueOf(end(j).toEpochMilli()));
        v.addProperty("time_start_utc", DT.format(start(j).atOffset(ZoneOffset.UTC)));
        v.addProperty("time_end_utc", DT.format(end(j).atOffset(ZoneOffset.UTC)));
        v.addProperty("job_duration", num(j, "duration_min"));
        return v;
    }

    // ---- transport ----

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject out;
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        if ("GET".equals(exchange.getRequestMethod()) && page(exchange, path)) return;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) throw new ApiError(405, "E000", "Only POST is served");
            JsonObject params = params(exchange);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                if (path.endsWith(JOBS) || path.endsWith(POD)) {
                    calls.add(new Call(path.substring(1), params));
                    out = graphql(path.endsWith(JOBS) ? jobFields : podFields, auth, params);
                } else {
                    int i = path.indexOf(REST);
                    String endpoint = i < 0 ? path : path.substring(i + REST.length());
                    calls.add(new Call(endpoint, params));
                    // The masked-call gateway takes the order id in its path.
                    if (endpoint.startsWith(CALL)) params.addProperty("order_id", endpoint.substring(CALL.length()));
                    BiFunction<JsonObject, JsonObject, JsonObject> handler = i < 0 ? null : rest.get(endpoint.startsWith(CALL) ? CALL : endpoint);
                    if (handler == null) throw new ApiError(404, "E000", "Unknown endpoint " + endpoint);
                    if (auth == null || !auth.startsWith("Basic ") || auth.substring(6).isBlank())
                        throw new ApiError(401, "E003", "Missing API key");
                    out = handler.apply(OPEN.contains(endpoint) ? null : driverFor(s(params, "token")), params);
                }
            }
        } catch (ApiError e) {
            status = e.http;
            out = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = error("E000", "Server error: " + e);
        }
        if (verbose) System.out.println("POST " + path + " -> " + status + (status == 200 ? "" : " " + out));
        byte[] bytes = out.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Serves a GET of a registered page (e.g. an agreement's text, a stored picture); false when none matches. */
    private boolean page(HttpExchange exchange, String path) throws IOException {
        String rel = path.startsWith("/") ? path.substring(1) : path;
        Object[] found = null;
        synchronized (this) {
            for (Map.Entry<String, java.util.function.Function<String, Object[]>> e : pages.entrySet())
                if (rel.startsWith(e.getKey()) && (found = e.getValue().apply(rel.substring(e.getKey().length()))) != null) break;
        }
        if (found == null) return false;
        byte[] bytes = (byte[]) found[1];
        exchange.getResponseHeaders().set("Content-Type", (String) found[0]);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
        return true;
    }

    /** Body (JSON or form) plus query parameters, as one object; form values stay strings. */
    private static JsonObject params(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject params = type.contains("json") && !text.isBlank() ? JsonParser.parseString(text).getAsJsonObject() : form(text);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) form(query).entrySet().forEach(e -> { if (!params.has(e.getKey())) params.add(e.getKey(), e.getValue()); });
        return params;
    }

    private static JsonObject form(String text) {
        JsonObject out = new JsonObject();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            out.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return out;
    }

    private JsonObject graphql(Map<String, BiFunction<JsonObject, JsonObject, JsonElement>> fields, String token, JsonObject body) {
        try {
            JsonObject driver = driverFor(token == null ? "" : token);
            JsonObject vars = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
            JsonObject data = new JsonObject();
            for (Field f : new Gql(s(body, "query"), vars).operation()) {
                BiFunction<JsonObject, JsonObject, JsonElement> resolver = fields.get(f.name);
                if (resolver == null) throw new ApiError(400, "E000", "Unknown field " + f.name);
                data.add(f.alias, project(resolver.apply(driver, f.args), f.selection));
            }
            return obj("data", data);
        } catch (ApiError e) {
            JsonObject out = obj("errors", arr(obj("message", error(e.code, e.getMessage()).toString())));
            out.add("data", JsonNull.INSTANCE);
            return out;
        }
    }

    /** Keeps only the selected fields (under their aliases), recursively. */
    private static JsonElement project(JsonElement value, List<Field> selection) {
        if (value == null || value.isJsonNull()) return JsonNull.INSTANCE;
        if (selection == null) return value;
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            value.getAsJsonArray().forEach(e -> out.add(project(e, selection)));
            return out;
        }
        JsonObject out = new JsonObject();
        for (Field f : selection) out.add(f.alias, project(value.getAsJsonObject().get(f.name), f.selection));
        return out;
    }

    /** Just enough GraphQL: one operation, fields with aliases, arguments (variables, literals, objects, lists) and selections. */
    private static final class Gql {
        final List<String> t = new ArrayList<>();
        final JsonObject vars;
        int i;

        Gql(String source, JsonObject vars) {
            Matcher m = TOKEN.matcher(source);
            while (m.find()) t.add(m.group());
            this.vars = vars;
        }

        List<Field> operation() {
            while (!t.get(i).equals("{")) {
                if (t.get(i++).equals("(")) for (int depth = 1; depth > 0; i++) depth += t.get(i).equals("(") ? 1 : t.get(i).equals(")") ? -1 : 0;
            }
            return selection();
        }

        List<Field> selection() {
            List<Field> fields = new ArrayList<>();
            for (i++; !t.get(i).equals("}"); ) {
                String alias = t.get(i++), name = alias;
                if (t.get(i).equals(":")) {
                    i++;
                    name = t.get(i++);
                }
                JsonObject args = new JsonObject();
                if (t.get(i).equals("(")) {
                    for (i++; !t.get(i).equals(")"); ) {
                        String key = t.get(i);
                        i += 2;
                        args.add(key, value());
                    }
                    i++;
                }
                fields.add(new Field(alias, name, args, t.get(i).equals("{") ? selection() : null));
            }
            i++;
            return fields;
        }

        JsonElement value() {
            String v = t.get(i++);
            if (v.startsWith("$")) return vars.has(v.substring(1)) ? vars.get(v.substring(1)) : JsonNull.INSTANCE;
            if (v.equals("{")) {
                JsonObject o = new JsonObject();
                while (!t.get(i).equals("}")) {
                    String key = t.get(i);
                    i += 2;
                    o.add(key, value());
                }
                i++;
                return o;
            }
            if (v.equals("[")) {
                JsonArray a = new JsonArray();
                while (!t.get(i).equals("]")) a.add(value());
                i++;
                return a;
            }
            return JsonParser.parseString(v);
        }
    }

    // ---- state and JSON helpers ----

    JsonObject driverFor(String token) {
        Long id = tokens.get(token);
        if (id == null) throw new ApiError(403, "E004", "Your session is no longer valid. Please log in again.");
        return drivers.stream().filter(d -> id(d) == id).findFirst().orElseThrow();
    }

    String newSession(JsonObject driver) {
        tokens.values().removeIf(id -> id == id(driver));
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), id(driver));
        return token.toString();
    }

    JsonObject byEmail(String email) {
        return drivers.stream().filter(d -> s(d, "email").equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : baseUrl + path;
    }

    static long id(JsonObject driver) {
        return num(driver, "account_id");
    }

    /** Text of a field; "" when absent, null or not a primitive. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    static long num(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    static boolean bool(JsonObject o, String key) {
        return Boolean.parseBoolean(s(o, key));
    }

    static JsonObject ok(Object... pairs) {
        JsonObject out = obj("status", "success");
        obj(pairs).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    private static JsonObject error(String code, String message) {
        return obj("status", "error", "error_code", code, "error_message", message);
    }

    /** An object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int k = 0; k < pairs.length; k += 2) {
            Object v = pairs[k + 1];
            if (v != null) out.add((String) pairs[k], v instanceof JsonElement e ? e
                    : v instanceof Number n ? new JsonPrimitive(n) : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString()));
        }
        return out;
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) out.add(e);
        return out;
    }
}
