/*
 * Renders the goals as multi-select rows in a RecyclerView, inflated from the row layout that the
 * intensity list also uses. onCreateViewHolder inflates a row, and onBindViewHolder passes the
 * Goal at that position and the callback to GoalViewHolder.bind. bind fills the title and icon,
 * hides the description, shows the checkbox and styles the row from the goal's selected flag. A
 * tap flips that flag on the Goal itself, asks this adapter to rebind the row, then reports the
 * goal and its new state. Selection therefore lives in the Goal objects, not in the adapter.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.viewutils.ViewExtensionsKt;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GoalsAdapter extends ListAdapter<Goal, GoalsAdapter.GoalViewHolder> {

    /**
     * Receives the tapped goal and its selected value after the toggle; an unchecked cast narrows
     * the wildcard type accepted by the constructor.
     */
    private final Function2<Goal, Boolean, Unit> clickListener;

    public GoalsAdapter(Function2<? super Goal, ? super Boolean, Unit> clickListener) {
        super(new GoalDiffCallback());
        Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
        this.clickListener = (Function2<Goal, Boolean, Unit>) clickListener;
    }

    @Override
    public void onBindViewHolder(GoalViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Reads from the list last submitted to the ListAdapter; position must be below
        // getItemCount.
        Goal itemData = getItem(position);
        Intrinsics.checkExpressionValueIsNotNull(itemData, "getItem(position)");
        holder.bind(itemData, clickListener);
    }

    @Override
    public GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_onboarding, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…nboarding, parent, false)");
        return new GoalViewHolder(view);
    }

    public final class GoalViewHolder extends RecyclerView.ViewHolder implements kotlinx.android.extensions.LayoutContainer {

        private final View containerView;

        /**
         * Maps the boxed view id to the child view; created on the first lookup and kept while the
         * holder is reused for other positions.
         */
        private HashMap viewCache;

        public GoalViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkParameterIsNotNull(containerView, "containerView");
            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        /**
         * Returns the cached child for id, otherwise searches the row once and caches the result.
         * A lookup that finds nothing caches null, which get reports as absent, so the next call
         * searches again.
         */
        public View findView(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(id);
            if (view == null) {
                View container = getContainerView();
                if (container == null) {
                    return null;
                }
                view = container.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        /**
         * Sets every visual attribute for both the selected and the unselected state, because a
         * recycled holder still shows what the previous goal set.
         */
        public final void bind(Goal itemData, Function2<? super Goal, ? super Boolean, Unit> clickListener) {
            Intrinsics.checkParameterIsNotNull(itemData, "itemData");
            Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
            TextView name = (TextView) findView(ViewIds.name);
            Intrinsics.checkExpressionValueIsNotNull(name, "name");
            // The same cached TextView; only its Context is used, to resolve the title string.
            TextView nameForContext = (TextView) findView(ViewIds.name);
            Intrinsics.checkExpressionValueIsNotNull(nameForContext, "name");
            name.setText(nameForContext.getContext().getString(itemData.getTitleRes()));

            TextView description = (TextView) findView(ViewIds.description);
            Intrinsics.checkExpressionValueIsNotNull(description, "description");
            // Goal rows carry no description, and the checkbox and icon are shown explicitly
            // because the intensity rows hide the checkbox in the same layout.
            ViewExtensionsKt.gone(description);
            AppCompatImageView checkbox = (AppCompatImageView) findView(ViewIds.ivCheckbox);
            Intrinsics.checkExpressionValueIsNotNull(checkbox, "ivCheckbox");
            ViewExtensionsKt.visible(checkbox);
            AppCompatImageView icon = (AppCompatImageView) findView(ViewIds.icon);
            Intrinsics.checkExpressionValueIsNotNull(icon, "icon");
            ViewExtensionsKt.visible(icon);
            ((AppCompatImageView) findView(ViewIds.icon))
                    .setImageResource(itemData.getIconRes());

            // Each branch sets the icon tint and the checkbox image, so nothing is left over from
            // an earlier bind.
            if (itemData.isSelected()) {
                ImageView icon2 = (AppCompatImageView) findView(ViewIds.icon);
                ImageView icon3 = (AppCompatImageView) findView(ViewIds.icon);
                Intrinsics.checkExpressionValueIsNotNull(icon3, "icon");
                icon2.setColorFilter(ResourcesCompat
                        .getColor(icon3.getResources(),
                                R.color.offYellow, null));
                ((AppCompatImageView) findView(ViewIds.ivCheckbox))
                        .setImageResource(R.drawable.ic_checkbox_checked);
                ImageView icon4 = (AppCompatImageView) findView(ViewIds.icon);
                ImageView icon5 = (AppCompatImageView) findView(ViewIds.icon);
                Intrinsics.checkExpressionValueIsNotNull(icon5, "icon");
                icon4.setColorFilter(ResourcesCompat.getColor(icon5.getResources(), R.color.black, null));
            } else {
                ImageView icon6 = (AppCompatImageView) findView(ViewIds.icon);
                ImageView icon7 = (AppCompatImageView) findView(ViewIds.icon);
                Intrinsics.checkExpressionValueIsNotNull(icon7, "icon");
                icon6.setColorFilter(ResourcesCompat
                        .getColor(icon7.getResources(),
                                R.color.metallicGrey,
                                null));
                ((AppCompatImageView) findView(ViewIds.ivCheckbox))
                        .setImageResource(R.drawable.ic_checkbox);
            }

            // Styles the row from the same flag: selected gives a selected checkbox, a yellow
            // background and black text; unselected gives a grey background, a dark black title
            // and a medium grey description.
            if (itemData.isSelected()) {
                AppCompatImageView ivCheckbox = (AppCompatImageView) findView(ViewIds.ivCheckbox);
                Intrinsics.checkExpressionValueIsNotNull(ivCheckbox, "ivCheckbox");
                ivCheckbox.setSelected(true);
                ((ConstraintLayout) findView(ViewIds.root))
                        .setBackgroundResource(R.drawable.background_rounded_yellow);
                TextView name2 = (TextView) findView(ViewIds.name);
                TextView name3 = (TextView) findView(ViewIds.name);
                Intrinsics.checkExpressionValueIsNotNull(name3, "name");
                name2.setTextColor(ResourcesCompat.getColor(name3.getResources(), R.color.black, null));
                TextView description2 = (TextView) findView(ViewIds.description);
                TextView name4 = (TextView) findView(ViewIds.name);
                Intrinsics.checkExpressionValueIsNotNull(name4, "name");
                description2.setTextColor(ResourcesCompat.getColor(name4.getResources(), R.color.black, null));
            } else {
                AppCompatImageView ivCheckbox = (AppCompatImageView) findView(ViewIds.ivCheckbox);
                Intrinsics.checkExpressionValueIsNotNull(ivCheckbox, "ivCheckbox");
                ivCheckbox.setSelected(false);
                ((ConstraintLayout) findView(ViewIds.root))
                        .setBackgroundResource(R.drawable.background_rounded_grey);
                TextView name5 = (TextView) findView(ViewIds.name);
                TextView name6 = (TextView) findView(ViewIds.name);
                Intrinsics.checkExpressionValueIsNotNull(name6, "name");
                name5.setTextColor(ResourcesCompat.getColor(name6.getResources(), R.color.darkBlack, null));
                TextView description3 = (TextView) findView(ViewIds.description);
                TextView name7 = (TextView) findView(ViewIds.name);
                Intrinsics.checkExpressionValueIsNotNull(name7, "name");
                description3.setTextColor(ResourcesCompat
                        .getColor(name7.getResources(), R.color.mediumGrey, null));
            }

            // Replaced on every bind, so it captures the current itemData and clickListener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    itemData.setSelected(!itemData.isSelected());
                    // The position is read at tap time, and notifyItemChanged reruns
                    // onBindViewHolder with the new flag. Example: tapping an unselected goal at
                    // position 2 sets it to selected, rebinds position 2 with the yellow
                    // background, then invokes the callback with that goal and true.
                    outerAdapter().notifyItemChanged(getAdapterPosition());
                    clickListener.invoke(itemData, itemData.isSelected());
                }
            });
        }

        /**
         * Returns the adapter that created this holder, used by the listener to request the
         * rebind.
         */
        final GoalsAdapter outerAdapter() {
            return GoalsAdapter.this;
        }

    }
}
