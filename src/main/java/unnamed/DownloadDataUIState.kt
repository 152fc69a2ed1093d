package unnamed

import com.obdavex.mva.profile.settings.domain.model.ManageAccountUser
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel

/**
 * Only privacyRequest may be null; every other field is required.
 */
data class DownloadDataUIState(
    val user: ManageAccountUser,
    val loading: Boolean,
    val showCancelDialog: Boolean,
    val privacyRequest: PrivacyRequestModel?,
    val showCompletionStatus: Boolean
) {
    /** A request is being loaded, sent or cancelled. */
    val isListItemBusy: Boolean get() = loading

    /** False only while the first load runs and no request is known yet. */
    val hasFinishedComposition: Boolean get() = !loading || privacyRequest != null

    /** A download request is in progress. */
    val hasActiveRequest: Boolean get() = privacyRequest?.status == PrivacyRequestModel.Status.IN_PROGRESS

    val showCompletionStatusWidget: Boolean get() = showCompletionStatus
}
