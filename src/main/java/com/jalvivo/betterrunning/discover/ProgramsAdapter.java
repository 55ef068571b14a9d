package com.jalvivo.betterrunning.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;
import androidx.recyclerview.widget.r_2;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.workoutplan.adapter.WorkoutAdapter;
import com.jalvivo.betterrunning.animation.WorkoutPositionKt;
import com.jalvivo.betterrunning.workout.model.ProgramSummary;
import com.jalvivo.betterrunning.workout.model.WorkoutItem;

import java.util.HashMap;

import m.s;
import m.y.c.p_2;
import m.y.d.l_2;

public final class ProgramsAdapter extends n_2<ProgramSummary, ProgramsAdapter.ProgramViewHolder> {

    private final int itemWidth;
    private final p_2<WorkoutItem, String, s> onItemClick;
    private final RecyclerView.RecycledViewPool viewPool;

    public ProgramsAdapter(int itemWidth, p_2<? super WorkoutItem, ? super String, s> onClickListener) {
        super(new ProgramsDiffCallback());
        this.itemWidth = itemWidth;
        this.viewPool = new RecyclerView.RecycledViewPool();
        l_2.c(onClickListener, "onClickListener");
        this.onItemClick = (p_2<WorkoutItem, String, s>) onClickListener;
    }

    /**
     * Method binds data to view holder.
     */
    @Override
    public void o(ProgramViewHolder holder, int position) {
        l_2.c(holder, "holder");
        ProgramSummary itemData = z(position);
        l_2.b(itemData, "getItem(position)");
        holder.bind(itemData);
    }

    /**
     * Method gets called when view holder is created.
     */
    @Override
    public ProgramViewHolder q(ViewGroup parent, int viewType) {
        l_2.c(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.item_program, parent, false);
        l_2.b(view, "LayoutInflater.from(pare\u2026m_program, parent, false)");
        return new ProgramViewHolder(view);
    }


    public final class ProgramViewHolder extends RecyclerView.ViewHolder implements n.a.a.a {

        private final WorkoutAdapter adapter;
        private HashMap viewCache;
        private final View containerView;

        public ProgramViewHolder(View containerView) {
            super(containerView);
            l_2.c(containerView, "containerView");
            this.containerView = containerView;
            this.adapter = new WorkoutAdapter(itemWidth, onItemClick);
            ((RecyclerView)this.findView(ViewIds.list)).setRecycledViewPool(viewPool);
            new r_2().b((RecyclerView)this.findView(ViewIds.list));
            RecyclerView list = (RecyclerView)this.findView(ViewIds.list);
            l_2.b(list, "list");
            list.setLayoutManager( new LinearLayoutManager(this.a().getContext(), 0, false));
            list = (RecyclerView)this.findView(ViewIds.list);
            l_2.b(list, "list");
            list.setItemAnimator(new DefaultItemAnimator());
            list = (RecyclerView)this.findView(ViewIds.list);
            l_2.b(list, "list");
            list.setAdapter(adapter);
        }

        public View findView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            View view = (View)this.viewCache.get(id);
            if (view == null) {
                View container = this.a();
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
            l_2.c(itemData, "itemData");

            TextView tvCount = (TextView)this.findView(ViewIds.tvCount);
            l_2.b(tvCount, "tvCount");
            tvCount.setText(this.a().getContext().getString(R.string.discover_finished_items, new Object[]{itemData.getFinishedWorkoutsCount(), itemData.getWorkouts().size()}));
            TextView tvTheme = (TextView)this.findView(ViewIds.tvTheme);
            l_2.b(tvTheme, "tvTheme");
            tvTheme.setText(itemData.getTitle());

            this.adapter.setWorkouts(itemData.getWorkouts());
            this.adapter.setProgramName(itemData.getTitle());
            int pos = WorkoutPositionKt.findCurrentWorkoutPosition(itemData);

            r.a.a.b("Position is: " + pos, new Object[0]);
            RecyclerView list = (RecyclerView)this.findView(ViewIds.list);
            list.scrollToPosition(pos);
        }

        @Override
        public View a() {
            return this.containerView;
        }
    }

}
