/*
 * Closed set of screen states published by DebugViewModel: Error carries an ErrorType, and Content
 * carries the loaded DebugInfo. Both are value types whose equals, hashCode and toString rest only
 * on their single field, so two states with equal payloads compare equal.
 */
package com.jalvivo.betterrunning.presentation.sections.settings.debug;

import com.jalvivo.betterrunning.debug.DebugInfo;
import com.jalvivo.betterrunning.presentation.base.error.ErrorType;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebugState {

    /**
     * The private constructor means only the nested classes here can extend DebugState.
     */
    private DebugState() {}

    public static final class Error extends DebugState {
        private final ErrorType errorType;

        public Error(ErrorType errorType) {
            this.errorType = errorType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
            // errorType.equals.
            return Intrinsics.areEqual(this.errorType, ((Error) other).errorType);
        }

        @Override
        public int hashCode() {
            // A null errorType hashes to 0, which matches equals accepting null payloads.
            return this.errorType != null ? this.errorType.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(type=" + this.errorType + ")";
        }
    }

    public static final class Content extends DebugState {
        private final DebugInfo debugInfo;

        public Content(DebugInfo debugInfo) {
            this.debugInfo = debugInfo;
        }

        public final DebugInfo getDebugInfo() {
            return this.debugInfo;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            // Same null-tolerant comparison as Error, applied to debugInfo.
            return Intrinsics.areEqual(this.debugInfo, ((Content) other).debugInfo);
        }

        @Override
        public int hashCode() {
            return this.debugInfo != null ? this.debugInfo.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Content(debugInfo=" + this.debugInfo + ")";
        }
    }
}
