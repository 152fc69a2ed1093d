/*
 * Shows a post-purchase success screen built from SalesSuccessData carried in the launching
 * intent, and refuses to start without it. Every exit, whether from the screen's own actions or
 * the back button, goes through navigateTo, which passes a deeplink string to DeeplinkHandler.
 */
package com.obdavex.mva.sales.presentation.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.sales.domain.model.SalesSuccessData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SalesSuccessScreen
import unnamed.getSalesSuccessData

@AndroidEntryPoint
class SalesSuccessActivity : Hilt_SalesSuccessActivity() {

    private fun navigateTo(deeplink: String) {
        DeeplinkHandler.openDeeplink(this, deeplink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android 13 and newer use getSalesSuccessData. Older versions read the deprecated untyped
        // extra under DATA_KEY and cast it, so a missing or wrongly typed extra becomes null. In
        // either case a null makes error throw IllegalStateException before any UI is set.
        val data = if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getSalesSuccessData()
        } else {
            @Suppress("DEPRECATION") (intent.getParcelableExtra<Parcelable>(DATA_KEY) as? SalesSuccessData)
        } ?: error("data object is required")

        setContent {
            MVTheme {
                SalesSuccessScreen(data) { navigateTo(it) }
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            // Don't allow closing success screen
            // by a back button press.
            // User should come back to app only via deeplink.
            navigateTo(data.postPurchaseData.successDeeplink)
        }
    }

    companion object {
        private const val DATA_KEY = "sales_success_data"

    }

}
