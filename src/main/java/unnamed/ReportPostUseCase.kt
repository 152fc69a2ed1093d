package unnamed

import com.obdavex.connections.network.NetworkResult

class ReportPostUseCase(private val reportPostRepository: ReportPostRepository) {

    /**
     * True when the server took the report.
     */
    suspend operator fun invoke(postId: String, reasonType: ReportReasonType, reason: String?): Boolean =
        reportPostRepository.reportPost(postId, reasonType, reason) is NetworkResult.Success
}
