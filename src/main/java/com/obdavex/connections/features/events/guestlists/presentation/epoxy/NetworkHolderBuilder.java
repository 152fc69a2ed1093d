/*
 * Describes the chained settings for one network entry in an Epoxy list of guest lists: its image,
 * title and user count, its model id, its layout, its bind and visibility listeners and its grid
 * span. Each method returns the builder, so calls can be chained in any order before the model is
 * added.
 */
package com.obdavex.connections.features.events.guestlists.presentation.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy's DSL marker keeps a nested builder block from silently calling this outer builder's
 * methods.
 */
@EpoxyBuildScope
public interface NetworkHolderBuilder {
  /**
   * The image and user count may be null, but the title takes no null.
   */
  NetworkHolderBuilder networkImage(@org.jetbrains.annotations.Nullable String networkImage);

  NetworkHolderBuilder networkTitle(String networkTitle);

  NetworkHolderBuilder networkUsers(@org.jetbrains.annotations.Nullable Integer networkUsers);

  NetworkHolderBuilder id(long id);

  /**
   * Every id overload sets the model id, which should stay unique within the list.
   */
  NetworkHolderBuilder id(@Nullable Number... ids);

  NetworkHolderBuilder id(long value1, long value2);

  NetworkHolderBuilder id(@Nullable CharSequence key);

  NetworkHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  NetworkHolderBuilder id(@Nullable CharSequence key, long id);

  NetworkHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners receive the NetworkHolder_ model together with its bound Holder.
   */
  NetworkHolderBuilder onBind(
      OnModelBoundListener<NetworkHolder_, NetworkHolder.Holder> onModelBoundListener);

  NetworkHolderBuilder onUnbind(
      OnModelUnboundListener<NetworkHolder_, NetworkHolder.Holder> onModelUnboundListener);

  NetworkHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NetworkHolder_, NetworkHolder.Holder> onModelVisibilityStateChangedListener);

  NetworkHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NetworkHolder_, NetworkHolder.Holder> onModelVisibilityChangedListener);

  NetworkHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
