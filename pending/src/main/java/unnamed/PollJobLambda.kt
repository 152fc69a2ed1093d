/*
 * Starts tracking one job: polling and monitoring run as two coroutines in the given scope, while
 * observed job updates feed the view model's meditation status.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PollJobLambda(val viewModel: MeditationViewModel, val jobId: Long, val tracker: ResourceFilterType) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { viewModel.poll(jobId, tracker) }
        scope.launch { viewModel.monitorJob(jobId) }

        // An update whose id differs from viewModel.jobId leaves the current meditation unchanged.
        viewModel.repository
            .observeJobStatus(Int.MAX_VALUE, jobId)
            .collectIn(scope) { job -> viewModel.updateMeditationStatus { if (viewModel.jobId == job.id) job.meditation else it } }
    }
}
