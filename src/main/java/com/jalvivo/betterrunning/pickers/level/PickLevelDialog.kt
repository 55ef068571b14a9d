package com.jalvivo.betterrunning.pickers.level

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.base.ui.BaseDialogFragment
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.IntensityAdapter
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.IntensityOptions
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_pick_list.*

/**
 * Running level picker: one of the IntensityOptions levels. Save hands the selected level id, or
 * null when none is selected, to the callback.
 */
class PickLevelDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(level: Int?, onPicked: (Int?) -> Unit): PickLevelDialog =
            PickLevelDialog().also {
                it.level = level
                it.onPicked = onPicked
                // Kept over a configuration change, so the callback and the values stay.
                it.retainInstance = true
            }
    }

    @Inject
    lateinit var factory: IntensityOptions

    private var level: Int? = null
    private var onPicked: ((Int?) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        customView = LayoutInflater.from(activity).inflate(R.layout.dialog_pick_list, null, false)
        appComponent().statsComponent.inject(this)
        return createDialog(customView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvDialogTitle.setText(R.string.picker_level_title)
        // The levels are shared singletons, so their selection is reset from the user's level.
        val levels = factory.levels
        levels.forEach { it.isSelected = it.id == level }
        val intensityAdapter = IntensityAdapter { }
        list.adapter = intensityAdapter
        list.layoutManager = LinearLayoutManager(context)
        intensityAdapter.submitList(levels)
        btnSave.setOnClickListener {
            onPicked?.invoke(levels.firstOrNull { it.isSelected }?.id)
            dismiss()
        }
    }
}
