/*
 * Row holder for the common-questions list: bind copies one CommonQuestion into the number, title
 * and description TextViews of its item view. The views are looked up with findViewById on every
 * bind, using the IDs from ViewIds.
 */
package com.jalvivo.betterrunning.ui.features.settings.subscription;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.betterrunning.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class QuestionViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    private final View containerView;

    public QuestionViewHolder(View containerView) {
        super(containerView);
        Intrinsics.checkParameterIsNotNull(containerView, "containerView");
        this.containerView = containerView;
    }

    public final void bind(CommonQuestion question) {
        Intrinsics.checkParameterIsNotNull(question, "question");

        TextView textView = (TextView)this.getContainerView().findViewById(ViewIds.questionNumber);
        // Throws at once if the item layout lacks this view ID.
        Intrinsics.checkExpressionValueIsNotNull(textView, "containerView.questionNumber");
        // The number is turned into a String first, so setText takes the text overload. Passing
        // the int would make setText treat it as a string resource ID.
        String text = String.valueOf(question.getNumber());
        textView.setText(text);

        textView = (TextView)this.getContainerView().findViewById(ViewIds.questionTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "containerView.questionTitle");
        text = question.getTitle();
        textView.setText(text);

        textView = (TextView)this.getContainerView().findViewById(ViewIds.questionDescription);
        Intrinsics.checkExpressionValueIsNotNull(textView, "containerView.questionDescription");
        text = question.getDescription();
        textView.setText(text);
    }

    @Override
    public View getContainerView() {
        return this.containerView;
    }
}
