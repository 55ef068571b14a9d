/*
 * Holds one Program table row: id key, title, description, image, level, position and a list of
 * ProgramTagEntity tags. ProgramWithWorkouts embeds it, and its id is matched against each
 * workout's program_id. All fields are final. equals and hashCode cover all seven fields,
 * including the tag list.
 */
package com.jalvivo.betterrunning.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Entity(tableName = "Program")
public final class ProgramEntity {
    @PrimaryKey
    private final int id;
    @ColumnInfo(name = "title")
    private final String title;
    @ColumnInfo(name = "description")
    private final String description;
    @ColumnInfo(name = "image")
    private final String image;
    @ColumnInfo(name = "level")
    private final int level;
    @ColumnInfo(name = "position")
    private final int position;
    /**
     * The constructor stores the list reference it is given without copying it, so later changes
     * to that list show through getTags.
     */
    private final List<ProgramTagEntity> tags;
    public ProgramEntity(int id, String title, String description, String image, int level, int position, List<ProgramTagEntity> tags) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.level = level;
        this.position = position;
        this.tags = tags;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * Returns the stored list instance itself.
     */
    public final List<ProgramTagEntity> getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProgramEntity) {
                ProgramEntity that = (ProgramEntity)other;
                // Tags are compared with List.equals, so two programs are equal only if they hold
                // equal tags in the same order.
                if (this.id != that.id || !Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.description, that.description) || !Intrinsics.areEqual(this.image, that.image) || this.level != that.level || this.position != that.position || !Intrinsics.areEqual(this.tags, that.tags)) {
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
        // Example: id 1 with the strings and tags null and level and position 0 gives 1*31^6 =
        // 887503681.
        int result = this.id;
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
        result = result * 31 + this.level;
        result = result * 31 + this.position;
        return result * 31 + (this.tags != null ? this.tags.hashCode() : 0);
    }

    public String toString() {
        return "ProgramEntity(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", image=" + this.image + ", level=" + this.level + ", position=" + this.position + ", tags=" + this.tags + ")";
    }
}
