/*
 * PaymentsRoutes: the money side of the replacement backend (shared notes protocol.md §1e, §1d receipts, §5 Money, §6 Balance).
 *
 * A driver's transactions are computed from state: the seeded ledger (seed.json "payments.ledger": past bonuses, tips,
 * scheduled payouts), the payouts made here, and the driver's own work: every delivered order (DELIVERY at driver_revenue,
 * TIP at tip; the delivered orders of a batch are one DELIVERY under the batch's id, is_batched "1", at the last delivery)
 * and every completed shift (SHIFT at final_payout or payout), pending until the order's payment_status is
 * PAID / the job is "paid". The balance is the sum of the cleared transactions, the pending balance that of the others.
 *
 * Pay Me Now ("payments.payout"): fee(x) = x * fee_percent / 100, kept within [fee_min, fee_max]. The app sends the total
 * (amount + fee) to user/payout; the server takes it whole from the balance as a PAYOUT of the amount and a PAYOUT_FEE.
 * payout_maximum_amount is the largest amount whose total the balance covers (at most instant_limit). Pay Me Now needs a
 * connected payout account: payment_connect "registered" (instant_payout_na_by 0), "register" asks to activate it (1),
 * anything else hides it (2) and is the Stripe error.
 *
 * Pages (GET, under the base URL):
 *   payments/connect/<account id>            the payout-account provider's onboarding page (merchant/get payment_connect.url);
 *   payments/connect/<account id>/connected  where its "Connect" link leads: payment_connect becomes "registered", and the
 *                                            page tells the app's web view (JavaScript interface Android.onUnlocked) it is done;
 *   statements/<id>.<csv|pdf>                a statement asked for with user/download_statement/ (type other than "email").
 */
package com.talrozo.driver.stubs.server;

import static com.talrozo.driver.stubs.server.ReplacementServer.DT;
import static com.talrozo.driver.stubs.server.ReplacementServer.bool;
import static com.talrozo.driver.stubs.server.ReplacementServer.id;
import static com.talrozo.driver.stubs.server.ReplacementServer.obj;
import static com.talrozo.driver.stubs.server.ReplacementServer.ok;
import static com.talrozo.driver.stubs.server.ReplacementServer.points;
import static com.talrozo.driver.stubs.server.ReplacementServer.s;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PaymentsRoutes {

    private static final Pattern STATEMENT = Pattern.compile("(\\d+)\\.(csv|pdf)");
    private static final Pattern CONNECT = Pattern.compile("(\\d+)(/connected)?");
    private static final JsonObject PENDING = obj("text", "Pending", "text_color", "#A4A4A4", "background_color", "#F0F0F0");
    private static final JsonObject CLEARED = obj("text", "Cleared", "text_color", "#2E7D32", "background_color", "#E8F5E9");

    private final ReplacementServer server;
    private final JsonObject rules;
    /** Seeded and made here (payouts): {driver_id, type, order_id, amount (double), at (epoch s), pending}. */
    private final List<JsonObject> ledger = new ArrayList<>();
    /** Statements asked for: {driver_id, type, format, from, to, email}; the index is the statement's id. */
    private final List<JsonObject> statements = new ArrayList<>();

    private PaymentsRoutes(ReplacementServer server) {
        this.server = server;
        JsonObject payments = server.seed.getAsJsonObject("payments");
        rules = payments.getAsJsonObject("payout");
        for (JsonElement e : payments.getAsJsonArray("ledger")) {
            JsonObject seeded = e.getAsJsonObject();
            ledger.add(entry(seeded.get("driver_id").getAsLong(), s(seeded, "type"), s(seeded, "order_id"), dbl(seeded, "amount"),
                    server.t0.plus(seeded.get("at_min").getAsLong(), ChronoUnit.MINUTES), bool(seeded, "pending")));
        }
    }

    /** Adds the endpoints and the pages to the server's routes. */
    static void register(ReplacementServer server) {
        PaymentsRoutes routes = new PaymentsRoutes(server);
        server.rest.put("user/balance", routes::balance);
        server.rest.put("user/payout_fees", (d, p) -> ok("content", obj("fee", money(routes.fee(dbl(p, "amount"))))));
        server.rest.put("user/payout", routes::payout);
        server.rest.put("user/orders_payments", routes::transactions);
        server.rest.put("user/download_statement", routes::statement);
        server.rest.putIfAbsent("multipleorders/receipt", routes::receipt);
        server.rest.putIfAbsent("order/send_receipt", (d, p) -> {
            routes.order(d, s(p, "order_id"));
            if (!s(p, "receipt_email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ReplacementServer.ApiError(400, "E000", "Enter a valid e-mail address.");
            return ok();
        });
        server.pages.put("payments/connect/", routes::connectPage);
        server.pages.put("statements/", routes::statementFile);
    }

    // ---- balance and transactions ----

    private JsonObject balance(JsonObject d, JsonObject p) {
        double balance = cleared(d), pending = 0;
        for (JsonObject t : transactions(d)) if (t.get("pending").getAsBoolean()) pending += t.get("amount").getAsDouble();
        int notAvailable = switch (s(d, "payment_connect")) {
            case "registered" -> 0;
            case "register" -> 1;
            default -> 2;
        };
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        ZonedDateTime next = now.with(TemporalAdjusters.nextOrSame(DayOfWeek.valueOf(s(rules, "weekday"))))
                .withHour(rules.get("hour_utc").getAsInt()).truncatedTo(ChronoUnit.HOURS);
        if (!next.isAfter(now)) next = next.plusWeeks(1);
        return ok("content", obj("balance", money(balance), "balance_pending", money(pending), "instant_payout", notAvailable == 0 ? 1 : 0,
                "instant_payout_na_by", notAvailable, "payout_minimum_amount", money(dbl(rules, "minimum")),
                "payout_maximum_amount", money(maximum(balance)), "next_payout_time", DT.format(next),
                "fee", obj("min", money(dbl(rules, "fee_min")), "max", money(dbl(rules, "fee_max"))),
                "stripe_error", "register_mandatory".equals(s(d, "payment_connect"))));
    }

    private JsonObject transactions(JsonObject d, JsonObject p) {
        List<JsonObject> all = transactions(d);
        int skip = (int) dbl(p, "skip"), take = p.has("take") ? (int) dbl(p, "take") : 15;
        JsonArray data = new JsonArray();
        all.stream().sorted(Comparator.comparingLong((JsonObject t) -> t.get("at").getAsLong()).reversed())
                .skip(skip).limit(take).forEach(t -> data.add(view(t)));
        return ok("data", data);
    }

    private JsonObject view(JsonObject t) {
        JsonObject out = obj("type", s(t, "type"), "order_id", s(t, "order_id"), "amount", money(t.get("amount").getAsDouble()),
                "event_time", DT.format(Instant.ofEpochSecond(t.get("at").getAsLong()).atOffset(ZoneOffset.UTC)),
                "label", t.get("pending").getAsBoolean() ? PENDING.deepCopy() : CLEARED.deepCopy(), "is_batched", t.has("is_batched") ? "1" : "0");
        if (t.has("balance")) out.addProperty("balance", money(t.get("balance").getAsDouble()));
        return out;
    }

    /** The driver's transactions, oldest first; the cleared ones carry the balance after them. */
    private List<JsonObject> transactions(JsonObject d) {
        long driver = id(d);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : ledger) if (t.get("driver_id").getAsLong() == driver) all.add(t.deepCopy());
        for (JsonObject o : server.orders) {
            if (ReplacementServer.num(o, "driver_id") != driver || !"ORDER_DELIVERED".equals(s(o, "order_status"))) continue;
            boolean pending = !"PAID".equals(s(o, "payment_status"));
            Instant at = delivered(o);
            String batch = s(o, "internal_batch_id");
            JsonObject row = batch.isEmpty() ? null
                    : all.stream().filter(t -> "DELIVERY".equals(s(t, "type")) && batch.equals(s(t, "order_id"))).findFirst().orElse(null);
            if (row == null) {
                all.add(row = entry(driver, "DELIVERY", batch.isEmpty() ? s(o, "order_id") : batch, dbl(o, "driver_revenue"), at, pending));
                if (!batch.isEmpty()) row.addProperty("is_batched", "1");
            } else {
                row.addProperty("amount", row.get("amount").getAsDouble() + dbl(o, "driver_revenue"));
                row.addProperty("at", Math.max(row.get("at").getAsLong(), at.getEpochSecond()));
                row.addProperty("pending", row.get("pending").getAsBoolean() || pending);
            }
            if (dbl(o, "tip") > 0) all.add(entry(driver, "TIP", s(o, "order_id"), dbl(o, "tip"), at, pending));
        }
        for (JsonObject j : server.jobs) {
            if (ReplacementServer.num(j, "account_id") != driver || ReplacementServer.num(j, "status") != 3) continue;
            all.add(entry(driver, "SHIFT", "SH-" + s(j, "sid"), j.has("final_payout") ? dbl(j, "final_payout") : dbl(j, "payout"),
                    server.end(j), !bool(j, "paid")));
        }
        all.sort(Comparator.comparingLong(t -> t.get("at").getAsLong()));
        double running = 0;
        for (JsonObject t : all) {
            if (t.get("pending").getAsBoolean()) continue;
            running += t.get("amount").getAsDouble();
            t.addProperty("balance", running);
        }
        return all;
    }

    private double cleared(JsonObject d) {
        double sum = 0;
        for (JsonObject t : transactions(d)) if (!t.get("pending").getAsBoolean()) sum += t.get("amount").getAsDouble();
        return round(sum);
    }

    private Instant delivered(JsonObject o) {
        List<JsonObject> points = points(o);
        return server.at(points.get(points.size() - 1));
    }

    private static JsonObject entry(long driver, String type, String orderId, double amount, Instant at, boolean pending) {
        return obj("driver_id", driver, "type", type, "order_id", orderId, "amount", amount, "at", at.getEpochSecond(), "pending", pending);
    }

    // ---- Pay Me Now ----

    private double fee(double amount) {
        return round(Math.min(dbl(rules, "fee_max"), Math.max(dbl(rules, "fee_min"), amount * dbl(rules, "fee_percent") / 100)));
    }

    /** The amount a total (amount + its fee) stands for. */
    private double amountOf(double total) {
        double rate = dbl(rules, "fee_percent") / 100, amount = total / (1 + rate);
        if (amount * rate < dbl(rules, "fee_min")) amount = total - dbl(rules, "fee_min");
        else if (amount * rate > dbl(rules, "fee_max")) amount = total - dbl(rules, "fee_max");
        return round(amount);
    }

    /** The largest amount (in cents) whose total the balance covers, at most the instant limit. */
    private double maximum(double balance) {
        double amount = Math.floor(amountOf(balance) * 100) / 100;
        while (amount > 0 && amount + fee(amount) > balance + 1e-9) amount = round(amount - 0.01);
        return Math.max(0, Math.min(amount, dbl(rules, "instant_limit")));
    }

    private JsonObject payout(JsonObject d, JsonObject p) {
        double total = dbl(p, "amount"), balance = cleared(d);
        if (!"registered".equals(s(d, "payment_connect")))
            throw new ReplacementServer.ApiError(400, "E107", "Pay Me Now needs a connected payout account.");
        double amount = amountOf(total), fee = round(total - amount);
        if (!(total > 0) || amount < dbl(rules, "minimum") || amount > dbl(rules, "instant_limit"))
            throw new ReplacementServer.ApiError(400, "E098", "Invalid Amount Entered");
        if (total > balance + 1e-9) throw new ReplacementServer.ApiError(400, "E106", "Insufficient Balance");
        boolean first = ledger.stream().noneMatch(t -> t.get("driver_id").getAsLong() == id(d) && "PAYOUT".equals(s(t, "type")));
        Instant now = Instant.now();
        ledger.add(entry(id(d), "PAYOUT", "0", -amount, now, false));
        ledger.add(entry(id(d), "PAYOUT_FEE", "0", -fee, now, false));
        // The first instant payout is the moment to ask for a review of the app.
        return ok("app_review", first);
    }

    // ---- statements ----

    private JsonObject statement(JsonObject d, JsonObject p) {
        LocalDate from = date(p, "from"), to = date(p, "to");
        if (from.isAfter(to)) throw new ReplacementServer.ApiError(400, "E000", "The start date is after the end date.");
        String format = s(p, "format").toLowerCase(Locale.ROOT);
        if (!format.equals("csv") && !format.equals("pdf")) throw new ReplacementServer.ApiError(400, "E000", "Unknown format " + format);
        boolean email = "email".equals(s(p, "type"));
        statements.add(obj("driver_id", id(d), "type", s(p, "type"), "format", format, "from", from.toString(), "to", to.toString(),
                "email", email ? s(d, "email") : null));
        if (email) return ok("content", obj("email_sent", true));
        return ok("content", obj("download_url", server.url("statements/" + (statements.size() - 1) + "." + format)));
    }

    private static LocalDate date(JsonObject p, String key) {
        try {
            return LocalDate.parse(s(p, key));
        } catch (DateTimeParseException e) {
            throw new ReplacementServer.ApiError(400, "E000", "Dates are yyyy-MM-dd: " + key + "=" + s(p, key));
        }
    }

    /** The statement's lines: the driver's transactions of its days, oldest first. */
    private List<String> statementLines(JsonObject st) {
        LocalDate from = LocalDate.parse(s(st, "from")), to = LocalDate.parse(s(st, "to"));
        JsonObject d = server.drivers.stream().filter(x -> id(x) == st.get("driver_id").getAsLong()).findFirst().orElseThrow();
        List<String> lines = new ArrayList<>();
        lines.add("date,type,order_id,amount,balance,status");
        for (JsonObject t : transactions(d)) {
            LocalDate day = Instant.ofEpochSecond(t.get("at").getAsLong()).atOffset(ZoneOffset.UTC).toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            lines.add(String.join(",", DT.format(Instant.ofEpochSecond(t.get("at").getAsLong()).atOffset(ZoneOffset.UTC)), s(t, "type"),
                    s(t, "order_id"), money(t.get("amount").getAsDouble()), t.has("balance") ? money(t.get("balance").getAsDouble()) : "",
                    t.get("pending").getAsBoolean() ? "pending" : "cleared"));
        }
        return lines;
    }

    /** {content type, bytes} of a statement to download, or null. */
    private Object[] statementFile(String path) {
        Matcher m = STATEMENT.matcher(path);
        int index = m.matches() ? Integer.parseInt(m.group(1)) : -1;
        if (index < 0 || index >= statements.size() || statements.get(index).has("email") || !s(statements.get(index), "format").equals(m.group(2)))
            return null;
        List<String> lines = statementLines(statements.get(index));
        return m.group(2).equals("csv") ? new Object[] {"text/csv", (String.join("\n", lines) + "\n").getBytes(UTF_8)}
                : new Object[] {"application/pdf", pdf(lines)};
    }

    /** A one-page PDF with the lines in Courier. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 9 Tf 40 800 Td 12 TL");
        for (String line : lines) text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(ISO_8859_1);
    }

    // ---- payout account onboarding (the provider's page) ----

    /** The onboarding page of an account (or, with /connected, its end), or null. */
    private Object[] connectPage(String path) {
        Matcher m = CONNECT.matcher(path);
        JsonObject d = m.matches() ? server.drivers.stream().filter(x -> id(x) == Long.parseLong(m.group(1))).findFirst().orElse(null) : null;
        if (d == null) return null;
        if (m.group(2) != null) d.addProperty("payment_connect", "registered");
        String page = "registered".equals(s(d, "payment_connect"))
                ? "<p>Your payout account is connected.</p><script>if (window.Android) Android.onUnlocked();</script>"
                : "<p>Connect a payout account for " + s(d, "first_name") + " " + s(d, "last_name") + ".</p>"
                        + "<p><a href=\"" + m.group(1) + "/connected\">Connect</a></p>";
        return new Object[] {"text/html; charset=utf-8", ("<!DOCTYPE html><html><body>" + page + "</body></html>").getBytes(UTF_8)};
    }

    // ---- receipts (multipleorders/receipt, order/send_receipt) ----

    private JsonObject order(JsonObject d, String orderId) {
        return server.orders.stream().filter(o -> s(o, "order_id").equals(orderId) && ReplacementServer.num(o, "driver_id") == id(d))
                .findFirst().orElseThrow(() -> new ReplacementServer.ApiError(404, "E000", "No receipt for order " + orderId));
    }

    private JsonObject receipt(JsonObject d, JsonObject p) {
        if (!s(p, "batch_id").isEmpty()) return batchReceipt(d, s(p, "batch_id"));
        JsonObject o = order(d, s(p, "order_id"));
        double base = dbl(o, "driver_revenue"), tip = dbl(o, "tip"), market = dbl(o, "market_adjustment"), bonus = dbl(o, "bonus");
        return ok("content", obj("order_id", s(o, "order_id"), "status", receiptStatus(s(o, "order_status")),
                "type", points(o).size() > 2 ? "multiple" : "single", "base_pay", money(base),
                "receipt_date", DT.format(delivered(o).atOffset(ZoneOffset.UTC)), "customer_tip", money(tip),
                "market_adjustment", money(market), "bonus", money(bonus), "total_payout", money(base + tip + market + bonus),
                "total_distance", o.has("miles_distance") ? s(o, "miles_distance") + " mi" : null));
    }

    private JsonObject batchReceipt(JsonObject d, String batchId) {
        List<JsonObject> batch = server.orders.stream()
                .filter(o -> s(o, "internal_batch_id").equals(batchId) && ReplacementServer.num(o, "driver_id") == id(d)).toList();
        if (batch.isEmpty()) throw new ReplacementServer.ApiError(404, "E000", "No receipt for batch " + batchId);
        double base = 0, tips = 0, market = 0, bonus = 0, miles = 0;
        Instant last = Instant.EPOCH;
        JsonArray customerTips = new JsonArray();
        for (JsonObject o : batch) {
            base += dbl(o, "driver_revenue");
            tips += dbl(o, "tip");
            market += dbl(o, "market_adjustment");
            bonus += dbl(o, "bonus");
            miles += dbl(o, "miles_distance");
            if (delivered(o).isAfter(last)) last = delivered(o);
            if (dbl(o, "tip") > 0) customerTips.add(obj("order_id", s(o, "order_id"), "tip_value", money(dbl(o, "tip"))));
        }
        boolean allDelivered = batch.stream().allMatch(o -> "ORDER_DELIVERED".equals(s(o, "order_status")));
        boolean allCanceled = batch.stream().allMatch(o -> "ORDER_CANCELED".equals(s(o, "order_status")));
        return ok("content", obj("batch_id", batchId, "status", allDelivered ? "delivered" : allCanceled ? "canceled" : "pending",
                "type", "batch", "base_pay", money(base), "total_orders", batch.size(), "receipt_date", DT.format(last.atOffset(ZoneOffset.UTC)),
                "total_distance", String.format(Locale.US, "%.1f mi", miles), "customer_tips", customerTips,
                "market_adjustment", money(market), "bonus", money(bonus), "total_payout", money(base + tips + market + bonus)));
    }

    private static String receiptStatus(String orderStatus) {
        return switch (orderStatus) {
            case "ORDER_DELIVERED" -> "delivered";
            case "ORDER_CANCELED" -> "canceled";
            default -> "pending";
        };
    }

    // ---- helpers ----

    private static double dbl(JsonObject o, String key) {
        String v = s(o, key).replace(",", "");
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", round(v));
    }
}
