/*
 * Declares the chainable setters a controller calls to configure a topic row that has no audience
 * before it is added: ids, layout, span size, listener hooks, the selected flag and the select
 * callback. Every method returns the builder, so calls chain, and TopicNoAudienceHolder_
 * implements each one by returning itself.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.epoxy;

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
 * EpoxyBuildScope marks this type for Kotlin DSL scoping, so inside a nested build block, calls
 * cannot fall through to an outer builder.
 */
@EpoxyBuildScope
public interface TopicNoAudienceHolderBuilder {
  TopicNoAudienceHolderBuilder id(long id);

  TopicNoAudienceHolderBuilder id(@Nullable Number... ids);

  TopicNoAudienceHolderBuilder id(long key, long id);

  TopicNoAudienceHolderBuilder id(@Nullable CharSequence key);

  TopicNoAudienceHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TopicNoAudienceHolderBuilder id(@Nullable CharSequence key, long id);

  TopicNoAudienceHolderBuilder layout(@LayoutRes int layoutRes);

  TopicNoAudienceHolderBuilder onBind(
      OnModelBoundListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> listener);

  TopicNoAudienceHolderBuilder onUnbind(
      OnModelUnboundListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> listener);

  TopicNoAudienceHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> listener);

  TopicNoAudienceHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> listener);

  TopicNoAudienceHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Unlike the audience row there is no name setter. Only the selection and the callback describe
   * this row.
   */
  TopicNoAudienceHolderBuilder selected(boolean selected);

  TopicNoAudienceHolderBuilder select(Function0<Unit> select);
}
