/*
 * Dagger factory that builds a new PriceFetchUseCase from the repository provider on every get()
 * call. The static newInstance lets callers build one directly from a repository, without a
 * Provider.
 */
package g.e.a.a.purchase;

import app.remoteconfig.pricing.local.repository.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceFetchUseCaseFactory implements Factory<PriceFetchUseCase> {
  private final Provider<RemoteConfigRepository> configRepositoryProvider;

  public PriceFetchUseCaseFactory(Provider<RemoteConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static PriceFetchUseCaseFactory create(
      Provider<RemoteConfigRepository> configRepositoryProvider) {
    return new PriceFetchUseCaseFactory(configRepositoryProvider);
  }

  public static PriceFetchUseCase newInstance(RemoteConfigRepository configRepository) {
    return new PriceFetchUseCase(configRepository);
  }

  @Override
  public PriceFetchUseCase get() {
    // The provider is queried on each call, so the provider decides whether instances share one
    // repository.
    return newInstance(configRepositoryProvider.get());
  }
}
