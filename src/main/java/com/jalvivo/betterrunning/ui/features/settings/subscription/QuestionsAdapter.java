/*
 * RecyclerView adapter that shows a list of CommonQuestion rows, one item_subscription_question
 * view per entry, each filled by QuestionViewHolder.bind. It starts with an empty list, so it
 * shows no rows until setQuestions supplies one.
 */
package com.jalvivo.betterrunning.ui.features.settings.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.betterrunning.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionsAdapter extends RecyclerView.Adapter<QuestionViewHolder> {
    private List<CommonQuestion> questions;

    public QuestionsAdapter() {
        this.questions = CollectionsKt.emptyList();
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutId = R.layout.item_subscription_question;
        // attachToRoot is false because RecyclerView attaches item views itself. parent is passed
        // only so that the layout params are inflated correctly.
        View view = inflater.inflate(layoutId, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026_question, parent, false)");
        return new QuestionViewHolder(view);
    }

    /**
     * Only swaps the reference; later getItemCount and onBindViewHolder calls read the new list.
     */
    public final void setQuestions(List<CommonQuestion> questions) {
        Intrinsics.checkParameterIsNotNull(questions, "<set-?>");
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // position runs from 0 to getItemCount minus 1, so it indexes the list directly.
        CommonQuestion question = this.questions.get(position);
        holder.bind(question);
    }
}
