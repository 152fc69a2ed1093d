/*
 * Declares the chained setter surface an Epoxy controller uses to configure a CommentHolder_ row:
 * identity, layout, lifecycle listeners, the comment data, display flags and user-action
 * callbacks. Every method returns the builder, so calls can be chained in one expression. The
 * listener types tie each callback to CommentHolder_ and its CommentHolder.Holder view holder.
 */
package com.obdavex.connections.features.community.comments.presentation.epoxy;

import android.graphics.Point;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.features.community.comments.domain.model.CommentModel;
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface CommentHolderBuilder {
  /**
   * The id overloads give the row its identity, which Epoxy uses to match models between builds,
   * so it must stay stable for the same comment and differ between rows.
   */
  CommentHolderBuilder id(long id);

  CommentHolderBuilder id(long id1, long id2);

  CommentHolderBuilder id(@Nullable CharSequence key);

  CommentHolderBuilder id(@Nullable CharSequence key, long id2);

  /**
   * The first key and any extra keys are combined into a single id.
   */
  CommentHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  CommentHolderBuilder id(@Nullable Number... ids);

  CommentHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CommentHolderBuilder layout(@LayoutRes int layoutRes);

  CommentHolderBuilder onBind(
      OnModelBoundListener<CommentHolder_, CommentHolder.Holder> listener);

  CommentHolderBuilder onUnbind(
      OnModelUnboundListener<CommentHolder_, CommentHolder.Holder> listener);

  CommentHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentHolder_, CommentHolder.Holder> listener);

  CommentHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentHolder_, CommentHolder.Holder> listener);

  /**
   * Takes a function rather than a Point, so the container's position is read when the function is
   * invoked, not when the row is configured.
   */
  CommentHolderBuilder getContainerViewLocation(
      @NotNull Function0<? extends Point> containerViewLocation);

  CommentHolderBuilder itemModel(CommentModel.CommentItemModelModel itemModel);

  CommentHolderBuilder renderAsReply(boolean renderAsReply);

  CommentHolderBuilder showMoreVisible(boolean showMoreVisible);

  CommentHolderBuilder reactionsUserAction(
      Function1<? super String, Unit> reactionsUserAction);

  CommentHolderBuilder updateReactionAction(
      Function2<? super String, ? super PostReactionModel, Unit> updateReactionAction);

  CommentHolderBuilder profileAction(Function1<? super String, Unit> profileAction);

  /**
   * The builder method is named commentReplyAction while its parameter is named replyAction, and
   * callers use the method name.
   */
  CommentHolderBuilder commentReplyAction(
      Function1<? super CommentModel.CommentItemModelModel, Unit> replyAction);

  CommentHolderBuilder showMoreAction(Function0<Unit> showMoreAction);

  /**
   * Receives the whole comment model, the same argument commentReplyAction gets, rather than a
   * String like the reaction and profile callbacks.
   */
  CommentHolderBuilder deleteAction(
      Function1<? super CommentModel.CommentItemModelModel, Unit> deleteAction);
}
