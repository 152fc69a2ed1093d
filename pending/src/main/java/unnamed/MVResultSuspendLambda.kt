/*
 * Handles a notification-category result. Success replaces the settings state with the mapped
 * data. Any other result for post-comment settings waits 500 ms, then restores that state with
 * allAllowed set to the inverse of isVisible and a loading snackbar.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.delay

class MVResultSuspendLambda(
    val owner: PostCommentNotificationSettingsViewModel,
    val state: PostCommentNotificationUiState,
    val isVisible: Boolean,
) {
    suspend fun emit(result: MVResult<PushNotificationCategoryData>): Any? {
        if (result is MVResult.Success) {
            owner.uiState.value =
                PushNotificationCategoryDataMappers2.toSettingsState(result.data)
        } else if (state is PostCommentSettings) {
            delay(500L)
            owner.uiState.value = (state as PostCommentSettings).copy(
                allAllowed = !isVisible,
                snackbarState = LoadOptions.Show(showLoadingScreen = true),
            )
        }
        return Unit
    }
}
