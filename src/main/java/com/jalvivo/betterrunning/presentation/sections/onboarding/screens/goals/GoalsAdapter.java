package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.viewutils.ViewExtensionsKt;

import f.h.e.c.f_2;

import java.util.HashMap;

import m.s;
import m.y.c.p_2;
import m.y.d.l_2;

/**
 * List adapter that diffs Goal rows with GoalDiffCallback and reports toggles to the listener with
 * the new selection.
 */
public final class GoalsAdapter extends n_2<Goal, GoalsAdapter.GoalViewHolder> {

    private final p_2<Goal, Boolean, s> clickListener;

    public GoalsAdapter(p_2<? super Goal, ? super Boolean, s> clickListener) {
        super(new GoalDiffCallback());
        l_2.c(clickListener, "clickListener");
        // Narrowing the wildcard type is unchecked; the listener is only ever called with a Goal
        // and a Boolean.
        this.clickListener = (p_2<Goal, Boolean, s>) clickListener;
    }

    @Override
    public void o(GoalViewHolder holder, int position) {
        l_2.c(holder, "holder");
        // The row always shows the item currently at this position in the adapter's list.
        Goal itemData = z(position);
        l_2.b(itemData, "getItem(position)");
        holder.bind(itemData, clickListener);
    }

    @Override
    public GoalViewHolder q(ViewGroup parent, int viewType) {
        l_2.c(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_onboarding, parent, false);
        l_2.b(view, "LayoutInflater.from(pare…nboarding, parent, false)");
        return new GoalViewHolder(view);
    }

    /**
     * Holder for one goal row; views are looked up through findView and cached by id.
     */
    public final class GoalViewHolder extends RecyclerView.d0 implements n.a.a.a {

        private final View containerView;

        private HashMap viewCache;

        public GoalViewHolder(View containerView) {
            super(containerView);
            l_2.c(containerView, "containerView");
            this.containerView = containerView;
        }

        @Override
        public View a() {
            return containerView;
        }

        /**
         * Caches each lookup, including a null result; a cached null is looked up again on the
         * next call.
         */
        public View findView(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(id);
            if (view == null) {
                View container = a();
                // Returns null without caching when the holder has no container view.
                if (container == null) {
                    return null;
                }
                view = container.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        public final void bind(Goal itemData, p_2<? super Goal, ? super Boolean, s> clickListener) {
            l_2.c(itemData, "itemData");
            l_2.c(clickListener, "clickListener");
            TextView name = (TextView) findView(ViewIds.name);
            l_2.b(name, "name");
            TextView nameForContext = (TextView) findView(ViewIds.name);
            l_2.b(nameForContext, "name");
            // The title is resolved from the title resource against the name view's context.
            name.setText(nameForContext.getContext().getString(itemData.getTitleRes()));

            TextView description = (TextView) findView(ViewIds.description);
            l_2.b(description, "description");
            // Goal rows hide the description and always show the checkbox and icon.
            ViewExtensionsKt.gone(description);
            AppCompatImageView checkbox = (AppCompatImageView) findView(ViewIds.ivCheckbox);
            l_2.b(checkbox, "ivCheckbox");
            ViewExtensionsKt.visible(checkbox);
            AppCompatImageView icon = (AppCompatImageView) findView(ViewIds.icon);
            l_2.b(icon, "icon");
            ViewExtensionsKt.visible(icon);
            ((AppCompatImageView) findView(ViewIds.icon))
                    .setImageResource(itemData.getIconRes());

            // Selected rows first tint the icon yellow, then tint it black; the black tint is the
            // one that stays.
            if (itemData.isSelected()) {
                ImageView icon2 = (AppCompatImageView) findView(ViewIds.icon);
                ImageView icon3 = (AppCompatImageView) findView(ViewIds.icon);
                l_2.b(icon3, "icon");
                icon2.setColorFilter(f_2
                        .a(icon3.getResources(),
                                R.color.offYellow, null));
                ((AppCompatImageView) findView(ViewIds.ivCheckbox))
                        .setImageResource(R.drawable.ic_checkbox_checked);
                ImageView icon4 = (AppCompatImageView) findView(ViewIds.icon);
                ImageView icon5 = (AppCompatImageView) findView(ViewIds.icon);
                l_2.b(icon5, "icon");
                icon4.setColorFilter(f_2.a(icon5.getResources(), R.color.black, null));
            } else {
                ImageView icon6 = (AppCompatImageView) findView(ViewIds.icon);
                ImageView icon7 = (AppCompatImageView) findView(ViewIds.icon);
                l_2.b(icon7, "icon");
                icon6.setColorFilter(f_2
                        .a(icon7.getResources(),
                                R.color.metallicGrey,
                                null));
                ((AppCompatImageView) findView(ViewIds.ivCheckbox))
                        .setImageResource(R.drawable.ic_checkbox);
            }

            // Row state is set on every bind in both branches, because recycled holders keep the
            // previous row's look.
            if (itemData.isSelected()) {
                AppCompatImageView ivCheckbox = (AppCompatImageView) findView(ViewIds.ivCheckbox);
                l_2.b(ivCheckbox, "ivCheckbox");
                ivCheckbox.setSelected(true);
                ((ConstraintLayout) findView(ViewIds.root))
                        .setBackgroundResource(R.drawable.background_rounded_yellow);
                TextView name2 = (TextView) findView(ViewIds.name);
                TextView name3 = (TextView) findView(ViewIds.name);
                l_2.b(name3, "name");
                name2.setTextColor(f_2.a(name3.getResources(), R.color.black, null));
                TextView description2 = (TextView) findView(ViewIds.description);
                TextView name4 = (TextView) findView(ViewIds.name);
                l_2.b(name4, "name");
                description2.setTextColor(f_2.a(name4.getResources(), R.color.black, null));
            } else {
                AppCompatImageView ivCheckbox = (AppCompatImageView) findView(ViewIds.ivCheckbox);
                l_2.b(ivCheckbox, "ivCheckbox");
                ivCheckbox.setSelected(false);
                ((ConstraintLayout) findView(ViewIds.root))
                        .setBackgroundResource(R.drawable.background_rounded_grey);
                TextView name5 = (TextView) findView(ViewIds.name);
                TextView name6 = (TextView) findView(ViewIds.name);
                l_2.b(name6, "name");
                name5.setTextColor(f_2.a(name6.getResources(), R.color.darkBlack, null));
                TextView description3 = (TextView) findView(ViewIds.description);
                TextView name7 = (TextView) findView(ViewIds.name);
                l_2.b(name7, "name");
                description3.setTextColor(f_2
                        .a(name7.getResources(), R.color.mediumGrey, null));
            }

            // A click flips the goal in place, redraws this row, then passes the new state on;
            // several goals can be selected at once.
            a.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    itemData.setSelected(!itemData.isSelected());
                    // Redraws the row at this holder's current adapter position.
                    outerAdapter().i(k());
                    clickListener.a(itemData, itemData.isSelected());
                }
            });
        }

        final GoalsAdapter outerAdapter() {
            return GoalsAdapter.this;
        }

    }
}
