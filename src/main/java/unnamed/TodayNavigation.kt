package unnamed

import android.content.Context
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.common.PostPurchaseData
import com.obdavex.mva.core.common.PrePurchaseData
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.programs.domain.model.LiveCallInfo

/** The snack bar type a screen uses when it names none. */
val DefaultSnackbarType: SnackBarType = SnackBarType.General

/**
 * Selects a tab of the home screen, and the sub-tab of that tab named by tabbedSection (empty for
 * none).
 */
data class NavigateToHomeSection(
    val tabIndex: MVTopLevelRoute,
    val tabbedSection: String = "",
) : DeeplinkAction()

/**
 * The RSVP dialog's view of a live call, laid out as PremiumEventModel.toRsvpEventInfoModel lays out
 * an event: the thumbnail, then the title. A live call names no host and is never the user's own.
 */
fun mapToRsvpEventInfo(liveCallInfo: LiveCallInfo): RsvpEventInfoModel =
    RsvpEventInfoModel(
        liveCallInfo.eventId,
        liveCallInfo.eventThumbnailUrl,
        liveCallInfo.eventTitle,
        "${liveCallInfo.eventDate} ${liveCallInfo.eventTimeRange}",
        "",
        false,
        when (liveCallInfo.rsvpStatus) {
            RsvpStatus.GOING, RsvpStatus.JOIN_CALL -> RsvpModel.Going()
            RsvpStatus.NOT_GOING -> RsvpModel.NotGoing()
            RsvpStatus.PENDING -> RsvpModel.Pending()
            null -> null
        },
    )

/**
 * Opens the membership sales flow (the sales router) for a user without the quests and meditations
 * bundle, for the masterclass when one is given.
 */
fun launchMembershipPurchase(
    context: Context,
    masterclassId: String?,
    postPurchaseData: PostPurchaseData,
    prePurchaseData: PrePurchaseData?,
    route: MVTopLevelRoute?,
    referrerSource: String,
) {
    // openPurchaseRoute hands its source on as the sales router's masterclass id.
    openPurchaseRoute(context, referrerSource, postPurchaseData, prePurchaseData, route = route, source = masterclassId)
}
