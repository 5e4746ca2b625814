/*
 * The replacement server's endpoints for the notifications inbox and the answers to announcements
 * (shared notes protocol.md §1c, §1e; the app's parsers in api/NotificationsApi.kt and api/UserApi.kt).
 *   notifications/get            page_no (1 = first) -> {"notifications": [{order_id, order_date (UTC dt), order_title, order_action}]},
 *                                the driver's notifications newest first, PAGE_SIZE a page; a page past the end is empty.
 *   user/announcements_response  in_app_id + event: the driver answered an announcement (a button's event or "dismiss"):
 *                                recorded, and user/announcements stops offering it; or app_review_response: recorded.
 * Background work of the app (services/TrackingService, api/TrackingApi; user/active and user/update_location are
 * answered in ReplacementServer):
 *   multipleorders/departure     point_id, point_type, coords: the driver left a checked point of an active order of theirs.
 * State: the seed's "notifications" (driver, order_id, minutes_ago before the server's start, title, action), per driver.
 */
package com.talrozo.driver.stubs.server;

import static com.talrozo.driver.stubs.server.ReplacementServer.DT;
import static com.talrozo.driver.stubs.server.ReplacementServer.id;
import static com.talrozo.driver.stubs.server.ReplacementServer.num;
import static com.talrozo.driver.stubs.server.ReplacementServer.obj;
import static com.talrozo.driver.stubs.server.ReplacementServer.ok;
import static com.talrozo.driver.stubs.server.ReplacementServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class NotificationsRoutes {

    static final int PAGE_SIZE = 10;

    private final ReplacementServer server;
    private final List<JsonObject> notifications = new ArrayList<>();

    private NotificationsRoutes(ReplacementServer server) {
        this.server = server;
        if (server.seed.has("notifications")) server.seed.getAsJsonArray("notifications").forEach(n -> notifications.add(n.getAsJsonObject()));
    }

    static void register(ReplacementServer server) {
        NotificationsRoutes routes = new NotificationsRoutes(server);
        server.rest.put("notifications/get", routes::page);
        server.rest.put("user/announcements_response", routes::answer);
        server.rest.put("multipleorders/departure", routes::departure);
    }

    private Instant sent(JsonObject notification) {
        return server.t0.minus(num(notification, "minutes_ago"), ChronoUnit.MINUTES);
    }

    private JsonObject page(JsonObject driver, JsonObject params) {
        long page = Math.max(1, num(params, "page_no"));
        JsonArray out = new JsonArray();
        notifications.stream().filter(n -> num(n, "driver") == id(driver))
                .sorted(Comparator.comparing(this::sent).reversed())
                .skip((page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .forEach(n -> out.add(obj("order_id", s(n, "order_id"), "order_date", DT.format(sent(n).atOffset(ZoneOffset.UTC)),
                        "order_title", s(n, "title"), "order_action", s(n, "action"))));
        return ok("notifications", out);
    }

    private JsonObject answer(JsonObject driver, JsonObject params) {
        if (params.has("app_review_response")) {
            array(driver, "app_review_responses").add(s(params, "app_review_response"));
            return ok();
        }
        String id = s(params, "in_app_id");
        boolean offered = server.seed.getAsJsonArray("announcements").asList().stream()
                .map(JsonElement::getAsJsonObject)
                .anyMatch(m -> s(m, "id").equals(id) && m.getAsJsonArray("drivers").contains(new JsonPrimitive(id(driver))));
        if (!offered) throw new ReplacementServer.ApiError(400, "E000", "No announcement " + id + " for this driver.");
        array(driver, "announcement_events").add(obj("in_app_id", id, "event", s(params, "event")));
        JsonArray dismissed = array(driver, "dismissed");
        if (!dismissed.contains(new JsonPrimitive(id))) dismissed.add(id);
        return ok();
    }

    private JsonObject departure(JsonObject driver, JsonObject params) {
        String pointId = s(params, "point_id");
        boolean ownPoint = server.orders.stream()
                .filter(o -> "ORDER_ACTIVE".equals(s(o, "order_status")) && num(o, "driver_id") == id(driver))
                .flatMap(o -> o.getAsJsonArray("points").asList().stream())
                .anyMatch(p -> s(p.getAsJsonObject(), "address_id").equals(pointId));
        if (!ownPoint) throw new ReplacementServer.ApiError(400, "E000", "No point " + pointId + " on an active order of this driver.");
        array(driver, "departures").add(obj("point_id", pointId, "point_type", s(params, "point_type"), "coords", s(params, "coords"),
                "time", DT.format(Instant.now().atOffset(ZoneOffset.UTC))));
        return ok();
    }

    private static JsonArray array(JsonObject driver, String key) {
        if (!driver.has(key)) driver.add(key, new JsonArray());
        return driver.getAsJsonArray(key);
    }
}
