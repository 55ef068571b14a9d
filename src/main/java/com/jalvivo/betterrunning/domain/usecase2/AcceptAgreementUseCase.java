/*
 * Accepts the agreement through the repository, then fetches device details; the Completable
 * finishes only when both succeed. The request is a mutable field that setRequest must fill before
 * the Completable is built.
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.domain.usecase.UseCaseCompletable;
import com.jalvivo.betterrunning.model.AcceptAgreementRequest;
import com.jalvivo.betterrunning.auth.repository.UserRepository;
import io.reactivex.Completable;

public final class AcceptAgreementUseCase extends UseCaseCompletable {

    public AcceptAgreementRequest request;
    private final UserRepository repository;

    public AcceptAgreementUseCase(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseCompletable() {
        UserRepository userRepository;
        AcceptAgreementRequest currentRequest;
        userRepository = this.repository;
        // The request is read when the chain is built, so a later setRequest does not change a
        // chain that is already built.
        currentRequest = this.request;
        Completable completable;
        // Accept the agreement, then authorize without passing on the device
        completable = userRepository.acceptAgreement(currentRequest).andThen(this.repository.observeDeviceDetails().ignoreElement());
        return completable;
    }

    public final void setRequest(AcceptAgreementRequest value) {
        this.request = value;
    }
}
