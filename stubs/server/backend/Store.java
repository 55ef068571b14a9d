// Stand-in for the app's backend, for runs and tests on this machine: its state, kept in <dataDir>/state.json.
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Devices, users, progress and purchases. Every method is synchronized and every change is written
 * to disk at once (temp file, then move), so a restart keeps the tokens the app has stored.
 */
final class Store {

    static final class Device {
        long id;
        String uuid;
        String authKey;
    }

    static final class User {
        long id;
        long deviceId;
        double height;
        double weight;
        double targetWeight;
        Integer runActivity;
        double targetDistance;
        List<Integer> goals = new ArrayList<>();
        boolean onboardingPassed;
    }

    static final class Progress {
        long userId;
        int programId;
        int workoutId;
        String completedAt;
    }

    static final class Purchase {
        long id;
        String kind;
        String productId;
        String orderId;
        String purchaseToken;
        long deviceId;
        String receivedAt;
    }

    /** The persisted file's shape. */
    static final class Data {
        long nextDeviceId = 1;
        long nextUserId = 1;
        long nextPurchaseId = 1;
        List<Device> devices = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Progress> progress = new ArrayList<>();
        List<Purchase> purchases = new ArrayList<>();
    }

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls().setPrettyPrinting().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Path file;
    private final Data data;

    Store(Path dataDir) {
        try {
            Files.createDirectories(dataDir);
            file = dataDir.resolve("state.json");
            data = Files.exists(file)
                    ? GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), Data.class)
                    : new Data();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- devices ----

    synchronized Device deviceByToken(String token) {
        if (token == null) {
            return null;
        }
        for (Device d : data.devices) {
            if (d.authKey.equals(token)) {
                return d;
            }
        }
        return null;
    }

    synchronized Device deviceByUuid(String uuid) {
        for (Device d : data.devices) {
            if (d.uuid.equals(uuid)) {
                return d;
            }
        }
        return null;
    }

    /**
     * POST (token null): find by uuid or create. PUT (token given): find by token, then by uuid, else
     * create. The reply always carries the request's uuid. A new device gets a default user.
     */
    synchronized Device upsertDevice(String token, String uuid) {
        Device d = deviceByToken(token);
        if (d != null && !d.uuid.equals(uuid)) {
            Device other = deviceByUuid(uuid);
            if (other != null) {
                d = other;
            } else {
                d.uuid = uuid;
            }
        }
        if (d == null) {
            d = deviceByUuid(uuid);
        }
        if (d == null) {
            d = new Device();
            d.id = data.nextDeviceId++;
            d.uuid = uuid;
            d.authKey = newToken();
            data.devices.add(d);
            newUser(d);
        }
        save();
        return d;
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---- users ----

    synchronized User userOf(Device d) {
        for (User u : data.users) {
            if (u.deviceId == d.id) {
                return u;
            }
        }
        return null;
    }

    /** The device's user, created with defaults when there is none (first use or after a DELETE). */
    synchronized User ensureUser(Device d) {
        User u = userOf(d);
        if (u == null) {
            u = newUser(d);
            save();
        }
        return u;
    }

    private User newUser(Device d) {
        User u = new User();
        u.id = data.nextUserId++;
        u.deviceId = d.id;
        data.users.add(u);
        return u;
    }

    /** Applies the given values (null = keep) and saves. */
    synchronized User updateUser(Device d, Double height, Double weight, Double targetWeight,
                                 Double targetDistance, Boolean onboardingPassed, Integer runActivity,
                                 List<Integer> goals) {
        User u = ensureUser(d);
        if (height != null) u.height = height;
        if (weight != null) u.weight = weight;
        if (targetWeight != null) u.targetWeight = targetWeight;
        if (targetDistance != null) u.targetDistance = targetDistance;
        if (onboardingPassed != null) u.onboardingPassed = onboardingPassed;
        if (runActivity != null) u.runActivity = runActivity == 0 ? null : runActivity;
        if (goals != null) u.goals = new ArrayList<>(goals);
        save();
        return u;
    }

    /** Removes the device's user and that user's progress; the device and its token stay. */
    synchronized void deleteUser(Device d) {
        User u = userOf(d);
        if (u != null) {
            data.users.remove(u);
            data.progress.removeIf(p -> p.userId == u.id);
            save();
        }
    }

    // ---- progress ----

    synchronized List<Progress> progressOf(User u) {
        List<Progress> out = new ArrayList<>();
        for (Progress p : data.progress) {
            if (p.userId == u.id) {
                out.add(p);
            }
        }
        return out;
    }

    synchronized Progress findProgress(User u, int programId, int workoutId) {
        for (Progress p : progressOf(u)) {
            if (p.programId == programId && p.workoutId == workoutId) {
                return p;
            }
        }
        return null;
    }

    /** Idempotent: returns the record for (program, workout), adding it when new. */
    synchronized Progress addProgress(User u, int programId, int workoutId) {
        Progress existing = findProgress(u, programId, workoutId);
        if (existing != null) {
            return existing;
        }
        Progress p = new Progress();
        p.userId = u.id;
        p.programId = programId;
        p.workoutId = workoutId;
        p.completedAt = Instant.now().toString();
        data.progress.add(p);
        save();
        return p;
    }

    // ---- purchases ----

    synchronized Purchase purchaseByToken(String purchaseToken) {
        for (Purchase p : data.purchases) {
            if (p.purchaseToken.equals(purchaseToken)) {
                return p;
            }
        }
        return null;
    }

    /** Upserts by purchase token (stored as received; nothing is verified). */
    synchronized Purchase upsertPurchase(Device d, String kind, String productId, String orderId,
                                         String purchaseToken) {
        Purchase found = purchaseByToken(purchaseToken);
        if (found == null) {
            found = new Purchase();
            found.id = data.nextPurchaseId++;
            found.purchaseToken = purchaseToken;
            found.receivedAt = Instant.now().toString();
            data.purchases.add(found);
        }
        found.kind = kind;
        found.productId = productId;
        found.orderId = orderId;
        found.deviceId = d.id;
        save();
        return found;
    }

    // ---- read access for tests ----

    synchronized int deviceCount() {
        return data.devices.size();
    }

    synchronized List<Purchase> purchases() {
        return new ArrayList<>(data.purchases);
    }

    synchronized Device deviceById(long deviceId) {
        for (Device d : data.devices) {
            if (d.id == deviceId) {
                return d;
            }
        }
        return null;
    }

    // ---- persistence ----

    private void save() {
        try {
            Path tmp = file.resolveSibling("state.json.tmp");
            Files.writeString(tmp, GSON.toJson(data), StandardCharsets.UTF_8);
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
