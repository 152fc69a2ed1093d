package com.obdavex.connections.features.community.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import com.obdavex.connections.features.people.people_tab.presentation.PeopleFragment
import androidx.fragment.app.FragmentContainerView
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.checkIfAlive
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.EventDetailsNavigator
import unnamed.CommunityContainerScreen
import unnamed.TabItem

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
        if (!checkIfAlive()) {
            return
        }
        EventDetailsNavigator.openEventDetails(requireContext(), eventId)
    }

    private fun trackOnTabSelected(tabIndex: Int) {
        if (!checkIfAlive()) {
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

    fun handleDeeplink(subtabName: String?, liveEventId: String?) {
        // A null or unrecognised tab falls back to networks. The tab is set before any event
        // details open.
        selectedTabIndex = when (subtabName) {
            "networks" -> FRAGMENT_KEY_NETWORKS
            "events" -> FRAGMENT_KEY_EVENTS
            "people" -> FRAGMENT_KEY_PEOPLE
            else -> FRAGMENT_KEY_NETWORKS
        }
        if (liveEventId != null) {
            openEventDetails(liveEventId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pages restored from a saved state had containers that no longer exist; each page adds
        // its fragment again when the pager shows it.
        if (childFragmentManager.fragments.isNotEmpty()) {
            val transaction = childFragmentManager.beginTransaction()
            childFragmentManager.fragments.forEach { transaction.remove(it) }
            transaction.commitNowAllowingStateLoss()
        }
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
                    // The first report is the pager's initial page, so it doesn't undo a deeplink.
                    val onTabSelected = remember(this@CommunityContainerFragment) {
                        var reported = false
                        { tabIndex: Int ->
                            if (reported) selectedTabIndex = tabIndex
                            reported = true
                            trackOnTabSelected(tabIndex)
                        }
                    }
                    CommunityContainerScreen(
                        selectedTab = selectedTabIndex,
                        tabItems = tabs.mapIndexed { index, title -> TabItem(index, title) },
                        onTabSelected = onTabSelected,
                        pageContent = { page -> TabPage(page) }
                    )
                }
            }
        }
    }

    /**
     * Hosts the page's fragment in a container view of its own; the fragment is removed when the
     * pager lets the page go and added again when the page comes back.
     */
    @Composable
    private fun TabPage(page: Int) {
        val tag = "community_page_$page"
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                FragmentContainerView(context).apply {
                    id = View.generateViewId()
                    // The fragment manager looks the container up in this fragment's view, so the
                    // page is added once the container is attached to it.
                    doOnAttach {
                        if (childFragmentManager.findFragmentByTag(tag) == null) {
                            childFragmentManager.beginTransaction()
                                .add(id, createPage(page), tag)
                                .commitNowAllowingStateLoss()
                        }
                    }
                }
            },
            onRelease = {
                childFragmentManager.findFragmentByTag(tag)?.let {
                    childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        )
    }

    /**
     * Networks shows the community feed (the member's networks and their posts), events the events
     * tab. The people tab's fragment is looked up by class name and stays empty while that class
     * is not in the app.
     */
    private fun createPage(page: Int): Fragment = when (page) {
        FRAGMENT_KEY_NETWORKS -> PostFeedFragment.communityInstance()
        FRAGMENT_KEY_EVENTS -> EventsFragment()
        else -> PeopleFragment()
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
