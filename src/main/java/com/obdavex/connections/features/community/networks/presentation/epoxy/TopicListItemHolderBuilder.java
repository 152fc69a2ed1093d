/*
 * Declares the chainable setters for a topic list item model: ids, avatar URL, title, last-update
 * text, post count and a click callback, plus layout, span size and lifecycle listeners. Each
 * method returns the builder, so one expression can set several values.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for generating an Epoxy model from {@link
 * com.obdavex.connections.features.community.networks.presentation.epoxy.TopicListItemHolder}
 */
@EpoxyBuildScope
public interface TopicListItemHolderBuilder {
  /**
   * @param id Stable Id for the model
   */
  TopicListItemHolderBuilder id(long id);

  /**
   * Two long values combined into one id.
   */
  TopicListItemHolderBuilder id(long id1, long id2);

  /**
   * @param id Stable Id for the model
   */
  TopicListItemHolderBuilder id(@Nullable CharSequence id);

  /**
   * A text key and a number combined into one id.
   */
  TopicListItemHolderBuilder id(@Nullable CharSequence id1,
      long id2);

  TopicListItemHolderBuilder id(@Nullable CharSequence id1,
      @Nullable CharSequence... idN);

  /**
   * @param id Stable Id for the model
   */
  TopicListItemHolderBuilder id(@Nullable Number... id);

  /**
   * The avatar URL, title and last-update text may each be null.
   */
  TopicListItemHolderBuilder userAvatarUrl(
      @org.jetbrains.annotations.Nullable String userAvatarUrl);

  TopicListItemHolderBuilder title(@org.jetbrains.annotations.Nullable String title);

  TopicListItemHolderBuilder lastUpdate(@org.jetbrains.annotations.Nullable String lastUpdate);

  /**
   * A primitive int, so it cannot be null.
   */
  TopicListItemHolderBuilder postCount(int postCount);

  /**
   * Kotlin no-argument callback returning Unit, passed in for item clicks.
   */
  TopicListItemHolderBuilder onItemClicked(
      Function0<Unit> onItemClicked);

  TopicListItemHolderBuilder layout(@LayoutRes int layoutRes);

  TopicListItemHolderBuilder spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types are parameterized on TopicListItemHolder_ and its Holder, so callbacks
   * receive that model and holder.
   */
  TopicListItemHolderBuilder onBind(
      OnModelBoundListener<TopicListItemHolder_, TopicListItemHolder.Holder> onModelBoundListener);

  TopicListItemHolderBuilder onUnbind(
      OnModelUnboundListener<TopicListItemHolder_, TopicListItemHolder.Holder> onModelUnboundListener);

  /**
   * The state form and the size form are separate setters that take different listener types.
   */
  TopicListItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicListItemHolder_, TopicListItemHolder.Holder> onModelVisibilityStateChangedListener);

  TopicListItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicListItemHolder_, TopicListItemHolder.Holder> onModelVisibilityChangedListener);
}
