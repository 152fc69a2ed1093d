package com.obdavex.connections.features.community.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.checkIfAlive
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.CommonUtils
import unnamed.CommunityContainerScreen

@AndroidEntryPoint
class CommunityContainerFragment : Hilt_CommunityContainerFragment() {

    @Inject
    lateinit var amplitudeHelper: AmplitudeHelper

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    /**
     * Held in Compose state so an assignment from handleDeeplink recomposes the screen on the new
     * tab. Starts on networks.
     */
    private var selectedTabIndex by mutableIntStateOf(FRAGMENT_KEY_NETWORKS)

    private fun openEventDetails(eventId: String) {
        // Guards requireContext, which throws once the fragment is detached.
        if (!checkIfAlive(this)) {
            return
        }
        CommonUtils.openEventDetailsDefault(requireContext(), eventId)
    }

    private fun trackOnTabSelected(tabIndex: Int) {
        if (!checkIfAlive(this)) {
            return
        }

        // Maps a tab index to the logged screen name. Any unknown index is logged as "people".
        val screen = when (tabIndex) {
            FRAGMENT_KEY_NETWORKS -> "networks"
            FRAGMENT_KEY_EVENTS -> "events"
            FRAGMENT_KEY_PEOPLE -> "people"
            else -> "people"
        }

        (mvAnalyticsHelper as AnalyticsHelperImpl).getTracker()
            .logEvent("screen_viewed", hashMapOf("screen_name" to screen))
    }

    fun handleDeeplink(tab: String?, eventId: String?) {
        // A null or unrecognised tab falls back to networks. The tab is set before any event
        // details open.
        selectedTabIndex = when (tab) {
            "networks" -> FRAGMENT_KEY_NETWORKS
            "events" -> FRAGMENT_KEY_EVENTS
            "people" -> FRAGMENT_KEY_PEOPLE
            else -> FRAGMENT_KEY_NETWORKS
        }
        if (eventId != null) {
            openEventDetails(eventId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MVTheme {
                    // List order must match the FRAGMENT_KEY indices 0, 1 and 2.
                    val tabs = listOf(
                        getString(R.string.networks_title),
                        getString(R.string.events_title),
                        getString(R.string.community_tab_people)
                    )
                    // Keyed on the fragment so the same callback instance survives recompositions.
                    val onTabSelected = remember(this@CommunityContainerFragment) {
                        { tabIndex: Int -> trackOnTabSelected(tabIndex) }
                    }
                    CommunityContainerScreen(
                        selectedTab = selectedTabIndex,
                        tabs = tabs,
                        onTabSelected = onTabSelected
                    )
                }
            }
        }
    }

    /**
     * These values are tab positions, shared by deeplink handling and analytics.
     */
    companion object {
        const val FRAGMENT_KEY_NETWORKS = 0
        const val FRAGMENT_KEY_EVENTS = 1
        const val FRAGMENT_KEY_PEOPLE = 2
    }
}
