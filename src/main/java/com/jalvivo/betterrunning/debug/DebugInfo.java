/*
 * Holds a user id, device id, optional push token and subscription result as an immutable value
 * with field-by-field equality, a matching hash and a readable toString.
 */
package com.jalvivo.betterrunning.debug;

import kotlin.jvm.internal.Intrinsics;

public final class DebugInfo {
  private final long userId;

  private final long deviceId;

  private final String pushToken;

  private final String subscriptionResult;

  public DebugInfo(long userId, long deviceId, String pushToken, String subscriptionResult) {
    // Only subscriptionResult is checked; pushToken may be null, and equals and hashCode handle
    // that case.
    Intrinsics.checkParameterIsNotNull(subscriptionResult, "subscriptionResult");
    this.userId = userId;
    this.deviceId = deviceId;
    this.pushToken = pushToken;
    this.subscriptionResult = subscriptionResult;
  }

  public final long getUserId() {
    return userId;
  }

  public final long getDeviceId() {
    return deviceId;
  }

  public final String getPushToken() {
    return pushToken;
  }

  public final String getSubscriptionResult() {
    return subscriptionResult;
  }

  public boolean equals(Object other) {
    // Identical references fall through to the final true; otherwise all four fields must match,
    // with two null push tokens counting as equal.
    if (this != other) {
      if (other instanceof DebugInfo) {
        DebugInfo that = (DebugInfo) other;
        if (this.userId == that.userId) {
          if (this.deviceId == that.deviceId) {
            if (Intrinsics.areEqual(this.pushToken, that.pushToken)) {
              if (Intrinsics.areEqual(this.subscriptionResult, that.subscriptionResult)) {
                return true;
              }
            }
          }
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Folds fields with multiplier 31 in declaration order: userId 1, deviceId 2 and a null
    // pushToken give 1*31+2 = 33, then 33*31+0 = 1023, then 1023*31 plus the subscription result's
    // hash.
    int result = Long.hashCode(userId);
    result = result * 31 + Long.hashCode(deviceId);
    result = result * 31 + (pushToken != null ? pushToken.hashCode() : 0);
    result = result * 31 + (subscriptionResult != null ? subscriptionResult.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "DebugInfo(userId=" + userId + ", deviceId=" + deviceId + ", pushToken=" + pushToken + ", subscriptionResult=" + subscriptionResult + ")";
  }
}
