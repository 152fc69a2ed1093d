/*
 * Holds two fixed composable lambdas, each rendering PostCommentNotificationSettingScreen with
 * false as its first argument and a navigator that overrides nothing. That compiles only because
 * NotificationNavigator declares no abstract member.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications

import androidx.compose.runtime.Composable
import com.obdavex.connections.features.profile.manage_notifications.navigation.NotificationNavigator
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorState

/**
 * Both lambdas build their navigator and state afresh each time they run. Only the state argument
 * differs: loaded settings with mixed flags in one, the generic error in the other.
 */
internal object ComposableSingletonsPostCommentNotificationSettingScreenKt {

    // Screen showing loaded post and comment settings
    val lambda1: @Composable () -> Unit = {
        PostCommentNotificationSettingScreen(
            false,
            object : NotificationNavigator {},
            PostCommentNotificationSettingState.PostCommentSettings(true, true, false, true, false, true)
        )
    }

    // Screen showing the generic error state
    val lambda2: @Composable () -> Unit = {
        PostCommentNotificationSettingScreen(
            false,
            object : NotificationNavigator {},
            PostCommentNotificationSettingState.Error(ErrorState.GenericError)
        )
    }
}
