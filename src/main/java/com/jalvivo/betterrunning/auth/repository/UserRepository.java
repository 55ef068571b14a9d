package com.jalvivo.betterrunning.auth.repository;

import com.jalvivo.betterrunning.model.AcceptAgreementRequest;
import com.jalvivo.betterrunning.model.Device;
import com.jalvivo.betterrunning.model.Outcome;
import com.jalvivo.betterrunning.model.SaveUserRequest;
import com.jalvivo.betterrunning.model.User;

import k.b.h_2;
import k.b.z;

/**
 * Write operations return a k.b.b completion signal; reads return h_2 or z streams of the model
 * types, not database entities.
 */
public interface UserRepository {
  k.b.b acceptAgreement(AcceptAgreementRequest request);

  k.b.b clearAll();

  h_2<Outcome> getOutcome();

  k.b.b saveUser(SaveUserRequest saveUserRequest);

  z<Outcome> observeOutcome();

  z<User> observeUserDetails();

  z<User> observeUser();

  z<Device> observeDeviceDetails();

  z<Device> observeDevice();
}
