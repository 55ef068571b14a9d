/*
 * Declares bulk insert and delete-all for phase rows and composes them into replaceAll. replaceAll
 * rejects a null list, empties the table, then inserts the given list.
 */
package com.jalvivo.betterrunning.data.database.dao;

import com.jalvivo.betterrunning.data.database.entity.PhaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PhaseDao {

    public abstract void insertAll(List<PhaseEntity> phaseList);

    public void replaceAll(List<PhaseEntity> phaseList) {
        Intrinsics.checkParameterIsNotNull(phaseList, "programList");
        deleteAll();
        insertAll(phaseList);
    }

    public abstract void deleteAll();
}
