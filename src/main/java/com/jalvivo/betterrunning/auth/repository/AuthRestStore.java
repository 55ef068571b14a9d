/*
 * Declares the remote operations used by the auth repository: fetching and updating the user,
 * registering or re-authorizing a device from AuthorizationData, and logging out.
 */
package com.jalvivo.betterrunning.auth.repository;

import com.jalvivo.betterrunning.authorization.AuthorizationData;
import com.jalvivo.betterrunning.model.User;
import com.jalvivo.betterrunning.api.account.DeviceModel;
import com.jalvivo.betterrunning.api.account.UserModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AuthRestStore {
    Single<UserModel> getUser();

    Single<DeviceModel> register(AuthorizationData authorizationData);

    Single<DeviceModel> authorize(AuthorizationData authorizationData);

    Single<UserModel> updateUser(User user);

    Completable logout();
}
