/*
 * RegisterRoutes: the sign-up and profile-completion endpoints of ReplacementServer (protocol.md §1c, §5, §6), and the
 * agreements a driver accepts, ignores or rejects (at sign-up and on home).
 *   user/send_sms_code       (open) texts the code the app chose to prefix+phone: kept in the verification log
 *   user/create              (open) a new driver, ACCOUNT_CREATED, role 0, and a session for it
 *   area/add                 the driver's service area (registration: area 1 around the home address, radius 50)
 *   merchant/driver_agreements  the agreements the driver has not accepted yet
 *   user/update_agreement    status 1 accepted, 0 ignored;  user/accept_agreement, user/reject_agreement
 *   user/role                account_role (1 = driver) and the background-screening consent
 *   user/update              licence (number, state, expiry, picture) and/or profile picture; pictures are stored and served
 *   merchant/create          SSN, birthday, address and licence; the account becomes REGISTRATION_COMPLETED
 * GET agreements/ID          the agreement's page; scrolled to its end it calls the app's JS interface Android.onUnlocked()
 * GET img/...                pictures uploaded through user/update
 */
package com.talrozo.driver.stubs.server;

import static com.talrozo.driver.stubs.server.ReplacementServer.id;
import static com.talrozo.driver.stubs.server.ReplacementServer.num;
import static com.talrozo.driver.stubs.server.ReplacementServer.obj;
import static com.talrozo.driver.stubs.server.ReplacementServer.ok;
import static com.talrozo.driver.stubs.server.ReplacementServer.s;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrozo.driver.stubs.server.ReplacementServer.ApiError;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RegisterRoutes {

    /** One verification text sent: to whom and which code. */
    record Sms(String phone, String code) {}

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter US_DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private final ReplacementServer server;
    private final List<Sms> sms = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private RegisterRoutes(ReplacementServer server) {
        this.server = server;
    }

    static void register(ReplacementServer server) {
        RegisterRoutes r = new RegisterRoutes(server);
        ReplacementServer.OPEN.add("user/send_sms_code");
        ReplacementServer.OPEN.add("user/create");
        server.rest.put("user/send_sms_code", (none, p) -> r.sendSms(p));
        server.rest.put("user/create", (none, p) -> r.create(p));
        server.rest.put("area/add", r::addArea);
        server.rest.put("merchant/driver_agreements", (d, p) -> ok("driver_agreements", r.agreements(d)));
        server.rest.put("user/update_agreement", (d, p) -> r.agreementStatus(d, p, "1".equals(s(p, "status")) ? "accepted" : "ignored"));
        server.rest.put("user/accept_agreement", (d, p) -> r.agreementStatus(d, p, "accepted"));
        server.rest.put("user/reject_agreement", (d, p) -> r.agreementStatus(d, p, "rejected"));
        server.rest.put("user/role", r::role);
        server.rest.put("user/update", r::update);
        server.rest.put("merchant/create", r::completeRegistration);
        server.pages.put("agreements/", r::agreementPage);
        server.pages.put("img/", path -> r.images.containsKey(path) ? new Object[] {"image/jpeg", r.images.get(path)} : null);
    }

    private JsonObject sendSms(JsonObject p) {
        String phone = s(p, "prefix") + s(p, "phone");
        if (phone.replaceAll("[^0-9]", "").length() < 10)
            throw new ApiError(400, "21211", "The 'To' number " + phone + " is not a valid phone number.");
        if (!s(p, "code").matches("\\d{4}")) throw new ApiError(400, "E020", "The verification code must have 4 digits.");
        sms.add(new Sms(phone, s(p, "code")));
        return ok();
    }

    private JsonObject create(JsonObject p) {
        for (String key : List.of("email", "authpass", "first_name", "last_name", "phone"))
            if (s(p, key).isBlank()) throw new ApiError(400, "E012", "Missing " + key.replace('_', ' ') + ".");
        if (server.byEmail(s(p, "email")) != null) throw new ApiError(400, "E011", "An account with this email already exists.");
        long accountId = server.drivers.stream().mapToLong(ReplacementServer::id).max().orElse(1000) + 1;
        long addressId = server.drivers.stream().mapToLong(d -> num(d.getAsJsonObject("payment_info"), "address_id")).max().orElse(500) + 1;
        JsonObject d = obj("account_id", accountId, "email", s(p, "email").trim(), "password", s(p, "authpass"),
                "account_status", "ACCOUNT_CREATED", "account_role", 0, "first_name", s(p, "first_name"), "last_name", s(p, "last_name"),
                "phone_local", s(p, "phone"), "timezone", s(p, "timezone"), "provider_id", s(p, "provider_id"), "push_token", s(p, "device_token"),
                "shopper_area", false, "rating", "0", "payment_connect", "register", "dranebex_token", "", "settings", new JsonArray(),
                "agreements", new JsonObject(), "balance", obj("balance", "0.00", "balance_pending", "0.00"),
                "payment_info", obj("address_id", addressId, "account_address", s(p, "account_address"),
                        "account_zipcode", s(p, "account_zipcode"), "account_region", s(p, "account_region"),
                        "account_locality", s(p, "account_locality"), "driver", new JsonObject()));
        server.drivers.add(d);
        return ok("userdata", obj("account_id", String.valueOf(accountId), "token", server.newSession(d), "email", s(d, "email"),
                "account_status", s(d, "account_status"), "account_role", 0, "service_area", server.servesRegion(d), "dranebex_token", ""));
    }

    private JsonObject addArea(JsonObject d, JsonObject p) {
        String gps = s(p, "area_1_gps");
        try {
            String[] latLng = gps.split(",");
            if (latLng.length != 2 || Math.abs(Double.parseDouble(latLng[0])) > 90 || Math.abs(Double.parseDouble(latLng[1])) > 180)
                throw new NumberFormatException(gps);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "E030", "The area's location \"" + gps + "\" is not valid.");
        }
        String type = s(p, "area_type");
        if (!type.equals("1") && !type.equals("3")) throw new ApiError(400, "E031", "Unknown area type " + type + ".");
        d.add("area_info", obj("area_type", Integer.parseInt(type), "area_1_gps", gps, "area_1_radius", s(p, "area_1_radius"),
                "area_1_street_address", s(p, "area_1_street_address")));
        return ok();
    }

    /** The catalog's agreements the driver has not accepted, links made absolute. */
    private JsonArray agreements(JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray("agreements")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if ("accepted".equals(s(d.getAsJsonObject("agreements"), s(a, "agreement_id")))) continue;
            a.addProperty("link", server.url(s(a, "link")));
            out.add(a);
        }
        return out;
    }

    private JsonObject agreementStatus(JsonObject d, JsonObject p, String status) {
        JsonObject agreement = catalogAgreement(s(p, "agreement_id"));
        if (agreement == null) throw new ApiError(400, "E040", "Unknown agreement " + s(p, "agreement_id") + ".");
        if ("ignored".equals(status) && ReplacementServer.bool(agreement, "is_mandatory"))
            throw new ApiError(400, "E041", "The " + s(agreement, "title") + " can't be skipped.");
        d.getAsJsonObject("agreements").addProperty(s(agreement, "agreement_id"), status);
        return ok();
    }

    private JsonObject catalogAgreement(String agreementId) {
        for (JsonElement e : server.seed.getAsJsonArray("agreements"))
            if (s(e.getAsJsonObject(), "agreement_id").equals(agreementId)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject role(JsonObject d, JsonObject p) {
        if (!"1".equals(s(p, "account_role"))) throw new ApiError(400, "E050", "Unknown account role " + s(p, "account_role") + ".");
        try {
            LocalDate.parse(s(p, "screening_date"), US_DAY);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "E051", "The screening date must be MM/dd/yyyy.");
        }
        d.addProperty("account_role", 1);
        d.add("screening", obj("first_name", s(p, "screening_first_name"), "last_name", s(p, "screening_last_name"),
                "date", s(p, "screening_date"), "receive_report", s(p, "screening_receive_report")));
        return ok();
    }

    private JsonObject update(JsonObject d, JsonObject p) {
        JsonObject license = d.getAsJsonObject("payment_info").getAsJsonObject("driver");
        if (p.has("license_expiration")) license.addProperty("license_expiration", futureDay(s(p, "license_expiration")));
        for (String key : List.of("license_number", "license_state", "vin_number"))
            if (p.has(key)) license.addProperty(key, s(p, key));
        if (!s(p, "license_picture").isEmpty()) license.addProperty("license_picture", server.url(store(d, "license", s(p, "license_picture"))));
        if (!s(p, "picture").isEmpty()) d.addProperty("account_picture", store(d, "profile", s(p, "picture")));
        return ok();
    }

    private JsonObject completeRegistration(JsonObject d, JsonObject p) {
        if (!"ACCOUNT_CREATED".equals(s(d, "account_status"))) throw new ApiError(400, "E060", "The registration is already complete.");
        String ssn = s(p, "acc_ssn").replaceAll("[^0-9]", "");
        if (ssn.length() != 9) throw new ApiError(400, "E061", "Enter a valid social security number.");
        LocalDate birthday;
        try {
            birthday = LocalDate.parse(s(p, "birthday"), DAY);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "E062", "Enter your date of birth.");
        }
        if (birthday.plusYears(18).isAfter(LocalDate.now())) throw new ApiError(400, "E063", "Drivers must be at least 18 years old.");
        JsonObject info = d.getAsJsonObject("payment_info");
        for (String key : List.of("account_address", "account_locality", "account_zipcode", "account_region"))
            if (!s(p, key).isEmpty()) info.addProperty(key, s(p, key));
        update(d, p);
        d.addProperty("ssn_last4", ssn.substring(5));
        d.addProperty("birthday", birthday.format(DAY));
        d.addProperty("account_status", "REGISTRATION_COMPLETED");
        return ok();
    }

    private static String futureDay(String text) {
        try {
            if (!LocalDate.parse(text, DAY).isAfter(LocalDate.now())) throw new ApiError(400, "E070", "The driver's licence has expired.");
            return text;
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "E071", "The licence expiry date must be yyyy-MM-dd.");
        }
    }

    /** Keeps an uploaded base64 JPEG; returns its path under the base URL. */
    private String store(JsonObject d, String kind, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "E072", "The picture is not valid base64.");
        }
        if (bytes.length < 3 || (bytes[0] & 0xff) != 0xff || (bytes[1] & 0xff) != 0xd8)
            throw new ApiError(400, "E073", "The picture must be a JPEG.");
        String path = "img/" + kind + "/" + id(d) + "-" + (images.size() + 1) + ".jpg";
        images.put(path.substring("img/".length()), bytes);
        return path;
    }

    private Object[] agreementPage(String agreementId) {
        JsonObject a = catalogAgreement(agreementId);
        if (a == null) return null;
        String title = s(a, "title").replace("&", "&amp;").replace("<", "&lt;");
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 12; i++)
            text.append("<p>").append(i).append(". The driver and the company agree to the terms of this ").append(title)
                    .append(", which the driver has read in full.</p>");
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body><h2>" + title + "</h2>" + text + "<script>function atEnd(){if(window.innerHeight+window.scrollY>="
                + "document.body.offsetHeight-2&&window.Android){window.Android.onUnlocked();window.onscroll=null;}}"
                + "window.onscroll=atEnd;window.onload=atEnd;</script></body></html>";
        return new Object[] {"text/html; charset=utf-8", html.getBytes(UTF_8)};
    }
}
