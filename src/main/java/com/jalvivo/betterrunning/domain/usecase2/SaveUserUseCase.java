/*
 * Saves the user from the request, then refreshes device and user details from the repository. It
 * completes once the save succeeds. setRequest must fill the request before the Completable is
 * built.
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.domain.usecase.UseCaseCompletable;
import com.jalvivo.betterrunning.model.Device;
import com.jalvivo.betterrunning.model.SaveUserRequest;
import com.jalvivo.betterrunning.model.User;
import com.jalvivo.betterrunning.auth.repository.UserRepository;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SaveUserUseCase extends UseCaseCompletable {
    public SaveUserRequest request;
    private final UserRepository userRepository;

    public SaveUserUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    protected Completable buildUseCaseCompletable() {
        UserRepository repository;
        SaveUserRequest currentRequest;
        repository = this.userRepository;
        // The request is captured here and passed to saveUser at build time, so setRequest
        // afterwards has no effect on this chain.
        currentRequest = this.request;
        Completable completable;
        // Sync failures after saving are ignored
        completable = repository.saveUser(currentRequest).andThen(this.userRepository.observeDeviceDetails().flatMap(new Function<Device, Single<User>>() {
            @Override
            public final Single<User> apply(Device it) {
                return userRepository.observeUserDetails();
            }
        }).ignoreElement().onErrorComplete());
        return completable;
    }

    public final void setRequest(SaveUserRequest value) {
        this.request = value;
    }
}
