/*
 * Dagger factory that builds a new PurchaseSyncUseCase on each get() call, taking the repository,
 * locale provider and analytics from their providers. The returned use case has no request yet, so
 * the caller must call setRequest before running it. The static create and newInstance methods let
 * callers build the factory, or the use case, directly.
 */
package g.e.a.a.purchase;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.domain.storage.locale.LocaleProvider;
import app.remoteconfig.pricing.local.repository.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSyncUseCaseFactory implements Factory<PurchaseSyncUseCase> {
    /**
     * The providers are stored rather than resolved, so each dependency is fetched only when get()
     * runs.
     */
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private final Provider<LocaleProvider> localeProviderProvider;
    private final Provider<Analytics> analyticsProvider;

    public PurchaseSyncUseCaseFactory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
                                      Provider<LocaleProvider> localeProviderProvider,
                                      Provider<Analytics> analyticsProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static PurchaseSyncUseCaseFactory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
                                                    Provider<LocaleProvider> localeProviderProvider,
                                                    Provider<Analytics> analyticsProvider) {
        return new PurchaseSyncUseCaseFactory(remoteConfigRepositoryProvider, localeProviderProvider, analyticsProvider);
    }

    public static PurchaseSyncUseCase newInstance(RemoteConfigRepository remoteConfigRepository,
                                                  LocaleProvider localeProvider,
                                                  Analytics analytics) {
        return new PurchaseSyncUseCase(remoteConfigRepository, localeProvider, analytics);
    }

    @Override
    public PurchaseSyncUseCase get() {
        // The arguments follow the PurchaseSyncUseCase constructor order: repository, locale
        // provider, analytics. All three must be non-null, or the constructor throws.
        return newInstance(
                remoteConfigRepositoryProvider.get(),
                localeProviderProvider.get(),
                analyticsProvider.get()
        );
    }
}
