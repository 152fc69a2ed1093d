/*
 * Shows the sales page for a pathway, optionally tied to the quest that led here; both are read
 * lazily from intent extras. The frequency view model loads the page in onCreate, and loads it
 * again when the network reconnects if no products arrived. updateSystemBars overrides a
 * base-class hook: it uses light status-bar icons until the first load completes and dark icons
 * afterwards.
 */
package com.obdavex.mva.pathways.presentation.view.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.sales.domain.model.SalesQuest
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FrequencyViewModel
import unnamed.PathwaysSalesScreen

@AndroidEntryPoint
class PathwaysSalesActivity : Hilt_PathwaysSalesActivity() {

    override val viewModel: FrequencyViewModel by viewModels()

    // The typed getParcelableExtra overload exists only from API 33 on
    private val originQuest: SalesQuest? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("QUEST", SalesQuest::class.java)
        } else {
            // On older releases the safe cast yields null instead of throwing when the extra has
            // another type.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<android.os.Parcelable>("QUEST") as? SalesQuest
        }
    }

    /**
     * Uses the same API-level split as originQuest; a missing extra gives null.
     */
    private val originPathway: Pathway? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("extra_pathway", Pathway::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<android.os.Parcelable>("extra_pathway") as? Pathway
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { renderRootContent() }
        // This runs on every onCreate, so a recreated activity loads the page again.
        viewModel.loadSalesPage(originPathway, originQuest)
    }

    override fun updateSystemBars(initialLoadComplete: Boolean) {
        setSystemBarIconsTheme(lightIcons = !initialLoadComplete, lightNavigationIcons = false)
    }

    @Composable
    private fun renderRootContent() {
        MVTheme(darkTheme = false) {
            renderSalesContent()
        }
    }

    @Composable
    private fun renderSalesContent() {
        PathwaysSalesScreen(frequencyViewModel = viewModel)
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        // The empty-products check skips the reload when the page was already loaded, so
        // reconnecting does not refetch.
        if (viewModel.products.isEmpty()) {
            viewModel.loadSalesPage(originPathway, originQuest)
        }
    }

    companion object
}
