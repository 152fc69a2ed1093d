/*
 * Shows a two-tab Compose screen of networks, opening on the tab whose index arrives in the
 * launching intent. The index is copied once in onCreate into Compose state and passed to the
 * screen. The activity wires the screen's back action to the back dispatcher and its search action
 * to a search limited to networks.
 */
package com.obdavex.connections.features.community.networks.networkseeall.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NetworkSeeAllScreen
import unnamed.SearchMode

@AndroidEntryPoint
class NetworkSeeAllActivity : Hilt_NetworkSeeAllActivity() {
    /**
     * Compose int state, so the screen reads the current value on each recomposition. It starts at
     * 0 and is set only in onCreate.
     */
    private var selectedTabIndex by mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, the value falls back to 0, which selects the first tab.
        selectedTabIndex = intent.getIntExtra(SELECTED_TAB_INDEX, 0)
        setContent {
            MVTheme(darkTheme = true) {
                // This list order fixes the index mapping: 0 is active networks and 1 is my
                // networks. The intent's tab index has to follow this order.
                val tabs = listOf(getString(R.string.tab_network_active_networks), getString(R.string.tab_network_my_networks))

                NetworkSeeAllScreen(
                    tabList = tabs,
                    onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                    onSearchNetworks = { CommunitySearchActivity.start(this, SearchMode.NETWORKS_ONLY) },
                    selectedTabIndex = selectedTabIndex
                )
            }
        }
    }

    companion object {
        /**
         * Intent extra key read in onCreate to pick the initial tab.
         */
        private const val SELECTED_TAB_INDEX = "selected_tab"
    }
}
