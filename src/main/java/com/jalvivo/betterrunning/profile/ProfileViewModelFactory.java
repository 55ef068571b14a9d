package com.jalvivo.betterrunning.profile;

import com.jalvivo.betterrunning.domain.usecase2.GetUserIfAgreedUseCase;
import com.jalvivo.betterrunning.domain.usecase2.SaveUserUseCase;
import com.jalvivo.betterrunning.profileedit.mapping.UserMapper;

/**
 * Builds a new ProfileViewModel on each get, asking every provider for its value at call time.
 */
public final class ProfileViewModelFactory implements h.a.b<ProfileViewModel> {
    private final l.a.a<ProfileEditTracker> analyticsProvider;
    private final l.a.a<GetUserIfAgreedUseCase> getUserUseCaseProvider;
    private final l.a.a<UserMapper> mapperProvider;
    private final l.a.a<SaveUserUseCase> updateUserUseCaseProvider;

    /**
     * Parameter order differs from field order; newInstance passes them in the view model's
     * constructor order, so keep the two aligned when adding a dependency.
     */
    public ProfileViewModelFactory(l.a.a<ProfileEditTracker> analytics, l.a.a<GetUserIfAgreedUseCase> getUserUseCase, l.a.a<SaveUserUseCase> updateUserUseCase, l.a.a<UserMapper> mapper) {
        analyticsProvider = analytics;
        getUserUseCaseProvider = getUserUseCase;
        updateUserUseCaseProvider = updateUserUseCase;
        mapperProvider = mapper;
    }

    public static ProfileViewModelFactory create(l.a.a<ProfileEditTracker> analytics, l.a.a<GetUserIfAgreedUseCase> getUserUseCase, l.a.a<SaveUserUseCase> updateUserUseCase, l.a.a<UserMapper> mapper) {
        return new ProfileViewModelFactory(analytics, getUserUseCase, updateUserUseCase, mapper);
    }

    public static ProfileViewModel newInstance(ProfileEditTracker analytics, GetUserIfAgreedUseCase getUserUseCase, SaveUserUseCase updateUserUseCase, UserMapper mapper) {
        return new ProfileViewModel(analytics, getUserUseCase, updateUserUseCase, mapper);
    }

    @Override
    public ProfileViewModel get() {
        // The arguments must match ProfileViewModel's constructor order: tracker, loader, saver,
        // mapper.
        return newInstance(analyticsProvider.get(), getUserUseCaseProvider.get(), updateUserUseCaseProvider.get(), mapperProvider.get());
    }
}
