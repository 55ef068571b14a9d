/*
 * Fetches device details, then loads the user details and emits that User. The Device value does
 * nothing beyond gating the second call.
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.domain.usecase.UseCaseSingle;
import com.jalvivo.betterrunning.model.Device;
import com.jalvivo.betterrunning.model.User;
import com.jalvivo.betterrunning.auth.repository.UserRepository;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SyncUserUseCase extends UseCaseSingle<User> {
    private final UserRepository userRepository;


    public SyncUserUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }


    @Override
    protected Single<User> buildUseCaseSingle() {
        UserRepository repository;
        repository = this.userRepository;
        Single<User> result;
        // If authorize fails, the error reaches the subscriber and observeUserDetails is never subscribed.
        result = repository.observeDeviceDetails().flatMap(new Function<Device, Single<User>>() {
            @Override
            public final Single<User> apply(Device it) {
                // Runs only after a Device is emitted. Its own error also reaches the subscriber,
                // since nothing here recovers from it.
                return userRepository.observeUserDetails();
            }
        });
        return result;
    }


}
