// Stand-in for the app's backend (the /v1 HTTP API), for runs and tests on this machine.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves, at the host root of 127.0.0.1:
 * POST/PUT /v1/devices, GET/PUT/DELETE /v1/users, GET /v1/programs, GET /v1/progress,
 * POST /v1/progress/workouts, POST /v1/android/subscriptions, POST /v1/android/products.
 * Requests are form-encoded, answers are JSON. Protected routes answer 401 without a known
 * {@code Authorization: Bearer <auth_key>}; a missing or malformed field gives 422, an unknown
 * workout 404.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Catalogue catalogue;
    private volatile boolean verbose;

    private BackendServer(HttpServer server, ExecutorService executor, Store store, Catalogue catalogue) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.catalogue = catalogue;
    }

    /** Starts on 127.0.0.1:port (0 = any free port), keeping state in dataDir/state.json. */
    public static BackendServer start(int port, Path dataDir) {
        Catalogue catalogue = new Catalogue();
        Store store = new Store(dataDir);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            BackendServer backend = new BackendServer(http, executor, store, catalogue);
            http.createContext("/", backend::handle);
            http.setExecutor(executor);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ (ends with '/', as the app's base-URL setting needs). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Args: [port, default 8080] [data dir, default target/backend-data]. Serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "target/backend-data");
        BackendServer backend = start(port, dataDir);
        backend.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- read accessors for tests ----

    public int deviceCount() {
        return store.deviceCount();
    }

    /** The auth_key handed to the device with this uuid, or null. */
    public String authKey(String uuid) {
        synchronized (store) {
            Store.Device d = store.deviceByUuid(uuid);
            return d == null ? null : d.authKey;
        }
    }

    /** The user of the device with this uuid, keyed as in GET /v1/users (without "device"), or null. */
    public Map<String, Object> user(String uuid) {
        synchronized (store) {
            Store.Device d = store.deviceByUuid(uuid);
            Store.User u = d == null ? null : store.userOf(d);
            if (u == null) {
                return null;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", u.id);
            m.put("height", u.height);
            m.put("weight", u.weight);
            m.put("target_weight", u.targetWeight);
            m.put("run_activity", u.runActivity);
            m.put("target_distance", u.targetDistance);
            m.put("goals", List.copyOf(u.goals));
            m.put("onboarding_passed", u.onboardingPassed);
            return Collections.unmodifiableMap(m);
        }
    }

    /** The progress of the device with this uuid, in completion order: program_id, workout_id, completed_at. */
    public List<Map<String, Object>> progress(String uuid) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            Store.Device d = store.deviceByUuid(uuid);
            Store.User u = d == null ? null : store.userOf(d);
            if (u != null) {
                for (Store.Progress p : store.progressOf(u)) {
                    out.add(Map.of("program_id", p.programId, "workout_id", p.workoutId, "completed_at", p.completedAt));
                }
            }
            return Collections.unmodifiableList(out);
        }
    }

    /** All purchases received: kind (subscription|product), product_id, order_id, purchase_token, device_uuid, received_at. */
    public List<Map<String, Object>> purchases() {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Purchase p : store.purchases()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("kind", p.kind);
                m.put("product_id", p.productId);
                m.put("order_id", p.orderId);
                m.put("purchase_token", p.purchaseToken);
                m.put("device_uuid", store.deviceById(p.deviceId).uuid);
                m.put("received_at", p.receivedAt);
                out.add(Collections.unmodifiableMap(m));
            }
            return Collections.unmodifiableList(out);
        }
    }

    // ---- HTTP ----

    /** A finished answer: status, optional JSON body (as bytes), extra headers. */
    private static final class Reply {
        final int status;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }

        Reply(int status, JsonElement body) {
            this(status, body == null ? null : GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown to answer with an error status and {"error": message}. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            Reply reply;
            try {
                synchronized (store) {
                    reply = route(ex, method, path, Form.parse(new String(raw, StandardCharsets.UTF_8)));
                }
            } catch (Fail f) {
                reply = error(f.status, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = error(500, String.valueOf(e));
            }
            byte[] out = reply.body;
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            if (out == null) {
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(reply.status, out.length);
                ex.getResponseBody().write(out);
            }
            if (verbose) {
                System.out.println(method + " " + path + " -> " + reply.status);
            }
        }
    }

    private Reply route(HttpExchange ex, String method, String path, Form form) {
        switch (method + " " + path) {
            case "POST /v1/devices":
                return device(form, null);
            case "PUT /v1/devices":
                return device(form, bearer(ex));
            case "GET /v1/users":
                return userJson(store.ensureUser(auth(ex)));
            case "PUT /v1/users":
                return putUser(auth(ex), form);
            case "DELETE /v1/users":
                store.deleteUser(auth(ex));
                return new Reply(204, (byte[]) null);
            case "GET /v1/programs":
                if (catalogue.etag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) {
                    return new Reply(304, (byte[]) null).header("ETag", catalogue.etag).header("Cache-Control", "no-cache");
                }
                return new Reply(200, catalogue.body).header("ETag", catalogue.etag).header("Cache-Control", "no-cache");
            case "GET /v1/progress":
                return getProgress(ex, auth(ex));
            case "POST /v1/progress/workouts":
                return postProgress(auth(ex), form);
            case "POST /v1/android/subscriptions":
                return purchase(auth(ex), form, "subscription");
            case "POST /v1/android/products":
                return purchase(auth(ex), form, "product");
            default:
                throw new Fail(404, "no such path: " + method + " " + path);
        }
    }

    private Reply device(Form form, String token) {
        String uuid = form.required("uuid");
        boolean existed = (token != null && store.deviceByToken(token) != null) || store.deviceByUuid(uuid) != null;
        Store.Device d = store.upsertDevice(token, uuid);
        return new Reply(existed ? 200 : 201, deviceJson(d));
    }

    private Reply putUser(Store.Device d, Form form) {
        List<Integer> goals = null;
        List<String> rawGoals = form.all("goals[]");
        if (rawGoals.isEmpty()) {
            rawGoals = form.all("goals");
        }
        if (!rawGoals.isEmpty()) {
            goals = new ArrayList<>();
            for (String g : rawGoals) {
                int id = Form.intValue("goals[]", g);
                if (id != -1 && !goals.contains(id)) { // a single -1 means "no goals"
                    goals.add(id);
                }
            }
        }
        Boolean onboarding = null;
        if (form.has("onboarding_passed")) {
            String v = form.first("onboarding_passed");
            if (v.equals("1") || v.equalsIgnoreCase("true")) onboarding = true;
            else if (v.equals("0") || v.equalsIgnoreCase("false")) onboarding = false;
            else throw new Fail(422, "onboarding_passed must be 0 or 1");
        }
        Store.User u = store.updateUser(d,
                form.doubleOrNull("height"), form.doubleOrNull("weight"), form.doubleOrNull("target_weight"),
                form.doubleOrNull("target_distance"), onboarding,
                form.has("run_activity") ? Form.intValue("run_activity", form.first("run_activity")) : null,
                goals);
        return userJson(u);
    }

    private Reply getProgress(HttpExchange ex, Store.Device d) {
        JsonArray list = new JsonArray();
        Store.User u = store.userOf(d);
        if (u != null) {
            for (Store.Progress p : store.progressOf(u)) {
                list.add(progressJson(p));
            }
        }
        JsonObject body = new JsonObject();
        body.add("workouts", list);
        String etag = "\"" + Catalogue.sha256(GSON.toJson(body).getBytes(StandardCharsets.UTF_8)).substring(0, 32) + "\"";
        Reply reply = etag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))
                ? new Reply(304, (byte[]) null) : new Reply(200, body);
        return reply.header("ETag", etag).header("Cache-Control", "no-cache");
    }

    private Reply postProgress(Store.Device d, Form form) {
        int workoutId = Form.intValue("workout_id", form.required("workout_id"));
        Integer programId = catalogue.programOfWorkout.get(workoutId);
        if (programId == null) {
            throw new Fail(404, "unknown workout_id " + workoutId);
        }
        Store.User u = store.ensureUser(d);
        boolean existed = store.findProgress(u, programId, workoutId) != null;
        return new Reply(existed ? 200 : 201, progressJson(store.addProgress(u, programId, workoutId)));
    }

    private Reply purchase(Store.Device d, Form form, String kind) {
        String productId = form.required("product_id");
        String token = form.required("purchase_token");
        boolean existed = store.purchaseByToken(token) != null;
        Store.Purchase p = store.upsertPurchase(d, kind, productId, form.first("order_id"), token);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("kind", p.kind);
        o.addProperty("product_id", p.productId);
        o.addProperty("order_id", p.orderId);
        o.addProperty("purchase_token", p.purchaseToken);
        o.addProperty("received_at", p.receivedAt);
        return new Reply(existed ? 200 : 201, o);
    }

    // ---- helpers ----

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = h.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    private Store.Device auth(HttpExchange ex) {
        Store.Device d = store.deviceByToken(bearer(ex));
        if (d == null) {
            throw new Fail(401, "missing or unknown bearer token");
        }
        return d;
    }

    private static JsonObject deviceJson(Store.Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("uuid", d.uuid);
        o.addProperty("auth_key", d.authKey);
        return o;
    }

    private Reply userJson(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("height", u.height);
        o.addProperty("weight", u.weight);
        o.addProperty("target_weight", u.targetWeight);
        o.addProperty("run_activity", u.runActivity);
        o.addProperty("target_distance", u.targetDistance);
        JsonArray goals = new JsonArray();
        u.goals.forEach(goals::add);
        o.add("goals", goals);
        o.addProperty("onboarding_passed", u.onboardingPassed);
        o.add("device", deviceJson(store.deviceById(u.deviceId)));
        return new Reply(200, o);
    }

    private static JsonObject progressJson(Store.Progress p) {
        JsonObject o = new JsonObject();
        o.addProperty("program_id", p.programId);
        o.addProperty("workout_id", p.workoutId);
        return o;
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return new Reply(status, o);
    }

    /** A parsed application/x-www-form-urlencoded body; keys may repeat (goals[]). */
    private static final class Form {
        private final Map<String, List<String>> values = new LinkedHashMap<>();

        static Form parse(String body) {
            Form f = new Form();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                f.values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
            return f;
        }

        boolean has(String key) {
            return values.containsKey(key);
        }

        String first(String key) {
            List<String> v = values.get(key);
            return v == null ? null : v.get(0);
        }

        List<String> all(String key) {
            return values.getOrDefault(key, List.of());
        }

        String required(String key) {
            String v = first(key);
            if (v == null || v.isBlank()) {
                throw new Fail(422, "missing field " + key);
            }
            return v;
        }

        Double doubleOrNull(String key) {
            if (!has(key)) {
                return null;
            }
            try {
                return Double.parseDouble(first(key).trim());
            } catch (NumberFormatException e) {
                throw new Fail(422, key + " is not a number");
            }
        }

        static int intValue(String key, String value) {
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Fail(422, key + " is not an integer");
            }
        }
    }
}
