/*
 * Contract for fetching programs from the server, wrapped in a DataContainer that carries the data
 * together with its data state.
 */
package com.jalvivo.betterrunning.programs;

import com.jalvivo.betterrunning.network.cache.DataContainer;
import com.jalvivo.betterrunning.api.program.ProgramsResponse;

import io.reactivex.Single;

public interface ProgramsRemoteStore {
  Single<DataContainer<ProgramsResponse>> fetchPrograms();
}
