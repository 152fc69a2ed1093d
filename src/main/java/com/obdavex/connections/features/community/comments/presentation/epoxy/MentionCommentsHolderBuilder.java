/*
 * Declares the fluent builder for a mention row model, where each setter returns the builder so
 * calls chain. It covers the id overloads, layout, span size and the four bound, unbound and
 * visibility listener hooks typed to MentionCommentsHolder_. It also sets the row's own data: the
 * user, an optional image, a friend flag and a select callback that receives the chosen
 * UserMentionModel.
 */
package com.obdavex.connections.features.community.comments.presentation.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Epoxy DSL marker keeps nested Kotlin build lambdas from implicitly calling an outer
 * builder's setters.
 */
@EpoxyBuildScope
public interface MentionCommentsHolderBuilder {
  MentionCommentsHolderBuilder id(long id);

  MentionCommentsHolderBuilder id(long id1, long id2);

  MentionCommentsHolderBuilder id(@Nullable CharSequence key);

  MentionCommentsHolderBuilder id(@Nullable CharSequence key, long id);

  MentionCommentsHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MentionCommentsHolderBuilder id(@Nullable Number... ids);

  /**
   * The image may be null; user takes no such annotation.
   */
  MentionCommentsHolderBuilder image(@org.jetbrains.annotations.Nullable String image);

  MentionCommentsHolderBuilder layout(@LayoutRes int layoutRes);

  MentionCommentsHolderBuilder onBind(
      OnModelBoundListener<MentionCommentsHolder_, MentionCommentsHolder.Holder> listener);

  MentionCommentsHolderBuilder onUnbind(
      OnModelUnboundListener<MentionCommentsHolder_, MentionCommentsHolder.Holder> listener);

  MentionCommentsHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MentionCommentsHolder_, MentionCommentsHolder.Holder> listener);

  MentionCommentsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MentionCommentsHolder_, MentionCommentsHolder.Holder> listener);

  /**
   * Receives the UserMentionModel of the row when it is selected and returns nothing.
   */
  MentionCommentsHolderBuilder select(
      Function1<? super UserMentionModel, Unit> select);

  MentionCommentsHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MentionCommentsHolderBuilder user(UserMentionModel user);

  MentionCommentsHolderBuilder friend(boolean friend);
}
