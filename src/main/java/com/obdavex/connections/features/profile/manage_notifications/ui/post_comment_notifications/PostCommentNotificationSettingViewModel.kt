/*
 * Drives the posts-and-comments notification settings screen. UI events come in through
 * eventTriggered, and onEventTriggered routes each one to a reload of the category settings, a
 * change to the category-wide toggle or a change to a single notification type. Every load and
 * update runs in viewModelScope on ioDispatcher and publishes to the one _uiState flow the screen
 * observes. Toggle changes show up at once as an optimistic state. The server result then replaces
 * that state on success, or it is reverted with a snackbar after a short delay on failure. All
 * toggle events share one debounce timestamp, so taps on different switches within a second also
 * suppress each other.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorState
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.SnackbarState
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationCategorySettingUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase
import com.obdavex.mva.core.common.MVResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PostCommentNotificationSettingViewModel @Inject constructor(
    val getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
    val updateNotificationCategorySettingUseCase: UpdateNotificationCategorySettingUseCase,
    val updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Time in milliseconds of the latest toggle event, whether it passed or was dropped. Starting
     * at 0 lets the first tap always pass.
     */
    private var lastClickTime: Long = 0

    private fun debounceCheck(
        onPass: () -> Unit
    ) {
        // Prevent multiple clicked events in quick succession
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= 1000L) {
            onPass()
        }
        // The timestamp is refreshed even when the tap is dropped, so steady taps keep being
        // rejected. For example, taps at 0, 600 and 1200 ms: the first passes, then 600 − 0 < 1000
        // and 1200 − 600 < 1000 both fail.
        lastClickTime = currentTime
    }

    /**
     * Starts as Loading, so the screen shows its loading state until the first fetch emits.
     */
    private val _uiState =
        MutableStateFlow<PostCommentNotificationSettingState>(PostCommentNotificationSettingState.Loading)
    val uiState: StateFlow<PostCommentNotificationSettingState>
        get() = _uiState

    /**
     * Serves both Initialized and Refresh. Each call launches a new collecting coroutine and does
     * not cancel earlier ones.
     */
    fun getPostCommentsNotificationSettings() {
        viewModelScope.launch(ioDispatcher) {
            getNotificationCategorySettingsUseCase.invoke(
                PushNotificationCategoryData.NotificationCategoryGroupType.POSTS_AND_COMMENTS
            ).collectLatest {
                // Each emission replaces the whole state. NetworkError gets its own error state,
                // and every other non-success result becomes GenericError.
                _uiState.emit(
                    when (it) {
                        is MVResult.Loading -> PostCommentNotificationSettingState.Loading

                        is MVResult.Success -> fromCategoryData(
                            pushCategoryData = it.data
                        )

                        is MVResult.Error.NetworkError -> PostCommentNotificationSettingState.Error(
                            errorState = ErrorState.NetworkError
                        )

                        else -> PostCommentNotificationSettingState.Error(
                            errorState = ErrorState.GenericError
                        )
                    }
                )
            }
        }
    }

    private fun updatePostCommentNotificationConfig(allow: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // Snapshot of the state before the change, kept for the revert on failure.
            val originalState = _uiState.value
            // The optimistic switch and the hidden snackbar apply only once settings are loaded,
            // but the request is sent in any state.
            if (originalState is PostCommentNotificationSettingState.PostCommentSettings) {
                _uiState.emit(
                    originalState.copy(
                        allAllowed = allow,
                        snackbarState = SnackbarState(
                            showSnackBar = false
                        )
                    )
                )
            }
            updateNotificationCategorySettingUseCase.invoke(
                PushNotificationCategoryData.NotificationCategoryGroupType.POSTS_AND_COMMENTS,
                allow
            ).collectLatest {
                // On Success the returned category data rebuilds the whole state. Every other
                // result takes the revert branch.
                when (it) {
                    is MVResult.Success -> _uiState.emit(
                        fromCategoryData(
                            pushCategoryData = it.data
                        )
                    )

                    else -> originalState.let data@{ originalState ->
                        if (originalState !is PostCommentNotificationSettingState.PostCommentSettings) {
                            // If the original state is not loaded, we cannot revert the state
                            return@data
                        }
                        // Simulate a delay for the snack bar error
                        delay(500)
                        // The revert sets allAllowed to the inverse of the requested value on top
                        // of the snapshot and shows the snackbar. For example, a failed switch to
                        // true leaves allAllowed false.
                        _uiState.emit(
                            originalState.copy(
                                allAllowed = !allow,
                                snackbarState = SnackbarState(
                                    showSnackBar = true
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Changes one notification type. It follows the same optimistic-update, confirm or revert flow
     * as the category toggle, but it merges results into the state instead of rebuilding it.
     */
    private fun updateNotificationType(
        type: PushNotificationTypeData.NotificationCategoryType,
        allow: Boolean
    ) {
        viewModelScope.launch(ioDispatcher) {
            // Snapshot taken before the optimistic update. The failure branch builds on it, and the
            // success branch builds on the state current when the result arrives.
            val originalState = uiState.value

            // Flips only the requested type at once and hides any snackbar still showing from an
            // earlier failure.
            if (originalState is PostCommentNotificationSettingState.PostCommentSettings) {
                _uiState.emit(
                    originalState.updateTypeConfig(
                        type,
                        allow,
                        SnackbarState(
                            showSnackBar = false
                        )
                    )
                )
            }

            updateNotificationTypeSettingUseCase.invoke(
                type,
                allow
            ).collectLatest {
                // Success merges only the type and allowed value returned by the server into the
                // state current at that moment. Changes made meanwhile to other types are kept.
                // Nothing is emitted if the state is no longer loaded settings.
                when (it) {
                    is MVResult.Success -> _uiState.value.let { currentState ->
                        if (currentState is PostCommentNotificationSettingState.PostCommentSettings) {
                            _uiState.emit(
                                currentState.updateTypeConfig(
                                    type = it.data.type,
                                    allowed = it.data.allowed
                                )
                            )
                        }
                    }

                    else -> originalState.let data@{ originalState ->
                        if (originalState !is PostCommentNotificationSettingState.PostCommentSettings) {
                            // If the original state is not loaded, we cannot revert the state
                            return@data
                        }
                        // Simulate a delay for the snack bar error
                        delay(500)
                        // This branch rebuilds from the snapshot, so any other fields changed
                        // after the snapshot also go back to their snapshot values. The type
                        // itself is set to !allow, with the snackbar shown.
                        _uiState.emit(
                            originalState.updateTypeConfig(
                                type,
                                !allow,
                                SnackbarState(
                                    showSnackBar = true
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only Initialized and Refresh bypass the debounce. Every toggle event goes through
     * debounceCheck before any request is launched.
     */
    private fun onEventTriggered(event: PostCommentNotificationSettingsEvents) {
        when (event) {
            is PostCommentNotificationSettingsEvents.Initialized,
            is PostCommentNotificationSettingsEvents.Refresh -> getPostCommentsNotificationSettings()

            is PostCommentNotificationSettingsEvents.PostCommentsAllowedChanged -> debounceCheck {
                updatePostCommentNotificationConfig(event.isAllowed)
            }

            is PostCommentNotificationSettingsEvents.LikesChanged -> debounceCheck {
                updateNotificationType(
                    PushNotificationTypeData.NotificationCategoryType.LIKES,
                    event.isAllowed
                )
            }

            is PostCommentNotificationSettingsEvents.CommentsTypeChange -> debounceCheck {
                updateNotificationType(
                    PushNotificationTypeData.NotificationCategoryType.COMMENTS,
                    event.isAllowed
                )
            }

            is PostCommentNotificationSettingsEvents.LikesOnCommentsTypeChange -> debounceCheck {
                updateNotificationType(
                    PushNotificationTypeData.NotificationCategoryType.LIKES_ON_COMMENTS,
                    event.isAllowed
                )
            }

            is PostCommentNotificationSettingsEvents.RepliesTypeChange -> debounceCheck {
                updateNotificationType(
                    PushNotificationTypeData.NotificationCategoryType.REPLIES,
                    event.isAllowed
                )
            }

            is PostCommentNotificationSettingsEvents.MentionsTypeChange -> debounceCheck {
                updateNotificationType(
                    PushNotificationTypeData.NotificationCategoryType.MENTIONS,
                    event.isAllowed
                )
            }
        }
    }

    /**
     * Public entry point for the screen. It gives the UI a single callback while onEventTriggered
     * stays private.
     */
    val eventTriggered: (PostCommentNotificationSettingsEvents) -> Unit = this::onEventTriggered
}
