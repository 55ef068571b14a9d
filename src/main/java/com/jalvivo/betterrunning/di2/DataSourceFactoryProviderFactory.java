/*
 * Dagger factory that returns the DataSource.Factory made by
 * ExoPlayerModule.createDataSourceFactory, failing with the shown message if that is null.
 */
package com.jalvivo.betterrunning.di2;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactoryProviderFactory implements Factory<DataSource.Factory> {
  @Override
  public DataSource.Factory get() {
    return provideDataSourceFactory(null);
  }

  /**
   * The module builds a new DefaultDataSourceFactory on each call, so no instance is shared
   * between results.
   */
  public static DataSource.Factory provideDataSourceFactory(ExoPlayerModule instance) {
    DataSource.Factory proxyCreateDataSourceFactory = instance.createDataSourceFactory();
    Preconditions.checkNotNull(proxyCreateDataSourceFactory, "Cannot return null from a non-@Nullable @Provides method");
    return proxyCreateDataSourceFactory;
  }
}
