/*
 * Cancels the data download privacy request through the owner's repository. It hands the result,
 * or null if the call throws, to updatePrivacyRequest.
 */
package unnamed

import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel
import kotlinx.coroutines.CoroutineScope

class DataDownloadRequestAction(private val owner: ManageAccountViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cancelResult = runCatching {
            owner.repo.cancelPrivacyRequest(
                PrivacyRequestModel.Type.DATA_DOWNLOAD
            )
        }
        val model = cancelResult.getOrNull()
        owner.updatePrivacyRequest(model)
        // A null model, whether returned or caused by an exception, also starts loading, after the
        // update.
        if (model == null) {
            owner.startLoading()
        }
    }
}
