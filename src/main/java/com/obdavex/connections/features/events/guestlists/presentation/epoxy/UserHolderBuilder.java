/*
 * Declares the chainable setters a caller uses to describe one guest-list row before it is handed
 * to Epoxy. The setters cover identity, layout, lifecycle and visibility callbacks, span sizing,
 * and the row's display values. Every method returns the builder so calls chain, and UserHolder_
 * implements each one by returning itself.
 */
package com.obdavex.connections.features.events.guestlists.presentation.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * The Epoxy build-scope marker limits which builder's methods resolve inside a nested build block,
 * so setters on an outer builder are not picked up by mistake.
 */
@EpoxyBuildScope
public interface UserHolderBuilder {
  /**
   * Each id overload reduces its arguments to the model's single long id, which Epoxy uses to
   * match rows across rebuilds, so two rows in one list need distinct values.
   */
  UserHolderBuilder id(long id);

  UserHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  UserHolderBuilder id(long id, long id2);

  UserHolderBuilder id(@androidx.annotation.Nullable CharSequence id);

  UserHolderBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

  UserHolderBuilder id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... ids);

  /**
   * Selects the layout resource the row inflates in place of the model's default layout.
   */
  UserHolderBuilder layout(@LayoutRes int layoutRes);

  UserHolderBuilder onBind(OnModelBoundListener<UserHolder_, UserHolder.Holder> listener);

  UserHolderBuilder onUnbind(OnModelUnboundListener<UserHolder_, UserHolder.Holder> listener);

  UserHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserHolder_, UserHolder.Holder> listener);

  UserHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserHolder_, UserHolder.Holder> listener);

  /**
   * A null callback leaves the grid span decided by the model's default span size.
   */
  UserHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  UserHolderBuilder guestId(String guestId);

  UserHolderBuilder guestName(String guestName);

  /**
   * Only the image is marked nullable, so a row may omit the picture but is expected to supply an
   * id and a name.
   */
  UserHolderBuilder guestImage(@Nullable String guestImage);

  /**
   * Turns the host label on the row on or off; reset brings it back to false.
   */
  UserHolderBuilder hostLabelOn(boolean hostLabelOn);
}
