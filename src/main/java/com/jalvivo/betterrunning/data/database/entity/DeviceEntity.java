/*
 * Holds one Device table row: a long id key and four nullable strings stored as uuid, auth_key,
 * push_token and adv_id. All fields are final and set only in the constructor. equals and hashCode
 * cover all five fields and treat two nulls as equal.
 */
package com.jalvivo.betterrunning.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "Device")
public final class DeviceEntity {
    @PrimaryKey
    private final long id;
    @ColumnInfo(name = "uuid")
    private final String uuid;
    @ColumnInfo(name = "auth_key")
    private final String authKey;
    @ColumnInfo(name = "push_token")
    private final String pushToken;
    @ColumnInfo(name = "adv_id")
    private final String advId;

    public DeviceEntity(long id, String uuid, String authKey, String pushToken, String advId) {
        this.uuid = uuid;
        this.authKey = authKey;
        this.pushToken = pushToken;
        this.advId = advId;
        this.id = id;
    }

    public final String getAdvId() {
        return this.advId;
    }

    public final String getAuthKey() {
        return this.authKey;
    }

    public final long getId() {
        return this.id;
    }

    public final String getPushToken() {
        return this.pushToken;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeviceEntity) {
                DeviceEntity that = (DeviceEntity)other;
                // Intrinsics.areEqual is null-aware: two nulls are equal, a null and a value are
                // not, and otherwise String.equals decides.
                if (this.id != that.id || !Intrinsics.areEqual(this.uuid, that.uuid) ||
                        !Intrinsics.areEqual(this.authKey, that.authKey) || !Intrinsics.areEqual(this.pushToken, that.pushToken) ||
                        !Intrinsics.areEqual(this.advId, that.advId)) {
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
        // Each null string adds 0 before the next multiply. For example, id 1 with all four
        // strings null hashes to 1*31*31*31*31 = 923521.
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.uuid != null ? this.uuid.hashCode() : 0);
        result = result * 31 + (this.authKey != null ? this.authKey.hashCode() : 0);
        result = result * 31 + (this.pushToken != null ? this.pushToken.hashCode() : 0);
        return result * 31 + (this.advId != null ? this.advId.hashCode() : 0);
    }

    public String toString() {
        return "DeviceEntity(id=" + this.id + ", uuid=" + this.uuid + ", authKey=" + this.authKey + ", pushToken=" + this.pushToken + ", advId=" + this.advId + ")";
    }
}
