/*
 * Asks the repository for a data-download privacy request and passes the result to the view model,
 * or null if the call throws.
 */
package unnamed

import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel

class DataDownloadRequestCoroutine(val viewModel: ManageAccountViewModel) {

    suspend fun run() {
        val privacyRequest = runCatching {
            viewModel.repo.createPrivacyRequest("", PrivacyRequestModel.Type.DATA_DOWNLOAD)
        }.getOrNull()
        viewModel.updatePrivacyRequest(privacyRequest)
    }
}
