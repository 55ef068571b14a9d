/*
 * Decides what the overview screen offers next. It reuses ProgramListUseCase.loadPrograms with a
 * merge that first builds the full ProgramSummary list, then passes it along with the raw progress
 * to workoutForToday. The result is either the next unfinished workout of the chosen program or a
 * state saying all its workouts are done.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.domain.usecase.UseCaseSingle;
import com.jalvivo.betterrunning.mapper.FirstValueSource;
import com.jalvivo.betterrunning.model2.WorkoutProgressEntry;
import com.jalvivo.betterrunning.programs.ProgramsRepository;
import com.jalvivo.betterrunning.progress.repository.ProgressRepository;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;
import com.jalvivo.betterrunning.workout.model.ProgramSummary;
import com.jalvivo.betterrunning.workout.model.WorkoutItem;
import com.jalvivo.betterrunning.workout.model.WorkoutState;

import java.util.List;

import io.reactivex.Single;
import kotlin.collections.CollectionsKt;

/**
 * Picks today's workout: the first unfinished workout of the current program. Fails when there
 * are no programs.
 */
public final class ProgramOverviewUseCase extends UseCaseSingle<WorkoutState> {
    private final ProgramsRepository programsRepository;
    private final ProgressRepository progressRepository;
    private final SubscriptionRepository subscriptionRepository;
    private final UserRepository userRepository;
    private final ProgramMerger programMerger;
    private final FirstValueSource firstValueSource;

    public ProgramOverviewUseCase(ProgramsRepository programsRepository, ProgressRepository progressRepository,
                                  SubscriptionRepository subscriptionRepository, UserRepository userRepository,
                                  ProgramMerger programMerger, FirstValueSource firstValueSource) {
        this.programsRepository = programsRepository;
        this.progressRepository = progressRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.userRepository = userRepository;
        this.programMerger = programMerger;
        this.firstValueSource = firstValueSource;
    }

    @Override
    protected Single<WorkoutState> buildUseCaseSingle() {
        // Progress is passed to workoutForToday a second time because the summaries only carry
        // finished flags, not which workout was finished last.
        return ProgramListUseCase.loadPrograms(programsRepository, progressRepository, subscriptionRepository, userRepository,
                firstValueSource, (programs, progress, purchaseState) ->
                        workoutForToday(programMerger.mergePrograms(programs, progress, purchaseState), progress));
    }

    /**
     * The current program is the one of the last finished workout (progress comes in completion
     * order), else the first program in the user's goal order.
     */
    private static WorkoutState workoutForToday(List<ProgramSummary> programs, List<WorkoutProgressEntry> progress) {
        // This is the default pick before progress is checked. On an empty list
        // CollectionsKt.first throws NoSuchElementException, which the zip step turns into the
        // Single's error.
        ProgramSummary current = CollectionsKt.first(programs);
        if (!progress.isEmpty()) {
            int programId = progress.get(progress.size() - 1).getProgramId();
            // There is no break, so if several summaries share the id the last one wins. If none
            // match, the first program stays current, e.g. when the last progress entry belongs to
            // a program outside the loaded tag.
            for (ProgramSummary program : programs) {
                if (program.getId() == programId) {
                    current = program;
                }
            }
        }
        // Workouts are already in position order from mergePrograms, so this returns the
        // lowest-positioned unfinished one, even if a later one is finished.
        for (WorkoutItem workout : current.getWorkouts()) {
            if (!workout.isFinished()) {
                return new WorkoutState.WorkoutForToday(current.getTitle(), workout, current.getFinishedWorkoutsCount() == 0);
            }
        }
        return new WorkoutState.AllWorkoutsPassed(current.getTitle());
    }
}
