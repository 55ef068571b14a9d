/*
 * Renders the intensity levels as single-choice rows in a RecyclerView, using the goals' row
 * layout with the description shown and the checkbox hidden. bind fills the title and description
 * and styles the row from the level's selected flag. A tap toggles that flag, rebinds the row,
 * clears any other selected level through deselectOthers, and then passes the tapped level to the
 * callback. Selection state is kept on the Intensity objects themselves.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntensityAdapter extends ListAdapter<Intensity, IntensityAdapter.IntensityViewHolder> {

    /**
     * Receives the tapped level after selection has been updated.
     */
    private final Function1<Intensity, Unit> clickListener;

    public IntensityAdapter(Function1<? super Intensity, Unit> clickListener) {
        super(new IntensityDiffCallback());
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
        this.clickListener = (Function1<Intensity, Unit>) clickListener;
    }

    // Uses a no-op click listener when bit 0 of the mask is set.
    public IntensityAdapter(Function1 clickListener, int i, DefaultConstructorMarker number) {
        // For example, i = 1 ignores the passed listener, even a non-null one; i = 0 forwards it
        // to the main constructor, which rejects null. The marker argument is not read.
        this((i & 1) != 0 ? DefaultIntensityClickListener.INSTANCE : clickListener);
    }

    /**
     * Scans the current list for the first selected level other than the given one, clears it,
     * rebinds its row and stops. One is enough while at most one other level is selected, which
     * these taps keep. Example: Beginner is selected and Experienced is tapped; Experienced
     * becomes selected, the loop finds Beginner at index 0, clears it and notifies position 0.
     * Tapping the selected level turns it off and finds nothing else to clear.
     */
    private final void deselectOthers(Intensity level) {
        int N = getItemCount();
        for (int i = 0; i < N; i++) {
            Intensity lvl = getItem(i);
            // Intensity keeps Object.equals, so only the tapped singleton itself is skipped.
            if (lvl.isSelected() && !kotlin.jvm.internal.Intrinsics.areEqual(lvl, level)) {
                lvl.setSelected(false);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(IntensityViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(getItem(position), clickListener);
    }

    @Override
    public IntensityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_onboarding, parent, false);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…nboarding, parent, false)");
        return new IntensityViewHolder(view);
    }

    public final class IntensityViewHolder extends RecyclerView.ViewHolder implements kotlinx.android.extensions.LayoutContainer {

        private final View containerView;

        /**
         * Maps the boxed view id to the child view; created on the first lookup and kept while the
         * holder is reused.
         */
        private HashMap viewCache;

        public IntensityViewHolder(View containerView) {
            super(containerView);
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(containerView, "containerView");
            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        /**
         * Searches the row once per id and caches the result; a cached null counts as absent, so a
         * miss is searched again on the next call.
         */
        public View findView(int id) {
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

        /**
         * Sets every attribute for both states, since a recycled holder still shows what the
         * previous level set.
         */
        public final void bind(Intensity intensity, Function1<? super Intensity, Unit> clickListener) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(intensity, "itemData");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
            TextView name = (TextView) findView(ViewIds.name);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name, "name");
            TextView nameOfView = (TextView) findView(ViewIds.name);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(nameOfView, "name");
            String title = nameOfView.getContext().getString(intensity.getTitleRes());
            name.setText(title);
            TextView description = (TextView) findView(ViewIds.description);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(description, "description");
            // Shown explicitly because goal rows hide this view in the same layout.
            ViewExtensionsKt.visible(description);
            TextView description2 = (TextView) findView(ViewIds.description);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(description2, "description");
            TextView description3 = (TextView) findView(ViewIds.description);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(description3, "description");
            String descriptionString = description3.getContext().getString(intensity.getDescriptionRes());
            description2.setText(descriptionString);

            AppCompatImageView checkbox = (AppCompatImageView) findView(ViewIds.ivCheckbox);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(checkbox, "ivCheckbox");
            // Levels are chosen by tapping the whole row, so the checkbox is hidden; selection
            // shows through the root's selected state and background.
            ViewExtensionsKt.gone(checkbox);
            // Selected gives a yellow background with a black title and description; unselected
            // gives a grey background, a dark black title and a medium grey description.
            if (intensity.isSelected()) {
                ConstraintLayout root = (ConstraintLayout) findView(ViewIds.root);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(root, "root");
                root.setSelected(true);
                ((ConstraintLayout) findView(ViewIds.root))
                        .setBackgroundResource(R.drawable.background_rounded_yellow);
                TextView name2 = (TextView) findView(ViewIds.name);
                TextView name3 = (TextView) findView(ViewIds.name);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name3, "name");
                name2.setTextColor(ResourcesCompat.getColor(name3.getResources(), R.color.black, null));
                TextView description4 = (TextView) findView(ViewIds.description);
                TextView name4 = (TextView) findView(ViewIds.name);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name4, "name");
                description4.setTextColor(ResourcesCompat.getColor(name4.getResources(), R.color.black, null));
            } else {
                ConstraintLayout root = (ConstraintLayout) findView(ViewIds.root);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(root, "root");
                root.setSelected(false);
                ((ConstraintLayout) findView(ViewIds.root))
                        .setBackgroundResource(R.drawable.background_rounded_grey);
                TextView name5 = (TextView) findView(ViewIds.name);
                TextView name6 = (TextView) findView(ViewIds.name);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name6, "name");
                name5.setTextColor(ResourcesCompat.getColor(name6.getResources(), R.color.darkBlack, null));
                TextView description5 = (TextView) findView(ViewIds.description);
                TextView name7 = (TextView) findView(ViewIds.name);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name7, "name");
                description5.setTextColor(ResourcesCompat
                        .getColor(name7.getResources(), R.color.mediumGrey, null));
            }

            // Replaced on every bind, so it captures the current level and listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The toggle comes first, so tapping the selected level turns it off and
                    // leaves no level selected.
                    intensity.setSelected(!intensity.isSelected());
                    // The position is read at tap time; notifyItemChanged reruns bind for this row
                    // with the new flag.
                    outerAdapter().notifyItemChanged(getAdapterPosition());
                    // Skips the tapped level and clears the one other selected level, if any.
                    deselectOthers(intensity);
                    // The callback sees the state after the toggle; check isSelected to tell a
                    // selection from a deselection.
                    clickListener.invoke(intensity);
                }
            });
        }

        /**
         * Lets the listener reach the adapter that created this holder.
         */
        final IntensityAdapter outerAdapter() {
            return IntensityAdapter.this;
        }
    }

}
