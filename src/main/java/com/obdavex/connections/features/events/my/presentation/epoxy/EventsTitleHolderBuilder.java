/*
 * Fluent builder contract for the title row model. EventsTitleHolder_ implements each method by
 * setting one property or listener and returning itself, so calls chain. The id overloads, layout
 * and spanSizeOverride pass through to EpoxyModel. iconClick and the four listener methods store
 * values that the model uses in equals, hashCode and its bind and visibility hooks.
 */
package com.obdavex.connections.features.events.my.presentation.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.core.Command;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface EventsTitleHolderBuilder {
  /**
   * Every overload returns the builder type, so an id can be set in any position of a chain.
   */
  EventsTitleHolderBuilder id(long id);

  EventsTitleHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  EventsTitleHolderBuilder id(long id1, long id2);

  EventsTitleHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

  EventsTitleHolderBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2Array);

  EventsTitleHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  EventsTitleHolderBuilder layout(@LayoutRes int layoutRes);

  EventsTitleHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * A null Command is accepted, and null is also the value the model's reset restores.
   */
  EventsTitleHolderBuilder iconClick(@Nullable Command iconClick);

  /**
   * The listener types are bound to EventsTitleHolder_ and its Holder, so callbacks receive the
   * concrete model rather than this interface.
   */
  EventsTitleHolderBuilder onBind(
      OnModelBoundListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelBoundListener);

  EventsTitleHolderBuilder onUnbind(
      OnModelUnboundListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelUnboundListener);

  EventsTitleHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelVisibilityChangedListener);

  EventsTitleHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelVisibilityStateChangedListener);
}
