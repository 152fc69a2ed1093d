package unnamed

import androidx.compose.runtime.Stable
import com.obdavex.mva.core.R
import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.sales.domain.model.SalesQuest

/**
 * Branch order decides the result. Owned wins over membership, and a sales page URL wins over
 * unavailability. The Boolean is false only for an unowned, non-membership quest with no sales URL
 * whose access is unavailable.
 */
@Stable
fun Quest.getQuestActionLabel(): Pair<Int, Boolean> =
    when {
        owned -> Pair(
            R.string.continue_exploring,
            true
        )

        membership -> Pair(
            R.string.explore,
            true
        )

        !this.settings.homeSalesPageUrl.isNullOrEmpty() -> Pair(
            R.string.get_program,
            true
        )

        this.access.isUnavailable -> Pair(
            R.string.this_program_unavailable,
            false
        )

        else -> Pair(
            R.string.get_program,
            true
        )
    }



/**
 * Open the quest
 *
 * If the quest has an external url, open it. Otherwise, for a non-membership quest
 * that is not owned (or when ownership is not checked), open its homeSalesPageUrl.
 * A membership quest opens the purchase route.
 */
@Stable
fun Quest.openQuest(
    context: MVBaseActivityWithNetworkStatus,
    checkOwned: Boolean
) {

    // An external URL wins over both ownership and membership.
    if (!this.access.externalUrl.isNullOrEmpty()) {
        context.openUrl(
            this.access.externalUrl!!,
            null
        )
    } else if (
        !membership && (!checkOwned || !this.owned)
    ) {
        // Only open the sales page if the settings has an URL
        if (!this.settings.homeSalesPageUrl.isNullOrEmpty()) {
            // With no sales URL nothing opens here, and control does not fall through to the
            // membership route.
            context.openUrl(
                this.settings.homeSalesPageUrl ?: "",
                null
            )
        }
    } else if (this.membership) {
        // Membership quests reach here whether owned or not. An owned non-membership quest with
        // checkOwned set matches no branch, so nothing opens.
        val salesProgramData =
            SalesQuest(
                this.id.toString(),
                this.name
            )
        context.openPurchaseRoute(
            upstream = "quests_tab",
            postPurchaseData = context.postPurchaseData(DeeplinkGenerator.quest(this.id.toString())),
            salesQuest = salesProgramData
        )
    }

}
