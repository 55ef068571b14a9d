/*
 * Closed set of screen states for the programs list: a shared loading singleton, content holding a
 * non-null list, or an error holding its type. The private constructor keeps every subclass inside
 * this class, so observers can branch on exactly these three cases. Content and Error compare,
 * hash and print by their single field, which lets LiveData observers tell two states apart by
 * value.
 */
package com.jalvivo.betterrunning.discover;

import com.jalvivo.betterrunning.presentation.base.error.ErrorType;
import com.jalvivo.betterrunning.workout.model.ProgramSummary;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProgramsState {
    /**
     * Private, so only the nested classes below can extend it.
     */
    private ProgramsState() {
    }

    public static final class LoadingState extends ProgramsState {
        /**
         * One shared instance, so loading states compare equal by identity.
         */
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
            super();
        }
    }

    public static final class Content extends ProgramsState {
        private final List<ProgramSummary> programsList;

        public Content(List<ProgramSummary> programsList) {
            super();
            // A null list is rejected; the list is kept as given, not copied.
            Intrinsics.checkParameterIsNotNull(programsList, "programsList");
            this.programsList = programsList;
        }

        public final List<ProgramSummary> getPrograms() {
            return this.programsList;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ProgramsState.Content) {
                    ProgramsState.Content other = (ProgramsState.Content) o;
                    if (Intrinsics.areEqual(programsList, other.programsList)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<ProgramSummary> list = programsList;
            // Hashes the list so equal contents give equal hashes; the null branch returns 0 even
            // though the constructor rejects null.
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Content(programsList=" + programsList + ")";
        }
    }

    public static final class Error extends ProgramsState {
        private final ErrorType type;

        public Error(ErrorType type) {
            super();
            Intrinsics.checkParameterIsNotNull(type, "type");
            this.type = type;
        }

        public final ErrorType getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ProgramsState.Error) {
                    ProgramsState.Error other = (ProgramsState.Error) o;
                    if (Intrinsics.areEqual(type, other.type)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ErrorType errorType = type;
            return errorType != null ? errorType.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(type=" + type + ")";
        }
    }

}
