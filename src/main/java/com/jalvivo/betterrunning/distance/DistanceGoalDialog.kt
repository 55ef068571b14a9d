package com.jalvivo.betterrunning.distance

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.animation.StringFormatter
import com.jalvivo.betterrunning.base.ui.BaseDialogFragment
import com.jalvivo.betterrunning.presentation.custom.slider.SlideListener
import com.jalvivo.betterrunning.presentation.custom.slider.SlidePosition
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_distance_goal.*

/**
 * Distance goal picker over the DistanceGoals options, in km or miles as the preference says
 * (imperial when set). The unit switch goes through the view model, which stores the unit; save
 * hands the picked DistanceValue to the callback.
 */
class DistanceGoalDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(distance: Double?, onPicked: (DistanceValue) -> Unit): DistanceGoalDialog =
            DistanceGoalDialog().also {
                it.distance = distance
                it.onPicked = onPicked
                // Kept over a configuration change, so the callback and the values stay.
                it.retainInstance = true
            }
    }

    // Set by the stats component (ViewModelBinder.bind).
    @Inject
    lateinit var viewModel: DistanceGoalViewModel

    private var distance: Double? = null
    private var onPicked: ((DistanceValue) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        customView = LayoutInflater.from(activity).inflate(R.layout.dialog_distance_goal, null, false)
        appComponent().statsComponent.inject(this)
        return createDialog(customView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvDialogTitle.setText(R.string.picker_distance_goal_title)
        viewModel.distanceState.observe(viewLifecycleOwner, Observer { state ->
            if (state.isSaved) {
                onPicked?.invoke(state.distanceGoal)
                dismiss()
                return@Observer
            }
            val unit = getString(if (state.isImperialMode) R.string.unit_miles_short else R.string.unit_kilometers_short)
            npMainPart.displayedValues = null
            npMainPart.minValue = 0
            npMainPart.maxValue = state.distanceOptions.size - 1
            npMainPart.displayedValues = state.distanceOptions.map { StringFormatter.instance.formatOneDecimal(it) + " " + unit }.toTypedArray()
            npMainPart.value = maxOf(0, state.selectedIndex)
            switchUnits.isOpen = state.isImperialMode
        })
        // The second position of the switch is miles.
        switchUnits.setSlideListener(object : SlideListener {
            override fun onPositionChanged(position: SlidePosition) {
                viewModel.switchUnit(position == SlidePosition.SECOND, npMainPart.value)
            }
        })
        btnSave.setOnClickListener { viewModel.selectDistanceIndex(npMainPart.value) }
        viewModel.selectDistanceKm(distance ?: 0.0)
    }
}
