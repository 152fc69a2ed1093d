package com.obdavex.connections.features.community.create_post.main.presentation.epoxy;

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
 * Every setter returns the builder so a mention row can be configured in one chain inside a build
 * scope.
 */
@EpoxyBuildScope
public interface MentionHolderBuilder {
  /**
   * @param selectedListener called with the mention the user selected
   */
  MentionHolderBuilder select(Function1<? super UserMentionModel, Unit> selectedListener);

  /**
   * @param userMentionModel Model field setter for "user"
   */
  MentionHolderBuilder user(UserMentionModel userMentionModel);

  /**
   * Image may be null. A null image counts as equal to another null image when models are
   * compared.
   */
  MentionHolderBuilder image(@org.jetbrains.annotations.Nullable String image);

  /**
   * @param friend Model field setter for "friend"
   */
  MentionHolderBuilder friend(boolean friend);

  /**
   * Sets the listener called after the model is bound to its holder.
   */
  MentionHolderBuilder onBind(OnModelBoundListener<MentionHolder_, MentionHolder.Holder> listener);

  /**
   * Sets the listener called after the model is unbound from its holder.
   */
  MentionHolderBuilder onUnbind(OnModelUnboundListener<MentionHolder_, MentionHolder.Holder> listener);

  MentionHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MentionHolder_, MentionHolder.Holder> listener);

  MentionHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MentionHolder_, MentionHolder.Holder> listener);

  /**
   * The id overloads all set the same model id. Two mention rows given the same id are treated as
   * one item when the list is diffed.
   */
  MentionHolderBuilder id(long id);

  MentionHolderBuilder id(@Nullable Number... arg0);

  MentionHolderBuilder id(long arg0, long arg1);

  MentionHolderBuilder id(@Nullable CharSequence ids);

  MentionHolderBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

  MentionHolderBuilder id(@Nullable CharSequence arg0, long arg1);

  /**
   * Overrides the layout resource used for this row.
   */
  MentionHolderBuilder layout(@LayoutRes int layout);

  /**
   * With a null callback, the row uses the default span size.
   */
  MentionHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
