/*
 * Holds one Phase table row: an int id key, nullable title and description, and an int stored in
 * the phase_calories column but exposed as caloriesPerMinute. WorkoutPhaseDaoImpl builds these
 * from join rows. equals and hashCode cover all four fields.
 */
package com.jalvivo.betterrunning.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "Phase")
public final class PhaseEntity {
    @PrimaryKey
    private final int id;
    @ColumnInfo(name = "title")
    private final String title;
    @ColumnInfo(name = "description")
    private final String description;
    /**
     * The column name differs from the field name, so SQL and cursor lookups must use
     * phase_calories.
     */
    @ColumnInfo(name = "phase_calories")
    private final int caloriesPerMinute;

    public PhaseEntity(int id, String title, String description, int caloriesPerMinute) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.caloriesPerMinute = caloriesPerMinute;
    }

    public final int getCaloriesPerMinute() {
        return this.caloriesPerMinute;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhaseEntity) {
                PhaseEntity that = (PhaseEntity)other;
                // title and description are compared null-aware; id and calories by value.
                if (this.id != that.id || !Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.description, that.description) || this.caloriesPerMinute != that.caloriesPerMinute) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Example: id 2, null title and description, calories 5: 2*31 = 62, 62*31 = 1922,
        // 1922*31+5 = 59587.
        int result = this.id;
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        return result * 31 + this.caloriesPerMinute;
    }

    public String toString() {
        return "PhaseEntity(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", caloriesPerMinute=" + this.caloriesPerMinute + ")";
    }
}
