// Stand-in for the app maker's backend (local runs and tests): every endpoint of app/network/api/*.kt on 127.0.0.1, in memory.
package plantserver;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers in the app's envelope {"errors", "data", "code"}; errors carry the HTTP status both as the status and as
 * errors[0].code (404/422 on sign-in, 401 for an unknown or expired token, 403 for premium-only calls without a
 * purchase this server verified). All state lives in this instance.
 */
public final class PlantServer {
    /** Receives every stored chat message, with the fields the app reads from its chat store. */
    public interface ChatListener { void onMessage(long userId, Map<String, Object> message); }

    /** The app's own fixed weekly subscription id (app/subscription/SubscriptionClickHandler.kt). */
    static final String PRODUCT_ID = "plantyx.weekly.3dt.5.99";
    private static final long DAY = 86_400;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern PLANT_ID = Pattern.compile("(care/favorite|plant)/(\\d+)");

    private static final class User {
        final long id;
        final String uuid = UUID.randomUUID().toString();
        String email, password, udid, service, pushToken;
        boolean premium;
        final Map<Long, Map<Integer, long[]>> plants = new LinkedHashMap<>(); // plant id → care type → {period, time}
        final Map<Integer, Map<String, Object>> reminders = new TreeMap<>();
        final List<Map<String, Object>> notifications = new ArrayList<>(), chat = new ArrayList<>();
        final Map<String, JsonObject> analytics = new HashMap<>();
        User(long id) { this.id = id; }
    }

    private static final class Session { String access, refresh; long userId, expires; }

    private static final class Fail extends RuntimeException {
        final int status; final String field;
        Fail(int status, String message, String field) { super(message); this.status = status; this.field = field; }
    }

    private static final class Reply {
        final int status; final String type; final byte[] body; Runnable after;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Catalog catalog = Catalog.load();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, Long> purchaseTokens = new HashMap<>(); // token → user that used it (0 = unused)
    private final Map<String, String> activity = new HashMap<>();
    private final Map<String, byte[]> chatFiles = new ConcurrentHashMap<>();
    private volatile ChatListener chatListener = PlantServer::publishToChatStore;
    private long nextUserId = 1;

    private PlantServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "plantserver"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static PlantServer start(int port) {
        try { return new PlantServer(port); } catch (IOException e) { throw new IllegalStateException("plantserver: cannot bind port " + port, e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Records a purchase token as issued by the store, so subscription/purchase will accept it (tests only). */
    public synchronized void registerPurchaseToken(String token) { purchaseTokens.putIfAbsent(token, 0L); }

    /** Adds an entry to a user's notification history. */
    public synchronized void addNotification(long userId, String title, String body, long plantId) {
        User u = users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        JsonObject p = catalog.get(plantId);
        u.notifications.add(map("title", title, "body", body, "plantId", String.valueOf(plantId), "time", now(),
                "icon", p == null ? null : baseUrl() + "images/" + plantId + "_icon.png"));
    }

    public synchronized String pushTokenOf(long userId) { User u = users.get(userId); return u == null ? null : u.pushToken; }

    public synchronized String pushTokenOf(String email) { User u = byEmail(email); return u == null ? null : u.pushToken; }

    public void setChatListener(ChatListener l) { chatListener = l; }

    /** The app's chat store: each message is added to chats/user_<id>/messages of the Firestore stand-in, which the app listens to. */
    private static void publishToChatStore(long userId, Map<String, Object> message) {
        FirebaseFirestore.getInstance().collection("chats").document("user_" + userId).collection("messages").add(message);
    }

    /** Sets the value admindir/bulk-activity answers for an (opaque) key. */
    public synchronized void putActivity(String key, String value) { activity.put(key, value); }

    public static void main(String[] args) throws InterruptedException {
        PlantServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            r = route(ex.getRequestMethod(), path, form(ex.getRequestURI().getRawQuery()), body, ex.getRequestHeaders());
        } catch (Fail f) {
            r = error(f.status, f.getMessage(), f.field);
        } catch (RuntimeException e) {
            r = error(500, "Server error: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(r.body); }
        if (r.after != null) r.after.run();
    }

    private Reply route(String method, String path, Map<String, String> q, byte[] body, Headers h) {
        if (method.equals("GET")) {
            if (path.startsWith("images/")) {
                byte[] png = catalog.png(path.substring(7));
                if (png != null) return new Reply(200, "image/png", png);
            } else if (path.startsWith("public/chat/") && chatFiles.containsKey(path.substring(12))) {
                String f = path.substring(12);
                return new Reply(200, f.endsWith(".png") ? "image/png" : "image/jpeg", chatFiles.get(f));
            } else if (path.equals("legal/terms") || path.equals("legal/privacy") || path.startsWith("share/")) {
                String t = path.equals("legal/terms") ? "Terms of use" : path.equals("legal/privacy") ? "Privacy policy" : "Plant app";
                return new Reply(200, "text/html; charset=utf-8", ("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + t
                        + "</title></head><body><h1>" + t + "</h1><p>Placeholder page of the local stand-in server.</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
            }
        }
        synchronized (this) { return api(method, path, q, body, h); }
    }

    private Reply api(String method, String path, Map<String, String> q, byte[] body, Headers h) {
        String ct = h.getFirst("Content-Type") == null ? "" : h.getFirst("Content-Type");
        JsonObject in = ct.startsWith("application/json") && body.length > 0 ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        Matcher pm = PLANT_ID.matcher(path);
        if (pm.matches()) {
            User u = auth(h);
            long id = Long.parseLong(pm.group(2));
            JsonObject p = plant(id);
            if (pm.group(1).equals("plant") && method.equals("DELETE")) {
                u.plants.remove(id);
            } else if (pm.group(1).startsWith("care") && method.equals("POST")) {
                if (!u.premium) throw new Fail(403, "Adding plants needs a premium subscription.", null);
                if (!u.plants.containsKey(id)) {
                    Map<Integer, long[]> care = new LinkedHashMap<>();
                    Catalog.defaultCare(p).forEach((t, d) -> care.put(t, new long[] {d, now()}));
                    u.plants.put(id, care);
                }
            } else throw new Fail(405, "Method not allowed.", null);
            return ok(pj(u, p));
        }
        switch (method + " " + path) {
            case "POST register": {
                String email = need(in, "email"), password = need(in, "password");
                if (byEmail(email) != null) throw new Fail(422, "The email has already been taken.", "email");
                User u = newUser(in);
                u.email = email.trim().toLowerCase(Locale.ROOT);
                u.password = password;
                return ok(issue(u));
            }
            case "POST login": {
                User u = byEmail(need(in, "email"));
                if (u == null) throw new Fail(404, "No account with this e-mail.", "email");
                if (u.password == null || !u.password.equals(need(in, "password"))) throw new Fail(422, "The password is incorrect.", "password");
                return ok(issue(u));
            }
            case "POST google": case "POST apple": {
                String email = str(in, "email"), uid = str(in, "userId");
                if (email == null && uid == null) throw new Fail(422, "The email or userId field is required.", "email");
                String service = path + ":" + (uid != null ? uid : email.trim().toLowerCase(Locale.ROOT));
                User u = email != null ? byEmail(email) : null;
                for (User x : users.values()) if (u == null && service.equals(x.service)) u = x;
                if (u == null) {
                    u = newUser(in);
                    u.service = service;
                    if (email != null) u.email = email.trim().toLowerCase(Locale.ROOT);
                }
                return ok(issue(u));
            }
            case "POST launch": {
                String udid = need(in, "udid");
                User u = null;
                for (User x : users.values()) if (u == null && x.email == null && x.service == null && udid.equals(x.udid)) u = x;
                return ok(issue(u != null ? u : newUser(in)));
            }
            case "POST refresh-token": {
                Session s = byRefresh.remove(need(in, "refresh_token"));
                if (s == null || !users.containsKey(s.userId)) throw new Fail(401, "Unknown refresh token.", null);
                byAccess.remove(s.access);
                return ok(issue(users.get(s.userId)));
            }
            case "POST forgot": {
                if (byEmail(need(in, "email")) == null) throw new Fail(422, "We can't find a user with that e-mail address.", "email");
                return ok(map("message", "We have e-mailed your password reset link."));
            }
            case "POST logout": {
                auth(h);
                Session s = byAccess.remove(token(h));
                byRefresh.remove(s.refresh);
                return ok(map("message", "Logged out."));
            }
            case "GET user/profile": return ok(profile(auth(h)));
            case "GET plant": {
                User u = auth(h);
                List<Object> out = new ArrayList<>();
                for (Long id : u.plants.keySet()) out.add(pj(u, plant(id)));
                return ok(out);
            }
            case "GET plant/daily": {
                User u = auth(h);
                JsonObject p = catalog.plants.get((int) Math.floorMod(LocalDate.now(ZoneOffset.UTC).toEpochDay(), (long) catalog.size()));
                return ok(map("amazon_link", "https://www.amazon.com/s?k=" + URLEncoder.encode(Catalog.str(p, "latin"), StandardCharsets.UTF_8),
                        "app_image", baseUrl() + "images/" + p.get("id").getAsLong() + ".png", "description", Catalog.str(p, "description"),
                        "name", Catalog.str(p, "title"), "plant", pj(u, p)));
            }
            case "GET plant/recommended": {
                User u = auth(h);
                int per = Math.max(1, Math.min(100, intOr(q.get("per_page"), 20))), page = Math.max(1, intOr(q.get("page"), 1));
                List<Object> out = new ArrayList<>();
                for (int i = (page - 1) * per; i < Math.min(catalog.size(), page * per); i++) out.add(pj(u, catalog.plants.get(i)));
                return ok(out);
            }
            case "GET plant/search": {
                User u = auth(h);
                List<Object> out = new ArrayList<>();
                for (JsonObject p : catalog.search(q.get("q"))) out.add(pj(u, p));
                return ok(out);
            }
            case "POST care/set": {
                User u = auth(h);
                long id = num(in, "plant_id");
                int type = (int) num(in, "type"), period = (int) num(in, "period");
                if (type != Catalog.WATER && type != Catalog.FERTILIZE) throw new Fail(422, "Unknown care type.", "type");
                if (period <= 0) throw new Fail(422, "The period must be at least 1.", "period");
                JsonObject p = plant(id);
                Map<Integer, long[]> care = u.plants.get(id);
                if (care == null) throw new Fail(404, "This plant is not in your plants.", "plant_id");
                care.put(type, new long[] {period, num(in, "time")});
                return ok(pj(u, p));
            }
            case "POST plant/upload-photo": {
                User u = auth(h);
                byte[] photo = null;
                for (Object[] part : multipart(body, ct)) if ("photo".equals(part[0])) photo = (byte[]) part[2];
                if (photo == null) throw new Fail(422, "The photo field is required.", "photo");
                List<Object> out = new ArrayList<>();
                for (int i : Recognizer.pick(photo, catalog.size())) out.add(map("plant", pj(u, catalog.plants.get(i))));
                return ok(out);
            }
            case "GET user/reminders": return ok(new ArrayList<>(auth(h).reminders.values()));
            case "POST user/reminders": {
                User u = auth(h);
                int type = (int) num(in, "type");
                Map<String, Object> r = map("type", type, "status", in.has("status") && !in.get("status").isJsonNull() ? in.get("status").getAsInt() : 0,
                        "time", in.has("time") && !in.get("time").isJsonNull() ? in.get("time").getAsLong() : null);
                u.reminders.put(type, r);
                return ok(r);
            }
            case "GET user/notification-history": return ok(new ArrayList<>(auth(h).notifications));
            case "POST set-push-token": {
                User u = auth(h);
                u.pushToken = need(in, "push_token");
                return ok(List.of(map("message", "Push token saved.")));
            }
            case "GET share": return ok(map("link", baseUrl() + "share/" + auth(h).uuid));
            case "GET legal-text/terms": auth(h); return ok(baseUrl() + "legal/terms");
            case "GET legal-text/privacy": auth(h); return ok(baseUrl() + "legal/privacy");
            case "GET products": return ok(List.of(map("item", PRODUCT_ID)));
            case "POST subscription/is-premium": return ok(map("is_premium", auth(h).premium));
            case "POST subscription/purchase": {
                User u = auth(h);
                String receipt = str(in, "receipt-data");
                Long owner = receipt == null ? null : purchaseTokens.get(receipt);
                boolean valid = owner != null && (owner == 0L || owner == u.id);
                if (valid) { purchaseTokens.put(receipt, u.id); u.premium = true; }
                return ok(map("is_premium", valid ? 1 : 0, "trial", 0));
            }
            case "POST analytic/set-facebook-data": case "POST analytic/set-firebase-data": case "POST analytic/set-appsflyer-data":
                auth(h).analytics.put(path, in);
                return ok(map("status", "ok"));
            case "POST admindir/bulk-activity": {
                Map<String, String> f = form(new String(body, StandardCharsets.UTF_8));
                List<Object> out = new ArrayList<>();
                for (String k : f.getOrDefault("key_tokens", "").split(","))
                    if (activity.containsKey(k.trim())) out.add(map("id", activity.get(k.trim()), "key_token", k.trim()));
                return ok(out);
            }
            case "POST chat/add-message": return chat(auth(h), q, body, ct);
            default: throw new Fail(404, "Not found: " + method + " /" + path, null);
        }
    }

    private Reply chat(User u, Map<String, String> q, byte[] body, String ct) {
        if (!u.premium) throw new Fail(403, "Chat needs a premium subscription.", null);
        Map<String, Object> msg;
        if (ct.startsWith("multipart/")) {
            String client = q.get("client_identifier");
            if (client == null || client.isEmpty()) throw new Fail(422, "The client_identifier field is required.", "client_identifier");
            Object[] part = null;
            for (Object[] p : multipart(body, ct)) if (part == null && ((byte[]) p[2]).length > 0) part = p;
            if (part == null) throw new Fail(422, "The photo field is required.", "photo");
            String name = part[1] == null ? "" : (String) part[1];
            String file = "user_" + u.id + "/" + UUID.randomUUID() + (name.toLowerCase(Locale.ROOT).endsWith(".png") ? ".png" : ".jpg");
            chatFiles.put(file, (byte[]) part[2]);
            msg = map("user_id", u.id, "type", 2L, "content", file, "client_identifier", client, "time", now(), "url", baseUrl() + "public/chat/" + file);
        } else {
            String content = q.get("content");
            if (content == null || content.isBlank()) throw new Fail(422, "The content field is required.", "content");
            msg = map("user_id", u.id, "type", 1L, "content", content, "client_identifier", UUID.randomUUID().toString(), "time", now());
        }
        u.chat.add(msg);
        Reply r = ok(List.of(map("message", (String) msg.get("content"))));
        ChatListener l = chatListener;
        if (l != null) { Map<String, Object> copy = new LinkedHashMap<>(msg); r.after = () -> l.onMessage(u.id, copy); }
        return r;
    }

    // ---- store helpers ----

    private User newUser(JsonObject in) {
        User u = new User(nextUserId++);
        u.udid = str(in, "udid");
        users.put(u.id, u);
        return u;
    }

    private User byEmail(String email) {
        if (email == null) return null;
        String e = email.trim().toLowerCase(Locale.ROOT);
        for (User u : users.values()) if (e.equals(u.email)) return u;
        return null;
    }

    private Map<String, Object> issue(User u) {
        Session s = new Session();
        s.access = randomToken();
        s.refresh = randomToken();
        s.userId = u.id;
        s.expires = now() + DAY;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return map("access_token", s.access, "refresh_token", s.refresh, "expires_in", s.expires,
                "custom_firebase_token", "stand-in-firebase-token.user_" + u.id, "user", profile(u));
    }

    private static String token(Headers h) {
        String a = h.getFirst("Authorization");
        if (a == null) return "";
        a = a.trim();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
    }

    private User auth(Headers h) {
        Session s = byAccess.get(token(h));
        if (s == null || s.expires <= now() || !users.containsKey(s.userId)) throw new Fail(401, "Unauthenticated.", null);
        return users.get(s.userId);
    }

    private JsonObject plant(long id) {
        JsonObject p = catalog.get(id);
        if (p == null) throw new Fail(404, "Plant not found.", "id");
        return p;
    }

    /** A plant as this user sees it: isFavorite and care from the user's plants, else the catalog defaults. */
    private Map<String, Object> pj(User u, JsonObject p) {
        Map<Integer, long[]> care = u.plants.get(p.get("id").getAsLong());
        boolean mine = care != null;
        if (!mine) {
            care = new LinkedHashMap<>();
            for (Map.Entry<Integer, Integer> e : Catalog.defaultCare(p).entrySet()) care.put(e.getKey(), new long[] {e.getValue(), now()});
        }
        return Catalog.json(p, baseUrl(), mine, care);
    }

    private static Map<String, Object> profile(User u) { return map("email", u.email, "id", u.id, "uuid", u.uuid); }

    // ---- JSON / form helpers ----

    private static Reply ok(Object data) { return json(200, map("errors", null, "data", data, "code", 200)); }

    private static Reply error(int status, String message, String field) {
        String name = switch (status) {
            case 401 -> "Unauthorized"; case 403 -> "Forbidden"; case 404 -> "Not Found"; case 405 -> "Method Not Allowed";
            case 422 -> "Unprocessable Entity"; default -> "Error";
        };
        Map<String, Object> fields = new LinkedHashMap<>();
        if (field != null) fields.put(field, message);
        List<Object> errors = List.of(map("code", status, "messages", List.of(message), "name", name, "errors", fields));
        return json(status, map("errors", errors, "data", null, "code", status));
    }

    private static Reply json(int status, Object o) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.isBlank()) throw new Fail(422, "The " + k + " field is required.", k);
        return v;
    }

    private static long num(JsonObject o, String k) {
        try { return Long.parseLong(need(o, k).trim()); } catch (NumberFormatException e) { throw new Fail(422, "The " + k + " field must be a number.", k); }
    }

    private static int intOr(String s, int d) {
        try { return s == null ? d : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return d; }
    }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static String randomToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** Parses a query string or an application/x-www-form-urlencoded body. */
    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Parts of a multipart/form-data body, each as {name, filename, bytes}. */
    private static List<Object[]> multipart(byte[] body, String contentType) {
        List<Object[]> parts = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return parts;
        byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        if (pos < 0) return parts;
        pos += delim.length - 2;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int next = indexOf(body, delim, pos), headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            parts.add(new Object[] {attr(head, "name"), attr(head, "filename"), Arrays.copyOfRange(body, headEnd + 4, next)});
            pos = next + delim.length;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
