/*
 * Declares the chained setters used to configure an empty-events list item for an Epoxy
 * controller. Each setter returns the builder, so calls can be strung together, and
 * EmptyEventsHolder_ implements them by updating its own state and returning itself. Apart from
 * Epoxy's id, layout, span and listener settings, fullscreen is the single value it exposes.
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

/**
 * A builder to build a {@link EmptyEventsHolder}.
 */
@EpoxyBuildScope
public interface EmptyEventsHolderBuilder {

  /**
   * The multi-part id overloads fold several keys into one model id, so two items built from the
   * same parts get the same id.
   */
  EmptyEventsHolderBuilder id(long id, long other);

  EmptyEventsHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

  EmptyEventsHolderBuilder id(@Nullable CharSequence key, long other);

  EmptyEventsHolderBuilder id(@Nullable Number... ids);

  /**
   * In EmptyEventsHolder_ this records a change through onMutation before storing the flag.
   */
  EmptyEventsHolderBuilder fullscreen(boolean fullscreen);

  EmptyEventsHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  EmptyEventsHolderBuilder id(long id);

  EmptyEventsHolderBuilder id(@Nullable CharSequence key);

  EmptyEventsHolderBuilder layout(@LayoutRes int layoutRes);

  EmptyEventsHolderBuilder onBind(
      OnModelBoundListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelBoundListener);

  EmptyEventsHolderBuilder onUnbind(
      OnModelUnboundListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelUnboundListener);

  EmptyEventsHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelVisibilityStateChangedListener);

  EmptyEventsHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelVisibilityChangedListener);
}
