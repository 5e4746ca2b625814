/*
 * BatchesRoutes: the batch endpoints of the replacement server that the single-order routes (OrdersRoutes) do not
 * answer: a batch's mileage (order/get_batch_mileage), computed from the stored orders of the batch. A batch is the set
 * of stored orders sharing internal_batch_id; accepting, arriving, checking and receipts of its orders go through
 * OrdersRoutes, which treat a batch's orders together.
 *
 * Batches seeded for the batch flow (drivers and orders in batches-seed.json beside this class, added to the server's
 * state when it starts): B-2100 delivered, B-2101 assigned and not picked up, B-2102 picked up with its first dropoff
 * arrived (photo proof), B-2103 picked up with its first dropoff arrived (ID of a recipient aged 21 or more); B-2104 at its
 * pickup with packages to scan, B-2105 picked up with its first dropoff arrived, B-2106 not yet allowed for delivery, B-2107
 * with one order taken out (canceled); TZ-1217 delivered with its cold-chain return TZ-1218.
 */
package com.talrozo.driver.stubs.server;

import static com.talrozo.driver.stubs.server.ReplacementServer.id;
import static com.talrozo.driver.stubs.server.ReplacementServer.num;
import static com.talrozo.driver.stubs.server.ReplacementServer.ok;
import static com.talrozo.driver.stubs.server.ReplacementServer.points;
import static com.talrozo.driver.stubs.server.ReplacementServer.s;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrozo.driver.stubs.server.ReplacementServer.ApiError;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class BatchesRoutes {

    private static final double EARTH_RADIUS_MILES = 3958.8;

    private final ReplacementServer server;

    BatchesRoutes(ReplacementServer server) {
        this.server = server;
    }

    void register() {
        try (Reader reader = new InputStreamReader(BatchesRoutes.class.getResourceAsStream("batches-seed.json"), UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            seed.getAsJsonArray("drivers").forEach(d -> server.drivers.add(d.getAsJsonObject()));
            seed.getAsJsonArray("orders").forEach(o -> server.orders.add(o.getAsJsonObject()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.rest.put("order/get_batch_mileage", (d, p) -> mileage(d, s(p, "batch_id")));
    }

    /**
     * The batch's route in miles, one decimal: from its pickups (each place once, in the orders' order) through its
     * dropoffs in the orders' order, in straight lines.
     */
    private JsonObject mileage(JsonObject d, String batchId) {
        List<JsonObject> batch = server.orders.stream().filter(o -> batchId.equals(s(o, "internal_batch_id"))).toList();
        if (batch.isEmpty()) throw new ApiError(400, "E000", "Unknown batch " + batchId);
        for (JsonObject o : batch)
            if (!"ORDER_PUBLISHED".equals(s(o, "order_status")) && num(o, "driver_id") != id(d))
                throw new ApiError(400, "E037", "This batch is no longer available.");
        List<String> stops = new ArrayList<>();
        for (JsonObject o : batch)
            for (JsonObject pt : points(o))
                if ("pickup".equals(s(pt, "type")) && !stops.contains(s(pt, "address_gps"))) stops.add(s(pt, "address_gps"));
        for (JsonObject o : batch)
            for (JsonObject pt : points(o))
                if (!"pickup".equals(s(pt, "type"))) stops.add(s(pt, "address_gps"));
        double miles = 0;
        for (int i = 1; i < stops.size(); i++) miles += distance(stops.get(i - 1), stops.get(i));
        return ok("batch_mileage", String.format(Locale.ROOT, "%.1f", miles));
    }

    /** Great-circle distance in miles between two "lat,lng" places. */
    private static double distance(String from, String to) {
        String[] a = from.split(","), b = to.split(",");
        double lat1 = Math.toRadians(Double.parseDouble(a[0].trim())), lat2 = Math.toRadians(Double.parseDouble(b[0].trim()));
        double dLat = lat2 - lat1, dLng = Math.toRadians(Double.parseDouble(b[1].trim()) - Double.parseDouble(a[1].trim()));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(h));
    }
}
