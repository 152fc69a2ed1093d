/*
 * Fluent builder interface for the ProgressHolder Epoxy model, typed against ProgressHolder_ and
 * its Holder. Every method returns the builder, so callers can set identity, layout, span size and
 * lifecycle listeners in one chain. The interface has the same shape as EventItemProgressBuilder.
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
public interface ProgressHolderBuilder {

  /**
   * The id overloads derive the model id from a key, from numbers or from both.
   */
  ProgressHolderBuilder id(@Nullable CharSequence key);

  ProgressHolderBuilder id(long id);

  ProgressHolderBuilder id(@Nullable CharSequence key, long id);

  ProgressHolderBuilder id(long id, long id2);

  ProgressHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProgressHolderBuilder id(@Nullable Number... ids);

  ProgressHolderBuilder layout(@LayoutRes int layoutRes);

  ProgressHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners are typed on ProgressHolder_, so each callback receives the concrete model along
   * with its Holder.
   */
  ProgressHolderBuilder onBind(OnModelBoundListener<ProgressHolder_, ProgressHolder.Holder> listener);

  ProgressHolderBuilder onUnbind(OnModelUnboundListener<ProgressHolder_, ProgressHolder.Holder> listener);

  ProgressHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProgressHolder_, ProgressHolder.Holder> listener);

  ProgressHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProgressHolder_, ProgressHolder.Holder> listener);

}
