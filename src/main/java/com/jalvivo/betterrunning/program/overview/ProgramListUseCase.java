/*
 * Builds the program list stream. The user's goals pick a preferred tag, and the programs for that
 * tag are fetched; progress and subscription state are then fetched together and handed to a merge
 * function. The static loadPrograms holds the whole chain and takes the merge as a parameter.
 * ProgramOverviewUseCase reuses it with its own result type, while this class passes
 * ProgramMerger.mergePrograms.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.domain.usecase.UseCaseSingle;
import com.jalvivo.betterrunning.mapper.FirstValueSource;
import com.jalvivo.betterrunning.model2.ProgramEntry;
import com.jalvivo.betterrunning.model2.ProgramTagId;
import com.jalvivo.betterrunning.model2.WorkoutProgressEntry;
import com.jalvivo.betterrunning.programs.ProgramsRepository;
import com.jalvivo.betterrunning.progress.repository.ProgressRepository;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;
import com.jalvivo.betterrunning.workout.model.ProgramSummary;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function3;

/**
 * Loads the programs, sorted by the user's first goal, with their finished and locked workouts.
 */
public final class ProgramListUseCase extends UseCaseSingle<List<ProgramSummary>> {
    /**
     * The six collaborators are only read in buildUseCaseSingle, which forwards them unchanged to
     * loadPrograms.
     */
    private final ProgramsRepository programsRepository;
    private final SubscriptionRepository subscriptionRepository;
    private final ProgressRepository progressRepository;
    private final UserRepository userRepository;
    private final ProgramMerger programMerger;
    private final FirstValueSource firstValueSource;

    public ProgramListUseCase(ProgramsRepository programsRepository, SubscriptionRepository subscriptionRepository,
                              ProgressRepository progressRepository, UserRepository userRepository,
                              ProgramMerger programMerger, FirstValueSource firstValueSource) {
        this.programsRepository = programsRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.progressRepository = progressRepository;
        this.userRepository = userRepository;
        this.programMerger = programMerger;
        this.firstValueSource = firstValueSource;
    }

    @Override
    protected Single<List<ProgramSummary>> buildUseCaseSingle() {
        // The method reference fixes T to List<ProgramSummary>, the output of mergePrograms.
        return loadPrograms(programsRepository, progressRepository, subscriptionRepository, userRepository, firstValueSource,
                programMerger::mergePrograms);
    }

    /**
     * The preferred tag is the user's first goal, or the extractor's default when there is no
     * user. Progress is read only after the programs are saved, because its query keeps only rows
     * of stored programs and workouts.
     */
    static <T> Single<T> loadPrograms(ProgramsRepository programsRepository, ProgressRepository progressRepository,
                                      SubscriptionRepository subscriptionRepository, UserRepository userRepository,
                                      FirstValueSource firstValueSource,
                                      Function3<List<ProgramEntry>, List<WorkoutProgressEntry>, PurchaseState, T> merge) {
        // Order matters: onErrorReturn sits before the first flatMap, so it only covers failures
        // in loading the user or extracting the goal, which fall back to extractFirst(null). A
        // failure in getPrograms, getProgress or getSubscriptionState still fails the Single. zip
        // subscribes to progress and subscription state together and calls merge once both
        // succeed, with the programs captured from the outer flatMap.
        return userRepository.observeUser()
                .map(user -> firstValueSource.extractFirst(user.getGoals()))
                .onErrorReturn(throwable -> firstValueSource.extractFirst(null))
                .flatMap(tagId -> programsRepository.getPrograms(ProgramTagId.box(tagId)))
                .flatMap(programs -> Single.zip(progressRepository.getProgress(), subscriptionRepository.getSubscriptionState(),
                        (progress, purchaseState) -> merge.apply(programs, progress, purchaseState)));
    }
}
