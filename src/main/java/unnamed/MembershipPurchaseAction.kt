/*
 * When invoked as a no-argument function, runs one of three post-purchase navigations chosen by
 * actionType and then calls the supplied callback. Type 0 builds a meditations deep link, wraps it
 * in purchase data and broadcasts it; the other types open the mastery list.
 */
package unnamed

import android.content.Context
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.sendMembershipPurchaseFlowBroadcast
import com.obdavex.mva.programs.presentation.view.activity.MasteryListActivity

class MembershipPurchaseAction(
    val context: Context,
    val callback: () -> Unit,
    val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // 1 opens DISCOVERY mode, and every other value, negatives included, opens REVISIT; the
        // callback runs only after the navigation call returns, so a call that throws skips it.
        when (actionType) {
            0 -> {
                val deeplink = DeeplinkGenerator.meditations()
                val purchaseData = context.postPurchaseData(deeplink)
                context.sendMembershipPurchaseFlowBroadcast(
                    MVTopLevelRoute.Meditation,
                    "meditations",
                    purchaseData
                )
                callback()
            }

            1 -> {
                MasteryListActivity.start(context, MasteryListMode.DISCOVERY)
                callback()
            }

            else -> {
                MasteryListActivity.start(context, MasteryListMode.REVISIT)
                callback()
            }
        }
    }
}
