/*
 * Immutable model of a device: a numeric id, a non-null uuid and auth key, and an optional push
 * token and advertising id. Equality and hashing cover all five fields, so two devices match only
 * when every value agrees.
 */
package com.jalvivo.betterrunning.model;

import kotlin.jvm.internal.Intrinsics;

public final class Device {
  private final String authKey;
  private final String advertisingId;
  private final long id;
  private final String pushToken;
  private final String uuid;

  public Device(long id, String uuid, String authKey, String pushToken, String advId) {
    // Only uuid and authKey are null-checked; pushToken and advId may be null.
    Intrinsics.checkParameterIsNotNull(uuid, "uuid");
    Intrinsics.checkParameterIsNotNull(authKey, "authKey");
    this.id = id;
    this.uuid = uuid;
    this.authKey = authKey;
    this.pushToken = pushToken;
    this.advertisingId = advId;
  }

  public final long getId() {
    return this.id;
  }

  public final String getPushToken() {
    return this.pushToken;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof Device) || this.id != ((Device) obj).id || !Intrinsics.areEqual(this.uuid, ((Device) obj).uuid) || !Intrinsics.areEqual(this.authKey, ((Device) obj).authKey) || !Intrinsics.areEqual(this.pushToken, ((Device) obj).pushToken) || !Intrinsics.areEqual(this.advertisingId, ((Device) obj).advertisingId)) {
        return false;
      }
      return true;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hash h starts as hash(id)*31, and each later field is added as h = (h + hash(field))*31 in
    // the order uuid, authKey, pushToken, with advertisingId added last. A null string adds 0, so
    // a device without a push token hashes as though its token hashed to 0.
    int hashCode = Long.hashCode(this.id) * 31;
    String str = this.uuid;
    int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    String str2 = this.authKey;
    int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
    String str3 = this.pushToken;
    int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
    String str4 = this.advertisingId;
    return hashCode4 + (str4 != null ? str4.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Device(id=" + this.id + ", uuid=" + this.uuid + ", authKey=" + this.authKey + ", puhToken=" + this.pushToken + ", advId=" + this.advertisingId + ")";
  }
}
