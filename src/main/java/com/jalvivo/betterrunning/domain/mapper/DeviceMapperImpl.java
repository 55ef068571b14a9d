/*
 * Copies device fields one to one between the model, the authorization data and the entity, with
 * no checks or defaults.
 */
package com.jalvivo.betterrunning.domain.mapper;

import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;
import com.jalvivo.betterrunning.authorization.AuthorizationData;
import com.jalvivo.betterrunning.model.Device;
import com.jalvivo.betterrunning.api.account.DeviceModel;

public final class DeviceMapperImpl implements DeviceMapper {
    @Override
    public DeviceEntity toDeviceEntity(DeviceModel deviceModel, AuthorizationData authData) {
        // The id, uuid and auth key come from the device model, and the push token and advertising
        // id come from the authorization data. A null argument makes its getter call throw.
        return new DeviceEntity(deviceModel.getId(), deviceModel.getUuid(), deviceModel.getAuthKey(), authData.getPushToken(), authData.getAdvertisingId());
    }

    @Override
    public Device toDeviceModel(DeviceEntity deviceEntity) {
        // Reverses the mapping field by field, with advId filling the Device's last constructor
        // argument.
        return new Device(deviceEntity.getId(), deviceEntity.getUuid(), deviceEntity.getAuthKey(), deviceEntity.getPushToken(), deviceEntity.getAdvId());
    }
}
