/*
 * Shows the locked-meditation screen and routes its two events. A purchase request starts the
 * membership purchase flow, and a click closes the activity. On creation it renders the Compose
 * UI, starts collecting view-model events and tracks a tooltip_viewed event. The purchase flow
 * builds its deeplinks from the OVMedia passed in the launching intent.
 */
package com.obdavex.mva.meditation.common.presentation.view.activity

import android.os.Build
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.sendMembershipPurchaseFlowBroadcast
import com.obdavex.mva.database.entities.meditation.entities.OVMedia

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

import kotlinx.coroutines.launch

import unnamed.AnalyticsHelperImpl
import unnamed.ClickEvent
import unnamed.LockedMeditationScreen
import unnamed.PurchaseRequested
import unnamed.TooltipViewModel

@AndroidEntryPoint
class LockedMeditationActivity : Hilt_LockedMeditationActivity() {

    val viewModel by viewModels<TooltipViewModel>()

    companion object

    @Composable
    private fun renderThemedContent() {
        MVTheme(material3 = true) {
            renderLockedContent()
        }
    }

    @Composable
    private fun renderLockedContent() {
        LockedMeditationScreen(
            viewModel = viewModel,
        )
    }

    /**
     * Content is set before event collection starts. The tooltip view is tracked in every
     * onCreate, so it fires again whenever the activity is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            renderThemedContent()
        }

        observeEvents()
        viewModel.apply {
            val tooltipProperties: HashMap<String, Any?> = buildTooltipProperties()
            // Below level 3 the prompt is membership: level 2 gives "become_a_member", while level
            // 3 or higher gives "unlock_meditations".
            tooltipProperties["cta_name"] =
                if (loginModule.getUserLevel() < 3) "become_a_member" else "unlock_meditations"

            (analytics as AnalyticsHelperImpl).tracker().trackEvent(
                eventName = "tooltip_viewed",
                properties = tooltipProperties,
            )
        }
    }

    private fun observeEvents() {
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.events.collect {
                when (it) {
                    PurchaseRequested -> {
                        openPurchaseFlow()
                    }
                    // A ClickEvent closes the activity, while PurchaseRequested leaves it open.
                    ClickEvent -> finish()
                }
            }
        }
    }

    fun openPurchaseFlow() {
        // Requires a "media" parcelable in the intent extras. The !! operators throw if the extras
        // or that entry are missing.
        val bundle = intent.extras!!
        // From API 33 on, the class-checked BundleCompat lookup is used; older versions use the
        // untyped getParcelable.
        val media: OVMedia = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(bundle, "media", OVMedia::class.java)!!
        } else {
            bundle.getParcelable("media")!!
        }

        // Blank or missing sources fall back to the default referrer
        val triggerFrom = intent.getStringExtra("triggerFrom")
            ?.takeIf(String::isNotBlank)
            ?: "meditations"

        // The success deeplink targets this media through its channel, series and media ids
        // converted to strings. The failure deeplink is DeeplinkGenerator.meditations().
        sendMembershipPurchaseFlowBroadcast(
            tab = MVTopLevelRoute.Meditation,
            referrerSource = triggerFrom,
            postPurchaseData = postPurchaseData(
                successDeeplink = DeeplinkGenerator.meditationMedia(
                    channelId = media.channelId.toString(),
                    seriesId = media.seriesId.toString(),
                    mediaId = media.id.toString(),
                ),
                failureDeeplink = DeeplinkGenerator.meditations(),
            ),
        )
    }
}
