/*
 * Turns an acceptance request into a new agreement entity, and turns a looked-up entity into
 * Success or Failure.
 */
package com.jalvivo.betterrunning.domain.mapper;

import com.jalvivo.betterrunning.data.database.entity.AgreementEntity;
import com.jalvivo.betterrunning.model.AcceptAgreementRequest;
import com.jalvivo.betterrunning.model.Outcome;

public final class AgreementMapperImpl implements AgreementMapper {

    @Override
    public AgreementEntity toAgreementEntity(AcceptAgreementRequest request) {
        // Only the time in seconds comes from the request. Every other argument is a fixed value.
        return new AgreementEntity(0L, request.getTimeInSeconds(), false, 5, null);
    }

    @Override
    public Outcome toAgreementModel(AgreementEntity entity) {
        // Presence alone decides the result: any non-null entity gives Success, whatever its
        // fields, and null gives Failure.
        return entity != null ? Outcome.Success.INSTANCE : Outcome.Failure.INSTANCE;
    }
}
