/*
 * Builds AuthorizationData from the injected DeviceInfo and a stored agreement record.
 */
package com.jalvivo.betterrunning.authorization;

import com.jalvivo.betterrunning.data.database.entity.AgreementEntity;
import com.jalvivo.betterrunning.domain.storage.local.device.DeviceInfo;

public final class DeviceAuthorizationDataBuilder implements AuthorizationDataBuilder {

    private final DeviceInfo device;

    public DeviceAuthorizationDataBuilder(DeviceInfo device) {
        this.device = device;
    }

    @Override
    public AuthorizationData build(AgreementEntity agreementEntity) {
        // The advertising id is always null here. A null time zone or Android id makes the
        // AuthorizationData constructor throw.
        return new AuthorizationData(device.getFirebaseInstanceId(), device.getTimeZone(), device.getAndroidId(), null, agreementEntity.getTime(), agreementEntity.getSent());
    }
}
