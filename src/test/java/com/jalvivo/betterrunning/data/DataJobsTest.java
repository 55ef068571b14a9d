/*
 * Runs the whole app against a test backend and checks what reaches both the server and the local
 * database. Each test first drives the app through onboarding or a command script with drive, then
 * asks the backend about the device with authKey, deviceCount and user. Some tests also read Room
 * directly or rebuild part of the data layer from the app component's providers. Two helpers carry
 * the plumbing: component reaches into RunningApp.appComponent by field name, and call sends raw
 * HTTP requests to the backend with the device's bearer key once one exists.
 */
package com.jalvivo.betterrunning.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import com.jalvivo.betterrunning.RunningApp;
import com.jalvivo.betterrunning.host.HostedAppTest;
import com.jalvivo.betterrunning.api.BetterRunningApi;
import com.jalvivo.betterrunning.di.NetworkModule;
import com.jalvivo.betterrunning.di5.RepositoryModule;
import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessTracker;
import com.jalvivo.betterrunning.model2.ProgramEntry;
import com.jalvivo.betterrunning.model2.ProgramTagId;
import com.jalvivo.betterrunning.network.cache.DataState;
import com.jalvivo.betterrunning.programs.ProgramsRepository;
import com.jalvivo.betterrunning.programs.RetrofitProgramsRemoteStore;
import io.reactivex.schedulers.Schedulers;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jalvivo.betterrunning.data.database.AppDatabase;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The data layer (device registration, programs, progress, user) driven from the app's start. Every test's app is the same device. */
public class DataJobsTest extends HostedAppTest {
  /**
   * The same literal AppHost stores as the device's ANDROID_ID, so the backend lookups in these
   * tests match the device the app registers.
   */
  private static final String UUID = "a1b2c3d4e5f60718";

  /** The server forgets the device's user and progress from earlier tests. */
  @Before
  public void deleteServerUser() throws Exception {
    // The delete can only be sent once the server has issued a key, because call attaches it as
    // the bearer. A device never registered has nothing to forget.
    if (backend.authKey(UUID) != null) {
      call("DELETE", "/v1/users", null);
    }
  }

  @Test
  public void firstStartRegistersAndOnboardingPutsTheUserWithTheBearer() throws Exception {
    drive(ONBOARDING);

    // Exactly one device means the first start registered once and onboarding did not register
    // again.
    assertEquals(1, backend.deviceCount());
    assertNotNull(backend.authKey(UUID));
    // PUT /v1/users answers 401 without the bearer.
    Map<String, Object> user = backend.user(UUID);
    // The user record only has this flag if the PUT carried a bearer the server accepted.
    assertEquals(Boolean.TRUE, user.get("onboarding_passed"));
  }

  @Test
  public void aLaterStartWithAnotherPushTokenUpdatesTheDevice() throws Exception {
    drive(ONBOARDING);
    // Kept so the test can later check that the second start reused the key rather than
    // registering a new one.
    String key = backend.authKey(UUID);
    SupportSQLiteDatabase db = ((AppDatabase) component("appDatabaseProvider")).getOpenHelper().getWritableDatabase();
    // Makes the stored token differ from FirebaseInstanceId's id, so the next start sees a changed
    // token and must update the device.
    db.execSQL("UPDATE Device SET push_token = ?", new Object[] {"token of an earlier start"});

    Application app = RuntimeEnvironment.getApplication();
    // A second launch of the launcher activity, started the same way AppHost.launchApp starts the
    // first one.
    app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    // Gives the start's background work a second of simulated time and settling before the
    // database is read.
    drive("wait 1000");

    try (Cursor c = db.query("SELECT push_token, auth_key FROM Device")) {
      assertTrue(c.moveToFirst());
      assertEquals(FirebaseInstanceId.getInstance().getId(), c.getString(0));
      // The token changed but the auth key did not, so the device was updated in place. The device
      // count of one confirms no second registration happened.
      assertEquals(key, c.getString(1));
    }
    assertEquals(1, backend.deviceCount());
  }

  @Test
  public void discoverListsTheServersProgramsSortedByTheChosenGoal() throws Exception {
    // The third goal (reduce anxiety) ranks "Steady miles" first and "Build endurance" last.
    String screen = lastScreen(drive(ONBOARDING.replaceFirst("click list 0", "click list 2") + "\nclick action_discover"));

    int steady = screen.indexOf("tvTheme MaterialTextView \"Steady miles\"");
    int first = screen.indexOf("tvTheme MaterialTextView \"First steps\"");
    // A missing "First steps" gives -1 and fails too. The printed screen is the failure message,
    // so a failed run shows what was listed.
    assertTrue(screen, steady >= 0 && first > steady);
  }

  @Test
  public void programsAreRevalidatedByETagAndServedFromRoomWhenOffline() throws Exception {
    drive(ONBOARDING);
    BetterRunningApi api = component("restApiProvider");
    // Onboarding has already fetched the programs, so a second fetch through the same API must
    // come back NOT_MODIFIED rather than carrying a new body.
    assertEquals(DataState.NOT_MODIFIED, new RetrofitProgramsRemoteStore(api).fetchPrograms()
        .subscribeOn(Schedulers.io()).blockingGet().getDataState());

    // The offline repository's API is built while this property points at a local port expected to
    // refuse connections. The property is put back right after, so later steps and tests reach the
    // backend again.
    System.setProperty("api_base_url", "http://127.0.0.1:1/");
    RepositoryModule module = new RepositoryModule();
    // Built by hand from the module's own providers, with the app's database, so the remote fetch
    // fails and only what Room already holds can answer.
    ProgramsRepository offline = module.provideProgramRepository(
        module.provideProgramRestStore(new NetworkModule().provideRestApi(component("okHttpClientProvider"), component("gsonProvider"))),
        module.provideProgramLocalStore(component("appDatabaseProvider")), module.provideTrainingDataMapper(),
        module.provideProgramMapper(module.provideWorkoutsMapper(), module.provideTagMapper(), module.provideProgramsSorter()),
        new FreshnessTracker());
    System.setProperty("api_base_url", backend.baseUrl());

    // Sorting by tag 2 must put "Build endurance" first, and all three programs saved during
    // onboarding must come back.
    List<ProgramEntry> programs = offline.getPrograms(ProgramTagId.box(2)).subscribeOn(Schedulers.io()).blockingGet();
    assertEquals("Build endurance", programs.get(0).getTitle());
    assertEquals(3, programs.size());
  }

  @Test
  public void serverProgressIsMergedIntoDiscover() throws Exception {
    // An empty script only lets the app start and settle before the device and its progress are
    // set up by hand below.
    drive("");
    // call adds the bearer whenever the server already holds a key for UUID, so these requests act
    // as that device.
    call("POST", "/v1/devices", "uuid=" + UUID + "&time_zone=UTC");
    call("POST", "/v1/progress/workouts", "workout_id=11");
    String screen = lastScreen(drive(ONBOARDING + "\nclick action_discover"));
    // One recorded workout must show on the program's card as merged progress, here one of six.
    assertTrue(screen, screen.contains("\"1 of 6 finished\""));
  }

  /**
   * Reads the named private field of the app component and returns what its Provider gives. A
   * wrong name throws NoSuchFieldException; a wrong type only shows as a ClassCastException where
   * the result is used.
   */
  @SuppressWarnings("unchecked")
  private static <T> T component(String provider) throws Exception {
    Field field = RunningApp.appComponent.getClass().getDeclaredField(provider);
    field.setAccessible(true);
    return ((Provider<T>) field.get(RunningApp.appComponent)).get();
  }

  private static void call(String method, String path, String form) throws Exception {
    // path starts with a slash, which is dropped because the base URL is expected to end in one:
    // "/v1/users" becomes base + "v1/users".
    HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path.substring(1)).openConnection();
    c.setRequestMethod(method);
    String key = backend.authKey(UUID);
    if (key != null) {
      c.setRequestProperty("Authorization", "Bearer " + key);
    }
    // A null form sends no body at all. A form string is written as the UTF-8 request body.
    if (form != null) {
      c.setDoOutput(true);
      try (OutputStream out = c.getOutputStream()) {
        out.write(form.getBytes(StandardCharsets.UTF_8));
      }
    }
    // getResponseCode sends the request. Any status below 300 passes, and a failure message names
    // the method, path and code.
    assertTrue(method + " " + path + " " + c.getResponseCode(), c.getResponseCode() < 300);
  }
}
