package unnamed

import android.content.Context
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.PostPurchaseData
import com.obdavex.mva.core.common.PrePurchaseData
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasQuestAndMeditationsBundle
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.sales.domain.model.SalesQuest

fun openPurchaseRoute(
    context: Context,
    referrerSource: String,
    postPurchaseData: PostPurchaseData,
    prePurchaseData: PrePurchaseData? = null,
    pathway: Pathway? = null,
    salesQuest: SalesQuest? = null,
    route: MVTopLevelRoute? = null,
    source: String? = null,
) {
    val user: MVUserProfileDetails? = LoginModule.getUser()

    // A null user gives null here, not false, so no sales screen opens for a signed-out user.
    if (user?.hasQuestAndMeditationsBundle() == false) {
        SalesRouterLauncher.startSalesRouter(
            context,
            referrerSource,
            pathway,
            salesQuest,
            route,
            source,
            prePurchaseData,
            postPurchaseData
        )
    }
}
