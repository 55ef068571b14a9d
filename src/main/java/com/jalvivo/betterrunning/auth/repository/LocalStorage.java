package com.jalvivo.betterrunning.auth.repository;

import com.jalvivo.betterrunning.data.database.entity.AgreementEntity;
import com.jalvivo.betterrunning.data.database.entity.DeviceEntity;
import com.jalvivo.betterrunning.data.database.entity.UserEntity;

import java.util.List;

import k.b.h_2;
import k.b.m_2;
import k.b.z;

/**
 * The insert methods return nothing, so they run synchronously on the caller's thread; reads come
 * back as reactive streams.
 */
public interface LocalStorage {
  h_2<List<AgreementEntity>> getAgreements();

  void insertAgreement(AgreementEntity agreementEntity);

  void insertDevice(DeviceEntity deviceEntity);

  void insertUser(UserEntity userEntity);

  z<AgreementEntity> observeAgreement();

  m_2<DeviceEntity> observeDevice();

  m_2<UserEntity> observeUser();
}
