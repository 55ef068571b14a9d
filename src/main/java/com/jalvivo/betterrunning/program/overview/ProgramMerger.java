/*
 * Turns stored program and workout entries into display models. mergePrograms walks every program,
 * orders its workouts and runs each through mergeWorkout, which decides finished and locked from
 * the progress list and purchase state. The per-program finished count is tallied from those
 * results. WorkoutDetailsUseCase calls mergeWorkout alone for a single workout.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.model2.ProgramEntry;
import com.jalvivo.betterrunning.model2.WorkoutEntry;
import com.jalvivo.betterrunning.model2.WorkoutProgressEntry;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;
import com.jalvivo.betterrunning.time.TrainingTime;
import com.jalvivo.betterrunning.workout.model.ProgramSummary;
import com.jalvivo.betterrunning.workout.model.WorkoutItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Joins programs with the finished workouts and the purchase state into the models the screens
 * show.
 */
public final class ProgramMerger {

    /**
     * Keeps the program order; each program's workouts come in position order.
     */
    public final List<ProgramSummary> mergePrograms(List<ProgramEntry> programs, List<WorkoutProgressEntry> progress, PurchaseState purchaseState) {
        List<ProgramSummary> summaries = new ArrayList<>(programs.size());
        for (ProgramEntry program : programs) {
            // Sorted on a copy so the program's own workout list is left in its original order.
            List<WorkoutEntry> workouts = new ArrayList<>(program.getWorkouts());
            // Integer.compare avoids the overflow that subtracting positions could cause; the sort
            // is stable, so workouts sharing a position keep their source order.
            Collections.sort(workouts, (first, second) -> Integer.compare(first.getPosition(), second.getPosition()));
            List<WorkoutItem> items = new ArrayList<>(workouts.size());
            // Counts only this program's workouts found in progress, e.g. three workouts with two
            // of them in progress give 2.
            int finishedCount = 0;
            for (WorkoutEntry workout : workouts) {
                WorkoutItem item = mergeWorkout(workout, progress, purchaseState);
                items.add(item);
                if (item.isFinished()) {
                    finishedCount++;
                }
            }
            summaries.add(new ProgramSummary(program.getId(), program.getTitle(), program.getDescription(), program.getLevel(),
                    program.getPosition(), finishedCount, program.getImage(), items));
        }
        return summaries;
    }

    /**
     * A workout is finished when the progress holds its program and workout id, and locked when
     * it is payable and nothing is purchased. The duration is in seconds; minutes round up.
     */
    public final WorkoutItem mergeWorkout(WorkoutEntry workout, List<WorkoutProgressEntry> progress, PurchaseState purchaseState) {
        // contains scans the whole list and relies on WorkoutProgressEntry equality, so each call
        // costs one pass over progress.
        boolean finished = progress.contains(new WorkoutProgressEntry(workout.getProgramId(), workout.getId()));
        // Any purchase state other than Purchased, including null, locks a payable workout; a
        // workout that is not payable is never locked.
        boolean locked = workout.isPayable() && !(purchaseState instanceof PurchaseState.Purchased);
        return new WorkoutItem(workout.getId(), workout.getProgramId(), workout.getTitle(), workout.getDescription(), workout.isDemo(),
                finished, locked, workout.getPosition(), workout.getImage(), workout.getDuration(),
                TrainingTime.converter.toMinutesRounded(workout.getDuration(), true));
    }
}
