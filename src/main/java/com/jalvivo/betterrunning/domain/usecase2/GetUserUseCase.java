/*
 * Emits the Device from the repository's device-details call unchanged, as a use-case Single.
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.domain.usecase.UseCaseSingle;
import com.jalvivo.betterrunning.model.Device;
import com.jalvivo.betterrunning.auth.repository.UserRepository;
import io.reactivex.Single;

public final class GetUserUseCase extends UseCaseSingle<Device> {
    private final UserRepository userRepository;

    public GetUserUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }


    @Override
    protected Single<Device> buildUseCaseSingle() {
        // Each build delegates to observeDeviceDetails again.
        return this.userRepository.observeDeviceDetails();
    }

}
