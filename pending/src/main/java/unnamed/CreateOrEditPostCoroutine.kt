/*
 * Case 0 collects the latest loadingState values into a StateUpdateCoroutine with case 1. Any
 * other case fetches the preview and then fills the edit fields.
 */
package unnamed

import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity

internal class CreateOrEditPostCoroutine(private val caseIndex: Int, private val activity: CreateOrEditPostActivity) {

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                FlowUtils.collectLatest(
                    activity.viewModel.loadingState,
                    StateUpdateCoroutine(1, activity, null),
                )
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }

            else -> {
                activity.viewModel.fetchPreview()
                // Runs only after fetchPreview has returned.
                activity.fillEditPostFields()
            }
        }
    }
}
