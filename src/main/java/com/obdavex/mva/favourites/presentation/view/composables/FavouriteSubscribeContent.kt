package com.obdavex.mva.favourites.presentation.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import unnamed.openPurchaseRoute

/**
 * The favourites subscribe sheet: the call to action opens the purchase route (which opens nothing
 * for a user who already has the bundle), and both buttons close the sheet.
 */
@Composable
fun FavouriteSubscribeContent(userLevel: Int, onDismiss: () -> Unit) {
    val context = LocalContext.current
    FavouriteSubscribeBottomSheetView(
        ctaClicked = {
            openPurchaseRoute(
                context,
                "favorites",
                context.postPurchaseData(successDeeplink = DeeplinkGenerator.programsDiscover()),
            )
            onDismiss()
        },
        notNowClicked = onDismiss,
    )
}
