/*
 * Decides whether a stored device entity still matches authorization data by comparing hardware
 * id, push token and advertising id and requiring a sent agreement; time zone and agreement time
 * are not checked.
 */
package com.jalvivo.betterrunning.authorization;

import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceAuthDataValidator implements AuthDataValidator {

    @Override
    public boolean validate(DeviceEntity device, AuthorizationData authData) {
      // && stops at the first mismatch. Data from DeviceAuthorizationDataBuilder carries a null
      // advertising id, so it passes only when the device's advId is null as well.
      return matchesHardwareId(device.getUuid(), authData.getHardwareId())
              && matchesPushToken(device.getPushToken(), authData.getPushToken())
              && matchesAdvertisingId(device.getAdvId(), authData.getAdvertisingId())
              && authData.isAgreementSent();
    }

    private boolean matchesHardwareId(String deviceValue, String authValue) {
        return Intrinsics.areEqual(deviceValue, authValue);
    }

    private boolean matchesPushToken(String deviceValue, String authValue) {
        // Case-sensitive and null-safe: two nulls match, one null does not.
        return StringsKt.equals(deviceValue, authValue, false);
    }

    private boolean matchesAdvertisingId(String deviceValue, String authValue) {
        return StringsKt.equals(deviceValue, authValue, false);
    }
}
