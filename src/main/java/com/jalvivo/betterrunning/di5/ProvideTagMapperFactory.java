/*
 * Supplies a TagMapper by calling RepositoryModule.provideTagMapper, which with the shown module
 * returns a new LocalTagMapper; the static proxy carries the call and its null check.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.mapper.TagMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTagMapperFactory implements Factory<TagMapper> {
  private final RepositoryModule module;

  public ProvideTagMapperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public TagMapper get() {
    return proxyProvideTagMapper(module);
  }

  public static ProvideTagMapperFactory create(RepositoryModule module) {
    return new ProvideTagMapperFactory(module);
  }

  public static TagMapper proxyProvideTagMapper(RepositoryModule instance) {
    TagMapper provideTagMapper = instance.provideTagMapper();
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(provideTagMapper, "Cannot return null from a non-@Nullable @Provides method");
  }
}
