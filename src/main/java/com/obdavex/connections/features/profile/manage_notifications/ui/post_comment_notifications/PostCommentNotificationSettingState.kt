/*
 * Describes what the post and comment notification screen can show: a loading marker, loaded
 * per-type settings, or an error wrapping ErrorState. PostCommentSettings is immutable, so changes
 * go through updateTypeConfig, which returns a new copy that the caller must store in place of the
 * old one.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications

import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorState
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.SnackbarState

sealed interface PostCommentNotificationSettingState {

    object Loading : PostCommentNotificationSettingState

    data class PostCommentSettings(
        val allAllowed: Boolean,
        val likesAllowed: Boolean,
        val commentsAllowed: Boolean,
        val likesOnCommentsAllowed: Boolean,
        val repliesAllowed: Boolean,
        val mentionsAllowed: Boolean,
        val snackbarState: SnackbarState = SnackbarState()
    ) : PostCommentNotificationSettingState {

        /**
         * Changes only the flag for the given type and sets snackbarState, which defaults to a
         * fresh SnackbarState, so any earlier snackbar is cleared unless it is passed again.
         * allAllowed is never changed here. For example, updating LIKES to false on (true, true,
         * false, true, false, true) yields (true, false, false, true, false, true).
         */
        fun updateTypeConfig(
            type: PushNotificationTypeData.NotificationCategoryType,
            allowed: Boolean,
            snackbarState: SnackbarState = SnackbarState()
        ): PostCommentSettings {
            // Any other category type returns this unchanged, keeping its current snackbar too.
            return when (type) {
                PushNotificationTypeData.NotificationCategoryType.LIKES ->
                    copy(
                        likesAllowed = allowed,
                        snackbarState = snackbarState
                    )

                PushNotificationTypeData.NotificationCategoryType.COMMENTS ->
                    copy(
                        commentsAllowed = allowed,
                        snackbarState = snackbarState
                    )

                PushNotificationTypeData.NotificationCategoryType.LIKES_ON_COMMENTS ->
                    copy(
                        likesOnCommentsAllowed = allowed,
                        snackbarState = snackbarState
                    )

                PushNotificationTypeData.NotificationCategoryType.REPLIES ->
                    copy(
                        repliesAllowed = allowed,
                        snackbarState = snackbarState
                    )

                PushNotificationTypeData.NotificationCategoryType.MENTIONS ->
                    copy(
                        mentionsAllowed = allowed,
                        snackbarState = snackbarState
                    )

                else -> this
            }
        }

    }

    data class Error(val errorState: ErrorState) :
        PostCommentNotificationSettingState

}
