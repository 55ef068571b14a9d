/*
 * Immutable value for one phase row: an id, a name, a duration split into minutes and seconds, and
 * a PhaseStatus. Its equals and hashCode cover all five fields, and WorkoutPhaseDiffCallback
 * relies on them to decide whether a row must be rebound.
 */
package com.jalvivo.betterrunning.workoutplan.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutPhaseItem {
    /**
     * No argument is checked; WorkoutPlanAdapter switches on phaseStatus, so rows shown there need
     * a non-null status.
     */
    public WorkoutPhaseItem(int id, String name, int durationMinutes, int durationSeconds, PhaseStatus phaseStatus) {
        this.id = id;
        this.name = name;
        this.durationMinutes = durationMinutes;
        this.durationSeconds = durationSeconds;
        this.phaseStatus = phaseStatus;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getDurationMinutes() {
        return durationMinutes;
    }

    public final int getDurationSeconds() {
        return durationSeconds;
    }

    public final PhaseStatus getPhaseStatus() {
        return phaseStatus;
    }

    private final int id;
    private final String name;
    private final int durationMinutes;
    private final int durationSeconds;
    private final PhaseStatus phaseStatus;

    @Override
    public boolean equals(Object o) {
        // Fields are compared in declaration order and the first mismatch returns false; name and
        // phaseStatus go through Intrinsics.areEqual, so two nulls count as equal.
        if (this == o) return true;
        if (o instanceof WorkoutPhaseItem) {
            WorkoutPhaseItem other = (WorkoutPhaseItem) o;
            if (id == other.id) {
                if (Intrinsics.areEqual(name, other.name)) {
                    if (durationMinutes == other.durationMinutes) {
                        if (durationSeconds == other.durationSeconds) {
                            if (Intrinsics.areEqual(phaseStatus, other.phaseStatus)) {
                                return true;
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds each field into a running value multiplied by 31, using 0 for a null name or
        // status. Example: id 1, null name, 2 minutes, 3 seconds and null status give 31, 961,
        // 29856 and then 925536. Int overflow wraps silently.
        int result = id * 31;
        String str = name;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        result = (result + durationMinutes) * 31 + durationSeconds;
        result = result * 31;
        PhaseStatus phaseStatus1 = phaseStatus;
        result = result + (phaseStatus1 != null ? phaseStatus1.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WorkoutPhaseItem(id=" + id + ", name=" + name + ", durationMinutes=" + durationMinutes + ", durationSeconds=" + durationSeconds + ", phaseStatus=" + phaseStatus + ")";
    }
}
