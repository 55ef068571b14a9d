/*
 * Supplies AuthorizationDataBuilder instances by passing a DeviceInfo from the injected provider
 * into DataModule.provideAuthorizationDataBuilder. The static provide method lets a caller that
 * already holds a DeviceInfo skip the provider.
 */
package com.jalvivo.betterrunning.di4;

import com.jalvivo.betterrunning.authorization.AuthorizationDataBuilder;
import com.jalvivo.betterrunning.domain.storage.local.device.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationDataBuilderFactory implements Factory<AuthorizationDataBuilder> {
    private final DataModule module;
    /**
     * Queried once on every get(), so the DeviceInfo is resolved at that moment and not when this
     * factory is built.
     */
    private final Provider<DeviceInfo> deviceManagerProvider;

    public AuthorizationDataBuilderFactory(DataModule module, Provider<DeviceInfo> deviceManagerProvider) {
        this.module = module;
        this.deviceManagerProvider = deviceManagerProvider;
    }

    public static AuthorizationDataBuilderFactory create(DataModule module, Provider<DeviceInfo> deviceManagerProvider) {
        return new AuthorizationDataBuilderFactory(module, deviceManagerProvider);
    }

    public static AuthorizationDataBuilder provideAuthorizationDataBuilder(DataModule instance, DeviceInfo deviceManager) {
        AuthorizationDataBuilder result = instance.provideAuthorizationDataBuilder(deviceManager);
        // A null from the module becomes a NullPointerException carrying this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AuthorizationDataBuilder get() {
        // The module wraps the DeviceInfo in a new DeviceAuthorizationDataBuilder on each call.
        return provideAuthorizationDataBuilder(this.module, this.deviceManagerProvider.get());
    }
}
