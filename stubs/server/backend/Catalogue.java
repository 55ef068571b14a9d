// Stand-in for the app's backend, for runs and tests on this machine: the read-only programs catalogue.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Loads {@code /backend/catalogue.json} from the class path, checks the constraints the app relies on
 * (each workout in exactly one program, every phase id known, duration = sum of phase durations, the
 * first workout of each program free, non-null titles/descriptions/lists) and keeps the served bytes
 * and their ETag.
 */
final class Catalogue {

    static final String RESOURCE = "/backend/catalogue.json";

    final byte[] body;
    final String etag;
    /** workout id to the id of the program that lists it */
    final Map<Integer, Integer> programOfWorkout;

    private Catalogue(byte[] body, String etag, Map<Integer, Integer> programOfWorkout) {
        this.body = body;
        this.etag = etag;
        this.programOfWorkout = programOfWorkout;
    }

    static Catalogue load() {
        InputStream in = Catalogue.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new IllegalStateException(RESOURCE + " is not on the class path (add stubs/server as a resource root)");
        }
        JsonObject root;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + RESOURCE, e);
        }
        root.remove("_about");
        Map<Integer, Integer> programOfWorkout = check(root);
        Gson gson = new GsonBuilder().serializeNulls().create();
        byte[] body = gson.toJson(root).getBytes(StandardCharsets.UTF_8);
        return new Catalogue(body, "\"" + sha256(body).substring(0, 32) + "\"", programOfWorkout);
    }

    private static Map<Integer, Integer> check(JsonObject root) {
        Set<Integer> phaseIds = new HashSet<>();
        for (JsonElement e : root.getAsJsonArray("phases")) {
            JsonObject p = e.getAsJsonObject();
            require(p, "title", "phase");
            phaseIds.add(p.get("id").getAsInt());
        }
        Map<Integer, JsonObject> workouts = new HashMap<>();
        for (JsonElement e : root.getAsJsonArray("workouts")) {
            JsonObject w = e.getAsJsonObject();
            int id = w.get("id").getAsInt();
            require(w, "title", "workout " + id);
            require(w, "description", "workout " + id);
            int sum = 0;
            for (JsonElement pe : w.getAsJsonArray("phases")) {
                JsonObject p = pe.getAsJsonObject();
                if (!phaseIds.contains(p.get("phase_id").getAsInt())) {
                    throw new IllegalStateException("workout " + id + " uses unknown phase " + p.get("phase_id"));
                }
                sum += p.get("duration").getAsInt();
            }
            if (sum != w.get("duration").getAsInt()) {
                throw new IllegalStateException("workout " + id + " duration is not the sum of its phases (" + sum + ")");
            }
            if (!w.get("demo").getAsJsonPrimitive().isBoolean() || !w.get("payable").getAsJsonPrimitive().isBoolean()) {
                throw new IllegalStateException("workout " + id + ": demo and payable must be booleans");
            }
            if (workouts.put(id, w) != null) {
                throw new IllegalStateException("duplicate workout " + id);
            }
        }
        Map<Integer, Integer> programOfWorkout = new HashMap<>();
        for (JsonElement e : root.getAsJsonArray("programs")) {
            JsonObject p = e.getAsJsonObject();
            int id = p.get("id").getAsInt();
            require(p, "title", "program " + id);
            JsonArray ids = p.getAsJsonArray("workoutIds");
            for (int i = 0; i < ids.size(); i++) {
                int wid = ids.get(i).getAsInt();
                JsonObject w = workouts.get(wid);
                if (w == null) {
                    throw new IllegalStateException("program " + id + " lists unknown workout " + wid);
                }
                if (programOfWorkout.put(wid, id) != null) {
                    throw new IllegalStateException("workout " + wid + " is listed by more than one program");
                }
                if (i == 0 && w.get("payable").getAsBoolean()) {
                    throw new IllegalStateException("first workout of program " + id + " must not be payable");
                }
            }
        }
        if (programOfWorkout.size() != workouts.size()) {
            throw new IllegalStateException("some workouts are listed by no program");
        }
        return programOfWorkout;
    }

    private static void require(JsonObject o, String key, String what) {
        if (!o.has(key) || o.get(key).isJsonNull()) {
            throw new IllegalStateException(what + " has no " + key);
        }
    }

    static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
