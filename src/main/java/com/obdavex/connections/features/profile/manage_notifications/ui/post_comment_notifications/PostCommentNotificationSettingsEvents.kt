/*
 * Defines the closed set of inputs that the post-comment notification settings screen sends to its
 * view model, so a when over this sealed interface can be checked for exhaustiveness.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications

sealed interface PostCommentNotificationSettingsEvents {
  object Initialized: PostCommentNotificationSettingsEvents

  object Refresh: PostCommentNotificationSettingsEvents

  /**
   * Each data class event carries isAllowed, the requested allowed state for one setting, while
   * Initialized and Refresh carry no data.
   */
  data class PostCommentsAllowedChanged(val isAllowed: Boolean): PostCommentNotificationSettingsEvents

  data class LikesChanged(val isAllowed: Boolean): PostCommentNotificationSettingsEvents

  data class CommentsTypeChange(val isAllowed: Boolean): PostCommentNotificationSettingsEvents

  data class LikesOnCommentsTypeChange(val isAllowed: Boolean): PostCommentNotificationSettingsEvents

  data class RepliesTypeChange(val isAllowed: Boolean): PostCommentNotificationSettingsEvents

  data class MentionsTypeChange(val isAllowed: Boolean): PostCommentNotificationSettingsEvents
}
