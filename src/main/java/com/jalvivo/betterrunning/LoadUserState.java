/*
 * Use case whose Single combines one emission each from the user, device and subscription-state
 * sources into a DebugInfo via UserStateZipper. Both repositories are fixed at construction, and
 * the constructor throws if either is null.
 */
package com.jalvivo.betterrunning;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.debug.DebugInfo;
import com.jalvivo.betterrunning.domain.usecase.UseCaseSingle;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class LoadUserState extends UseCaseSingle<DebugInfo> {
    private final UserRepository userRepository;
    private final SubscriptionRepository subscriptionsRepository;

    public LoadUserState(UserRepository userRepository, SubscriptionRepository subscriptionsRepository) {
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        Intrinsics.checkParameterIsNotNull(subscriptionsRepository, "subscriptionsRepository");
        this.userRepository = userRepository;
        this.subscriptionsRepository = subscriptionsRepository;
    }

    @Override
    protected Single<DebugInfo> buildUseCaseSingle() {
        // zip emits only after all three sources succeed; if any of them errors, the whole Single
        // errors and the zipper is never called.
        Single<DebugInfo> single = Single.zip(
                userRepository.observeUser(),
                userRepository.observeDevice(),
                subscriptionsRepository.getSubscriptionState(),
                UserStateZipper.INSTANCE
        );
        // The message text only matters if zip returned null, in which case this check throws.
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(userRepositor\u2026esult)\n                })");
        return single;
    }
}
