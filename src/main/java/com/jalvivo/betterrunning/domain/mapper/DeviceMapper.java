/*
 * Declares how a device model plus authorization data becomes a stored device entity, and how that
 * entity becomes the Device model again.
 */
package com.jalvivo.betterrunning.domain.mapper;

import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;
import com.jalvivo.betterrunning.authorization.AuthorizationData;
import com.jalvivo.betterrunning.model.Device;
import com.jalvivo.betterrunning.api.account.DeviceModel;

public interface DeviceMapper {

    DeviceEntity toDeviceEntity(DeviceModel deviceModel, AuthorizationData authData);

    Device toDeviceModel(DeviceEntity deviceEntity);

}
