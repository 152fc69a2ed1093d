/*
 * Declares the chainable setters for a SpacerHolder_ model: ids, layout, size, span size and the
 * lifecycle listeners. Every method returns the builder, so settings can be combined in one chain
 * before the model is added.
 */
package com.obdavex.connections.utils.epoxy;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SpacerHolderBuilder {
  /**
   * These id overloads accept numbers, strings or both, and each gives the model the identity used
   * when diffing.
   */
  SpacerHolderBuilder id(long id);

  SpacerHolderBuilder id(@Nullable Number... ids);

  SpacerHolderBuilder id(long id1, long id2);

  SpacerHolderBuilder id(@Nullable CharSequence key);

  SpacerHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  SpacerHolderBuilder id(@Nullable CharSequence key, long id);

  SpacerHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name SpacerHolder_ and its Holder, so a callback gets the concrete model
   * and holder.
   */
  SpacerHolderBuilder onBind(OnModelBoundListener<SpacerHolder_, SpacerHolder.Holder> listener);

  SpacerHolderBuilder onUnbind(OnModelUnboundListener<SpacerHolder_, SpacerHolder.Holder> listener);

  SpacerHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpacerHolder_, SpacerHolder.Holder> listener);

  SpacerHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpacerHolder_, SpacerHolder.Holder> listener);

  /**
   * Takes a dimension resource id, not a pixel value, so the spacer's size comes from resources.
   */
  SpacerHolderBuilder size(@DimenRes int sizeRes);

  SpacerHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
