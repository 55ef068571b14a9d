/*
 * Immutable value holding an agreement acceptance time in seconds; equality, hashing and text form
 * all depend on that single long.
 */
package com.jalvivo.betterrunning.model;

public final class AcceptAgreementRequest {
  private final long timeInSeconds;

  public AcceptAgreementRequest(long timeInSeconds) {
    this.timeInSeconds = timeInSeconds;
  }

  public final long getTimeInSeconds() {
    return this.timeInSeconds;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      // Two requests are equal exactly when their seconds match; a different type or null gives
      // false.
      if (!(obj instanceof AcceptAgreementRequest) || this.timeInSeconds != ((AcceptAgreementRequest) obj).timeInSeconds) {
        return false;
      }
      return true;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(this.timeInSeconds);
  }

  @Override
  public String toString() {
    return "AcceptAgreementRequest(timeInSeconds=" + this.timeInSeconds + ")";
  }
}
