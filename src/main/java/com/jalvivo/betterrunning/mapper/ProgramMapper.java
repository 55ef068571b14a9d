/*
 * Contract for turning stored programs with their workouts into domain program entries, singly or
 * as a list optionally ordered by a tag.
 */
package com.jalvivo.betterrunning.mapper;

import java.util.List;

import com.jalvivo.betterrunning.data.database.entity.ProgramWithWorkouts;
import com.jalvivo.betterrunning.model2.ProgramEntry;
import com.jalvivo.betterrunning.model2.ProgramTagId;

public interface ProgramMapper {

    ProgramEntry mapProgram(ProgramWithWorkouts programWithWorkouts);

    List<ProgramEntry> mapPrograms(List<ProgramWithWorkouts> programWithWorkouts, ProgramTagId id);
}
