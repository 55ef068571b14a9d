/*
 * Shows a list of programs and renders whatever state ProgramsViewModel publishes. onViewCreated
 * first injects dependencies, then observes state, starts the view model, builds the list and asks
 * for programs. Each state hides or shows the loading layout and error view, or hands programs to
 * the adapter. The view model is built lazily on first access and attaches its coordinator to
 * MainActivity's navigator, so injection must come before that access. Workout taps, retry taps
 * and an OK activity result all go back to the view model.
 */
package com.jalvivo.betterrunning.discover

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.ViewIds
import com.jalvivo.betterrunning.base.ui.BaseFragment
import com.jalvivo.betterrunning.presentation.base.error.ErrorView
import com.jalvivo.betterrunning.presentation.sections.main.MainActivity
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory
import com.jalvivo.betterrunning.viewutils.ViewExtensionsKt
import javax.inject.Inject
import javax.inject.Provider

class DiscoverFragment : BaseFragment() {

    /**
     * Handed to ViewModelFactory when the view model is built; filled by mainComponent.inject in
     * onViewCreated, which runs before the view model is first read.
     */
    @Inject
    lateinit var viewModelProvider: Provider<ProgramsViewModel>

    /**
     * Assigned in setupList; renderState's Content branch submits lists to it.
     */
    private lateinit var adapter: ProgramsAdapter

    companion object {
        fun create(): DiscoverFragment = DiscoverFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_discover, container, false)

    /**
     * First read happens in the observe call in onViewCreated, right after injection. A host that
     * is not a MainActivity throws ClassCastException here.
     */
    private val viewModel: ProgramsViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory(viewModelProvider))
            .get(ProgramsViewModel::class.java)
            .apply {
                coordinator.attach((activity as MainActivity).navigator)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).mainComponent.inject(this)
        // Null states are dropped. The observer is bound to the fragment's own lifecycle rather
        // than the view's.
        viewModel.state.observe(this, Observer { state -> state?.let { renderState(it) } })
        viewModel.start()
        // The list is set up before loadPrograms so the adapter and retry listener exist when
        // content or errors arrive.
        setupList()
        viewModel.loadPrograms()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold: a result for another request code, or a cancelled result,
        // restores nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            viewModel.restorePendingSession()
        }
    }

    /**
     * LoadingState only shows the loading layout and leaves the error view and list as they were;
     * Content and Error each clear the loading layout.
     */
    private fun renderState(state: ProgramsState) {
        when (state) {
            is ProgramsState.Content -> {
                ViewExtensionsKt.gone(requireView().findViewById<View>(ViewIds.layoutLoading))
                ViewExtensionsKt.gone(requireView().findViewById<ErrorView>(ViewIds.errorView))
                adapter.submitList(state.programs)
            }
            is ProgramsState.LoadingState -> {
                ViewExtensionsKt.visible(requireView().findViewById<View>(ViewIds.layoutLoading))
            }
            is ProgramsState.Error -> {
                ViewExtensionsKt.gone(requireView().findViewById<View>(ViewIds.layoutLoading))
                // The error type is set before the view is made visible, so it never appears with
                // a stale type.
                requireView().findViewById<ErrorView>(ViewIds.errorView)!!.setErrorType(state.type)
                ViewExtensionsKt.visible(requireView().findViewById<ErrorView>(ViewIds.errorView))
            }
        }
    }

    // Screen width minus the horizontal padding on both sides
    private fun calculateItemWidth(): Int =
        DisplayMetrics().let {
            // If the fragment has no activity, widthPixels stays 0 and the result is negative.
            // Example: 1080 px wide with 24 px padding gives 1080 - 48 = 1032; getDimension is a
            // float, and toInt truncates any fraction.
            activity?.windowManager?.defaultDisplay?.getMetrics(it)
            (it.widthPixels - 2 * resources
                .getDimension(R.dimen.full_horizontal_padding_workout))
                .toInt()
        }

    private fun setupList() {
        requireView().findViewById<RecyclerView>(ViewIds.list)!!.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()

            // The item width is computed once here, not on rotation or resize. Item taps pass the
            // workout and its program name to startWorkout.
            this@DiscoverFragment.adapter = ProgramsAdapter(calculateItemWidth()) { workout, programName ->
                viewModel.startWorkout(workout, programName)
            }

            // Inside run, a bare adapter means RecyclerView.adapter, so the fragment's field needs
            // the qualified this.
            adapter = this@DiscoverFragment.adapter

            (requireView().findViewById<ErrorView>(ViewIds.errorView)!!.`_$_findCachedViewById`(ViewIds.tvRetry) as AppCompatTextView).setOnClickListener {
                // Retry issues the same load as the initial request.
                viewModel.loadPrograms()
            }

            // The toolbar is marked selected while the list is scrolled away from its top
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is true while there is content above the visible
                    // part of the list.
                    requireView().findViewById<Toolbar>(ViewIds.toolbar)!!.isSelected =
                        requireView().findViewById<RecyclerView>(ViewIds.list)!!.canScrollVertically(-1)
                }
            })
        }
    }
}
