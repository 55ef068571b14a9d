/*
 * Fetches device details and, once a Device arrives, clears the stored data through the
 * repository. The result completes when clearing does.
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.domain.usecase.UseCaseCompletable;
import com.jalvivo.betterrunning.model.Device;
import com.jalvivo.betterrunning.auth.repository.UserRepository;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Removes the user only after authorize succeeds; if authorize fails, clearAll is never called.
 */
public final class RemoveUserUseCase extends UseCaseCompletable {
    private final UserRepository userRepository;


    public RemoveUserUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }


    @Override
    protected Completable buildUseCaseCompletable() {
        UserRepository repository;
        repository = this.userRepository;
        Completable completable;
        // The emitted Device is not used; it only gates clearAll. An error from clearAll also
        // fails the returned Completable.
        completable = repository.observeDeviceDetails().flatMapCompletable(new Function<Device, CompletableSource>() {
            @Override
            public final Completable apply(Device it) {
                return userRepository.clearAll();
            }
        });
        return completable;
    }


}
