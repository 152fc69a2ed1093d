/*
 * Starts SalesRouterActivity, packing the sales context into Intent extras.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.obdavex.mva.core.common.PostPurchaseData
import com.obdavex.mva.core.common.PrePurchaseData
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.sales.domain.model.SalesQuest
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity

object SalesRouterLauncher {
    fun startSalesRouter(
        context: Context,
        referrerSource: String,
        pathway: Pathway?,
        quest: SalesQuest?,
        fromTab: MVTopLevelRoute?,
        masterclassId: String?,
        prePurchaseData: PrePurchaseData?,
        postPurchaseData: PostPurchaseData?,
    ) {
        val intent = Intent(context, SalesRouterActivity::class.java)
        // Each null argument is left out rather than stored, so the activity sees a missing extra;
        // referrer_source is the only extra always written.
        quest?.let { intent.putExtra("QUEST", it) }
        fromTab?.let { intent.putExtra("FROM_TAB", it) }
        intent.putExtra("referrer_source", referrerSource)
        pathway?.let { intent.putExtra("extra_pathway", it) }
        masterclassId?.let { intent.putExtra("MASTERCLASS_ID", it) }
        prePurchaseData?.let { intent.putExtra("pre_purchase_data", it) }
        (postPurchaseData?.let { intent.putExtra("post_purchase_data", it) })
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK; an Activity context needs no flag.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
