/*
 * Defines the fixed set of onboarding goals as four singleton subclasses, each holding an id, a
 * title string resource and an icon drawable resource. The selected flag is the only mutable
 * field, and every use goes through a shared INSTANCE. Toggling a goal therefore changes it
 * everywhere that goal appears, including every list returned by GoalOptions. The private
 * constructor limits subclasses to the nested ones.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals;

import com.jalvivo.betterrunning.R;

public abstract class Goal {

    /**
     * Key that GoalDiffCallback uses to pair items, so it must stay unique across the subclasses
     * (1 to 4 here).
     */
    private final int id;
    private final int iconRes;
    private final int titleRes;
    /**
     * Starts false for every goal; GoalsAdapter flips it on each tap.
     */
    private boolean selected;

    private Goal(int id, int titleRes, int iconRes, boolean selected) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.selected = selected;
    }

    public final int getId() {
        return id;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static final class LoseWeightGoal extends Goal {

        public static final LoseWeightGoal INSTANCE = new LoseWeightGoal();

        private LoseWeightGoal() {
            super(1, R.string.onboarding_goals_lose_weight, R.drawable.ic_weight_loss, false);
        }

    }

    public static final class StayFitGoal extends Goal {

        public static final StayFitGoal INSTANCE = new StayFitGoal();

        private StayFitGoal() {
            super(2, R.string.onboarding_goals_stay_fit, R.drawable.ic_stay_fit, false);
        }

    }

    public static final class ReduceAnxietyGoal extends Goal {

        public static final ReduceAnxietyGoal INSTANCE = new ReduceAnxietyGoal();

        private ReduceAnxietyGoal() {
            super(
                    3,
                    R.string.onboarding_goals_reduce_anxiety,
                    R.drawable.ic_anxiety,
                    false
            );        }

    }

    public static final class SleepBetterGoal extends Goal {

        public static final SleepBetterGoal INSTANCE = new SleepBetterGoal();

        private SleepBetterGoal() {
            super(
                    4,
                    R.string.onboarding_goals_sleep_better,
                    R.drawable.ic_sleep_better,
                    false
            );
        }

    }

}
