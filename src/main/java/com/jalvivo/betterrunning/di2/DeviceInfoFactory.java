/*
 * Supplies DeviceInfo by taking a Context from its provider and passing it to
 * AppModule.provideDeviceInfo, which wraps it in a new AndroidDeviceInfo. A null result throws a
 * NullPointerException.
 */
package com.jalvivo.betterrunning.di2;

import android.content.Context;
import com.jalvivo.betterrunning.domain.storage.local.device.DeviceInfo;

public final class DeviceInfoFactory implements dagger.internal.Factory<DeviceInfo> {
  private final AppModule module;

  /**
   * Fetched on each get rather than once at construction.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public DeviceInfoFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DeviceInfoFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new DeviceInfoFactory(module, contextProvider);
  }

  public static DeviceInfo provideDeviceInfo(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideDeviceInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceInfo get() {
    // The order matters only in that the Context is resolved before the module is called; each
    // call returns a new DeviceInfo.
    return provideDeviceInfo(module, contextProvider.get());
  }
}
