/*
 * Declares the two conversions between an agreement-acceptance request, its stored entity, and the
 * success or failure Outcome built from that entity.
 */
package com.jalvivo.betterrunning.domain.mapper;

import com.jalvivo.betterrunning.data.database.entity.AgreementEntity;
import com.jalvivo.betterrunning.model.AcceptAgreementRequest;
import com.jalvivo.betterrunning.model.Outcome;

public interface AgreementMapper {

    AgreementEntity toAgreementEntity(AcceptAgreementRequest request);

    Outcome toAgreementModel(AgreementEntity entity);

}
