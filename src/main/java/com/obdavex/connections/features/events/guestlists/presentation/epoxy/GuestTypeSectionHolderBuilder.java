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
 * A Builder interface for constructing a {@link GuestTypeSectionHolder_}.
 */
@SuppressWarnings("unused")
@EpoxyBuildScope
public interface GuestTypeSectionHolderBuilder {
  /**
   * Sets the model id.
   */
  GuestTypeSectionHolderBuilder id(long p0);

  /**
   * Sets the model id.
   */
  GuestTypeSectionHolderBuilder id(long p0, long p1);

  /**
   * Sets the model id.
   */
  GuestTypeSectionHolderBuilder id(@Nullable CharSequence p0);

  /**
   * Sets the model id.
   */
  GuestTypeSectionHolderBuilder id(@Nullable CharSequence p0, long p1);

  /**
   * Sets the model id.
   */
  GuestTypeSectionHolderBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  /**
   * Sets the model id.
   */
  GuestTypeSectionHolderBuilder id(@Nullable Number... p0);

  /**
   * Sets the model layout used to inflate the model.
   *
   * @param layoutRes R.layout for the model
   */
  GuestTypeSectionHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set an {@link OnModelBoundListener} that will be called when the model is bound.
   */
  GuestTypeSectionHolderBuilder onBind(
      OnModelBoundListener<GuestTypeSectionHolder_, GuestTypeSectionHolder.Holder> p0);

  /**
   * Set an {@link OnModelUnboundListener} that will be called when the model is unbound.
   */
  GuestTypeSectionHolderBuilder onUnbind(
      OnModelUnboundListener<GuestTypeSectionHolder_, GuestTypeSectionHolder.Holder> p0);

  /**
   * Set an {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} that will be called when the
   * model's visibility changes.
   */
  GuestTypeSectionHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GuestTypeSectionHolder_, GuestTypeSectionHolder.Holder> p0);

  /**
   * Set an {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will be called when
   * the model's visibility state changes.
   */
  GuestTypeSectionHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GuestTypeSectionHolder_, GuestTypeSectionHolder.Holder> p0);

  /**
   * Set the {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback} for this model, which will
   * determine how many spans it uses.
   */
  GuestTypeSectionHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Sets the section title.
   */
  GuestTypeSectionHolderBuilder title(@org.jetbrains.annotations.Nullable String p0);
}
