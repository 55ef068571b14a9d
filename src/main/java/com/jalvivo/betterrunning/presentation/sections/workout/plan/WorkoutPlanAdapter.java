/*
 * Binds a list of running phases to timeline rows, each showing the phase title, its duration in
 * minutes and seconds, and a grey dot with connector lines before and after it. submitList hands
 * the list over and diffs it with WorkoutPlanDiffCallback. onCreateViewHolder inflates a row, and
 * onBindViewHolder passes the phase at that position to the holder. The holder caches child views
 * by id and uses its adapter position to decide which connector lines show, so the first and last
 * rows close off the timeline.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.plan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.Pair;
import kotlinx.android.extensions.LayoutContainer;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.time.PairTimeKt;
import com.jalvivo.betterrunning.time.TrainingTime;
import com.jalvivo.betterrunning.animation.StringFormatter;
import com.jalvivo.betterrunning.model2.RunningPhase;
import com.jalvivo.betterrunning.viewutils.ViewExtensionsKt;

public final class WorkoutPlanAdapter extends ListAdapter<RunningPhase, WorkoutPlanAdapter.WorkoutPlanViewHolder> {

    public WorkoutPlanAdapter() {
        super(new WorkoutPlanDiffCallback());
    }

    @Override
    public void onBindViewHolder(WorkoutPlanViewHolder holder, int position) {
        RunningPhase item = getItem(position);
        holder.bind(item);
    }

    /**
     * An inner class, so bind can read the outer adapter's item count.
     */
    public final class WorkoutPlanViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        private HashMap viewCache;
        private final View containerView;

        public WorkoutPlanViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        /**
         * The same memoizing lookup as in the activity, scoped to this row; returns null when
         * there is no container view.
         */
        public View findChildView(int id) {
            if (viewCache == null) {
                viewCache = new HashMap();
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

        public final void bind(RunningPhase itemData) {
            // The row's place in the timeline comes from its adapter position, not from the bound
            // phase.
            int pos = getAdapterPosition();
            // The first item has no line before its dot, the last item none after it.
            if (pos == 0) {
                View progressBefore = findChildView(ViewIds.progressBefore);
                ViewExtensionsKt.invisible(progressBefore);
                View progressAfter = findChildView(ViewIds.progressAfter);
                ViewExtensionsKt.visible(progressAfter);
            } else if (pos == WorkoutPlanAdapter.this.getItemCount() - 1) {
                View progressBefore = findChildView(ViewIds.progressBefore);
                ViewExtensionsKt.visible(progressBefore);
                View progressAfter = findChildView(ViewIds.progressAfter);
                ViewExtensionsKt.invisible(progressAfter);
            } else {
                View progressBefore = findChildView(ViewIds.progressBefore);
                ViewExtensionsKt.visible(progressBefore);
                View progressAfter = findChildView(ViewIds.progressAfter);
                ViewExtensionsKt.visible(progressAfter);
            }
            // Duration is split into a minutes and seconds pair, and formatDuration receives both
            // together with three shortened unit strings from resources.
            Pair<Integer, Integer> duration = TrainingTime.converter.splitMinutesSeconds(itemData.getDuration());
            TextView tvDuration = (TextView) findChildView(ViewIds.tvDuration);
            StringFormatter stringFormatter = StringFormatter.instance;
            tvDuration.setText(stringFormatter.formatDuration(PairTimeKt.getMinutes(duration), PairTimeKt.getSeconds(duration), getContainerView().getResources().getString(R.string.workout_minutes_seconds_shortened), getContainerView().getResources().getString(R.string.workout_seconds_shortened), getContainerView().getResources().getString(R.string.workout_minutes_shortened)));
            TextView tvPhaseName = (TextView) findChildView(ViewIds.tvPhaseName);
            tvPhaseName.setText(itemData.getTitle());
            // Colors and the dot drawable are set on every bind because holders are recycled
            // across rows.
            findChildView(ViewIds.progressBefore).setBackgroundColor(ResourcesCompat.getColor(getContainerView().getResources(), R.color.warmGrey, null));
            findChildView(ViewIds.progressAfter).setBackgroundColor(ResourcesCompat.getColor(getContainerView().getResources(), R.color.warmGrey, null));
            findChildView(ViewIds.progressCurrent).setBackgroundResource(R.drawable.circle_grey);
        }

        @Override
        public View getContainerView() {
            return containerView;
        }
    }

    @Override public WorkoutPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params but not attached, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_workout_plan, parent, false);
        return new WorkoutPlanViewHolder(view);
    }
}
