/*
 * Adapts AuthRestStore to the REST API by unpacking AuthorizationData and User fields into
 * positional arguments. Each method returns the API call's Rx type unchanged, so errors and
 * threading are whatever the API produces.
 */
package com.jalvivo.betterrunning.auth.repository;

import com.jalvivo.betterrunning.authorization.AuthorizationData;
import com.jalvivo.betterrunning.model.User;
import com.jalvivo.betterrunning.api.BetterRunningApi;
import com.jalvivo.betterrunning.api.account.DeviceModel;
import com.jalvivo.betterrunning.api.account.UserModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

public final class AuthRestStoreImpl implements AuthRestStore {
    private final BetterRunningApi restApi;

    public AuthRestStoreImpl(BetterRunningApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public Single<UserModel> getUser() {
        return restApi.fetchUser();
    }

    @Override
    public Single<DeviceModel> register(AuthorizationData authorizationData) {
        // The five fields are passed positionally, so their order must match the API method's
        // parameter order.
        return restApi.registerDevice(
            authorizationData.getHardwareId(),
            authorizationData.getTimeZone(),
            authorizationData.getAdvertisingId(),
            authorizationData.getPushToken(),
            authorizationData.getAgreementTime());
    }

    @Override
    public Single<DeviceModel> authorize(AuthorizationData authorizationData) {
        // Same arguments in the same order as register; only the endpoint called differs.
        return restApi.updateDevice(
            authorizationData.getHardwareId(),
            authorizationData.getTimeZone(),
            authorizationData.getAdvertisingId(),
            authorizationData.getPushToken(),
            authorizationData.getAgreementTime());
    }

    @Override
    public Single<UserModel> updateUser(User user) {
        // Onboarding is sent as 1 or 0, a null running activity as 0, and null or empty goals as
        // the one-element list [-1], so none of these three is sent as null.
        return restApi.updateUser(
            user.getHeight(),
            user.getWeight(),
            user.getTargetWeight(),
            user.getTargetDistance(),
            user.isOnboardingPassed() ? 1 : 0,
            user.getRunningActivity() != null ? user.getRunningActivity() : 0,
            user.getGoals() != null && !user.getGoals().isEmpty() ? user.getGoals() : CollectionsKt.listOf(-1));
    }

    @Override
    public Completable logout() {
        // Logout is carried out by the API's deleteUser call.
        return restApi.deleteUser();
    }
}
