package com.jalvivo.betterrunning.authorization;

import com.jalvivo.betterrunning.data.database.entity.AgreementEntity;

// Build authorization data based on different information sources
public interface AuthorizationDataBuilder {
    /**
     * Builds authorization data from the given agreement plus other sources.
     */
    AuthorizationData build(AgreementEntity agreementEntity);
}
