/*
 * Hosts the pathway quests screen in a dark theme and turns the view model's event stream into
 * navigation: opening a quest's details, starting the purchase flow, or closing the activity. The
 * composable screen gets the same view model instance, so user actions go into the view model and
 * come back here as events. The event observer is started in onCreate, after the content is set.
 */
package com.obdavex.mva.pathways.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.sales.domain.model.SalesQuest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.OnOpenQuest
import unnamed.OnPathwayBack
import unnamed.OnUpsell
import unnamed.PathwayQuestsScreen
import unnamed.PathwayViewModel
import unnamed.openPurchaseRoute

@AndroidEntryPoint
class PathwayQuestsActivity : Hilt_PathwayQuestsActivity() {

    val viewModel: PathwayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { renderRootContent() }
        // Both flags are false, so the status-bar and navigation-bar icons are requested in their
        // dark variants.
        setSystemBarIconsTheme(lightIcons = false, lightNavigationIcons = false)
        observeUiEvents()
    }

    @Composable
    private fun renderRootContent() {
        MVTheme(darkTheme = true) {
            renderQuestsContent()
        }
    }

    @Composable
    private fun renderQuestsContent() {
        PathwayQuestsScreen(
            vm = viewModel,
        )
    }

    private fun observeUiEvents() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED and restarts
            // collection on each return to STARTED, so navigation is never launched from a stopped
            // screen.
            viewModel.events
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is OnUpsell -> openSalesFlow(event)
                        is OnOpenQuest -> openQuest(event)
                        // OnPathwayBack is matched as a single object rather than by type, and any
                        // other event type falls through to Unit.
                        OnPathwayBack -> finish()
                        else -> Unit
                    }
                }
        }
    }

    fun openQuest(event: OnOpenQuest) {
        // The details screen always opens on the "programs" tab.
        QuestDetailsComposeActivity.startQuestDetails(
            context = this,
            questId = event.quest.id,
            tab = "programs",
        )
    }

    fun openSalesFlow(event: OnUpsell) {
        // The purchase flow gets a deeplink back to this pathway's collection, so the user can be
        // returned here after buying.
        val postPurchaseDeeplink = postPurchaseData(
            DeeplinkGenerator.pathwayCollection(event.pathway.id),
        )
        openPurchaseRoute(
            context = this,
            referrerSource = "pathway_collection_listing",
            postPurchaseData = postPurchaseDeeplink,
            pathway = event.pathway,
            salesQuest = event.questId?.let { SalesQuest(it.toString(), "") },
            route = MVTopLevelRoute.Program,
        )
    }

    companion object
}
