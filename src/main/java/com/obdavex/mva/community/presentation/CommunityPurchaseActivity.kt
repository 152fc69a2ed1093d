package com.obdavex.mva.community.presentation

import android.os.Bundle
import com.obdavex.mva.core.base.MVBaseActivity
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import unnamed.openPurchaseRoute

/**
 * The catalogue popup's store action: hands the member to the app's sales flow for the community
 * (openPurchaseRoute opens nothing for a member who already has the bundles or is signed out),
 * then closes.
 */
class CommunityPurchaseActivity : MVBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openPurchaseRoute(
            context = this,
            referrerSource = "community",
            postPurchaseData = postPurchaseData(successDeeplink = DeeplinkGenerator.community()),
            route = MVTopLevelRoute.Community,
        )
        finish()
    }
}
