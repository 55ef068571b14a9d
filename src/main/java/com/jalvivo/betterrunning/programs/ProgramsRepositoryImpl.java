/*
 * Serves programs as ProgramEntry models from the local database and refreshes it from the server
 * when a FreshnessHolder reports the cache as dirty. getPrograms picks its path from that state:
 * when dirty it fetches remotely, saves new training data through the local store, then reads back
 * and maps; when fresh it reads the database only. getProgram and getProgramForWorkout read the
 * database first. On error, or after 30 seconds with no emission, they mark the cache dirty and
 * fall back to getPrograms, so that load goes to the server.
 */
package com.jalvivo.betterrunning.programs;

import com.jalvivo.betterrunning.data.database.entity.ProgramWithWorkouts;
import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;
import com.jalvivo.betterrunning.network.cache.DataContainer;
import com.jalvivo.betterrunning.api.program.ProgramsResponse;
import com.jalvivo.betterrunning.progress.request.SingleProgramRequest;
import com.jalvivo.betterrunning.mapper.ProgramMapper;
import com.jalvivo.betterrunning.mapper.WorkoutStateMapper;
import com.jalvivo.betterrunning.model2.ProgramEntry;
import com.jalvivo.betterrunning.model2.ProgramTagId;
import com.jalvivo.betterrunning.model2.TrainingData;
import com.jalvivo.betterrunning.model2.WorkoutEntry;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramsRepositoryImpl implements ProgramsRepository {
  private final WorkoutStateMapper trainingDataMapper;
  private final ProgramsRemoteStore restStore;
  private final ProgramsLocalStore localStore;
  private final ProgramMapper programsMapper;
  /**
   * Shared freshness flag: set dirty by both fallbacks, set fresh after a successful remote path,
   * and read at the moment getPrograms is called.
   */
  private final FreshnessHolder cacheController;

  public ProgramsRepositoryImpl(ProgramsRemoteStore programsRemoteStore, ProgramsLocalStore programsLocalStore, WorkoutStateMapper workoutStateMapper, ProgramMapper programMapper, FreshnessHolder freshnessHolder) {
    Intrinsics.checkParameterIsNotNull(programsRemoteStore, "restStore");
    Intrinsics.checkParameterIsNotNull(programsLocalStore, "localStore");
    Intrinsics.checkParameterIsNotNull(workoutStateMapper, "trainingDataMapper");
    Intrinsics.checkParameterIsNotNull(programMapper, "programsMapper");
    Intrinsics.checkParameterIsNotNull(freshnessHolder, "cacheController");

    this.restStore = programsRemoteStore;
    this.localStore = programsLocalStore;
    this.trainingDataMapper = workoutStateMapper;
    this.programsMapper = programMapper;
    this.cacheController = freshnessHolder;
  }

  // Reads the program from the database; on error or timeout the cache is marked dirty and all programs are loaded again
  @Override
  public Single<ProgramEntry> getProgram(final SingleProgramRequest singleProgramRequest) {
    Intrinsics.checkParameterIsNotNull(singleProgramRequest, "request");
    Single<ProgramEntry> singleOrError = localStore.getProgram(singleProgramRequest).map(new Function<ProgramWithWorkouts, ProgramEntry>() {
      public final ProgramEntry apply(ProgramWithWorkouts programWithWorkouts) {
        Intrinsics.checkParameterIsNotNull(programWithWorkouts, "it");

        return programsMapper.mapProgram(programWithWorkouts);
      }
    }).take(1L).timeout(30L, TimeUnit.SECONDS).singleOrError().onErrorResumeNext(new Function<Throwable, SingleSource<? extends ProgramEntry>>() {
      public final Single<ProgramEntry> apply(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "it");
        // Marking dirty before calling getPrograms makes that call take the server path, because
        // getPrograms reads the state when called.
        cacheController.markDirty();
        // Asks for programs with no tag, then scans the list for the requested id; for example,
        // ids 3, 7, 9 and a request for 7 return the second entry.
        return ProgramsRepositoryDefaults.getProgramsWithDefaults(ProgramsRepositoryImpl.this, (ProgramTagId) null, 1, null).map(new Function<List<ProgramEntry>, ProgramEntry>() {
          public final ProgramEntry apply(List<ProgramEntry> list) {
            Intrinsics.checkParameterIsNotNull(list, "programs");

            Iterator it = list.iterator();
            while (true) {
              if (it.hasNext()) {
                Object next = it.next();
                if (((ProgramEntry) next).getId() == singleProgramRequest.getProgramId()) {
                  return (ProgramEntry) next;
                }
              } else {
                // No id match gives null, which map does not accept, so the returned Single fails
                // instead of emitting.
                return null;
              }
            }
          }
        });
      }
    });

    Intrinsics.checkExpressionValueIsNotNull(singleOrError, "localStore.getProgram(re…  }\n                    }");
    return singleOrError;
  }

  @Override
  public Single<ProgramEntry> getProgramForWorkout(final int workoutId) {
    Single<ProgramEntry> singleOrError = localStore.getAllPrograms().map(new Function<List<ProgramWithWorkouts>, ProgramEntry>() {
      public final ProgramEntry apply(List<ProgramWithWorkouts> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");

        // null, when no stored program holds the workout, makes map fail, and that error also
        // goes to the fallback below.
        return findProgramForWorkout(programsMapper.mapPrograms(list, null), workoutId);
      }
    }).take(1L).timeout(30L, TimeUnit.SECONDS).singleOrError().onErrorResumeNext(new Function<Throwable, SingleSource<? extends ProgramEntry>>() {
      public final Single<ProgramEntry> apply(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "it");
        cacheController.markDirty();
        // Unlike getProgram, this fallback calls getPrograms directly with a null tag.
        return getPrograms(null).map(new Function<List<ProgramEntry>, ProgramEntry>() {
          public final ProgramEntry apply(List<ProgramEntry> list) {
            Intrinsics.checkParameterIsNotNull(list, "programs");
            // As in the primary path, no matching program gives null, which map turns into an
            // error.
            return findProgramForWorkout(list, workoutId);
          }
        });
      }
    });

    Intrinsics.checkExpressionValueIsNotNull(singleOrError, "localStore.observeProgra…  }\n                    }");
    return singleOrError;
  }

  @Override
  public Single<List<ProgramEntry>> getPrograms(final ProgramTagId programTagId) {
    Single listOrError;
    // The state is read when getPrograms is called, not when the Single is subscribed, so a Single
    // built while fresh stays on the database path even if the cache later goes dirty.
    switch (cacheController.getState()) {
      case DIRTY: {
        // Fetches from the server; if that fails, stored programs are used unless there are none
        listOrError = restStore.fetchPrograms().flatMap(new Function<DataContainer<ProgramsResponse>, Single<List<ProgramEntry>>>() {
          public final Single<List<ProgramEntry>> apply(final DataContainer<ProgramsResponse> dataContainer) {
            Intrinsics.checkParameterIsNotNull(dataContainer, "responseContainer");

            switch (dataContainer.getDataState()) {
              case FRESH: {
                timber.log.Timber.d("FRESH");
                ProgramsResponse data = dataContainer.getData();
                // FRESH data is expected to carry a body; a null one throws, and the error
                // fallback below handles it.
                if (data == null) {
                  Intrinsics.throwNpe();
                  throw null;
                }
                // New server data replaces the stored set first, and the tag-filtered read runs
                // only after the save completes.
                return mapAndSaveTrainingData(data).andThen(filterProgramsByTag(programTagId));
              }
              case NOT_MODIFIED: {
                timber.log.Timber.d("NOT_MODIFIED");
                // Nothing changed on the server, so the stored programs are used as they are,
                // unless the database is empty; then the container's data is saved and read back.
                return localStore.observeAllPrograms().flatMap(new Function<List<ProgramWithWorkouts>, Single<List<ProgramEntry>>>() {
                  public final Single<List<ProgramEntry>> apply(List<ProgramWithWorkouts> list) {
                    Intrinsics.checkParameterIsNotNull(list, "programs");
                    Single<List<ProgramEntry>> programs;
                    if (list.isEmpty()) {
                      // Here the container's data is required even for NOT_MODIFIED. A null throws
                      // and reaches the fallback, which, with the database still empty, passes
                      // that error on.
                      ProgramsResponse data = dataContainer.getData();
                      if (data == null) {
                        Intrinsics.throwNpe();
                        throw null;
                      }
                      programs = mapAndSaveTrainingData(data).andThen(filterProgramsByTag(programTagId));
                    } else {
                      programs = Single.just(programsMapper.mapPrograms(list, programTagId));
                    }

                    return programs;
                  }
                });
              }
              default:
                // Any other data state has no branch and fails the chain, which then takes the
                // stored-data fallback.
                throw new NoWhenBranchMatchedException();
            }
          }
        }).doOnSuccess(new Consumer<List<ProgramEntry>>() {
          public void accept(List<ProgramEntry> list) {
            // Runs only when the remote path succeeds, including NOT_MODIFIED with stored rows, so
            // later calls read the database without a fetch.
            cacheController.markFresh();
          }
        }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<ProgramEntry>>>() {
          // Any failure above ends here, whether from the network, the save or the reads. Because
          // markFresh sits before this handler, the cache stays dirty and the next getPrograms
          // call tries the server again.
          public final Single<List<ProgramEntry>> apply(final Throwable th) {
            Intrinsics.checkParameterIsNotNull(th, "throwable");

            return localStore.observeAllPrograms().flatMap(new Function<List<ProgramWithWorkouts>, Single<List<ProgramEntry>>>() {
              public final Single<List<ProgramEntry>> apply(List<ProgramWithWorkouts> list) {
                Intrinsics.checkParameterIsNotNull(list, "it");

                // Stored programs are mapped with the tag if any exist; an empty database passes
                // on the original error, not an empty list.
                return list.isEmpty() ? Single.<List<ProgramEntry>>error(th) : Single.just(programsMapper.mapPrograms(list, programTagId));
              }
            });
          }
        });

        Intrinsics.checkExpressionValueIsNotNull(listOrError, "restStore.getPrograms()\n…  }\n                    }");
        break;
      }
      case FRESH: {
        timber.log.Timber.d("CacheState = FRESH");
        // With a fresh cache only the database is read and mapped with the tag, and no network
        // call is made.
        listOrError = localStore.observeAllPrograms().map(new Function<List<ProgramWithWorkouts>, List<ProgramEntry>>() {
          public final List<ProgramEntry> apply(List<ProgramWithWorkouts> list) {
            Intrinsics.checkParameterIsNotNull(list, "it");
            return programsMapper.mapPrograms(list, programTagId);
          }
        });

        Intrinsics.checkExpressionValueIsNotNull(listOrError, "localStore.getPrograms()…omain(it, preferredTag) }");
        break;
      }
      default:
        throw new NoWhenBranchMatchedException();
    }
    return listOrError;
  }

  // The program whose workouts contain the workout id, or null when none does
  private static ProgramEntry findProgramForWorkout(List<ProgramEntry> programs, int workoutId) {
    // Programs are scanned in list order and the first one holding the workout wins, so if two
    // programs share a workout id the earlier one is returned.
    for (ProgramEntry program : programs) {
      for (WorkoutEntry workout : program.getWorkouts()) {
        if (workout.getId() == workoutId) {
          return program;
        }
      }
    }
    return null;
  }

  /**
   * Reads back from the database after a save, so the result reflects what was stored rather than
   * the response object itself.
   */
  private Single<List<ProgramEntry>> filterProgramsByTag(final ProgramTagId programTagId) {
    Single<List<ProgramEntry>> programs = localStore.observeAllPrograms().map(new Function<List<ProgramWithWorkouts>, List<ProgramEntry>>() {
      public final List<ProgramEntry> apply(List<ProgramWithWorkouts> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        return programsMapper.mapPrograms(list, programTagId);
      }
    });

    Intrinsics.checkExpressionValueIsNotNull(programs, "localStore.getPrograms()…omain(it, preferredTag) }");
    return programs;
  }

  private Completable mapAndSaveTrainingData(ProgramsResponse programsResponse) {
    // The response is converted to TrainingData right away, inside flatMap, while the save itself
    // waits for the returned Completable to be subscribed.
    TrainingData workoutState = trainingDataMapper.toWorkoutState(programsResponse);
    Completable saveTrainingData = localStore.saveTrainingData(workoutState);

    return saveTrainingData;
  }
}
