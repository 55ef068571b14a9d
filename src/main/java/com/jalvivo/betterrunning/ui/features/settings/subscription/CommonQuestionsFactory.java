/*
 * Builds the fixed three-entry common-questions list from localized string resources. The entries
 * are numbered 1, 2 and 3 in the order their title and description resources are read. The strings
 * are looked up again on each call, so they follow the context's current resources. The result has
 * the List form that QuestionsAdapter.setQuestions accepts.
 */
package com.jalvivo.betterrunning.ui.features.settings.subscription;

import android.content.Context;

import com.jalvivo.betterrunning.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommonQuestionsFactory {
    private final Context context;

    public CommonQuestionsFactory(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Returns a new list on each call. The title and description variables are reused for every
     * entry, so each CommonQuestion is built before the next pair is read.
     */
    public final List<CommonQuestion> getCommonQuestions() {
        String title = this.context.getString(R.string.subscription_management_common_1_title);
        // Throws if getString ever returns null, so a question never holds a null string.
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026anagement_common_1_title)");
        String description = this.context.getString(R.string.subscription_management_common_1_desc);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.stri\u2026management_common_1_desc)");
        CommonQuestion first = new CommonQuestion(1, title, description);
        title = this.context.getString(R.string.subscription_management_common_2_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026anagement_common_2_title)");
        description = this.context.getString(R.string.subscription_management_common_2_desc);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.stri\u2026management_common_2_desc)");
        CommonQuestion second = new CommonQuestion(2, title, description);
        title = this.context.getString(R.string.subscription_management_common_3_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026anagement_common_3_title)");
        description = this.context.getString(R.string.subscription_management_common_3_desc);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.stri\u2026management_common_3_desc)");
        CommonQuestion third = new CommonQuestion(3, title, description);
        List<CommonQuestion> questions = CollectionsKt.listOf(new CommonQuestion[]{first, second, third});
        return questions;
    }
}
