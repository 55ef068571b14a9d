/*
 * Holds the construction rules for the data layer: each method returns a fresh concrete
 * implementation behind an interface, and the methods that take arguments only wire other objects
 * together. The provide factories in this package call these methods and add a null check, passing
 * in database, API and mapper instances resolved from providers. Stores are built from AppDatabase
 * or BetterRunningApi; the sorter, the merger and every mapper except ProgramMapper take no input;
 * repositories and ProgramMapper combine stores and mappers. The class keeps no fields, so one
 * instance can serve all factories.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;
import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.api.BetterRunningApi;
import com.jalvivo.betterrunning.mapper.FirstValueExtractor;
import com.jalvivo.betterrunning.mapper.FirstValueSource;
import com.jalvivo.betterrunning.mapper.LocalTagMapper;
import com.jalvivo.betterrunning.mapper.PhaseMapper;
import com.jalvivo.betterrunning.mapper.PhaseMapperImpl;
import com.jalvivo.betterrunning.mapper.PrioritySorter;
import com.jalvivo.betterrunning.mapper.ProgramMapper;
import com.jalvivo.betterrunning.mapper.ProgramMapperImpl;
import com.jalvivo.betterrunning.mapper.ProgramSorter;
import com.jalvivo.betterrunning.mapper.ProgressMapper;
import com.jalvivo.betterrunning.mapper.ProgressMapperImpl;
import com.jalvivo.betterrunning.mapper.TagMapper;
import com.jalvivo.betterrunning.mapper.TrainingMapperImpl;
import com.jalvivo.betterrunning.mapper.WorkoutMapper;
import com.jalvivo.betterrunning.mapper.WorkoutMapperImpl;
import com.jalvivo.betterrunning.mapper.WorkoutStateMapper;
import com.jalvivo.betterrunning.program.overview.ProgramMerger;
import com.jalvivo.betterrunning.phases.DatabasePhasesSource;
import com.jalvivo.betterrunning.phases.PhasesRepository;
import com.jalvivo.betterrunning.phases.PhasesRepositoryImpl;
import com.jalvivo.betterrunning.phases.PhasesSource;
import com.jalvivo.betterrunning.programs.DatabaseProgramsLocalStore;
import com.jalvivo.betterrunning.programs.ProgramsLocalStore;
import com.jalvivo.betterrunning.programs.ProgramsRemoteStore;
import com.jalvivo.betterrunning.programs.ProgramsRepository;
import com.jalvivo.betterrunning.programs.ProgramsRepositoryImpl;
import com.jalvivo.betterrunning.programs.RetrofitProgramsRemoteStore;
import com.jalvivo.betterrunning.progress.repository.DatabaseProgressStore;
import com.jalvivo.betterrunning.progress.repository.DefaultProgressRepository;
import com.jalvivo.betterrunning.progress.repository.ProgressLocalStore;
import com.jalvivo.betterrunning.progress.repository.ProgressRepository;
import com.jalvivo.betterrunning.progress.repository.RemoteProgressStore;
import com.jalvivo.betterrunning.progress.repository.RetrofitProgressStore;
import com.jalvivo.betterrunning.workouts.repository.DatabaseWorkoutStore;
import com.jalvivo.betterrunning.workouts.repository.DefaultWorkoutRepository;
import com.jalvivo.betterrunning.workouts.repository.WorkoutLocalStore;
import com.jalvivo.betterrunning.workouts.repository.WorkoutRepository;

public final class RepositoryModule {

    /**
     * Wraps the database in a new DatabaseWorkoutStore; reached through
     * ProvideExerciseLocalStoreFactory.
     */
    public final WorkoutLocalStore provideExerciseLocalStore(AppDatabase appDatabase) {
        return new DatabaseWorkoutStore(appDatabase);
    }

    public final WorkoutMapper provideWorkoutsMapper() {
        return new WorkoutMapperImpl();
    }

    /**
     * Builds a DefaultWorkoutRepository from a WorkoutLocalStore and a WorkoutMapper; both arrive
     * already built, so this method only pairs them.
     */
    public final WorkoutRepository provideExerciseRepository(
            WorkoutLocalStore localStore,
            WorkoutMapper mapper
    ) {
        return new DefaultWorkoutRepository(localStore, mapper);
    }

    /**
     * Mapper methods like this one take no arguments and return a new instance per call, so this
     * class itself never shares a mapper between callers.
     */
    public final ProgressMapper provideSessionMapper() {
        return new ProgressMapperImpl();
    }

    public final ProgressLocalStore provideTrainingLocalStore(AppDatabase appDatabase) {
        return new DatabaseProgressStore(appDatabase);
    }

    public final RemoteProgressStore provideTrainingRestStore(BetterRunningApi restApi) {
        return new RetrofitProgressStore(restApi);
    }

    /**
     * Parameters arrive as freshness holder, remote store, local store, mapper, but
     * DefaultProgressRepository takes the local store before the remote one; keep this reordering
     * in mind when changing either signature.
     */
    public final ProgressRepository provideTrainingRepository(
            FreshnessHolder cacheController,
            RemoteProgressStore restStore,
            ProgressLocalStore localStore,
            ProgressMapper mapper
    ) {
        return new DefaultProgressRepository(cacheController, localStore, restStore, mapper);
    }

    public final WorkoutStateMapper provideTrainingDataMapper() {
        return new TrainingMapperImpl();
    }

    public final PhaseMapper provideResultMapper() {
        return new PhaseMapperImpl();
    }

    public final PhasesSource provideWorkoutLocalStore(AppDatabase appDatabase) {
        return new DatabasePhasesSource(appDatabase);
    }

    /**
     * Pairs a PhasesSource with a PhaseMapper into a new PhasesRepositoryImpl;
     * ProvideWorkoutRepositoryFactory supplies both.
     */
    public final PhasesRepository provideWorkoutRepository(PhasesSource localStore, PhaseMapper mapper) {
        return new PhasesRepositoryImpl(localStore, mapper);
    }

    public final ProgramSorter provideProgramsSorter() {
        return new PrioritySorter();
    }

    /**
     * Wraps the API in a new RetrofitProgramsRemoteStore; the same BetterRunningApi type also
     * backs provideTrainingRestStore.
     */
    public final ProgramsRemoteStore provideProgramRestStore(BetterRunningApi restApi) {
        return new RetrofitProgramsRemoteStore(restApi);
    }

    public final TagMapper provideTagMapper() {
        return new LocalTagMapper();
    }

    public final ProgramsLocalStore provideProgramLocalStore(AppDatabase appDatabase) {
        return new DatabaseProgramsLocalStore(appDatabase);
    }

    /**
     * Argument order is passed through unchanged to ProgramsRepositoryImpl: remote store, local
     * store, WorkoutStateMapper, ProgramMapper, FreshnessHolder; ProvideProgramRepositoryFactory
     * calls this with the same order.
     */
    public final ProgramsRepository provideProgramRepository(
            ProgramsRemoteStore restStore,
            ProgramsLocalStore localStore,
            WorkoutStateMapper trainingDataMapper,
            ProgramMapper programsMapper,
            FreshnessHolder cacheController
    ) {
        return new ProgramsRepositoryImpl(
                restStore,
                localStore,
                trainingDataMapper,
                programsMapper,
                cacheController
        );
    }

    /**
     * Combines the workout mapper, tag mapper and sorter into a new ProgramMapperImpl; the
     * ProgramMapper it returns is itself an input to provideProgramRepository, so it must be
     * resolvable before any programs repository is built.
     */
    public final ProgramMapper provideProgramMapper(
            WorkoutMapper workoutsMapper,
            TagMapper tagsMapper,
            ProgramSorter programsSorter
    ) {
        return new ProgramMapperImpl(
                workoutsMapper,
                tagsMapper,
                programsSorter
        );
    }

    /**
     * Returns a new FirstValueExtractor as a FirstValueSource; ProvideExerciseMapperFactory is the
     * path that reaches it.
     */
    public final FirstValueSource provideExerciseMapper() {
        return new FirstValueExtractor();
    }

    /**
     * Despite the method name, this returns the ProgramMerger; keep the name in step with
     * ProvideUserSettingsFactory.
     */
    public final ProgramMerger provideUserSettings() {
        return new ProgramMerger();
    }

}
