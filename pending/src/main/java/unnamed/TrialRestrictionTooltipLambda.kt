/*
 * Saves a post through the view model's repository. It updates the post when the view model has a
 * sourceId and creates a new one otherwise. The resulting flow is collected with a
 * SuspendPairLambda, which is given 0 for an update and 1 for a create. Failures are caught and
 * sorted by type.
 */
package unnamed

import com.obdavex.mva.data.network.NetworkException

class TrialRestrictionTooltipLambda(
    private val viewModel: CreatePostViewModel,
    private val body: String,
    private val status: String,
    private val enableDraftSync: Boolean,
    private val mentionUserIds: ArrayList<String>,
    private val completionHandler: DispatchFunction22
) {
    suspend operator fun invoke() {
        val result = runCatching {
            val sourceId = this.viewModel.sourceId
            // The cast is inside runCatching, so a mismatched repository type ends up in the
            // generic failure path below.
            val repository = this.viewModel.repository as PostRepositoryImpl2
            if (sourceId != null) {
                FlowUtils.collect(
                    repository.updatePost(sourceId, body, status, enableDraftSync, mentionUserIds),
                    SuspendPairLambda(this.viewModel, this.completionHandler, null, 0)
                )
            } else {
                FlowUtils.collect(
                    repository.createPost(body, status, enableDraftSync, mentionUserIds),
                    SuspendPairLambda(this.viewModel, this.completionHandler, null, 1)
                )
            }
        }
        result.exceptionOrNull()?.let { error ->
            if (error is NetworkException) {
                // Only a community restriction shows the tooltip: it sets loadingFlow to true and
                // records a tooltip_viewed event.
                if (error.error is CommunityRestrictionCause) {
                    this.viewModel.loadingFlow.value = true
                    val map = CollectionStrings.pairMap(
                        "trigger_type", "click",
                        "tooltip_type", "community restriction for trial user"
                    )
                    (this.viewModel.analyticsHelper as AnalyticsHelperImpl).store.track("tooltip_viewed", map)
                }
                // Every NetworkException stops here, so completionHandler is not called for
                // network failures.
                return@let
            }
            // Any non-network failure reports false, false to the completion handler.
            this.completionHandler.invoke(false, false)
        }
    }
}
