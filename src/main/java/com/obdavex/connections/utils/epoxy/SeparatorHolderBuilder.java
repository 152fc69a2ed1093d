/*
 * Declares the chainable setters a caller uses to configure a SeparatorHolder_: ids, layout, span
 * size and the four lifecycle listeners. Each method returns the builder, so calls can be chained
 * in any order before the model is added.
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
public interface SeparatorHolderBuilder {
  /**
   * The id overloads take numbers, strings or a mix, and they all set the model's single identity
   * used when diffing.
   */
  SeparatorHolderBuilder id(long id);

  SeparatorHolderBuilder id(@Nullable Number... ids);

  SeparatorHolderBuilder id(long id1, long id2);

  SeparatorHolderBuilder id(@Nullable CharSequence key);

  SeparatorHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  SeparatorHolderBuilder id(@Nullable CharSequence key, long id);

  SeparatorHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name SeparatorHolder_ and its Holder, so callbacks receive the concrete model.
   */
  SeparatorHolderBuilder onBind(OnModelBoundListener<SeparatorHolder_, SeparatorHolder.Holder> listener);

  SeparatorHolderBuilder onUnbind(OnModelUnboundListener<SeparatorHolder_, SeparatorHolder.Holder> listener);

  SeparatorHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SeparatorHolder_, SeparatorHolder.Holder> listener);

  SeparatorHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeparatorHolder_, SeparatorHolder.Holder> listener);

  SeparatorHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
