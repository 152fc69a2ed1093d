/*
 * Declares the chained setters for an RSVP action row in an Epoxy list; RsvpActionHolder_
 * implements it. Every method returns the builder, so calls can be chained. The id overloads set
 * the model's identity and layout picks the layout resource. The on* methods attach bind, unbind
 * and visibility callbacks, and type and action carry the row's RsvpType and an optional Command.
 */
package com.obdavex.connections.features.events.rsvp.presentation.epoxy;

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
public interface RsvpActionHolderBuilder {
  RsvpActionHolderBuilder id(long id);

  RsvpActionHolderBuilder id(long id1, long id2);

  /**
   * Each id overload only changes how the identity is given; a caller uses one of them per model.
   */
  RsvpActionHolderBuilder id(@androidx.annotation.Nullable CharSequence id);

  RsvpActionHolderBuilder id(@androidx.annotation.Nullable CharSequence id1, long id2);

  RsvpActionHolderBuilder id(@androidx.annotation.Nullable CharSequence id1,
      @androidx.annotation.Nullable CharSequence... otherIds);

  RsvpActionHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  RsvpActionHolderBuilder layout(@LayoutRes int layoutRes);

  RsvpActionHolderBuilder onBind(
      OnModelBoundListener<RsvpActionHolder_, RsvpActionHolder.Holder> listener);

  RsvpActionHolderBuilder onUnbind(
      OnModelUnboundListener<RsvpActionHolder_, RsvpActionHolder.Holder> listener);

  RsvpActionHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RsvpActionHolder_, RsvpActionHolder.Holder> listener);

  RsvpActionHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RsvpActionHolder_, RsvpActionHolder.Holder> listener);

  RsvpActionHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The implementation compares type by value in equals, so changing it makes the row count as
   * different.
   */
  RsvpActionHolderBuilder type(RsvpType type);

  /**
   * The action may be null; equality only checks whether it is set, not which Command it is.
   */
  RsvpActionHolderBuilder action(@Nullable Command action);
}
