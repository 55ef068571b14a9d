/*
 * Shows a workout's phases as a timeline; each row has a duration, a name, a connector line before
 * and after it, and a marker. ListAdapter diffs rows with WorkoutPhaseDiffCallback, and
 * onCreateViewHolder inflates item_workout_plan. The holder's bind sets connector visibility from
 * the row's adapter position and the colors from its PhaseStatus.
 */
package com.jalvivo.betterrunning.workoutplan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.viewutils.ViewExtensionsKt;
import com.jalvivo.betterrunning.animation.StringFormatter;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

public final class WorkoutPlanAdapter extends ListAdapter<WorkoutPhaseItem, WorkoutPlanAdapter.PhaseViewHolder> {
    public WorkoutPlanAdapter() {
        super(new WorkoutPhaseDiffCallback());
    }

    @Override
    public void onBindViewHolder(PhaseViewHolder holder, int position) {
        WorkoutPhaseItem item = getItem(position);
        holder.bind(item);
    }

    @Override
    public PhaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workout_plan, parent, false);
        return new PhaseViewHolder(view);
    }

    public final class PhaseViewHolder extends RecyclerView.ViewHolder
            implements LayoutContainer {
        public PhaseViewHolder(View containerView) {
            super(containerView);

            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        public final void bind(WorkoutPhaseItem itemData) {
            // Each branch sets both connectors, because a recycled holder may still carry the
            // visibility chosen for an earlier position; the last-row test uses the current item
            // count.
            int i = this.getAdapterPosition();

            // The first item has no connector before it, the last none after it
            if (i == 0) {
                View progressBefore = findCachedView(ViewIds.progressBefore);
                ViewExtensionsKt.invisible(progressBefore);
                View progressAfter = findCachedView(ViewIds.progressAfter);
                ViewExtensionsKt.visible(progressAfter);
            } else if (i == WorkoutPlanAdapter.this.getItemCount() - 1) {
                View progressBefore = findCachedView(ViewIds.progressBefore);
                ViewExtensionsKt.visible(progressBefore);
                View progressAfter = findCachedView(ViewIds.progressAfter);
                ViewExtensionsKt.invisible(progressAfter);
            } else {
                View progressBefore = findCachedView(ViewIds.progressBefore);
                ViewExtensionsKt.visible(progressBefore);
                View progressAfter = findCachedView(ViewIds.progressAfter);
                ViewExtensionsKt.visible(progressAfter);
            }

            TextView tvDuration = (TextView) findCachedView(ViewIds.tvDuration);
            StringFormatter instance = StringFormatter.instance;
            int minutes = itemData.getDurationMinutes();
            int seconds = itemData.getDurationSeconds();
            String string = getContainerView().getResources().getString(R.string.workout_minutes_seconds_shortened);
            String string2 = getContainerView().getResources().getString(R.string.workout_seconds_shortened);
            String string3 = getContainerView().getResources().getString(R.string.workout_minutes_shortened);
            // formatDuration receives the minutes, the seconds and three shortened workout
            // strings, which are read from the container's resources on each bind.
            String formatDuration = instance.formatDuration(minutes, seconds, string, string2, string3);
            tvDuration.setText(formatDuration);

            TextView tvPhaseName = (TextView) findCachedView(ViewIds.tvPhaseName);
            tvPhaseName.setText(itemData.getName());

            int resId;
            // Each status sets both connector colors and the marker, so no color from a recycled
            // row's earlier status remains; a null status throws NullPointerException here.
            switch (itemData.getPhaseStatus()) {
                case TODO: {
                    findCachedView(ViewIds.progressBefore).setBackgroundColor(ResourcesCompat.getColor(getContainerView().getResources(), R.color.warmGrey, null));
                    findCachedView(ViewIds.progressAfter).setBackgroundColor(ResourcesCompat.getColor(getContainerView().getResources(), R.color.warmGrey, null));
                    resId = R.drawable.circle_grey;
                    findCachedView(ViewIds.progressCurrent).setBackgroundResource(resId);
                    break;
                }
                case IN_PROGRESS: {
                    // In-progress rows give the connector before them the same fixed color that
                    // finished rows use, keep the connector after them warmGrey and use
                    // circle_black, so the colored line ends at this row.
                    findCachedView(ViewIds.progressBefore).setBackgroundColor(-16777216);
                    findCachedView(ViewIds.progressAfter).setBackgroundColor(ResourcesCompat.getColor(getContainerView().getResources(), R.color.warmGrey, null));
                    resId = R.drawable.circle_black;
                    findCachedView(ViewIds.progressCurrent).setBackgroundResource(resId);
                    break;
                }
                case FINISHED: {
                    // Finished rows give both connectors that fixed color, so the line runs on
                    // toward the next row.
                    findCachedView(ViewIds.progressBefore).setBackgroundColor(-16777216);
                    findCachedView(ViewIds.progressAfter).setBackgroundColor(-16777216);
                    resId = R.drawable.circle_black;
                    findCachedView(ViewIds.progressCurrent).setBackgroundResource(resId);
                    break;
                }
            }
        }

        /**
         * Per-holder cache from view id to view; findCachedView searches the container once per id
         * and returns null only when there is no container or the id is not found.
         */
        private HashMap viewCache;

        public View findCachedView(int i) {
            if (viewCache == null) {
                viewCache = new HashMap();
            }
            View view = (View) viewCache.get(i);
            if (view == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(i);
                viewCache.put(i, view);
            }
            return view;
        }

        private final View containerView;
    }
}
