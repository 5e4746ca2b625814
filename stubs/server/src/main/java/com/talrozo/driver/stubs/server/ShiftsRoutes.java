/*
 * ShiftsRoutes: the shifts (jobs GraphQL) and the driver's working schedule and working area (REST) of
 * ReplacementServer (protocol.md §2a, §2c, §1b, §6).
 *   job(input: {sid, account_id})   one shift: a published one, or one of the driver's own
 *   jobAccept(input: JobInput)      published (1) -> active (2) for the driver of the token
 *   jobUnassigned(input)            the driver's active, not started shift -> published again
 *   jobCheckin(input)               the driver's active shift: shift_started, check-in time
 *   jobCheckout(input)              the driver's started shift -> completed (3) with final_payout, time_on_job, action_reason
 *   user/update_availability        the week's availability (JSON body, a day object per day sent)
 * (The working area is saved through area/add, which RegisterRoutes serves for sign-up and the working area screen.)
 * Mutations answer {__typename, sid, status} with status as text, as the app's mutation classes read it.
 */
package com.talrozo.driver.stubs.server;

import static com.talrozo.driver.stubs.server.ReplacementServer.id;
import static com.talrozo.driver.stubs.server.ReplacementServer.num;
import static com.talrozo.driver.stubs.server.ReplacementServer.obj;
import static com.talrozo.driver.stubs.server.ReplacementServer.ok;
import static com.talrozo.driver.stubs.server.ReplacementServer.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrozo.driver.stubs.server.ReplacementServer.ApiError;
import java.time.Instant;
import java.util.List;

final class ShiftsRoutes {

    private static final int PUBLISHED = 1, ACTIVE = 2, COMPLETED = 3;
    private static final List<String> DAYS = List.of("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday");

    private final ReplacementServer server;

    private ShiftsRoutes(ReplacementServer server) {
        this.server = server;
    }

    static void register(ReplacementServer server) {
        ShiftsRoutes r = new ShiftsRoutes(server);
        server.jobFields.put("job", r::job);
        server.jobFields.put("jobAccept", (d, args) -> r.accept(d, input(args)));
        server.jobFields.put("jobUnassigned", (d, args) -> r.unassign(d, input(args)));
        server.jobFields.put("jobCheckin", (d, args) -> r.checkIn(d, input(args)));
        server.jobFields.put("jobCheckout", (d, args) -> r.checkOut(d, input(args)));
        server.rest.put("user/update_availability", r::updateAvailability);
    }

    // ---- shifts ----

    private JsonElement job(JsonObject d, JsonObject args) {
        JsonObject input = input(args);
        JsonObject job = bySid(s(input, "sid"));
        // Published shifts are open to every driver; a taken one only to the driver who took it.
        if (job == null || (num(job, "status") != PUBLISHED && num(job, "account_id") != id(d)))
            throw new ApiError(404, "E040", "This shift does not exist.");
        return server.jobView(job);
    }

    private JsonElement accept(JsonObject d, JsonObject input) {
        JsonObject job = bySid(s(input, "sid"));
        if (job == null || num(job, "status") != PUBLISHED || !server.end(job).isAfter(Instant.now()))
            throw new ApiError(400, "E037", "This shift is no longer available.");
        job.addProperty("status", ACTIVE);
        job.addProperty("account_id", id(d));
        job.addProperty("shift_started", false);
        return result(job);
    }

    private JsonElement unassign(JsonObject d, JsonObject input) {
        JsonObject job = own(d, input);
        if (started(job)) throw new ApiError(400, "E042", "A started shift cannot be cancelled.");
        job.addProperty("status", PUBLISHED);
        job.remove("account_id");
        return result(job);
    }

    private JsonElement checkIn(JsonObject d, JsonObject input) {
        JsonObject job = own(d, input);
        if (started(job)) throw new ApiError(400, "E043", "You are already checked in to this shift.");
        if (!server.end(job).isAfter(Instant.now())) throw new ApiError(400, "E044", "This shift has already ended.");
        job.addProperty("shift_started", true);
        job.addProperty("checkin_time", Instant.now().toString());
        return result(job);
    }

    private JsonElement checkOut(JsonObject d, JsonObject input) {
        JsonObject job = own(d, input);
        if (!started(job)) throw new ApiError(400, "E045", "Check in to this shift first.");
        job.addProperty("status", COMPLETED);
        job.addProperty("checkout_time", Instant.now().toString());
        job.add("final_payout", input.get("final_payout"));
        job.add("time_on_job", input.get("time_on_job"));
        job.addProperty("action_reason", s(input, "action_reason"));
        return result(job);
    }

    /** The driver's active shift named by the input, or the error the app shows. */
    private JsonObject own(JsonObject d, JsonObject input) {
        JsonObject job = bySid(s(input, "sid"));
        if (job == null || num(job, "status") != ACTIVE || num(job, "account_id") != id(d))
            throw new ApiError(400, "E041", "This shift is not one of your active shifts.");
        return job;
    }

    private static boolean started(JsonObject job) {
        return Boolean.parseBoolean(s(job, "shift_started"));
    }

    private JsonObject bySid(String sid) {
        return server.jobs.stream().filter(j -> s(j, "sid").equals(sid)).findFirst().orElse(null);
    }

    private static JsonObject input(JsonObject args) {
        JsonElement input = args.get("input");
        if (input == null || !input.isJsonObject()) throw new ApiError(400, "E000", "Missing input.");
        return input.getAsJsonObject();
    }

    private static JsonObject result(JsonObject job) {
        return obj("__typename", "JobResult", "sid", s(job, "sid"), "status", s(job, "status"));
    }

    // ---- working schedule ----

    private JsonObject updateAvailability(JsonObject d, JsonObject p) {
        JsonObject old = d.has("availability_info") && d.get("availability_info").isJsonObject() ? d.getAsJsonObject("availability_info") : new JsonObject();
        JsonObject week = new JsonObject();
        for (String day : DAYS) {
            JsonElement sent = p.get(day);
            if (sent == null) {
                if (old.has(day)) week.add(day, old.get(day));
                continue;
            }
            JsonObject v = sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
            week.add(day, obj("interval_1", interval(day, v.get("interval_1")), "interval_2", interval(day, v.get("interval_2")),
                    "active", bool(day, v.get("active")), "all_day", bool(day, v.get("all_day"))));
        }
        d.add("availability_info", week);
        return ok();
    }

    private static JsonElement interval(String day, JsonElement times) {
        if (times == null || !times.isJsonArray() || times.getAsJsonArray().size() != 2)
            throw new ApiError(400, "E050", "The hours of " + day + " are not valid.");
        for (JsonElement t : times.getAsJsonArray())
            if (!t.isJsonPrimitive() || !t.getAsString().matches("(0[1-9]|1[0-2]):[0-5]\\d [AP]M"))
                throw new ApiError(400, "E050", "The hours of " + day + " are not valid.");
        return times;
    }

    private static boolean bool(String day, JsonElement value) {
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean())
            throw new ApiError(400, "E050", "The availability of " + day + " is not valid.");
        return value.getAsBoolean();
    }
}
