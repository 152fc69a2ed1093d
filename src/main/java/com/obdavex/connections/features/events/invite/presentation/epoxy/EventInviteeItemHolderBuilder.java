/*
 * Declares the chained builder for an invitee list row: id, layout and span setters, a nullable
 * image URL, two click callbacks, and lifecycle and visibility listener setters typed on
 * EventInviteeItemHolder_ and its Holder. Every method returns the builder, so calls can be
 * chained one after another.
 */
package com.obdavex.connections.features.events.invite.presentation.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * EpoxyBuildScope marks the builder for Kotlin DSL scoping, so a nested builder lambda cannot
 * implicitly call an outer builder's methods.
 */
@EpoxyBuildScope
public interface EventInviteeItemHolderBuilder {
    /**
     * The id overloads accept numbers, character sequences or a mix of them; each row needs its
     * own stable id for the controller to match items across rebuilds.
     */
    EventInviteeItemHolderBuilder id(long id);

    EventInviteeItemHolderBuilder id(long id1, long id2);

    EventInviteeItemHolderBuilder id(@Nullable CharSequence key);

    EventInviteeItemHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    EventInviteeItemHolderBuilder id(@Nullable CharSequence key, long id);

    EventInviteeItemHolderBuilder id(@Nullable Number... ids);

    EventInviteeItemHolderBuilder layout(@LayoutRes  int layoutRes);

    EventInviteeItemHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback
                                                               spanSizeOverride);

    /**
     * The URL is marked nullable, so a row without an image is still a valid value.
     */
    EventInviteeItemHolderBuilder imageUrl(@org.jetbrains.annotations.Nullable String imageUrl);

    /**
     * Both callbacks take no arguments and return Unit, so any row-specific data has to be
     * captured by the lambda itself.
     */
    EventInviteeItemHolderBuilder onItemClicked(Function0<Unit> onItemClicked);

    EventInviteeItemHolderBuilder onDeleteClicked(Function0<Unit> onDeleteClicked);

    /**
     * The listener setters are typed on the concrete EventInviteeItemHolder_ model and its Holder,
     * so a callback receives that exact model and holder type.
     */
    EventInviteeItemHolderBuilder onBind(OnModelBoundListener<EventInviteeItemHolder_, EventInviteeItemHolder.Holder> listener2);

    EventInviteeItemHolderBuilder onUnbind(OnModelUnboundListener<EventInviteeItemHolder_, EventInviteeItemHolder.Holder> listener2);

    EventInviteeItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventInviteeItemHolder_, EventInviteeItemHolder.Holder> listener2);

    EventInviteeItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventInviteeItemHolder_, EventInviteeItemHolder.Holder> listener2);
}
