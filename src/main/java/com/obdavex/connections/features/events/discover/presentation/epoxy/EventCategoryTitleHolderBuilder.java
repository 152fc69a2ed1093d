package com.obdavex.connections.features.events.discover.presentation.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.core.Command;

/**
 * A builder interface with setters for all properties of {@link EventCategoryTitleHolder}.
 */
@EpoxyBuildScope
public abstract interface EventCategoryTitleHolderBuilder {
  /**
   * Add a model listener that will be called when the model is bound to a view.
   * @param listener This will replace any {@link com.airbnb.epoxy.OnModelBoundListener onModelBoundListener} that has been previously added.
   */
  EventCategoryTitleHolderBuilder onBind(OnModelBoundListener<EventCategoryTitleHolder_, EventCategoryTitleHolder.Holder> listener);

  /**
   * Add a model listener that will be called when the model is unbound from a view.
   * @param listener This will replace any {@link com.airbnb.epoxy.OnModelUnboundListener onModelUnboundListener} that has been previously added.
   */
  EventCategoryTitleHolderBuilder onUnbind(
      OnModelUnboundListener<EventCategoryTitleHolder_, EventCategoryTitleHolder.Holder> listener);

  /**
   * Add a model listener that will be called when the models view moves from or to the
   * window.
   * @param listener This will replace any {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener} that has been previously added.
   */
  EventCategoryTitleHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventCategoryTitleHolder_, EventCategoryTitleHolder.Holder> listener);

  /**
   * Add a model listener that will be called when the models view moves off or onto screen.
   * @param listener This will replace any {@link com.airbnb.epoxy.OnModelVisibilityChangedListener onModelVisibilityChangedListener} that has been previously added.
   */
  EventCategoryTitleHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventCategoryTitleHolder_, EventCategoryTitleHolder.Holder> listener);

  /**
   * Each overload sets the single id of the model, so the last call wins. The model is the
   * receiver, so calls can be chained.
   */
  EventCategoryTitleHolderBuilder id(long id);

  EventCategoryTitleHolderBuilder id(long id1, long id2);

  EventCategoryTitleHolderBuilder id(@Nullable CharSequence key);

  EventCategoryTitleHolderBuilder id(@Nullable CharSequence key, long id);

  /**
   * Several numbers are combined into one id, and null is accepted.
   */
  EventCategoryTitleHolderBuilder id(@Nullable Number... ids);

  EventCategoryTitleHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Pass a layout resource id to this model. This allows you to set the layout for the model
   * directly rather than creating a custom subclass of this model to implement {@link EpoxyModel#getDefaultLayout()}
   */
  EventCategoryTitleHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null title is allowed.
   */
  EventCategoryTitleHolderBuilder title(@org.jetbrains.annotations.Nullable String title);

  /**
   * openSeeAll may be null, and the setter accepts that.
   */
  EventCategoryTitleHolderBuilder openSeeAll(@org.jetbrains.annotations.Nullable Command openSeeAll);

  /**
   * Passing null removes any span override set earlier.
   */
  EventCategoryTitleHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
