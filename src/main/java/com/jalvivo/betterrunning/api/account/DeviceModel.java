/*
 * Holds the device record that registerDevice and updateDevice return and that UserModel nests.
 * Gson writes the private fields by reflection from the keys named in @SerializedName, and keys
 * missing from the JSON leave id at 0 and the strings null.
 */
package com.jalvivo.betterrunning.api.account;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceModel {

    @SerializedName("id")
    private long id;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("auth_key")
    private String authKey;

    public final String getAuthKey() {
        return authKey;
    }

    public final long getId() {
        return id;
    }

    public final String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "DeviceModel(id=" + this.id + ", uuid=" + this.uuid + ", authKey=" + this.authKey + ")";
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order, multiplying by 31 before each next field
        // and counting a null string as 0. For example, id 1 with both strings null gives 1*31 =
        // 31, then (31+0)*31 = 961, then 961+0 = 961.
        int result = Long.hashCode(this.id) * 31;
        String value = this.uuid;
        int uuidHash;
        if (value != null) {
            uuidHash = value.hashCode();
        } else {
            uuidHash = 0;
        }

        int partial = (result + uuidHash) * 31;
        value = this.authKey;
        int authKeyHash;
        if (value != null) {
            authKeyHash = value.hashCode();
        } else {
            authKeyHash = 0;
        }

        return partial + authKeyHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeviceModel) {
                DeviceModel that = (DeviceModel)other;
                // The shown code does not say how Intrinsics.areEqual treats null, so no null rule is stated for
                // it here.
                if (this.id == that.id && Intrinsics.areEqual(this.uuid, that.uuid) && Intrinsics.areEqual(this.authKey, that.authKey)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
