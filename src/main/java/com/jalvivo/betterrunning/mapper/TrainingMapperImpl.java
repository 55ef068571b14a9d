/*
 * Flattens a ProgramsResponse into the four entity lists of TrainingData: programs, workouts,
 * phases and workout-to-phase links. Programs are filtered with HasWorkoutsFilter and indexed
 * through a Kotlin sequence. Then each program's workout ids are resolved against the response's
 * workout list by linear search, producing one WorkoutEntity per resolved workout and one
 * WorkoutPhaseEntity per phase of that workout. Phases are mapped one-to-one, independently of
 * programs. The mapper keeps no state between calls.
 */
package com.jalvivo.betterrunning.mapper;

import com.jalvivo.betterrunning.data.database.entity.PhaseEntity;
import com.jalvivo.betterrunning.data.database.entity.ProgramEntity;
import com.jalvivo.betterrunning.data.database.entity.ProgramTagEntity;
import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;
import com.jalvivo.betterrunning.data.database.entity.WorkoutPhaseEntity;
import com.jalvivo.betterrunning.api.program.PhaseModel;
import com.jalvivo.betterrunning.api.program.ProgramModel;
import com.jalvivo.betterrunning.api.program.ProgramTagModel;
import com.jalvivo.betterrunning.api.program.ProgramsResponse;
import com.jalvivo.betterrunning.api.program.WorkoutModel;
import com.jalvivo.betterrunning.api.program.WorkoutPhaseModel;
import com.jalvivo.betterrunning.model2.TrainingData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TrainingMapperImpl implements WorkoutStateMapper {

    public TrainingMapperImpl() {
    }

    @Override
    public TrainingData toWorkoutState(ProgramsResponse response) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(response, "response");

        // Programs without workouts are skipped; a program's position is its index among the remaining ones.
        List<ProgramEntity> programs = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.mapIndexed(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(response.getPrograms()), HasWorkoutsFilter.INSTANCE),
                new kotlin.jvm.functions.Function2<Integer, ProgramModel, ProgramEntity>() {
                    @Override
                    public final ProgramEntity invoke(Integer position, ProgramModel program) {
                        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(program, "program");
                        // position is the index after filtering, so with programs A (no workouts),
                        // B and C the positions are B=0 and C=1.
                        return mapProgram(program, position);
                    }
                }));

        List<WorkoutPhaseEntity> workoutPhases = new ArrayList<>();
        List<WorkoutEntity> workouts = new ArrayList<>();
        Iterable<WorkoutModel> workoutsModels = response.getWorkouts();
        // Iterates every program, including those the filter dropped; their empty workout-id lists
        // add nothing here.
        for (ProgramModel program : response.getPrograms()) {
            // The position counts every workout id of the program, also ids without a usable workout.
            int position = 0;
            for (int workoutId : program.getWorkoutIds()) {
                WorkoutModel workout = null;
                // Linear search that takes the first workout with a matching id; its cost grows
                // with the number of ids times the number of workouts.
                for (WorkoutModel candidate : workoutsModels) {
                    if (candidate.getId() == workoutId) {
                        workout = candidate;
                        break;
                    }
                }
                // Skipped ids leave gaps in the numbering: ids [7, 9, 8] with 9 unresolved give
                // workout 7 position 0 and workout 8 position 2.
                if (workout != null && !workout.getPhases().isEmpty()) {
                    Iterable<WorkoutPhaseModel> phaseModels = workout.getPhases();
                    Collection<WorkoutPhaseEntity> phases = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(phaseModels, 10));
                    // pos is the phase's index inside this workout and restarts at 0 for each
                    // workout; the phase id and duration come from the response row.
                    int pos = 0;
                    for (WorkoutPhaseModel phase : phaseModels) {
                        phases.add(new WorkoutPhaseEntity(workout.getId(), phase.getPhaseId(), pos, phase.getPhaseDuration()));
                        pos++;
                    }
                    workoutPhases.addAll(kotlin.collections.CollectionsKt.toList(phases));
                    // A workout listed by two programs is mapped once per program, and each copy
                    // carries that program's id and position.
                    workouts.add(mapWorkout(workout, program.getId(), position));
                }
                position++;
            }
        }

        Iterable<PhaseModel> phases = response.getPhases();
        ArrayList<PhaseEntity> phasesList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(phases, 10));

        // Every phase in the response is kept, whether or not any workout refers to it.
        for (PhaseModel phase : phases) {
            PhaseEntity phaseEntity = mapPhase(phase);
            phasesList.add(phaseEntity);
        }

        return new TrainingData(programs, workouts, phasesList,workoutPhases);
    }

    private PhaseEntity mapPhase(PhaseModel phase) {
        return new PhaseEntity(phase.getId(), phase.getTitle(), phase.getDescription(), phase.getPhaseCalories());
    }

    /**
     * A null tag list becomes an empty list, so every ProgramEntity gets a non-null tags list;
     * each tag keeps its id and priority in response order.
     */
    private ProgramEntity mapProgram(ProgramModel program, int position) {
        List<ProgramTagEntity> tags;
        Iterable<ProgramTagModel> tagModels = program.getTags();

        if(tagModels!=null){
            ArrayList<ProgramTagEntity> list =new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tagModels, 10));
            for(ProgramTagModel item:tagModels){
                list.add( new ProgramTagEntity(item.getId(),item.getPriority()));
            }
            tags=(List<ProgramTagEntity>) list;
        }else {
            tags=kotlin.collections.CollectionsKt.emptyList();
        }


        return new ProgramEntity(
                program.getId(),
                program.getTitle(),
                program.getDescription(),
                program.getImage(),
                program.getLevel(),
                position,
                tags
        );
    }

    /**
     * programId and position come from the caller's loop, not from the workout model.
     */
    private WorkoutEntity mapWorkout(WorkoutModel workout, int programId, int position) {
        return new WorkoutEntity(
                workout.getId(),
                programId,
                workout.getTitle(),
                workout.getDescription(),
                position,
                workout.isDemo(),
                workout.isPayable(),
                workout.getDuration(),
                workout.getImage()
        );
    }

    /**
     * Predicate for the program sequence that is true when a program lists at least one workout
     * id. It extends Kotlin's Lambda with arity 1 so it can be passed as a Function1, and INSTANCE
     * is the single shared copy.
     */
    static final class HasWorkoutsFilter  extends  kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<ProgramModel, Boolean> {
        public static final HasWorkoutsFilter INSTANCE = new HasWorkoutsFilter();

        HasWorkoutsFilter() {
            super(1);
        }

        public final boolean hasWorkouts(ProgramModel it) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
            boolean empty= it.getWorkoutIds().isEmpty();
            return !empty;
        }

        @Override
        public Boolean invoke(ProgramModel program) {
            return this.hasWorkouts(program);
        }
    }


}
