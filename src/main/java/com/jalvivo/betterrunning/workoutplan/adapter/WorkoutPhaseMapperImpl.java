/*
 * Builds one WorkoutPhaseItem for each RunningPhase, in order, and pairs each phase with the
 * progress value at the same index. TrainingTime.converter splits each duration into minutes and
 * seconds, and statusFor picks the status from the progress value and whether the index equals
 * currentIndex.
 */
package com.jalvivo.betterrunning.workoutplan.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.jalvivo.betterrunning.model2.RunningPhase;
import com.jalvivo.betterrunning.time.PairTimeKt;
import com.jalvivo.betterrunning.time.TrainingTime;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class WorkoutPhaseMapperImpl implements WorkoutPhaseMapper {

    // The current phase is always in progress; others depend on their progress percentage
    private final PhaseStatus statusFor(float progress, boolean inProgress) {
        // Progress is compared exactly to 0 and 100, so a phase at 99.5 that is not current counts
        // as IN_PROGRESS.
        return !inProgress && progress == 0f
                ? PhaseStatus.TODO
                : !inProgress && progress == 100f ? PhaseStatus.FINISHED : PhaseStatus.IN_PROGRESS;
    }

    @Override
    public List<WorkoutPhaseItem> buildPhaseItems(List<RunningPhase> phases, List<Float> progressPerPhases, int currentIndex) {
        Collection<RunningPhase> collection = phases;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
        int index = 0;

        for (Iterator iterator = collection.iterator(); iterator.hasNext(); ++index) {
            Object item = iterator.next();
            // Guards against the index wrapping negative past Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            RunningPhase phase = (RunningPhase) item;
            Pair<Integer, Integer> time = TrainingTime.converter.splitMinutesSeconds(phase.getDuration());
            int minutes = PairTimeKt.getMinutes(time);
            int seconds = PairTimeKt.getSeconds(time);
            // progressPerPhases needs an entry for every phase index, or get throws
            // IndexOutOfBoundsException.
            float progress = ((Number) progressPerPhases.get(index)).floatValue();
            boolean inProgress = currentIndex == index;

            PhaseStatus status = statusFor(progress, inProgress);
            // The row id is the phase's position, not the loop index.
            WorkoutPhaseItem workoutPhaseItem = new WorkoutPhaseItem(phase.getPosition(), phase.getTitle(), minutes, seconds, status);
            list.add(workoutPhaseItem);
        }

        return (List) list;
    }
}
