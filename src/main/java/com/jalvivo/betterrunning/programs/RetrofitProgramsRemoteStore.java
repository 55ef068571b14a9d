/*
 * Fetches programs through the Retrofit API and wraps each HTTP response in a DataContainer via
 * ResponseRetriever, which receives the whole Response along with its body.
 */
package com.jalvivo.betterrunning.programs;

import com.jalvivo.betterrunning.api.BetterRunningApi;
import com.jalvivo.betterrunning.network.cache.DataContainer;
import com.jalvivo.betterrunning.network.cache.ResponseRetriever;
import com.jalvivo.betterrunning.api.program.ProgramsResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class RetrofitProgramsRemoteStore implements ProgramsRemoteStore {
  private final BetterRunningApi restApi;

  public RetrofitProgramsRemoteStore(BetterRunningApi betterRunningApi) {
    Intrinsics.checkParameterIsNotNull(betterRunningApi, "restApi");
    this.restApi = betterRunningApi;
  }

  @Override
  public Single<DataContainer<ProgramsResponse>> fetchPrograms() {
    Single<DataContainer<ProgramsResponse>> programs = restApi.fetchPrograms().map(new Function<Response<ProgramsResponse>, DataContainer<ProgramsResponse>>() {
      public final DataContainer<ProgramsResponse> apply(Response<ProgramsResponse> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        // Retrofit's body() is null when the response is not successful, so the container may hold
        // no data; the repository throws on that only in the branches that need the data.
        return ResponseRetriever.retrieve(response, response.body());
      }
    });

    Intrinsics.checkExpressionValueIsNotNull(programs, "restApi.getPrograms().ma… it.retrieve(it.body()) }");
    return programs;
  }
}
