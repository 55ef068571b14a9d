/*
 * Shows a list of program summaries in which each row holds its own horizontal, page-snapping
 * RecyclerView of workouts. ListAdapter diffs submitted lists with ProgramsDiffCallback,
 * onCreateViewHolder inflates item_program, and each ProgramViewHolder builds a WorkoutAdapter
 * from this adapter's item width and click callback. All inner lists share one RecycledViewPool,
 * so workout views scrolled out of one program row can be reused by another. bind fills the title
 * and progress text, hands the workouts to the inner adapter and scrolls to the first available
 * workout.
 */
package com.jalvivo.betterrunning.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.workoutplan.adapter.WorkoutAdapter;
import com.jalvivo.betterrunning.animation.WorkoutPositionKt;
import com.jalvivo.betterrunning.workout.model.ProgramSummary;
import com.jalvivo.betterrunning.workout.model.WorkoutItem;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramsAdapter extends ListAdapter<ProgramSummary, ProgramsAdapter.ProgramViewHolder> {

    /**
     * Never read by this adapter itself; it is only handed to every inner WorkoutAdapter.
     */
    private final int itemWidth;
    /**
     * Passed unchanged to each inner WorkoutAdapter, which calls it with a workout and a string.
     */
    private final Function2<WorkoutItem, String, Unit> onItemClick;
    /**
     * Created once per adapter and shared by every row's inner list, so the pool lives as long as
     * this adapter.
     */
    private final RecyclerView.RecycledViewPool viewPool;

    public ProgramsAdapter(int itemWidth, Function2<? super WorkoutItem, ? super String, Unit> onClickListener) {
        // Rows count as the same program when ids match, and are rebound when the summaries are
        // not equal.
        super(new ProgramsDiffCallback());
        this.itemWidth = itemWidth;
        this.viewPool = new RecyclerView.RecycledViewPool();
        Intrinsics.checkParameterIsNotNull(onClickListener, "onClickListener");
        // The wildcard type is narrowed by an unchecked cast; a listener that accepts supertypes
        // still accepts a WorkoutItem and a String.
        this.onItemClick = (Function2<WorkoutItem, String, Unit>) onClickListener;
    }

    /**
     * Method binds data to view holder.
     */
    @Override
    public void onBindViewHolder(ProgramViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Reads from the list most recently given to submitList.
        ProgramSummary itemData = getItem(position);
        Intrinsics.checkExpressionValueIsNotNull(itemData, "getItem(position)");
        holder.bind(itemData);
    }

    /**
     * Method gets called when view holder is created.
     */
    @Override
    public ProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.item_program, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026m_program, parent, false)");
        return new ProgramViewHolder(view);
    }


    /**
     * Inner, not static, so each holder can read itemWidth, onItemClick and viewPool from the
     * enclosing adapter.
     */
    public final class ProgramViewHolder extends RecyclerView.ViewHolder implements kotlinx.android.extensions.LayoutContainer {

        private final WorkoutAdapter adapter;
        /**
         * Created lazily on the first findView call and maps a view id to the view found for it.
         */
        private HashMap viewCache;
        private final View containerView;

        public ProgramViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkParameterIsNotNull(containerView, "containerView");
            this.containerView = containerView;
            // Each holder owns one WorkoutAdapter, created once here and reused by every later
            // bind.
            this.adapter = new WorkoutAdapter(itemWidth, onItemClick);
            ((RecyclerView)this.findView(ViewIds.list)).setRecycledViewPool(viewPool);
            // Snaps a horizontal fling so one workout settles in place at a time.
            new PagerSnapHelper().attachToRecyclerView((RecyclerView)this.findView(ViewIds.list));
            RecyclerView list = (RecyclerView)this.findView(ViewIds.list);
            Intrinsics.checkExpressionValueIsNotNull(list, "list");
            // Orientation 0 is LinearLayoutManager.HORIZONTAL; reverseLayout false keeps the first
            // workout at the start edge.
            list.setLayoutManager( new LinearLayoutManager(this.getContainerView().getContext(), 0, false));
            list = (RecyclerView)this.findView(ViewIds.list);
            Intrinsics.checkExpressionValueIsNotNull(list, "list");
            list.setItemAnimator(new DefaultItemAnimator());
            list = (RecyclerView)this.findView(ViewIds.list);
            Intrinsics.checkExpressionValueIsNotNull(list, "list");
            // The adapter is set last, after the pool, snap helper, layout manager and animator
            // are in place.
            list.setAdapter(adapter);
        }

        /**
         * Returns the cached view for id, searching containerView only on the first request; a
         * null container returns null, and an id that is not found caches null, so the search runs
         * again on the next call.
         */
        public View findView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            View view = (View)this.viewCache.get(id);
            if (view == null) {
                View container = this.getContainerView();
                if (container == null) {
                    return null;
                }

                View found = container.findViewById(id);

                view = found;
                this.viewCache.put(id, found);
            }

            return view;
        }

        /**
         * This method binds data to view holder views.
         */
        public final void bind(ProgramSummary itemData) {
            Intrinsics.checkParameterIsNotNull(itemData, "itemData");

            TextView tvCount = (TextView)this.findView(ViewIds.tvCount);
            Intrinsics.checkExpressionValueIsNotNull(tvCount, "tvCount");
            // Format arguments are the finished count, then the total, e.g. 3 finished of 10
            // workouts passes 3 and 10.
            tvCount.setText(this.getContainerView().getContext().getString(R.string.discover_finished_items, new Object[]{itemData.getFinishedWorkoutsCount(), itemData.getWorkouts().size()}));
            TextView tvTheme = (TextView)this.findView(ViewIds.tvTheme);
            Intrinsics.checkExpressionValueIsNotNull(tvTheme, "tvTheme");
            tvTheme.setText(itemData.getTitle());

            // Rebinding a recycled holder to another program makes the inner adapter diff the new
            // workouts against the previous program's list.
            this.adapter.submitList(itemData.getWorkouts());
            this.adapter.setProgramName(itemData.getTitle());
            // The start position comes from WorkoutPositionKt, and scrollToPosition below jumps to
            // it without animating.
            int pos = WorkoutPositionKt.findFirstAvailableWorkoutPosition(itemData);

            timber.log.Timber.e("Position is: " + pos, new Object[0]);
            RecyclerView list = (RecyclerView)this.findView(ViewIds.list);
            list.scrollToPosition(pos);
        }

        /**
         * The root item view that findView searches.
         */
        @Override
        public View getContainerView() {
            return this.containerView;
        }
    }

}
