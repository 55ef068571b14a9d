/*
 * Shows a list of subscription perks and hands the "get started" tap to a view model, together
 * with the subscription source the activity was opened with. The source arrives as a serializable
 * intent extra set by createIntent. onCreate reads it and uses it to build a subscription-scoped
 * injection component, and only after that are the navigator, adapter and view model provider
 * usable. The navigator holds a reference to this activity from onCreate until onDestroy.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.congrats

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.ui.screens.profile.subscription.SubscriptionPerksAdapter
import com.jalvivo.betterrunning.base.ui.BaseActivity
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory
import com.jalvivo.betterrunning.di2.SubscriptionModule
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.congrats_layout.*

class CongratsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelProvider: Provider<CongratsViewModel>

    // Built on first access, which happens only inside the button click listener, so injection in
    // onCreate has already run. Attaching the coordinator here routes the view model's navigation
    // through this activity's navigator.
    private val viewModel: CongratsViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory(viewModelProvider)).get(CongratsViewModel::class.java).apply {
            coordinator.attach(navigator)
        }
    }

    @Inject
    lateinit var navigator: CongratsNavigator

    @Inject
    lateinit var perksAdapter: SubscriptionPerksAdapter

    companion object {
        private const val SUBSCRIPTION_SOURCE_EXTRA = "subscription_source"

        fun createIntent(context: Context, source: SubscriptionSource): Intent {
            return Intent(context, CongratsActivity::class.java).apply {
                putExtra(SUBSCRIPTION_SOURCE_EXTRA, source)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.congrats_layout)

        // Assumes the activity was started through createIntent; if the extra is missing, casting
        // null to the non-null type throws.
        val source = intent.getSerializableExtra(SUBSCRIPTION_SOURCE_EXTRA) as SubscriptionSource
        // Must run before any @Inject field is touched; the module receives the source, so the
        // injected objects are built for it.
        appComponent().createSubscriptionComponent(SubscriptionModule(source)).inject(this)
        navigator.inject(this)
        perksListView.layoutManager = LinearLayoutManager(this)
        perksListView.adapter = perksAdapter
        btnGetStarted.setOnClickListener { viewModel.onSourceSelected(source) }
    }

    override fun onDestroy() {
        // Clears the activity reference so the navigator does not keep a destroyed activity.
        navigator.inject(null)
        super.onDestroy()
    }

}
