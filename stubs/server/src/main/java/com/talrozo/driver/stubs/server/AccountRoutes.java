/*
 * AccountRoutes: the replacement server's account endpoints (password check, phone, home address, vehicles, driver
 * settings) and the vehicle catalogs, computed from the driver's stored state in ReplacementServer; the SMS relay
 * and user/update (licence, photos) are RegisterRoutes'. Field names and JSON types as the app's writers and parsers
 * use them (shared notes protocol.md 1b; api/UserApi*.kt, VehicleApi.kt); after each change the app reloads user/get.
 */
package com.talrozo.driver.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.Map;
import java.util.regex.Pattern;

import static com.talrozo.driver.stubs.server.ReplacementServer.obj;
import static com.talrozo.driver.stubs.server.ReplacementServer.ok;
import static com.talrozo.driver.stubs.server.ReplacementServer.s;

final class AccountRoutes {

    /** The most vehicles a driver may keep (the app offers "add" below three and picks among three). */
    private static final int MAX_VEHICLES = 3;
    /**
     * A "latitude,longitude" pair of plain decimals, each with an optional minus and fraction;
     * spaces may follow the comma only, so "40.7, -74.0" matches while "40.7 ,-74" and exponent
     * forms do not.
     */
    private static final Pattern COORDS = Pattern.compile("-?\\d+(\\.\\d+)?,\\s*-?\\d+(\\.\\d+)?");

    private final ReplacementServer server;

    private AccountRoutes(ReplacementServer server) {
        this.server = server;
    }

    /**
     * One instance serves every route; it keeps the server for the seed catalogs and the list of
     * all drivers. Each route receives the calling driver's stored state d and the request fields
     * p, changes d in place and either returns ok() or throws an ApiError.
     */
    static void register(ReplacementServer server) {
        AccountRoutes routes = new AccountRoutes(server);
        Map<String, java.util.function.BiFunction<JsonObject, JsonObject, JsonObject>> rest = server.rest;
        rest.put("user/verify_password", routes::verifyPassword);
        rest.put("user/change_phone_number", routes::changePhone);
        rest.put("user/update_home_address", routes::updateHomeAddress);
        rest.put("user/update_driver_settings", routes::updateDriverSettings);
        rest.put("user/add_vehicle", routes::addVehicle);
        rest.put("user/update_vehicle_details", routes::updateVehicle);
        rest.put("user/delete_vehicle", routes::deleteVehicle);
        rest.put("user/change_primary_vehicle", routes::changePrimaryVehicle);
        rest.put("vehicle/details", routes::vehicleDetails);
        rest.put("vehicle/models", routes::vehicleModels);
    }

    // ---- profile ----

    private JsonObject verifyPassword(JsonObject d, JsonObject p) {
        // The stored and given passwords must match exactly, case included.
        if (!s(d, "password").equals(s(p, "password"))) throw error("E080", "The password is not correct.");
        return ok();
    }

    private JsonObject changePhone(JsonObject d, JsonObject p) {
        // "phone" wins, and "phone_number" is read only when "phone" is empty.
        String phone = s(p, "phone").isEmpty() ? s(p, "phone_number") : s(p, "phone");
        // Only the digits are counted, so "+1 (555) 1234" passes with eleven; the number is stored
        // with its formatting and only trimmed.
        if (phone.replaceAll("\\D", "").length() < 7) throw error("E081", "Enter a valid phone number.");
        d.addProperty("phone_local", phone.trim());
        return ok();
    }

    private JsonObject updateHomeAddress(JsonObject d, JsonObject p) {
        String address = s(p, "address").isEmpty() ? s(p, "address_display") : s(p, "address");
        if (address.isBlank()) throw error("E082", "Enter the street address.");
        // Both checks run before any write, so a rejected request leaves the stored address
        // unchanged.
        if (!COORDS.matcher(s(p, "coords")).matches()) throw error("E083", "The address has no valid location.");
        // Expects d to already hold a payment_info object. The coords are stored with spaces
        // removed, so "40.7, -74.0" becomes "40.7,-74.0".
        JsonObject info = d.getAsJsonObject("payment_info");
        info.addProperty("account_address", address.trim());
        info.addProperty("account_address_display", s(p, "address_display"));
        info.addProperty("account_zipcode", s(p, "zipcode"));
        info.addProperty("account_locality", s(p, "city"));
        info.addProperty("account_region", s(p, "state"));
        info.addProperty("account_address_gps", s(p, "coords").replace(" ", ""));
        return ok();
    }

    // ---- driver settings ----

    /** driver_settings: a JSON array text of {setting_key, setting_value "1"/"0"}; keys of the settings catalog only. */
    private JsonObject updateDriverSettings(JsonObject d, JsonObject p) {
        JsonArray changes;
        try {
            // Takes either a real JSON array or a string holding array text. A missing field, bad
            // JSON or a non-array all fail inside the try and become E084.
            JsonElement parsed = p.get("driver_settings").isJsonArray() ? p.get("driver_settings") : JsonParser.parseString(s(p, "driver_settings"));
            changes = parsed.getAsJsonArray();
        } catch (RuntimeException e) {
            throw error("E084", "driver_settings must be a JSON array.");
        }
        // Every setting_key from every group of the catalog. contains() compares JSON values, so
        // the catalog keys must be numbers to match the Long primitives built below.
        JsonArray known = new JsonArray();
        server.seed.getAsJsonObject("settings_catalog").entrySet()
                .forEach(group -> group.getValue().getAsJsonArray().forEach(e -> known.add(e.getAsJsonObject().get("setting_key"))));
        JsonArray enabled = d.getAsJsonArray("settings");
        for (JsonElement e : changes) {
            JsonObject change = e.getAsJsonObject();
            JsonPrimitive key = new JsonPrimitive(Long.parseLong(s(change, "setting_key")));
            if (!known.contains(key)) throw error("E085", "Unknown setting " + key);
            // The key is removed first and added back only for "1", so any other value disables it
            // and no key is listed twice. Changes apply one by one, so an unknown key in the
            // middle leaves the earlier ones applied.
            enabled.remove(key);
            if ("1".equals(s(change, "setting_value"))) enabled.add(key);
        }
        return ok();
    }

    // ---- vehicles ----

    private JsonObject addVehicle(JsonObject d, JsonObject p) {
        JsonArray vehicles = vehicles(d);
        // The limit is checked before the fields, so a fourth vehicle gets E086 even when its
        // details are incomplete.
        if (vehicles.size() >= MAX_VEHICLES) throw error("E086", "You can register up to " + MAX_VEHICLES + " vehicles.");
        JsonObject vehicle = vehicleFields(p, "type", "make", "model", "color", "state", "license_plate");
        vehicle.addProperty("id", String.valueOf(nextVehicleId()));
        // Only the driver's first vehicle starts as primary.
        vehicle.addProperty("primary", vehicles.isEmpty());
        vehicles.add(vehicle);
        return ok("vehicle_id", s(vehicle, "id"));
    }

    private JsonObject updateVehicle(JsonObject d, JsonObject p) {
        JsonObject vehicle = vehicle(d, s(p, "vehicle_id"));
        // The request keys differ from add_vehicle's, but the same stored fields are overwritten;
        // id and primary stay as they were.
        vehicleFields(p, "carType", "make", "model", "color", "state", "licensePlateNumber").entrySet()
                .forEach(e -> vehicle.add(e.getKey(), e.getValue()));
        return ok();
    }

    private JsonObject deleteVehicle(JsonObject d, JsonObject p) {
        JsonObject vehicle = vehicle(d, s(p, "delete_vehicle_id"));
        // Because the primary vehicle is refused, a driver with vehicles always keeps their
        // primary one.
        if (vehicle.get("primary").getAsBoolean()) throw error("E087", "The active vehicle can't be deleted. Choose another vehicle first.");
        vehicles(d).remove(vehicle);
        return ok();
    }

    private JsonObject changePrimaryVehicle(JsonObject d, JsonObject p) {
        JsonObject chosen = vehicle(d, s(p, "primary_vehicle_id"));
        // v == chosen compares references; this works because vehicle() returns the element held
        // in this same array. An unknown id throws before any flag changes, and afterwards exactly
        // one vehicle is primary.
        vehicles(d).forEach(v -> v.getAsJsonObject().addProperty("primary", v == chosen));
        return ok();
    }

    /** The stored vehicle fields (type lower-case, as the app matches it) from the request keys, in that order. */
    private static JsonObject vehicleFields(JsonObject p, String type, String make, String model, String color, String state, String plate) {
        // Keys are checked in argument order, so the message names the first blank one.
        for (String key : new String[] {type, make, model, color, state, plate})
            if (s(p, key).isBlank()) throw error("E088", "Fill in every vehicle detail (" + key + " is missing).");
        // For example, a plate "ab 12" is stored as "AB 12".
        return obj("type", s(p, type).trim().toLowerCase(), "make", s(p, make).trim(), "model", s(p, model).trim(),
                "color", s(p, color).trim(), "registration_state", s(p, state).trim(), "license_plate", s(p, plate).trim().toUpperCase());
    }

    private static JsonArray vehicles(JsonObject d) {
        // The empty array is created on first read, so even lookups add has_vehicles to a driver
        // that lacks it.
        if (!d.has("has_vehicles")) d.add("has_vehicles", new JsonArray());
        return d.getAsJsonArray("has_vehicles");
    }

    private static JsonObject vehicle(JsonObject d, String id) {
        for (JsonElement v : vehicles(d)) if (s(v.getAsJsonObject(), "id").equals(id)) return v.getAsJsonObject();
        throw error("E089", "No vehicle " + id + " on this account.");
    }

    /**
     * Scans the vehicle ids of every driver, so ids are unique across accounts and must parse as
     * numbers. The first id is 9001; with 9001 and 9004 stored, the next is 9005. Deleting the
     * highest id lets it be issued again.
     */
    private long nextVehicleId() {
        long max = 9000;
        for (JsonObject d : server.drivers)
            for (JsonElement v : vehicles(d)) max = Math.max(max, Long.parseLong(s(v.getAsJsonObject(), "id")));
        return max + 1;
    }

    // ---- vehicle catalogs ----

    private JsonObject vehicleDetails(JsonObject d, JsonObject p) {
        JsonObject catalog = server.seed.getAsJsonObject("vehicle_catalog");
        // The catalog parts are returned as stored; the driver and the request are not read.
        return ok("car_types", catalog.get("car_types"), "manufacturers", catalog.get("manufacturers"), "colors", catalog.get("colors"));
    }

    /** The models of one manufacturer with the car type each implies; none for an unknown manufacturer. */
    private JsonObject vehicleModels(JsonObject d, JsonObject p) {
        JsonObject models = server.seed.getAsJsonObject("vehicle_catalog").getAsJsonObject("models");
        // The make must match a catalog key exactly, case included.
        return ok("models", models.has(s(p, "make")) ? models.get(s(p, "make")) : new JsonArray());
    }

    private static ReplacementServer.ApiError error(String code, String message) {
        // Every account error is an HTTP 400 that the routes throw.
        return new ReplacementServer.ApiError(400, code, message);
    }
}
