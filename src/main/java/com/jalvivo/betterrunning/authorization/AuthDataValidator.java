package com.jalvivo.betterrunning.authorization;

import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;

// Checks that a stored device still matches the given authorization data
public interface AuthDataValidator {
    /**
     * Returns true only when the stored device still matches every checked field of the
     * authorization data.
     */
    boolean validate(DeviceEntity device, AuthorizationData authData);
}
