package com.zenrivel.bob.dyarelkher.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** In-memory state of the backend stand-in and the answer of every endpoint. */
class Store {

    private final BackendServer server;
    private final JsonObject data;
    private final Map<String, Integer> tokens = new HashMap<>();

    Store(BackendServer server, JsonObject data, String host) {
        this.server = server;
        this.data = data;
        BackendServer.resolveFiles(data, host);
        LocalDate today = LocalDate.now();
        // dates are kept relative to today: "date_offset" days from now
        for (String list : new String[]{"reservations", "travels"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                LocalDate date = today.plusDays(o.remove("date_offset").getAsLong());
                o.addProperty("date", date.toString());
                if (list.equals("travels")) {
                    HijrahDate h = HijrahDate.from(date);
                    o.addProperty("higry_date", String.format(Locale.ENGLISH, "%d-%02d-%02d",
                            h.get(ChronoField.YEAR), h.get(ChronoField.MONTH_OF_YEAR), h.get(ChronoField.DAY_OF_MONTH)));
                }
            }
        }
        for (JsonElement royal : data.getAsJsonArray("royals")) {
            for (JsonElement d : royal.getAsJsonObject().getAsJsonArray("days")) {
                JsonObject day = d.getAsJsonObject();
                LocalDate date = today.plusDays(day.remove("date_offset").getAsLong());
                day.addProperty("day", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                day.addProperty("date", date.toString());
            }
        }
    }

    /** Answers one request, or returns null for an unknown route. */
    JsonObject route(String route, BackendServer.Request r) {
        switch (route) {
            case "POST register": return register(r);
            case "POST login": return login(r);
            case "POST forgetPassword": return forgetPassword(r);
            case "POST checkPhone": return userByPhone(r.param("phone")) == null
                    ? ok("The phone is available", null) : fail("The phone is already registered");
            case "POST changePassword": return changePassword(r);
            case "POST clients/profile/edit": return editProfile(r);
            case "POST clients/profile/editPhone": return editPhone(r);
            case "GET clients/profile": return withUser(r, u -> ok("", userJson(u, token(r))));
            case "GET clients/checkToken": return withUser(r, u -> ok("The token is valid", null));
            case "POST logout": return withUser(r, u -> {
                tokens.remove(token(r));
                return ok("Logged out", null);
            });
            case "POST messages/add": return addMessage(r);
            case "POST packages": return ok("", packages(null));
            case "GET packages/show/{id}": return found(r, packageJson(find("packages", r.id)));
            case "GET packages/showType/{id}": return ok("", packages(r.id));
            case "POST programs": return programs(r.param("package_id"));
            case "GET programs/show/{id}": return found(r, programJson(find("programs", r.id)));
            case "POST galleries": return ok("", galleries());
            case "GET galleries/show/{id}": return found(r, gallery(find("galleries", r.id)));
            case "POST travels": return ok("", data.get("travels"));
            case "GET travels/show/{id}": return found(r, find("travels", r.id));
            case "POST advertisements": return ok("", data.get("banners"));
            case "POST advertisementsRoyal": return ok("", data.get("royal_banners"));
            case "POST royalResorts": return royalResorts();
            case "GET royalResorts/show/{id}": return found(r, royalJson(find("royals", r.id)));
            case "POST royalResorts/addRate": return withUser(r, u -> addRate(r, u));
            case "POST clients/myReservations": return withUser(r, u -> myReservations(u, r.param("type")));
            case "GET clients/myReservationDetails/{id}": return withUser(r, u -> {
                JsonObject res = ownReservation(u, r.id);
                return found(r, res == null ? null : reservationJson(res, true));
            });
            case "GET clients/myReservationCancel/{id}": return withUser(r, u -> cancel(u, r.id));
            case "POST reservations/add": return withUser(r, u -> addReservation(r, u));
            case "GET social": return ok("", data.get("social"));
            case "GET usagePolicy": return page("usagePolicy");
            case "GET about": return page("about");
            case "POST news": return ok("", data.get("news"));
            case "GET news/show/{id}": return found(r, find("news", r.id));
            case "POST banks": return ok("", data.get("banks"));
            case "GET banks/show/{id}": return found(r, find("banks", r.id));
            case "POST branches": return ok("", data.get("branches"));
            case "GET branches/show/{id}": return found(r, find("branches", r.id));
            case "POST higeGuides": return ok("", data.get("guides"));
            case "GET higeGuides/show/{id}": return found(r, find("guides", r.id));
            case "GET home": return home();
            case "POST notifications": return withUser(r, this::notifications);
            default: return null;
        }
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name).deepCopy();
    }

    // ---- envelope helpers

    static JsonObject ok(String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        if (result != null) o.add("result", result);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject found(BackendServer.Request r, JsonObject result) {
        if (result != null) return ok("", result);
        r.status = 404;
        return fail("Not found");
    }

    private interface UserAction {
        JsonObject run(JsonObject user);
    }

    /** Runs the action for the caller of a "Bearer <token>" header, or answers 401. */
    private JsonObject withUser(BackendServer.Request r, UserAction action) {
        Integer id = tokens.get(token(r));
        if (id == null) {
            r.status = 401;
            return fail("Unauthenticated");
        }
        return action.run(find("users", id.toString()));
    }

    private static String token(BackendServer.Request r) {
        String header = r.authorization == null ? "" : r.authorization.trim();
        return header.startsWith("Bearer ") ? header.substring(7).trim() : header;
    }

    // ---- lookups

    private JsonObject find(String list, String id) {
        if (id == null) return null;
        return findIn(data.getAsJsonArray(list), id);
    }

    private static JsonObject findIn(JsonArray array, String id) {
        if (array == null || id == null) return null;
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private static int nextId(JsonArray array) {
        int max = 0;
        for (JsonElement e : array) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (o.has(key)) copy.add(key, o.get(key).deepCopy());
        }
        return copy;
    }

    private static String sum(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).stripTrailingZeros().toPlainString();
    }

    // ---- accounts

    private JsonObject userByPhone(String phone) {
        return userBy("phone", phone);
    }

    private JsonObject userBy(String key, String value) {
        if (blank(value)) return null;
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (value.trim().equalsIgnoreCase(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject userJson(JsonObject user, String token) {
        JsonObject o = pick(user, "id", "name", "email", "phone", "image");
        o.addProperty("token", token);
        return o;
    }

    private String issueToken(JsonObject user) {
        String token = BackendServer.newToken();
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    private JsonObject register(BackendServer.Request r) {
        String phone = r.param("phone");
        if (blank(phone) || blank(r.param("password")) || blank(r.param("name"))) {
            return fail("Name, phone and password are required");
        }
        if (userByPhone(phone) != null) return fail("The phone is already registered");
        JsonArray users = data.getAsJsonArray("users");
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId(users));
        user.addProperty("name", r.param("name"));
        user.addProperty("email", r.param("email"));
        user.addProperty("phone", phone);
        user.addProperty("password", r.param("password"));
        BackendServer.Upload picture = r.files.get("picture");
        user.addProperty("image", picture == null ? "" : server.saveUpload(picture));
        users.add(user);
        return ok("Registered successfully", userJson(user, issueToken(user)));
    }

    private JsonObject login(BackendServer.Request r) {
        // the login field takes a phone or an email
        JsonObject user = userByPhone(r.param("phone"));
        if (user == null) user = userBy("email", r.param("phone"));
        if (user == null) return fail("The phone is not registered");
        if (!str(user, "password").equals(r.param("password"))) return fail("Wrong phone or password");
        return ok("Logged in successfully", userJson(user, issueToken(user)));
    }

    private JsonObject forgetPassword(BackendServer.Request r) {
        JsonObject user = userByPhone(r.param("phone"));
        if (user == null) return fail("The phone is not registered");
        if (blank(r.param("password"))) return fail("The new password is required");
        user.addProperty("password", r.param("password"));
        return ok("The password has been changed", null);
    }

    private JsonObject changePassword(BackendServer.Request r) {
        JsonObject user = userByPhone(r.param("phone"));
        if (user == null) return fail("The phone is not registered");
        if (!str(user, "password").equals(r.param("old_password"))) return fail("The old password is incorrect");
        if (blank(r.param("password")) || !r.param("password").equals(r.param("password_confirmation"))) {
            return fail("The new password and its confirmation do not match");
        }
        user.addProperty("password", r.param("password"));
        return ok("The password has been changed", userJson(user, null));
    }

    private JsonObject editProfile(BackendServer.Request r) {
        return withUser(r, user -> {
            if (!blank(r.param("name"))) user.addProperty("name", r.param("name"));
            if (r.param("email") != null) user.addProperty("email", r.param("email"));
            BackendServer.Upload picture = r.files.get("picture");
            if (picture != null) user.addProperty("image", server.saveUpload(picture));
            return ok("The profile has been updated", userJson(user, token(r)));
        });
    }

    private JsonObject editPhone(BackendServer.Request r) {
        return withUser(r, user -> {
            String phone = r.param("phone");
            if (blank(phone)) return fail("The phone is required");
            JsonObject other = userByPhone(phone);
            if (other != null && other != user) return fail("The phone is already registered");
            user.addProperty("phone", phone);
            return ok("The phone has been changed", null);
        });
    }

    private JsonObject addMessage(BackendServer.Request r) {
        if (blank(r.param("message"))) return fail("The message is required");
        JsonArray messages = data.getAsJsonArray("messages");
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId(messages));
        m.addProperty("name", r.param("name"));
        m.addProperty("email", r.param("email"));
        m.addProperty("message", r.param("message"));
        m.addProperty("type", r.param("type"));
        messages.add(m);
        return ok("Your message has been sent", null);
    }

    // ---- content

    private JsonObject packageJson(JsonObject pkg) {
        if (pkg == null) return null;
        JsonObject o = pkg.deepCopy();
        int count = 0;
        for (JsonElement e : data.getAsJsonArray("programs")) {
            JsonObject program = e.getAsJsonObject();
            if (str(program, "package_id").equals(str(pkg, "id"))) {
                if (count++ == 0) o.add("program_id", program.get("id"));
            }
        }
        o.addProperty("programs_count", count);
        return o;
    }

    private JsonArray packages(String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("packages")) {
            if (type == null || type.equals(str(e.getAsJsonObject(), "type"))) list.add(packageJson(e.getAsJsonObject()));
        }
        return list;
    }

    private JsonObject programs(String packageId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("programs")) {
            JsonObject program = e.getAsJsonObject();
            if (str(program, "package_id").equals(packageId)) list.add(pick(program, "id", "title", "duration", "image"));
        }
        return ok("", list);
    }

    private JsonObject programJson(JsonObject program) {
        if (program == null) return null;
        JsonObject o = pick(program, "id", "title", "duration", "image", "picture", "cancel_percentage", "description", "prices");
        JsonObject pkg = packageJson(find("packages", str(program, "package_id")));
        o.add("packages", pkg);
        o.add("currency_type", pkg.get("currency_type"));
        o.add("make_hotels", find("hotels", str(program, "make_hotel_id")));
        o.add("madina_hotels", find("hotels", str(program, "madina_hotel_id")));
        JsonArray travels = new JsonArray();
        for (JsonElement id : program.getAsJsonArray("travel_ids")) travels.add(find("travels", id.getAsString()));
        o.add("travels", travels);
        return o;
    }

    private JsonObject gallery(JsonObject gallery) {
        if (gallery == null) return null;
        JsonObject o = gallery.deepCopy();
        o.addProperty("count_image", gallery.getAsJsonArray("images").size());
        return o;
    }

    private JsonArray galleries() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("galleries")) list.add(gallery(e.getAsJsonObject()));
        return list;
    }

    private JsonArray royalsList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("royals")) {
            list.add(pick(e.getAsJsonObject(), "id", "title", "description", "image", "price"));
        }
        return list;
    }

    private JsonObject royalResorts() {
        JsonObject result = new JsonObject();
        result.add("royals", royalsList());
        result.add("banners", data.get("royal_banners"));
        return ok("", result);
    }

    private Set<String> reservedDays() {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : data.getAsJsonArray("reservations")) {
            JsonArray days = e.getAsJsonObject().getAsJsonArray("days");
            if (days != null) for (JsonElement d : days) ids.add(d.getAsString());
        }
        return ids;
    }

    private JsonObject dayJson(JsonObject day, Set<String> reserved) {
        JsonObject o = day.deepCopy();
        o.addProperty("status", reserved.contains(str(day, "id")) ? "1" : "0");
        return o;
    }

    private JsonObject royalJson(JsonObject royal) {
        if (royal == null) return null;
        JsonObject o = royal.deepCopy();
        Set<String> reserved = reservedDays();
        JsonArray days = new JsonArray();
        for (JsonElement d : royal.getAsJsonArray("days")) days.add(dayJson(d.getAsJsonObject(), reserved));
        o.add("days", days);
        JsonArray rates = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("rates")) {
            JsonObject rate = e.getAsJsonObject();
            if (!str(rate, "royal_resort_id").equals(str(royal, "id"))) continue;
            JsonObject item = pick(rate, "id", "rate", "comment");
            JsonObject user = find("users", str(rate, "user_id"));
            item.add("clients", user == null ? JsonNull.INSTANCE : pick(user, "id", "name", "image"));
            rates.add(item);
        }
        o.add("rates", rates);
        return o;
    }

    private JsonObject addRate(BackendServer.Request r, JsonObject user) {
        JsonObject royal = find("royals", r.param("royal_resort_id"));
        if (royal == null) return fail("Unknown resort");
        double value;
        try {
            value = Double.parseDouble(r.param("rate"));
        } catch (RuntimeException e) {
            return fail("The rate must be a number");
        }
        JsonArray rates = data.getAsJsonArray("rates");
        JsonObject rate = new JsonObject();
        rate.addProperty("id", nextId(rates));
        rate.add("royal_resort_id", royal.get("id"));
        rate.add("user_id", user.get("id"));
        rate.addProperty("rate", value);
        rate.addProperty("comment", r.param("comment"));
        rates.add(rate);
        return ok("Thank you for your rating", null);
    }

    private JsonObject page(String name) {
        JsonObject result = new JsonObject();
        result.add("page_details", data.getAsJsonObject("pages").get(name));
        return ok("", result);
    }

    private JsonObject home() {
        JsonObject result = new JsonObject();
        result.add("banners", data.get("banners"));
        result.add("packages", packages(null));
        result.add("travels", data.get("travels"));
        result.add("news", data.get("news"));
        result.add("royals", royalsList());
        return ok("", result);
    }

    private JsonObject notifications(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("notifications")) {
            if (str(e.getAsJsonObject(), "user_id").equals(str(user, "id"))) list.add(pick(e.getAsJsonObject(), "id", "title", "description"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "");
        o.add("result", list);
        return o;
    }

    // ---- reservations

    private JsonObject ownReservation(JsonObject user, String id) {
        JsonObject res = find("reservations", id);
        return res != null && str(res, "user_id").equals(str(user, "id")) ? res : null;
    }

    private JsonObject reservationJson(JsonObject res, boolean details) {
        JsonObject o = pick(res, "id", "date", "price_deposit", "image");
        o.add("reservation_id", res.get("id"));
        o.add("banks", find("banks", str(res, "bank_id")));
        JsonObject royal = find("royals", str(res, "royal_resort_id"));
        if (royal != null) {
            o.add("royal_resorts", royalJson(royal));
            if (details) {
                Set<String> reserved = reservedDays();
                JsonArray days = new JsonArray();
                String total = "0";
                for (JsonElement id : res.getAsJsonArray("days")) {
                    JsonObject day = findIn(royal.getAsJsonArray("days"), id.getAsString());
                    days.add(dayJson(day, reserved));
                    total = sum(total, str(day, "price"));
                }
                o.add("days", days);
                o.addProperty("total_price", total);
            }
        } else {
            JsonObject program = programJson(find("programs", str(res, "program_id")));
            JsonObject price = findIn(program.getAsJsonArray("prices"), str(res, "program_price_id"));
            JsonObject travel = find("travels", str(res, "travel_id"));
            o.add("programs", program);
            o.add("program_prices", price);
            o.add("travels", travel);
            o.add("currency_type", program.get("currency_type"));
            if (details) o.addProperty("total_price", sum(str(price, "price"), str(travel, "price")));
        }
        return o;
    }

    private JsonObject myReservations(JsonObject user, String type) {
        JsonObject result = new JsonObject();
        JsonArray first = new JsonArray();
        JsonArray second = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonElement e : data.getAsJsonArray("reservations")) {
            JsonObject res = e.getAsJsonObject();
            if (!str(res, "user_id").equals(str(user, "id"))) continue;
            JsonObject royal = find("royals", str(res, "royal_resort_id"));
            if ("3".equals(type)) {
                if (royal == null) continue;
                boolean past = true;
                for (JsonElement id : res.getAsJsonArray("days")) {
                    if (str(findIn(royal.getAsJsonArray("days"), id.getAsString()), "date").compareTo(today) >= 0) past = false;
                }
                (past ? second : first).add(reservationJson(res, false));
            } else if (royal == null) {
                JsonObject program = find("programs", str(res, "program_id"));
                String packageType = str(find("packages", str(program, "package_id")), "type");
                ("1".equals(packageType) ? first : second).add(reservationJson(res, false));
            }
        }
        result.add("3".equals(type) ? "current" : "hijj", first);
        result.add("3".equals(type) ? "previous" : "omra", second);
        return ok("", result);
    }

    private JsonObject addReservation(BackendServer.Request r, JsonObject user) {
        JsonArray reservations = data.getAsJsonArray("reservations");
        JsonObject res = new JsonObject();
        int id = nextId(reservations);
        res.addProperty("id", id);
        res.add("user_id", user.get("id"));
        res.addProperty("type", r.param("type"));
        res.addProperty("date", LocalDate.now().toString());
        JsonObject bank = find("banks", r.param("bank_id"));
        if (bank != null) res.add("bank_id", bank.get("id"));
        String text;
        if ("3".equals(r.param("type"))) {
            JsonObject royal = find("royals", r.param("royal_resort_id"));
            if (royal == null) return fail("Unknown resort");
            Set<String> reserved = reservedDays();
            JsonArray days = new JsonArray();
            for (String dayId : (r.param("days") == null ? "" : r.param("days")).split(",")) {
                if (dayId.trim().isEmpty()) continue;
                JsonObject day = findIn(royal.getAsJsonArray("days"), dayId);
                if (day == null) return fail("Unknown day " + dayId.trim());
                if (reserved.contains(str(day, "id"))) return fail("The day " + str(day, "date") + " is already reserved");
                days.add(day.get("id"));
            }
            if (days.size() == 0) return fail("Choose at least one day");
            res.add("royal_resort_id", royal.get("id"));
            res.add("days", days);
            res.addProperty("price_deposit", r.param("price_deposit"));
            text = "Your reservation at " + str(royal, "title") + " for " + days.size()
                    + " day(s) has been received. Reservation number: " + id;
        } else {
            JsonObject program = find("programs", r.param("program_id"));
            if (program == null) return fail("Unknown program");
            JsonObject price = findIn(program.getAsJsonArray("prices"), r.param("program_price_id"));
            if (price == null) return fail("Unknown price");
            JsonObject travel = find("travels", r.param("travel_id"));
            if (travel == null) return fail("Unknown travel");
            res.add("program_id", program.get("id"));
            res.add("program_price_id", price.get("id"));
            res.add("travel_id", travel.get("id"));
            text = "Your reservation for " + str(program, "title") + " (" + str(price, "title")
                    + ") has been received. Reservation number: " + id;
        }
        BackendServer.Upload receipt = r.files.get("bank_transaction");
        if (receipt != null) res.addProperty("image", server.saveUpload(receipt));
        reservations.add(res);
        JsonArray notifications = data.getAsJsonArray("notifications");
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId(notifications));
        n.add("user_id", user.get("id"));
        n.addProperty("title", "Reservation received");
        n.addProperty("description", text);
        notifications.add(n);
        JsonObject o = ok("The reservation has been added", null);
        o.addProperty("result", text);
        return o;
    }

    private JsonObject cancel(JsonObject user, String id) {
        JsonObject res = ownReservation(user, id);
        if (res == null) return fail("Reservation not found");
        data.getAsJsonArray("reservations").remove(res);
        return ok("Your reservation has been cancelled", null);
    }
}
