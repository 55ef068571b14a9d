package com.jalvivo.betterrunning.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalvivo.betterrunning.host.HostedAppTest;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;

/** Jobs 4-7 (the data layer) driven from the app's start. */
public class DataJobsTest extends HostedAppTest {
  private static final String UUID = "a1b2c3d4e5f60718";

  @Test
  public void firstStartRegistersAndOnboardingPutsTheUserWithTheBearer() throws Exception {
    drive(ONBOARDING);

    assertEquals(1, backend.deviceCount());
    assertNotNull(backend.authKey(UUID));
    // PUT /v1/users answers 401 without the bearer: the stored goals show it was accepted.
    Map<String, Object> user = backend.user(UUID);
    assertEquals(Boolean.TRUE, user.get("onboarding_passed"));
    assertEquals(Arrays.asList(1), user.get("goals"));
  }
}
