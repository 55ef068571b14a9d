/*
 * Dagger factory for ProfileViewModel that keeps one Provider per constructor argument. get asks
 * each provider for a value and hands them to newInstance in the order tracker, user fetch use
 * case, user save use case, mapper, so every call builds a new ViewModel from whatever the
 * providers return at that moment.
 */
package com.jalvivo.betterrunning.profile;

import com.jalvivo.betterrunning.domain.usecase2.GetUserIfAgreedUseCase;
import com.jalvivo.betterrunning.domain.usecase2.SaveUserUseCase;
import com.jalvivo.betterrunning.profileedit.mapping.UserMapper;

public final class ProfileViewModelFactory implements dagger.internal.Factory<ProfileViewModel> {
    private final javax.inject.Provider<ProfileEditTracker> analyticsProvider;
    private final javax.inject.Provider<GetUserIfAgreedUseCase> getUserUseCaseProvider;
    private final javax.inject.Provider<UserMapper> mapperProvider;
    private final javax.inject.Provider<SaveUserUseCase> updateUserUseCaseProvider;

    /**
     * Providers are only stored here; nothing is resolved until get is called.
     */
    public ProfileViewModelFactory(javax.inject.Provider<ProfileEditTracker> analytics, javax.inject.Provider<GetUserIfAgreedUseCase> getUserUseCase, javax.inject.Provider<SaveUserUseCase> updateUserUseCase, javax.inject.Provider<UserMapper> mapper) {
        analyticsProvider = analytics;
        getUserUseCaseProvider = getUserUseCase;
        updateUserUseCaseProvider = updateUserUseCase;
        mapperProvider = mapper;
    }

    public static ProfileViewModelFactory create(javax.inject.Provider<ProfileEditTracker> analytics, javax.inject.Provider<GetUserIfAgreedUseCase> getUserUseCase, javax.inject.Provider<SaveUserUseCase> updateUserUseCase, javax.inject.Provider<UserMapper> mapper) {
        return new ProfileViewModelFactory(analytics, getUserUseCase, updateUserUseCase, mapper);
    }

    /**
     * Builds the ViewModel from ready dependencies without providers; the argument order matches
     * the ViewModel constructor.
     */
    public static ProfileViewModel newInstance(ProfileEditTracker analytics, GetUserIfAgreedUseCase getUserUseCase, SaveUserUseCase updateUserUseCase, UserMapper mapper) {
        return new ProfileViewModel(analytics, getUserUseCase, updateUserUseCase, mapper);
    }

    @Override
    public ProfileViewModel get() {
        // The provider for the save use case is read third even though it is declared last among
        // the fields, to fit the constructor order.
        return newInstance(analyticsProvider.get(), getUserUseCaseProvider.get(), updateUserUseCaseProvider.get(), mapperProvider.get());
    }
}
