/*
 * Fluent builder interface for the EventItemProgress Epoxy model, implemented by
 * EventItemProgress_. Each setter returns the builder, so an id, a layout, a span size and
 * lifecycle listeners can be set in one chain before the model is added to a controller.
 */
package com.obdavex.connections.utils.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface EventItemProgressBuilder {

  /**
   * The id overloads give the model its identity from a string key, from numbers or from a mix of
   * both.
   */
  EventItemProgressBuilder id(@Nullable CharSequence key);

  EventItemProgressBuilder id(long id);

  EventItemProgressBuilder id(@Nullable CharSequence key, long id);

  EventItemProgressBuilder id(long id, long id2);

  EventItemProgressBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EventItemProgressBuilder id(@Nullable Number... ids);

  EventItemProgressBuilder layout(@LayoutRes int layoutRes);

  EventItemProgressBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener setters are typed on EventItemProgress_, so callbacks receive the concrete model
   * together with its Holder.
   */
  EventItemProgressBuilder onBind(OnModelBoundListener<EventItemProgress_, EventItemProgress.Holder> listener);

  EventItemProgressBuilder onUnbind(OnModelUnboundListener<EventItemProgress_, EventItemProgress.Holder> listener);

  EventItemProgressBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventItemProgress_, EventItemProgress.Holder> listener);

  EventItemProgressBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventItemProgress_, EventItemProgress.Holder> listener);

}
