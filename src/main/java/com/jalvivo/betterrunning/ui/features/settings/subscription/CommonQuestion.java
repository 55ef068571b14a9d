/*
 * Immutable value for one numbered entry in the subscription common-questions list, which
 * QuestionViewHolder reads. The title and the description must be non-null. Equality and hashing
 * use the number, title and description together.
 */
package com.jalvivo.betterrunning.ui.features.settings.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class CommonQuestion {
    /**
     * Shown as the entry's visible index; CommonQuestionsFactory assigns the values 1 to 3.
     */
    private final int number;
    private final String title;
    private final String description;

    public CommonQuestion(int number,
                          String title,
                          String desc) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        this.number = number;
        this.title = title;
        this.description = desc;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CommonQuestion) {
                CommonQuestion other = (CommonQuestion)o;
                // The number is compared with ==, and the two strings with a null-tolerant equals.
                if (this.number == other.number && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Standard combination with a multiplier of 31. For number 2, title hash t and description
        // hash d, the result is (2*31 + t)*31 + d, and int overflow wraps silently.
        int result = this.number * 31;
        String value = this.title;
        int combined = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.description;
        return combined + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CommonQuestionVm(number=" + this.number + ", title=" + this.title + ", desc=" + this.description + ")";
    }
}
