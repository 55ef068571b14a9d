package com.jalvivo.betterrunning.auth.repository;

import com.jalvivo.betterrunning.model.AcceptAgreementRequest;
import com.jalvivo.betterrunning.model.Device;
import com.jalvivo.betterrunning.model.Outcome;
import com.jalvivo.betterrunning.model.SaveUserRequest;
import com.jalvivo.betterrunning.model.User;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Write operations return a io.reactivex.Completable completion signal; reads return Flowable or Single streams of the model
 * types, not database entities.
 */
public interface UserRepository {
  io.reactivex.Completable acceptAgreement(AcceptAgreementRequest request);

  io.reactivex.Completable clearAll();

  Flowable<Outcome> getOutcome();

  io.reactivex.Completable saveUser(SaveUserRequest saveUserRequest);

  Single<Outcome> observeOutcome();

  Single<User> observeUserDetails();

  Single<User> observeUser();

  Single<Device> observeDeviceDetails();

  Single<Device> observeDevice();
}
