package unnamed

import com.obdavex.connections.network.NetworkResult
import feed.InappropriatePostMutation

class ReportPostRepository(private val reportPostRemoteDataSource: ReportPostRemoteDataSource) {

    suspend fun reportPost(
        postId: String,
        reasonType: ReportReasonType,
        reason: String?,
    ): NetworkResult<InappropriatePostMutation.Data> =
        reportPostRemoteDataSource.reportPost(postId, reasonType, reason)
}
