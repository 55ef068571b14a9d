/*
 * Use case whose only work is to trigger a remote config fetch, returning the repository's
 * Completable unchanged.
 */
package g.e.a.a.purchase;

import com.jalvivo.betterrunning.domain.usecase.UseCaseCompletable;
import app.remoteconfig.pricing.local.repository.RemoteConfigRepository;

import io.reactivex.Completable;

public final class PriceFetchUseCase extends UseCaseCompletable {

    private final RemoteConfigRepository configRepository;

    public PriceFetchUseCase(RemoteConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    @Override
    protected Completable buildUseCaseCompletable() {
        // The Completable comes straight from the repository, so its timing and errors are the
        // repository's.
        return configRepository.fetchConfig();
    }
}
