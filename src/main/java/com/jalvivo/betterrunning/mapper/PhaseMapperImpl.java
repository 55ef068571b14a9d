/*
 * Builds a RunningPhase from a joined workout-phase row. The phase's own id, title, description
 * and calorie rate come from the nested phase record, while position and duration come from the
 * join row itself. The phase type is derived only from that position and the total phase count
 * passed in.
 */
package com.jalvivo.betterrunning.mapper;

import com.jalvivo.betterrunning.data.database.entity.WorkoutPhaseJoinResult;
import com.jalvivo.betterrunning.model2.PhaseType;
import com.jalvivo.betterrunning.model2.RunningPhase;

import kotlin.jvm.internal.Intrinsics;

public final class PhaseMapperImpl implements  PhaseMapper{

    public PhaseMapperImpl() {
    }

    /**
     * Position 0 is tested before the last position, so a one-phase workout gets Warmup. For 5
     * phases: 0 is Warmup, 4 is Cooldown, 1 to 3 are Main, and 5 throws.
     */
    private  PhaseType phaseType(int position, int phasesCount) {

        if (position == 0) {

            return PhaseType.Warmup.INSTANCE;
        } else if (position == phasesCount - 1) {
            return PhaseType.Cooldown.INSTANCE;
        } else if (position >= 0 && position < phasesCount) {
            return PhaseType.Main.INSTANCE;
        } else {
            throw new  IllegalArgumentException("Invalid phase position: " + position);
        }
    }
    public  RunningPhase mapPhase(WorkoutPhaseJoinResult phaseJoinResult, int phasesCount) {
        Intrinsics.checkParameterIsNotNull(phaseJoinResult, "phaseJoinResult");
        PhaseType type = phaseType(phaseJoinResult.getPhasePositionInWorkout(), phasesCount);

        int id =phaseJoinResult.getPhase().getId();
        int position =phaseJoinResult.getPhasePositionInWorkout();
        String title =phaseJoinResult.getPhase().getTitle();
        int duration =phaseJoinResult.getPhaseDuration();
        String description = phaseJoinResult.getPhase().getDescription();
        // RunningPhase rejects a null description, so a missing one is replaced before
        // construction.
        String desc =description == null ? "" : description;
        int caloriesPerMinute =phaseJoinResult.getPhase().getCaloriesPerMinute();

        return new RunningPhase(id,position,title,desc,type,duration,caloriesPerMinute);
    }
}
