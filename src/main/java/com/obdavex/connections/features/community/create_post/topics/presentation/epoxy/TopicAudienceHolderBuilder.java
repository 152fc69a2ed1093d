/*
 * Lists the chainable setters for a TopicAudienceHolder_ model used within an Epoxy build scope.
 * It covers the id overloads, the layout, the bind, unbind and visibility listeners, the span
 * size, and three item values: a name, a selected flag and a select callback. Every method returns
 * the builder, so these calls can be chained in any order.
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

@EpoxyBuildScope
public interface TopicAudienceHolderBuilder {
  TopicAudienceHolderBuilder id(long id);

  TopicAudienceHolderBuilder id(long id1, long id2);

  TopicAudienceHolderBuilder id(@Nullable CharSequence key);

  TopicAudienceHolderBuilder id(@Nullable CharSequence key, long id1);

  TopicAudienceHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keyOthers);

  /**
   * Builds one id from several numbers; both the array and its entries are marked nullable.
   */
  TopicAudienceHolderBuilder id(@Nullable Number... ids);

  TopicAudienceHolderBuilder layout(@LayoutRes int layoutRes);

  TopicAudienceHolderBuilder onBind(
      OnModelBoundListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> listener);

  TopicAudienceHolderBuilder onUnbind(
      OnModelUnboundListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> listener);

  TopicAudienceHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> listener);

  TopicAudienceHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> listener);

  TopicAudienceHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Accepts null, as the JetBrains annotation states, unlike the selected flag, which is a
   * primitive boolean.
   */
  TopicAudienceHolderBuilder name(@org.jetbrains.annotations.Nullable String name);

  TopicAudienceHolderBuilder selected(boolean selected);

  /**
   * Takes a callback with no arguments that returns Unit.
   */
  TopicAudienceHolderBuilder select(Function0<Unit> select);
}
