// Stand-in for the app's backend, for runs and tests on this machine: the read-only programs catalogue.
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/** Loads {@code /backend/catalogue.json} from the class path and keeps the served bytes and their ETag. */
final class Catalogue {

    static final String RESOURCE = "/backend/catalogue.json";

    final byte[] body;
    final String etag;
    /** workout id to the id of the program that lists it */
    final Map<Integer, Integer> programOfWorkout = new HashMap<>();

    Catalogue() {
        JsonObject root;
        try (Reader reader = new InputStreamReader(Catalogue.class.getResourceAsStream(RESOURCE), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        root.remove("_about");
        for (JsonElement e : root.getAsJsonArray("programs")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement workoutId : p.getAsJsonArray("workoutIds")) {
                programOfWorkout.put(workoutId.getAsInt(), p.get("id").getAsInt());
            }
        }
        body = new GsonBuilder().serializeNulls().create().toJson(root).getBytes(StandardCharsets.UTF_8);
        etag = "\"" + sha256(body).substring(0, 32) + "\"";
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
