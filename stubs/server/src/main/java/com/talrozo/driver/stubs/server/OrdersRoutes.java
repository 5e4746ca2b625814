/*
 * OrdersRoutes: the single-order endpoints of the replacement server (shared notes protocol.md §1d, §1f, §2b, §2c, §6):
 * order details, accept (bid), arrival, package scans, PIN code, point checks and delivery (with their proofs), failed
 * attempts and their reasons, cancel, ID issues, the customer's phone, delivery permission, cold-chain return (receipts
 * are PaymentsRoutes'), and on the order-fulfilment GraphQL URL the proof-of-delivery photos (savePod) and the replay of
 * events queued offline (saveOfflineEvents). Everything is computed from the stored orders of ReplacementServer, which
 * these calls change.
 *
 * Order state kept on a stored order: order_status, payment_status, driver_id, failed_attempt, bid_coords, and per point
 * checked (0/1), arrived_sent, parking_slot, package_scan_list[].scan_status_id, packages_number, compartment, pin_tries_left,
 * proof (recipient, signature/photo sizes, note, contact method, ID details, pod_assets_id) or failure (reason id, photo size).
 */
package com.talrozo.driver.stubs.server;

import static com.talrozo.driver.stubs.server.ReplacementServer.DT;
import static com.talrozo.driver.stubs.server.ReplacementServer.arr;
import static com.talrozo.driver.stubs.server.ReplacementServer.bool;
import static com.talrozo.driver.stubs.server.ReplacementServer.id;
import static com.talrozo.driver.stubs.server.ReplacementServer.num;
import static com.talrozo.driver.stubs.server.ReplacementServer.obj;
import static com.talrozo.driver.stubs.server.ReplacementServer.ok;
import static com.talrozo.driver.stubs.server.ReplacementServer.points;
import static com.talrozo.driver.stubs.server.ReplacementServer.s;
import static com.talrozo.driver.stubs.server.ReplacementServer.shortStatus;
import static com.talrozo.driver.stubs.server.ReplacementServer.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.talrozo.driver.stubs.server.ReplacementServer.ApiError;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

final class OrdersRoutes {

    private static final Map<String, String> OFFLINE_EVENTS = Map.of("check", "multipleorders/check",
            "arrivedAtPoint", "multipleorders/arrived_at_point", "delivered", "order/delivered", "cancel", "order/cancel",
            "issue", "order/issue", "validateCode", "multipleorders/validate_code");

    private final ReplacementServer server;
    private final JsonArray podAssets = new JsonArray();

    OrdersRoutes(ReplacementServer server) {
        this.server = server;
    }

    void register() {
        Map<String, BiFunction<JsonObject, JsonObject, JsonObject>> rest = server.rest;
        rest.put("multipleorders/order", (d, p) -> details(visible(d, s(p, "order_id"))));
        rest.put("order/bid", this::bid);
        rest.put("multipleorders/confirm_heading_to_pickup", (d, p) -> {
            mine(d, s(p, "order_id")).addProperty("heading_to_pickup", s(p, "confirmation_type"));
            return ok();
        });
        // The masked call to the order's customer: the gateway rings both phones; here it is counted.
        rest.put("gateway/chat/call/", (d, p) -> {
            JsonObject o = mine(d, s(p, "order_id"));
            o.addProperty("customer_calls", num(o, "customer_calls") + 1);
            return ok("error", 0);
        });
        rest.put("multipleorders/unassign", (d, p) -> {
            release(active(d, s(p, "order_id")));
            return ok();
        });
        // is_batched=1: order_id is the batch's id (internal_batch_id), and every order of the batch is allowed.
        rest.put("multipleorders/allow_delivery", (d, p) -> {
            List<JsonObject> orders = !"1".equals(s(p, "is_batched")) ? List.of(active(d, s(p, "order_id")))
                    : server.orders.stream().filter(o -> s(p, "order_id").equals(s(o, "internal_batch_id"))).map(o -> active(d, s(o, "order_id"))).toList();
            if (orders.isEmpty()) throw new ApiError(400, "E037", "This batch is no longer available.");
            for (JsonObject o : orders)
                if ("refused".equals(s(o, "delivery_request")))
                    throw new ApiError(400, "E100", "Delivery of this order can't be allowed yet.");
            orders.forEach(o -> o.addProperty("delivery_allowed", true));
            return ok();
        });
        rest.put("multipleorders/arrived_at_point", this::arrived);
        rest.put("multipleorders/validate_code", this::validateCode);
        rest.put("multipleorders/pin_code_validation", this::pinCode);
        rest.put("multipleorders/check", (d, p) -> check(d, p, false));
        rest.put("order/delivered", (d, p) -> check(d, p, true));
        rest.put("order/cancel", this::cancel);
        rest.put("order/issue", this::issue);
        rest.put("multipleorders/get_failed_attempt_reasons", (d, p) -> reasons("fail_reasons", s(p, "point_type")));
        rest.put("multipleorders/get_delay_reasons", (d, p) -> reasons("delay_reasons", s(p, "point_type")));
        rest.put("user/reasons", (d, p) -> {
            JsonArray list = new JsonArray();
            server.seed.getAsJsonArray("store_wait_reasons").forEach(r -> list.add(r.getAsJsonObject().deepCopy()));
            return ok("reasons", list);
        });
        rest.put("order/get_phone_number", (d, p) -> {
            JsonObject o = active(d, s(p, "order_id"));
            return ok("phone_number", s(point(o, s(p, "point_id")), "client_phone"));
        });
        rest.put("order/return_acknowledge", (d, p) -> {
            mine(d, s(p, "order_id")).addProperty("return_acknowledged", true);
            return ok();
        });

        server.podFields.put("savePod", (d, args) -> savePod(d, args.getAsJsonObject("input")));
        server.podFields.put("saveOfflineEvents", (d, args) -> saveOfflineEvents(args.getAsJsonObject("input")));
    }

    // ---- reading orders ----

    private JsonObject order(String orderId) {
        return server.orders.stream().filter(o -> s(o, "order_id").equals(orderId)).findFirst()
                .orElseThrow(() -> new ApiError(400, "E037", "This order is no longer available."));
    }

    /** An order the driver may see: published (offered to all) or theirs. */
    private JsonObject visible(JsonObject d, String orderId) {
        JsonObject o = order(orderId);
        if (!"ORDER_PUBLISHED".equals(s(o, "order_status")) && num(o, "driver_id") != id(d))
            throw new ApiError(400, "E037", "This order is no longer available.");
        return o;
    }

    private JsonObject mine(JsonObject d, String orderId) {
        JsonObject o = order(orderId);
        if (num(o, "driver_id") != id(d)) throw new ApiError(400, "E037", "This order is not assigned to you.");
        return o;
    }

    private JsonObject active(JsonObject d, String orderId) {
        JsonObject o = mine(d, orderId);
        if (!"ORDER_ACTIVE".equals(s(o, "order_status")))
            throw new ApiError(400, "E000", "The order is " + shortStatus(s(o, "order_status"), points(o)).toLowerCase() + ".");
        return o;
    }

    /** A point by its address id; the app also sends only the text after the id's last "-". */
    private static JsonObject point(JsonObject o, String pointId) {
        return points(o).stream().filter(pt -> s(pt, "address_id").equals(pointId) || s(pt, "address_id").endsWith("-" + pointId))
                .findFirst().orElseThrow(() -> new ApiError(400, "E000", "Unknown point " + pointId + " of order " + s(o, "order_id")));
    }

    private static boolean checked(JsonObject pt) {
        return num(pt, "checked") == 1;
    }

    private static boolean pickup(JsonObject pt) {
        return "pickup".equals(s(pt, "type"));
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private List<JsonObject> batchOf(JsonObject o) {
        String batch = s(o, "internal_batch_id");
        return batch.isEmpty() ? List.of(o) : server.orders.stream().filter(x -> batch.equals(s(x, "internal_batch_id"))).toList();
    }

    // ---- OrderDetails (multipleorders/order) ----

    private JsonObject details(JsonObject o) {
        List<JsonObject> pts = points(o);
        long pickups = pts.stream().filter(OrdersRoutes::pickup).count();
        long unchecked = pts.stream().filter(pt -> !checked(pt)).count();
        String status = s(o, "order_status"), tz = s(o, "timezone");
        JsonArray points = new JsonArray();
        for (JsonObject pt : pts) points.add(pointDetails(o, pt, tz));
        JsonObject order = obj("order_id", s(o, "order_id"), "internal_id", num(o, "internal_id"), "referrer_id", s(o, "order_id"),
                "client_id", num(o, "client_id"), "order_type", pts.size() > 2 ? "multiple" : "single", "osn", s(o, "osn"),
                "no_pickups", pickups, "no_dropoffs", pts.size() - pickups, "order_status", status,
                "short_status", shortStatus(status, pts), "payment_status", s(o, "payment_status"),
                "delivery_allowed", !o.has("delivery_allowed") || bool(o, "delivery_allowed"),
                "allow_order_priority_change", bool(o, "allow_order_priority_change"), "is_recurrent", o.has("recurrence") ? "1" : "0",
                "no_stops", String.valueOf(pts.size()), "miles_distance", o.has("miles_distance") ? s(o, "miles_distance") : "0",
                "geofence_enabled", bool(o, "geofence_enabled"), "geofence_radius", o.has("geofence_radius") ? s(o, "geofence_radius") : "0.5",
                "duration", o.has("duration") ? s(o, "duration") : "0", "driver_revenue", s(o, "driver_revenue"),
                "payment_method", s(o, "payment_method"), "tip", o.has("tip") ? o.get("tip") : new JsonPrimitive(0),
                "tip_origin", num(o, "tip_origin"), "tip_type", num(o, "tip_origin") == 1 ? "pre-delivery" : "post-delivery",
                "package_types", s(o, "package_types"), "can_cancel", "ORDER_ACTIVE".equals(status) ? "1" : "0",
                "require_signature", pts.stream().anyMatch(pt -> num(pt, "require_signature") == 1) ? 1 : 0,
                "require_id_verification", pts.stream().anyMatch(pt -> num(pt, "require_id_verification") == 1) ? 1 : 0,
                "business_name", s(o, "business_name"), "home_user_name", s(o, "customer_name"),
                "is_last_point", unchecked == 1 ? 1 : 0, "failed_attempt", num(o, "failed_attempt"),
                "internal_batch_id", o.has("internal_batch_id") ? s(o, "internal_batch_id") : null,
                "sequence_number", o.has("internal_batch_id") ? String.valueOf(batchOf(o).indexOf(o) + 1) : null,
                "points", points);
        if (o.has("notify_unassign_before")) order.add("notify_unassign_before", o.get("notify_unassign_before"));
        return ok("is_batched", o.has("internal_batch_id") ? "1" : "0", "orders", order);
    }

    private JsonObject pointDetails(JsonObject o, JsonObject pt, String tz) {
        JsonArray codes = new JsonArray();
        if (pt.has("package_scan_list"))
            pt.getAsJsonArray("package_scan_list").forEach(c -> codes.add(obj("scan_code", s(c.getAsJsonObject(), "scan_code"),
                    "scan_status_id", s(c.getAsJsonObject(), "scan_status_id"))));
        JsonObject out = obj("type", s(pt, "type"), "checked", checked(pt) ? 1 : 0, "address_id", s(pt, "address_id"),
                "address", s(pt, "address"), "address_gps", s(pt, "address_gps"), "is_asap", 0,
                "delivery_date", time(server.at(pt), tz), "timezone", tz, "time_display", obj("time_display", true),
                "scan_required", codes.isEmpty() ? 0 : 1, "require_signature", num(pt, "require_signature"),
                "require_id_verification", num(pt, "require_id_verification"),
                "required_minimum_age", pt.has("required_minimum_age") ? s(pt, "required_minimum_age") : null,
                "require_photo_proof", bool(pt, "require_photo_proof"), "pin_code_verification", pt.has("pin_code"),
                "pin_code_attempts", pt.has("pin_code") ? 5 - triesLeft(pt) : 0, "in_store_pickup", false,
                "business_name", pickup(pt) ? s(o, "business_name") : null, "residence_name", s(pt, "residence_name"),
                "notes", s(pt, "notes"), "customer_notes", s(pt, "customer_notes"), "package_type", s(o, "package_types"),
                "arrived_sent", bool(pt, "arrived_sent"), "already_delayed", false, "can_fail", num(pt, "can_fail"),
                "client_name", s(pt, "client_name"), "has_client_phone", pt.has("client_phone"), "package_scan_list", codes);
        if (pt.has("parking_slot") && pt.get("parking_slot").isJsonObject()) out.add("parking_slot", pt.get("parking_slot"));
        // The store's wait runs from the driver's arrival, in UTC.
        if (pt.has("wait_end")) out.addProperty("wait_end_time", DT.format(Instant.parse(s(pt, "wait_end")).atOffset(ZoneOffset.UTC)));
        return out;
    }

    // ---- accept, arrive, scan, PIN ----

    private JsonObject bid(JsonObject d, JsonObject p) {
        JsonObject o = order(s(p, "order_id"));
        if (!"ORDER_PUBLISHED".equals(s(o, "order_status")) || server.at(points(o).get(0)).isBefore(Instant.now()))
            throw new ApiError(400, "E037", "This order was taken by another driver.");
        if (s(p, "coords").split(",").length != 2) throw new ApiError(400, "E000", "Your location is needed to accept an order.");
        for (JsonObject x : batchOf(o)) {
            if (!"ORDER_PUBLISHED".equals(s(x, "order_status"))) continue;
            x.addProperty("order_status", "ORDER_ACTIVE");
            x.addProperty("driver_id", id(d));
            x.addProperty("bid_coords", s(p, "coords"));
        }
        return ok();
    }

    private JsonObject arrived(JsonObject d, JsonObject p) {
        JsonObject o = active(d, s(p, "order_id"));
        JsonObject pt = point(o, s(p, "point_id"));
        if (p.has("geofence_triggered[driver_coords]")) {
            // An arrival outside the geofence is recorded; the point stays unarrived.
            list(o, "geofence_attempts").add(obj("point_id", s(pt, "address_id"), "driver_coords", s(p, "geofence_triggered[driver_coords]"),
                    "distance", s(p, "geofence_triggered[distance]")));
            return ok();
        }
        JsonObject next = points(o).stream().filter(x -> !checked(x)).findFirst().orElse(null);
        if (next != pt) throw new ApiError(400, "E000", "Complete the previous stop first.");
        pt.addProperty("arrived_sent", true);
        if (!s(p, "parking_slot").isEmpty()) pt.addProperty("parking_slot_taken", s(p, "parking_slot"));
        pt.addProperty("arrived_coords", s(p, "coords"));
        if (pt.has("store_wait_sec")) pt.addProperty("wait_end", Instant.now().plusSeconds(num(pt, "store_wait_sec")).toString());
        o.remove("notify_unassign_before");
        if (pickup(pt))
            for (JsonObject other : batchOf(o))
                if (other != o) {
                    other.remove("notify_unassign_before");
                    points(other).stream().filter(OrdersRoutes::pickup).forEach(x -> x.addProperty("arrived_sent", true));
                }
        return ok();
    }

    private JsonObject validateCode(JsonObject d, JsonObject p) {
        JsonObject o = active(d, s(p, "order_id"));
        JsonObject pt = point(o, s(p, "point_id"));
        JsonElement codes = p.get("scanned_codes_array");
        JsonArray scanned = codes == null ? new JsonArray() : codes.isJsonArray() ? codes.getAsJsonArray()
                : JsonParser.parseString(codes.getAsString()).getAsJsonArray();
        JsonArray known = list(pt, "package_scan_list");
        for (JsonElement code : scanned) {
            JsonObject c = null;
            for (JsonElement k : known) if (s(k.getAsJsonObject(), "scan_code").equals(code.getAsString())) c = k.getAsJsonObject();
            if (c == null) throw new ApiError(400, "E000", "Package " + code.getAsString() + " is not part of this stop.");
            c.addProperty("scan_status_id", s(p, "status"));
        }
        if (!s(p, "packages_number").isEmpty()) pt.addProperty("packages_number", s(p, "packages_number"));
        if (!s(p, "compartment").isEmpty()) pt.addProperty("compartment", s(p, "compartment"));
        return ok();
    }

    private static int triesLeft(JsonObject pt) {
        return pt.has("pin_tries_left") ? (int) num(pt, "pin_tries_left") : 5;
    }

    private JsonObject pinCode(JsonObject d, JsonObject p) {
        JsonObject pt = point(active(d, s(p, "order_id")), s(p, "point_id"));
        if (!pt.has("pin_code")) throw new ApiError(400, "E000", "This stop has no PIN code.");
        int left = triesLeft(pt);
        if (left <= 0) return ok("pin_valid", false, "tries_left", 0);
        boolean valid = s(pt, "pin_code").equals(s(p, "pin_code"));
        if (!valid) pt.addProperty("pin_tries_left", --left);
        else pt.addProperty("pin_verified", true);
        return ok("pin_valid", valid, "tries_left", left);
    }

    // ---- check, deliver, fail, cancel, ID issue ----

    /** multipleorders/check (a stop done) and order/delivered (the last one); failed_attempt=1 reports a failed attempt. */
    private JsonObject check(JsonObject d, JsonObject p, boolean delivered) {
        JsonObject o = mine(d, s(p, "order_id"));
        JsonObject pt = point(o, s(p, "point_id"));
        boolean failed = "1".equals(s(p, "failed_attempt"));
        if ("ORDER_DELIVERED".equals(s(o, "order_status")) && delivered) {
            // Sent again (after an ID issue closed the order, or replayed): only what it reports is kept.
            record(o, pt, p, failed);
            return ok();
        }
        if (!"ORDER_ACTIVE".equals(s(o, "order_status"))) active(d, s(p, "order_id"));
        if (!bool(pt, "arrived_sent")) throw new ApiError(400, "E000", "Arrive at the stop first.");
        record(o, pt, p, failed);
        pt.addProperty("checked", 1);
        if (delivered || points(o).stream().allMatch(OrdersRoutes::checked)) deliver(o);
        // Packages of a failed stop that go back to the store become a return (PR) order of the driver.
        if (failed && bool(pt, "return_to_pickup")) return ok("redirect_to", returnOrder(o, pt));
        return ok();
    }

    private void record(JsonObject o, JsonObject pt, JsonObject p, boolean failed) {
        if (failed) {
            String reasonId = s(p, "failed_attempt_reason_id");
            boolean known = false;
            for (JsonElement r : server.seed.getAsJsonArray("fail_reasons")) known |= s(r.getAsJsonObject(), "id").equals(reasonId);
            if (!known) throw new ApiError(400, "E000", "Unknown failed-attempt reason " + reasonId);
            o.addProperty("failed_attempt", 1);
            pt.add("failure", obj("reason_id", reasonId, "photo_bytes", s(p, "failed_image").length()));
            return;
        }
        JsonObject proof = obj("recipient", s(p, "full_name"), "barcodes_missing", s(p, "barcodes_missing"),
                "signature_bytes", s(p, "signature_image").length(), "photo_bytes", s(p, "photo_proof_image").length(),
                "photo_note", s(p, "photo_proof_note"), "contact_method", s(p, "client_contact_method"), "pod_assets_id", s(p, "pod_assets_id"));
        if (p.has("id_verification_details") && p.get("id_verification_details").isJsonObject())
            proof.add("id_verification", p.get("id_verification_details"));
        if (num(pt, "require_signature") == 1 && s(p, "signature_image").isEmpty() && !proof.has("id_verification"))
            throw new ApiError(400, "E000", "The recipient's signature is required at this stop.");
        if (bool(pt, "require_photo_proof") && s(p, "photo_proof_image").isEmpty() && s(p, "pod_assets_id").isEmpty())
            throw new ApiError(400, "E000", "A photo proof is required at this stop.");
        pt.add("proof", proof);
    }

    /** The return order of a failed stop: from that stop back to the order's first pickup. */
    private String returnOrder(JsonObject o, JsonObject failedStop) {
        String id = "PR-" + s(o, "order_id");
        JsonObject back = o.deepCopy();
        back.addProperty("order_id", id);
        back.remove("failed_attempt");
        JsonObject from = failedStop.deepCopy(), to = points(o).get(0).deepCopy();
        from.addProperty("type", "pickup");
        to.addProperty("type", "dropoff");
        for (JsonObject pt : List.of(from, to)) {
            pt.addProperty("address_id", "R" + s(pt, "address_id"));
            pt.addProperty("checked", 0);
            pt.addProperty("arrived_sent", false);
            pt.remove("failure");
            pt.remove("return_to_pickup");
        }
        back.add("points", arr(from, to));
        server.orders.add(back);
        return id;
    }

    private static void deliver(JsonObject o) {
        points(o).forEach(x -> x.addProperty("checked", 1));
        o.addProperty("order_status", "ORDER_DELIVERED");
        o.addProperty("payment_status", "PAYMENT_SCHEDULED");
        o.addProperty("delivered_at", DT.format(Instant.now().atOffset(ZoneOffset.UTC)));
    }

    private static void release(JsonObject o) {
        o.addProperty("order_status", "ORDER_PUBLISHED");
        o.addProperty("payment_status", "PAY_NOT_NEEDED");
        o.remove("driver_id");
        points(o).forEach(pt -> {
            pt.addProperty("checked", 0);
            pt.addProperty("arrived_sent", false);
        });
    }

    private JsonObject cancel(JsonObject d, JsonObject p) {
        JsonObject o = active(d, s(p, "order_id"));
        if (!s(p, "reason_id").isEmpty()) {
            boolean known = false;
            for (JsonElement r : server.seed.getAsJsonArray("store_wait_reasons")) known |= s(r.getAsJsonObject(), "id").equals(s(p, "reason_id"));
            if (!known) throw new ApiError(400, "E000", "Unknown cancel reason " + s(p, "reason_id"));
        }
        boolean all = List.of("1", "true").contains(s(p, "cancel_all_recurrence"));
        list(o, "cancellations").add(obj("driver_id", id(d), "reason_id", s(p, "reason_id"), "all_recurrences", all));
        release(o);
        // All recurrences: the driver's later orders of the same series go back to the pool too.
        if (all && o.has("recurrence"))
            for (JsonObject x : server.orders)
                if (s(o, "recurrence").equals(s(x, "recurrence")) && num(x, "driver_id") == id(d) && "ORDER_ACTIVE".equals(s(x, "order_status"))) release(x);
        return ok();
    }

    private JsonObject issue(JsonObject d, JsonObject p) {
        JsonObject o = mine(d, s(p, "order_id"));
        list(o, "id_issues").add(obj("reason", s(p, "reason"), "document_type", s(p, "document_type"), "birth_date", s(p, "birth_date"),
                "expiration_date", s(p, "expiration_date"), "selected_id_type", s(p, "selected_id_type"),
                "document_capture_mode", s(p, "document_capture_mode"), "coords", s(p, "coords")));
        if ("ORDER_ACTIVE".equals(s(o, "order_status"))) deliver(o);
        return ok();
    }

    /** A reason catalog of seed.json for a point type ("pickup", "dropoff", "at_pickup", "at_dropoff"). */
    private JsonObject reasons(String catalog, String pointType) {
        JsonArray reasons = new JsonArray(), named = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray(catalog)) {
            JsonObject r = e.getAsJsonObject();
            if (!r.getAsJsonArray("point_types").contains(new JsonPrimitive(pointType))) continue;
            reasons.add(obj("id", s(r, "id"), "reason", s(r, "reason"), "slug", s(r, "slug"), "upload_picture", num(r, "upload_picture")));
            named.add(obj("id", s(r, "id"), "name", s(r, "reason"), "slug", s(r, "slug"), "upload_picture", s(r, "upload_picture")));
        }
        return ok("reasons", reasons, "delay_reasons", named);
    }

    // ---- order-fulfilment GraphQL ----

    /** Stores the proof-of-delivery photos of a point; the asset's id goes back with the point's check (pod_assets_id). */
    private JsonElement savePod(JsonObject d, JsonObject input) {
        JsonObject o = mine(d, s(input, "oid"));
        JsonObject pt = point(o, s(input, "address_id"));
        if (s(input, "pod_package_url").isEmpty() || s(input, "pod_house_number_url").isEmpty())
            throw new ApiError(400, "E000", "Both proof-of-delivery photos are required.");
        int uid = podAssets.size() + 1;
        String base = server.url("pod/" + uid + "/");
        JsonObject asset = obj("__typename", "PodAsset", "id", String.valueOf(uid), "uid", uid, "pod_package_url", base + "package.jpg",
                "pod_house_number_url", base + "house_number.jpg");
        podAssets.add(obj("uid", uid, "order_id", s(o, "order_id"), "point_id", s(pt, "address_id"), "location", s(input, "pod_location"),
                "note", s(input, "pod_location_note"), "timestamp", s(input, "pod_timestamp"), "coords", s(input, "coords"),
                "package_bytes", s(input, "pod_package_url").length(), "house_number_bytes", s(input, "pod_house_number_url").length()));
        list(pt, "pod_assets").add(uid);
        return asset;
    }

    /** Replays the events the app queued while offline, oldest first, through the endpoints they were meant for. */
    private JsonElement saveOfflineEvents(JsonObject input) {
        JsonObject driver = server.driverFor(s(input, "token"));
        for (JsonElement e : JsonParser.parseString(s(input, "data")).getAsJsonArray()) {
            JsonObject event = e.getAsJsonObject();
            String name = s(event, "endpoint_name");
            if ("savePod".equals(name)) {
                savePod(driver, event);
                continue;
            }
            String endpoint = OFFLINE_EVENTS.getOrDefault(name, name);
            BiFunction<JsonObject, JsonObject, JsonObject> handler = server.rest.get(endpoint);
            if (handler == null) throw new ApiError(400, "E000", "Unknown offline event " + name);
            JsonObject o = order(s(event, "order_id"));
            String key = name + "/" + s(event, "point_id") + "/" + s(event, "offline_event_timestamp");
            JsonArray replayed = list(o, "offline_events");
            if (replayed.contains(new JsonPrimitive(key))) continue;
            handler.apply(driver, event);
            replayed.add(key);
        }
        return obj("__typename", "OfflineEventsResponse", "status", 1);
    }
}
