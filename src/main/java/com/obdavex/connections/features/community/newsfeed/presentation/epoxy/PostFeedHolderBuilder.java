/*
 * Declares the chained setters for a post feed item in Epoxy build blocks, each returning the
 * builder. Data setters carry the post's content, author, media, reactions and flags. The
 * function-typed setters pass in the actions the item invokes, and every action except
 * getContainerViewLocation receives a String. Listener setters attach bind, unbind and visibility
 * callbacks typed to PostFeedHolder_ and its Holder.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.epoxy;

import android.graphics.Point;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.core.CommandWith;
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.FeedTypeModel;
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostLinkPreviewModel;
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel;
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface PostFeedHolderBuilder {
    /**
     * commentAction receives a Boolean and then a String, unlike the single-String actions.
     */
    PostFeedHolderBuilder commentAction(Function2<? super Boolean, ? super String, Unit> commentAction);

    PostFeedHolderBuilder commentsCount(int commentsCount);

    PostFeedHolderBuilder deleteAction(Function1<? super String, Unit> deleteAction);

    PostFeedHolderBuilder editAction(Function1<? super String, Unit> editAction);

    PostFeedHolderBuilder editTopicAction(Function1<? super String, Unit> editTopicAction);

    /**
     * Any list whose elements are PostReactionModel or one of its subtypes is accepted. The list
     * is marked neither nullable nor non-null.
     */
    PostFeedHolderBuilder featuredPostReactions(List<? extends PostReactionModel> featuredPostReactions);

    PostFeedHolderBuilder friendsPost(boolean friendsPost);

    /**
     * This takes a supplier rather than a Point, so the location is computed when the item asks
     * for it instead of when the model is built. The supplier itself must not be null.
     */
    PostFeedHolderBuilder getContainerViewLocation(@NotNull Function0<? extends Point> getContainerViewLocation);

    /**
     * These id overloads give the item the identity Epoxy diffs by, so each post in one build
     * needs a distinct id.
     */
    PostFeedHolderBuilder id(long id);

    PostFeedHolderBuilder id(long id1, long id2);

    PostFeedHolderBuilder id(@Nullable CharSequence key);

    PostFeedHolderBuilder id(@Nullable CharSequence key, long id);

    PostFeedHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    PostFeedHolderBuilder id(@Nullable Number... ids);

    /**
     * This action uses the application's own CommandWith<String> type rather than a Kotlin
     * function type like the other actions.
     */
    PostFeedHolderBuilder joinOnlineClick(CommandWith<String> joinOnlineClick);

    PostFeedHolderBuilder layout(@LayoutRes int layoutRes);

    PostFeedHolderBuilder mentions(@NotNull List<PostModel.MentionModel> mentions);

    PostFeedHolderBuilder myPost(boolean myPost);

    PostFeedHolderBuilder myPostReaction(@org.jetbrains.annotations.Nullable PostReactionModel myPostReaction);

    PostFeedHolderBuilder network(@org.jetbrains.annotations.Nullable String network);

    PostFeedHolderBuilder onBind(OnModelBoundListener<PostFeedHolder_, PostFeedHolder.Holder> listener);

    PostFeedHolderBuilder onUnbind(OnModelUnboundListener<PostFeedHolder_, PostFeedHolder.Holder> listener);

    PostFeedHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PostFeedHolder_, PostFeedHolder.Holder> listener);

    PostFeedHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostFeedHolder_, PostFeedHolder.Holder> listener);

    PostFeedHolderBuilder openLinkAction(Function1<? super String, Unit> openLinkAction);

    PostFeedHolderBuilder postId(String postId);

    PostFeedHolderBuilder postImage(@org.jetbrains.annotations.Nullable PostModel.Image postImage);

    PostFeedHolderBuilder postLinkPreview(@org.jetbrains.annotations.Nullable PostLinkPreviewModel postLinkPreview);

    PostFeedHolderBuilder postStatusDate(String postStatusDate);

    PostFeedHolderBuilder postVideo(@org.jetbrains.annotations.Nullable PostModel.Video postVideo);

    PostFeedHolderBuilder profileAction(Function1<? super String, Unit> profileAction);

    PostFeedHolderBuilder reactionsUserAction(Function1<? super String, Unit> reactionsUserAction);

    PostFeedHolderBuilder reportPostAction(Function1<? super String, Unit> reportPostAction);

    PostFeedHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    PostFeedHolderBuilder text(@org.jetbrains.annotations.Nullable String text);

    PostFeedHolderBuilder title(@org.jetbrains.annotations.Nullable String title);

    PostFeedHolderBuilder topic(@org.jetbrains.annotations.Nullable String topic);

    PostFeedHolderBuilder type(@org.jetbrains.annotations.Nullable FeedTypeModel type);

    /**
     * updateReactionAction receives a String and the chosen PostReactionModel, in that order.
     */
    PostFeedHolderBuilder updateReactionAction(Function2<? super String, ? super PostReactionModel, Unit> updateReactionAction);

    PostFeedHolderBuilder userAdmin(boolean userAdmin);

    PostFeedHolderBuilder userFriend(boolean userFriend);

    PostFeedHolderBuilder userId(@org.jetbrains.annotations.Nullable String userId);

    PostFeedHolderBuilder userImage(@org.jetbrains.annotations.Nullable String userImage);

    PostFeedHolderBuilder username(String username);

    /**
     * The reaction count and commentsCount are plain ints, so they cannot be null and start at
     * zero if never set.
     */
    PostFeedHolderBuilder usersReactedAmount(int usersReactedAmount);
}
