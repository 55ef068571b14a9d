/*
 * Holds one Agreement table row: a long id key, a long time and a sent flag. All fields are final,
 * so a change means building a new instance with copy or copy$default. equals and hashCode compare
 * all three fields.
 */
package com.jalvivo.betterrunning.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(tableName = "Agreement")
public final class AgreementEntity {
    @PrimaryKey
    private final long id;
    @ColumnInfo(name = "time")
    private final long time;
    @ColumnInfo(name = "sent")
    private final boolean sent;
    public AgreementEntity(long id, long time, boolean sent) {
        this.id = id;
        this.time = time;
        this.sent = sent;
    }

    // Default-argument constructor: id falls back to 0 and sent to false when their mask bits are set.
    public AgreementEntity(long id, long time, boolean sent, int mask, DefaultConstructorMarker marker) {
        // Bit 2 is never checked here, so time is always the value passed. For example, mask 5
        // with id 9, time 100 and sent true gives (0, 100, false).
        this((mask & 1) != 0 ? 0L : id, time, (mask & 4) != 0 ? false : sent);
    }

    public final long getId() {
        return this.id;
    }

    public final boolean getSent() {
        return this.sent;
    }

    public final long getTime() {
        return this.time;
    }

    /**
     * Builds a new entity from the three arguments alone, without reading this one's fields.
     */
    public final AgreementEntity copy(long id, long time, boolean sent) {
        return new AgreementEntity(id, time, sent);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AgreementEntity) {
                AgreementEntity that = (AgreementEntity)other;
                // Two agreements with the same id but a different time or sent value are not
                // equal.
                if (this.id == that.id && this.time == that.time && this.sent == that.sent) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Example: id 1, time 2, sent true gives 1, then 1*31+2 = 33, then 33*31+1 = 1024.
     */
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.time);
        int sentHash = this.sent ? 1 : 0;

        return result * 31 + sentHash;
    }

    public String toString() {
        return "AgreementEntity(id=" + this.id + ", time=" + this.time + ", sent=" + this.sent + ")";
    }

    // Copies the entity, taking each value from the source wherever its mask bit is set.
    public static AgreementEntity copy$default(AgreementEntity source, long id, long time, boolean sent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            time = source.time;
        }

        if ((mask & 4) != 0) {
            sent = source.sent;
        }

        // Example: mask 6 on a source (1, 50, true) with id 9 gives (9, 50, true), since bits 2
        // and 4 take time and sent from the source.
        return source.copy(id, time, sent);
    }
}
