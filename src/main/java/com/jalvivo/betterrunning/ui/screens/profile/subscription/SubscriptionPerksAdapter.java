/*
 * RecyclerView adapter that shows each subscription perk text in its own row. The constructor
 * reads the list once from PerksDataFactory. onCreateViewHolder inflates a perk row, and
 * onBindViewHolder puts the text at the given position into that row's text view. The item count
 * is the list size, so the set of rows is fixed once the adapter is built.
 */
package com.jalvivo.betterrunning.ui.screens.profile.subscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;

import java.util.List;

public final class SubscriptionPerksAdapter extends RecyclerView.Adapter<SubscriptionPerksAdapter.PerkViewHolder> {
    private final List<String> perks;

    public SubscriptionPerksAdapter(PerksDataFactory dataFactory) {
        // Perks are fetched only here. Later changes to the resources or locale do not reach this
        // adapter.
        perks = dataFactory.getPerks();
    }

    @Override
    public PerkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves the row detached so RecyclerView can add it
        // itself. The parent still supplies the layout params.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_subscription_management_perks, parent, false);
        return new PerkViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return perks.size();
    }

    @Override
    public void onBindViewHolder(PerkViewHolder holder, int position) {
        // RecyclerView asks only for positions from 0 to getItemCount() - 1, so this get stays in
        // range.
        holder.bindPerk(perks.get(position));
    }

    /**
     * Keeps the row view so getContainerView() can return it for view lookups.
     */
    public static final class PerkViewHolder extends RecyclerView.ViewHolder implements kotlinx.android.extensions.LayoutContainer {
        private final View containerView;

        public PerkViewHolder(View containerView) {
            super(containerView);

            this.containerView = containerView;
        }

        public final void bindPerk(String perk) {
            // Looks up the text view in the row on every bind. The cast throws ClassCastException
            // if tvPerk in the layout is not an AppCompatTextView.
            TextView tvPerk = (AppCompatTextView) getContainerView().findViewById(ViewIds.tvPerk);
            tvPerk.setText(perk);
        }

        @Override
        public View getContainerView() {
            return containerView;
        }
    }
}
