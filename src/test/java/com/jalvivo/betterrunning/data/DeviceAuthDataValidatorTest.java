/*
 * Checks DeviceAuthDataValidator against one stored DeviceEntity. The stored device is kept only
 * when every compared field of the new AuthorizationData agrees, and each false case changes
 * exactly one of them.
 */
package com.jalvivo.betterrunning.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvivo.betterrunning.authorization.AuthorizationData;
import com.jalvivo.betterrunning.authorization.DeviceAuthDataValidator;
import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;
import org.junit.Test;

/** When a stored device is kept (no network) and when a start must update it (PUT /v1/devices). */
public class DeviceAuthDataValidatorTest {
  private final DeviceAuthDataValidator validator = new DeviceAuthDataValidator();
  /**
   * The reference device: "hw" and "push" are what the first AuthorizationData repeats, and its
   * last field is null.
   */
  private final DeviceEntity stored = new DeviceEntity(1L, "hw", "key", "push", null);

  @Test
  public void keepsTheDeviceOnlyWhileHardwareIdTokensAndSentAgreementMatch() {
    // Every value agrees, so the stored device is kept.
    assertTrue(validator.validate(stored, new AuthorizationData("push", "UTC", "hw", null, 5L, true)));
    assertFalse(validator.validate(stored, new AuthorizationData("other", "UTC", "hw", null, 5L, true)));
    assertFalse(validator.validate(stored, new AuthorizationData("push", "UTC", "hw2", null, 5L, true)));
    // A non-null fourth value against the stored null counts as a change.
    assertFalse(validator.validate(stored, new AuthorizationData("push", "UTC", "hw", "adv", 5L, true)));
    // The last flag being false is enough on its own to require an update.
    assertFalse(validator.validate(stored, new AuthorizationData("push", "UTC", "hw", null, 5L, false)));
  }
}
