/*
 * Builds the generated PostFeedHolder_ model for one feed post. The caller supplies the screen's
 * handlers for comments, profiles, links, reactions, delete, edit, topic edit and reports. The
 * function attaches them to the model together with the post's fields, so the model carries what
 * it needs to render and to report actions back.
 */
@file:JvmName("PostFeedHolderKt")

package com.obdavex.connections.features.community.newsfeed.presentation.epoxy

import android.annotation.SuppressLint
import android.graphics.Point
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel

/**
 * getContainerViewLocation is passed as a function, so the Point is computed only when it is
 * invoked, not when the model is built.
 */
@SuppressLint("RestrictedApi")
fun PostModel.PostItemModelModel.mapPostFeedHolder(
  getContainerViewLocation: () -> Point,
  commentClick: (Boolean, String) -> Unit,
  openProfileClick: (String) -> Unit,
  openLinkClick: (String) -> Unit,
  reactionsUserClick: (String) -> Unit,
  deleteClick: (String) -> Unit,
  editClick: (String) -> Unit,
  editTopicClick: (String) -> Unit,
  updateReactionClick: (String, PostReactionModel?) -> Unit,
  reportPostClick: (String) -> Unit
): PostFeedHolder_ {
  // The Epoxy id joins the post id with its hashCode, so "abc" gives "abc96354", while postId
  // keeps the raw id.
  return PostFeedHolder_()
    .id("$id${id.hashCode()}")
    .getContainerViewLocation(getContainerViewLocation)
    .postId(id)
    .commentAction(commentClick)
    .profileAction(openProfileClick)
    .openLinkAction(openLinkClick)
    .reactionsUserAction(reactionsUserClick)
    .deleteAction(deleteClick)
    .editAction(editClick)
    .editTopicAction(editTopicClick)
    .updateReactionAction(updateReactionClick)
    .reportPostAction(reportPostClick)
    .type(type)
    .myPostReaction(myPostReaction)
    .usersReactedAmount(usersReactedAmount)
    .featuredPostReactions(featuredPostReactions)
    .username(username)
    .userFriend(isUserFriend)
    .userAdmin(isUserAdmin)
    .postStatusDate(postStatus)
    .userImage(userImage)
    .text(text)
    .title(title)
    .postLinkPreview(postLinkPreview)
    .postImage(postImage)
    .postVideo(postVideo)
    .network(network)
    .commentsCount(commentsCount)
    .userId(userId)
    .topic(topic)
    .myPost(isMyPost)
    .friendsPost(isFriendsPost)
    .mentions(mentions)
}
