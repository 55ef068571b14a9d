/*
 * Emits the stored user only when the agreement outcome is not a failure, and otherwise fails with
 * the shared AgreementNotAcceptedException. The outcome lookup runs first, and its value chooses
 * which Single follows.
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.domain.usecase.UseCaseSingle;
import com.jalvivo.betterrunning.model.Outcome;
import com.jalvivo.betterrunning.model.User;
import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.domain.usecase.error.AgreementNotAcceptedException;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class GetUserIfAgreedUseCase extends UseCaseSingle<User> {
    private final UserRepository userRepository;


    public GetUserIfAgreedUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }


    @Override
    protected Single<User> buildUseCaseSingle() {
        UserRepository repository;
        repository = this.userRepository;
        Single<User> result;
        // The user is looked up only after observeOutcome emits, so a missing agreement never
        // reaches observeUser.
        result = repository.observeOutcome().flatMap(new Function<Outcome, Single<User>>() {
            @Override
            public final Single<User> apply(Outcome it) {
                Single<User> single;
                // Compares by identity with the Failure singleton, so every other Outcome, Success
                // included, leads to observeUser.
                if (it == Outcome.Failure.INSTANCE) {
                    // Every subscriber that reaches this branch gets the same exception instance.
                    single = Single.error(AgreementNotAcceptedException.INSTANCE);
                } else {
                    single = userRepository.observeUser();
                }
                return single;
            }
        });
        return result;
    }


}
