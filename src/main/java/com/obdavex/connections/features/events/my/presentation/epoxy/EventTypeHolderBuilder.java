/*
 * Declares the chainable setters for an EventTypeHolder_ model: count, type, openSection and
 * loading, together with Epoxy's id, layout, span and listener options. Every method returns the
 * builder so calls can be chained. The EpoxyBuildScope annotation limits which builder's methods
 * can be called inside a nested building block.
 */
package com.obdavex.connections.features.events.my.presentation.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.core.Command;
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel;

@EpoxyBuildScope public interface EventTypeHolderBuilder {
  EventTypeHolderBuilder count(int count);

  EventTypeHolderBuilder type(MyEventsModel.EventSectionModel.SectionType type);

  EventTypeHolderBuilder openSection(Command openSection);

  EventTypeHolderBuilder loading(boolean loading);

  /**
   * The id overloads accept numbers, a string key, a key with format arguments, or a key combined
   * with a number. All of them produce the model's identity for diffing.
   */
  EventTypeHolderBuilder id(long id);

  EventTypeHolderBuilder id(long id1, long id2);

  EventTypeHolderBuilder id(@Nullable CharSequence key);

  EventTypeHolderBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keyFormatArgs);

  EventTypeHolderBuilder id(@Nullable CharSequence key, long id);

  EventTypeHolderBuilder id(@Nullable Number... ids);

  EventTypeHolderBuilder layout(@LayoutRes int layoutRes);

  EventTypeHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types are bound to EventTypeHolder_ and its Holder, so each callback receives
   * this model and its view holder.
   */
  EventTypeHolderBuilder onBind(
      OnModelBoundListener<EventTypeHolder_, EventTypeHolder.Holder> listener);

  EventTypeHolderBuilder onUnbind(
      OnModelUnboundListener<EventTypeHolder_, EventTypeHolder.Holder> listener);

  EventTypeHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTypeHolder_, EventTypeHolder.Holder> listener);

  EventTypeHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTypeHolder_, EventTypeHolder.Holder> listener);
}
