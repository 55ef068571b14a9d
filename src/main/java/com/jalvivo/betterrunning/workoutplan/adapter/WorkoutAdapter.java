/*
 * Fills a RecyclerView with workout cards from WorkoutItem lists and picks an unlocked or a locked
 * layout for each item. ListAdapter diffs submitted lists with WorkoutItemDiffCallback.
 * onCreateViewHolder inflates the layout for the view type that getItemViewType returned and
 * forces its width. onBindViewHolder passes the item and the shared click callback to the matching
 * holder, which fills the texts, loads the image with Glide and, on click, reports the item
 * together with programName. setProgramName must run before any card is clicked, because the click
 * reads the name through getProgramName, which throws while it is unset.
 */
package com.jalvivo.betterrunning.workoutplan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.viewutils.ViewExtensionsKt;
import com.jalvivo.betterrunning.workout.model.WorkoutItem;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.android.extensions.LayoutContainer;

public final class WorkoutAdapter extends ListAdapter<WorkoutItem, RecyclerView.ViewHolder> {
    // View types: unlocked workouts and locked (closed) workouts
    private static final int TYPE_OPENED = 1;
    private static final int TYPE_CLOSED = 2;

    /**
     * Width in pixels forced onto every inflated card, overriding the width declared in the layout
     * file.
     */
    private final int itemWidth;
    /**
     * Shared callback given to every holder on bind; it receives the clicked item and the program
     * name as read at click time.
     */
    private final Function2<WorkoutItem, String, Unit> onClickListener;
    public String programName;

    public WorkoutAdapter(
            int itemWidth,
            Function2<? super WorkoutItem, ? super String, Unit> onClickListener
    ) {
        super(new WorkoutItemDiffCallback());

        this.itemWidth = itemWidth;
        // The cast narrows the wildcard types for storage; the callback is only ever invoked with
        // a WorkoutItem and a String.
        this.onClickListener = (Function2) onClickListener;
    }

    /**
     * Returns programName, or throws Kotlin's UninitializedPropertyAccessException while it is
     * still null, so a click before setProgramName fails instead of passing null.
     */
    public final String getProgramName() {
        String str = this.programName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("programName");
            throw null;
        }
        return str;
    }

    public final void setProgramName(String str) {
        this.programName = str;
    }

    @Override
    public int getItemViewType(int position) {
        // Locked items map to TYPE_CLOSED and all others to TYPE_OPENED; onCreateViewHolder turns
        // this value back into a layout and holder class.
        return getItem(position).isLocked() ? TYPE_CLOSED : TYPE_OPENED;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, fixed by the view type at creation, decides which bind runs; any other
        // holder type is left unbound.
        if (holder instanceof WorkoutViewHolder) {
            WorkoutViewHolder workoutViewHolder = (WorkoutViewHolder) holder;
            WorkoutItem item = getItem(position);
            workoutViewHolder.bind(item, onClickListener);
        } else if (holder instanceof ClosedWorkoutViewHolder) {
            ClosedWorkoutViewHolder workoutClosedViewHolder = (ClosedWorkoutViewHolder) holder;
            WorkoutItem item = getItem(position);
            workoutClosedViewHolder.bind(item, onClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutRes;
        // An unknown view type fails fast instead of inflating the wrong layout.
        switch (viewType) {
            case TYPE_OPENED: {
                layoutRes = R.layout.item_workout;
                break;
            }
            case TYPE_CLOSED: {
                layoutRes = R.layout.item_workout_closed;
                break;
            }
            default: {
                throw new IllegalArgumentException(viewType + " viewType not recognized");
            }
        }
        // Passing the parent with attachToRoot false gives the view the parent's LayoutParams,
        // which must exist before the next line can set the width.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        view.getLayoutParams().width = itemWidth;

        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_OPENED: {
                viewHolder = new WorkoutViewHolder(view);
                break;
            }
            case TYPE_CLOSED: {
                viewHolder = new ClosedWorkoutViewHolder(view);
                break;
            }
            default: {
                throw new IllegalArgumentException(viewType + " viewType not recognized");
            }
        }

        return viewHolder;
    }

    /**
     * Holder for unlocked cards; it finds views of item_workout by ViewIds constants and caches
     * them per holder.
     */
    public final class WorkoutViewHolder extends RecyclerView.ViewHolder
            implements LayoutContainer {
        public WorkoutViewHolder(View containerView) {
            super(containerView);

            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        /**
         * Every view is set again on each call because holders are recycled across items.
         */
        public final void bind(
                WorkoutItem itemData,
                Function2<? super WorkoutItem, ? super String, Unit> onClickListener
        ) {
            TextView textView = (TextView) findCachedView(ViewIds.tvName);
            textView.setText(itemData.getTitle());

            TextView tvDescription = (TextView) findCachedView(ViewIds.tvDescription);
            tvDescription.setText(itemData.getDescription());

            TextView tvDuration = (AppCompatTextView) findCachedView(ViewIds.tvDuration);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = getContainerView().getContext().getString(R.string.min_total);
            // Formats the min_total pattern with the whole-minute duration as its only argument,
            // in the default locale, so the pattern must take exactly one integer.
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(itemData.getDurationAsMinutes())}, 1));
            tvDuration.setText(format);

            // Finished items get ic_done beside the title, with spacing from dipToPx(context, 8);
            // the else branch clears it so a recycled view does not keep the icon of an earlier
            // finished item.
            if (itemData.isFinished()) {
                TextView textView1 = (TextView) findCachedView(ViewIds.tvName);
                Context context = getContainerView().getContext();
                ViewExtensionsKt.showCompoundDrawableWithDefaults(textView1, R.drawable.ic_done, 0, 0, 0,
                        ViewExtensionsKt.dipToPx(context, 8.0f), 14, null);
            } else {
                TextView textView2 = (TextView) findCachedView(ViewIds.tvName);
                ViewExtensionsKt.hideCompoundDrawable(textView2);
            }

            // Glide replaces any earlier request on the same image view, so a recycled card is not
            // overwritten by its previous item's image.
            Glide.with(getContainerView()).load(itemData.getImage()).into((AppCompatImageView) findCachedView(ViewIds.ivWorkoutBg));

            // A new listener replaces the old one on each bind and captures this item;
            // getProgramName runs only at click time.
            getContainerView().setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onClickListener.invoke(itemData, getProgramName());
                }
            });
        }

        /**
         * Lazily created map from view id to view, so each id is looked up once per holder.
         */
        private HashMap viewCache;

        /**
         * On a miss, the view is found in the container and stored; a stored null triggers a fresh
         * lookup next time. Returns null uncached when there is no container.
         */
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


    /**
     * Holder for locked cards: it binds title, description, duration and image from the ids of
     * item_workout_closed and never shows a finished mark.
     */
    public final class ClosedWorkoutViewHolder extends RecyclerView.ViewHolder
            implements LayoutContainer {
        public ClosedWorkoutViewHolder(View containerView) {
            super(containerView);

            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        public final void bind(
                WorkoutItem itemData,
                Function2<? super WorkoutItem, ? super String, Unit> onClickListener
        ) {
            TextView textView = (TextView) findCachedView(ViewIds.tvNameClosed);
            textView.setText(itemData.getTitle());

            TextView tvDescription = (TextView) findCachedView(ViewIds.tvDescriptionClosed);
            tvDescription.setText(itemData.getDescription());

            TextView tvDuration = (AppCompatTextView) findCachedView(ViewIds.tvDurationClosed);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = getContainerView().getContext().getString(R.string.min_total);
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(itemData.getDurationAsMinutes())}, 1));
            tvDuration.setText(format);

            Glide.with(getContainerView()).load(itemData.getImage()).into((ImageView) findCachedView(ViewIds.ivWorkoutBgClosed));

            // Locked cards stay clickable and report the item and program name just as unlocked
            // cards do.
            getContainerView().setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onClickListener.invoke(itemData, getProgramName());
                }
            });
        }

        private HashMap viewCache;

        /**
         * Uses the same caching rules as the unlocked holder's lookup.
         */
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
