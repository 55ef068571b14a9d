package com.jalvivo.betterrunning.goals.picker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.base.ui.BaseDialogFragment
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalOptions
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalsAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_pick_list.*

/**
 * Goals picker: any of the GoalOptions goals. Save hands the ids of the selected goals, in option
 * order, to the callback.
 */
class PickGoalsDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(goals: List<Int>?, onPicked: (List<Int>) -> Unit): PickGoalsDialog =
            PickGoalsDialog().also {
                it.goals = goals
                it.onPicked = onPicked
                // Kept over a configuration change, so the callback and the values stay.
                it.retainInstance = true
            }
    }

    @Inject
    lateinit var goalsFactory: GoalOptions

    private var goals: List<Int>? = null
    private var onPicked: ((List<Int>) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        customView = LayoutInflater.from(activity).inflate(R.layout.dialog_pick_list, null, false)
        appComponent().statsComponent.inject(this)
        return createDialog(customView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvDialogTitle.setText(R.string.picker_goals_title)
        // The goals are shared singletons, so their selection is reset from the user's goals.
        val options = goalsFactory.goals
        options.forEach { it.isSelected = goals?.contains(it.id) == true }
        val goalsAdapter = GoalsAdapter { _, _ -> }
        list.adapter = goalsAdapter
        list.layoutManager = LinearLayoutManager(context)
        goalsAdapter.submitList(options)
        btnSave.setOnClickListener {
            onPicked?.invoke(options.filter { it.isSelected }.map { it.id })
            dismiss()
        }
    }
}
