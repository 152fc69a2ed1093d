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
)
