/*
 * Immutable value holder for the device identifiers and agreement state that an AuthDataValidator
 * checks against a stored device. The constructor rejects a null time zone or hardware id, while
 * push token, advertising id and agreement time may be null. Equality, hash code and string form
 * all cover the same six fields, so two instances built from equal inputs compare equal and hash
 * alike.
 */
package com.jalvivo.betterrunning.authorization;

import kotlin.jvm.internal.Intrinsics;

// Device and agreement data used to check a stored authorization
public final class AuthorizationData {
    private final String pushToken;

    private final String timeZone;

    private final String hardwareId;

    private final String advertisingId;

    /**
     * May be null; equals compares it with Long.equals, so two separately boxed equal values still
     * match.
     */
    private final Long agreementTime;

    private final boolean agreementSent;

    public AuthorizationData(String pushToken, String timeZone, String hardwareId, String advertisingId, Long agreementTime, boolean agreementSent) {
        // Kotlin's check throws at construction when either argument is null, so getTimeZone and
        // getHardwareId return non-null values.
        Intrinsics.checkParameterIsNotNull(timeZone, "timeZone");
        Intrinsics.checkParameterIsNotNull(hardwareId, "hardwareId");
        this.pushToken = pushToken;
        this.timeZone = timeZone;
        this.hardwareId = hardwareId;
        this.advertisingId = advertisingId;
        this.agreementTime = agreementTime;
        this.agreementSent = agreementSent;
    }

    public final String getAdvertisingId() {
        return advertisingId;
    }

    public final boolean isAgreementSent() {
        return agreementSent;
    }

    public final Long getAgreementTime() {
        return agreementTime;
    }

    public final String getHardwareId() {
        return hardwareId;
    }

    public final String getPushToken() {
        return pushToken;
    }

    public final String getTimeZone() {
        return timeZone;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be an
        // AuthorizationData whose six fields all match, with null-safe comparison for the five
        // object fields.
        if (this != other) {
            if (other instanceof AuthorizationData) {
                AuthorizationData authorizationData = (AuthorizationData) other;
                if (Intrinsics.areEqual(pushToken, authorizationData.pushToken) && Intrinsics.areEqual(timeZone, authorizationData.timeZone) && Intrinsics.areEqual(hardwareId, authorizationData.hardwareId) && Intrinsics.areEqual(advertisingId, authorizationData.advertisingId) && Intrinsics.areEqual(agreementTime, authorizationData.agreementTime) && agreementSent == authorizationData.agreementSent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash, or 0 for null, is added and the running sum multiplied by 31 before
        // the next field, with int overflow wrapping. Example: field hashes a, b, c, d, e give
        // ((((a*31+b)*31+c)*31+d)*31+e)*31, plus 1 when agreementSent is true.
        int result = (pushToken != null ? pushToken.hashCode() : 0) * 31;
        result = (result + (timeZone != null ? timeZone.hashCode() : 0)) * 31;
        result = (result + (hardwareId != null ? hardwareId.hashCode() : 0)) * 31;
        result = (result + (advertisingId != null ? advertisingId.hashCode() : 0)) * 31;
        result = (result + (agreementTime != null ? agreementTime.hashCode() : 0)) * 31;
        return result + (agreementSent ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AuthorizationData(pushToken=" + pushToken + ", timeZone=" + timeZone + ", hardwareId=" + hardwareId + ", advertisingId=" + advertisingId + ", agreementTime=" + agreementTime + ", agreementSent=" + agreementSent + ")";
    }
}
