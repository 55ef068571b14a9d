/*
 * Supplies DeviceMapper instances through dagger's Factory interface by calling
 * DataModule.provideDeviceMapper. Every get() produces a new DeviceMapperImpl, since neither this
 * factory nor the module keeps one.
 */
package com.jalvivo.betterrunning.di4;

import com.jalvivo.betterrunning.domain.mapper.DeviceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceMapperFactory implements Factory<DeviceMapper> {
    private final DataModule module;

    public DeviceMapperFactory(DataModule module) {
        this.module = module;
    }

    public static DeviceMapperFactory create(DataModule module) {
        return new DeviceMapperFactory(module);
    }

    public static DeviceMapper provideDeviceMapper(DataModule instance) {
        DeviceMapper result = instance.provideDeviceMapper();
        // A null from the module becomes a NullPointerException with this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public DeviceMapper get() {
        return provideDeviceMapper(this.module);
    }
}
