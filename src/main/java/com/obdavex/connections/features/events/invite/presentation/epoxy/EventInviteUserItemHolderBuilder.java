package com.obdavex.connections.features.events.invite.presentation.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.features.events.invite.domain.model.EventInviteUserModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link EventInviteUserItemHolder_} using the fluent builder pattern.
 */
@EpoxyBuildScope
public interface EventInviteUserItemHolderBuilder {
  /**
   * Sets a stable id for this model.
   */
  EventInviteUserItemHolderBuilder id(@Nullable CharSequence key);

  /**
   * Sets a stable id for this model.
   */
  EventInviteUserItemHolderBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets a stable id for this model.
   */
  EventInviteUserItemHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Sets a stable id for this model.
   */
  EventInviteUserItemHolderBuilder id(@Nullable Number... ids);

  /**
   * Sets a stable id for this model.
   */
  EventInviteUserItemHolderBuilder id(long id);

  /**
   * Sets a stable id for this model.
   */
  EventInviteUserItemHolderBuilder id(long key1, long key2);

  /**
   * Sets the layout resource used for this model.
   */
  EventInviteUserItemHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets a callback that overrides the span size of this model.
   */
  EventInviteUserItemHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set a value for an attribute
   *
   * @param userAvatar Attribute property
   */
  EventInviteUserItemHolderBuilder userAvatar(@Nullable String userAvatar);

  /**
   * Set a value for an attribute
   *
   * @param displayName Attribute property
   */
  EventInviteUserItemHolderBuilder displayName(@Nullable String displayName);

  /**
   * Set a value for an attribute
   *
   * @param profession Attribute property
   */
  EventInviteUserItemHolderBuilder profession(@Nullable String profession);

  /**
   * Set a value for an attribute
   *
   * @param userFriend Attribute property
   */
  EventInviteUserItemHolderBuilder userFriend(boolean userFriend);

  /**
   * Set a value for an attribute
   *
   * @param inviteStatus Attribute property
   */
  EventInviteUserItemHolderBuilder inviteStatus(@NotNull EventInviteUserModel.InviteStatus inviteStatus);

  /**
   * Set a value for an attribute
   *
   * @param onItemClicked Attribute property
   */
  EventInviteUserItemHolderBuilder onItemClicked(Function0<Unit> onItemClicked);

  /**
   * Set a value for an attribute
   *
   * @param onInviteButtonClicked Attribute property
   */
  EventInviteUserItemHolderBuilder onInviteButtonClicked(Function0<Unit> onInviteButtonClicked);

  /**
   * Set a OnModelBoundListener on the model, which will be called when binding a
   * view holder with this model
   */
  EventInviteUserItemHolderBuilder onBind(
      OnModelBoundListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> listener);

  /**
   * Set a OnModelUnboundListener on the model, which will be called when unbinding a
   * view holder with this model
   */
  EventInviteUserItemHolderBuilder onUnbind(
      OnModelUnboundListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> listener);

  /**
   * Set a OnModelVisibilityStateChangedListener on the model, which will be called when the visibility state
   * of a view holder for this model changes
   */
  EventInviteUserItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> listener);

  /**
   * Set a OnModelVisibilityChangedListener on the model, which will be called when the visibility state of
   * a view holder for this model changes
   */
  EventInviteUserItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> listener);
}
