/*
 * Declares the chained setter interface for building a big event card Epoxy model, typed to the
 * generated EventBigCardHolder_ and its Holder. Each method sets one display property, identity
 * value or callback and returns the same builder, so calls can be chained in any order.
 */
package com.obdavex.connections.features.events.discover.presentation.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.mva.core.models.EventCardTypeModel;
import com.obdavex.mva.core.models.ImageModel;
import com.obdavex.mva.core.models.RsvpModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy's DSL marker, which keeps nested Kotlin builder lambdas from implicitly calling an outer
 * builder's setters.
 */
@EpoxyBuildScope
public interface EventBigCardHolderBuilder {
  /**
   * Epoxy diffs models by id, so the id must be stable across updates and unique within one list;
   * these overloads accept longs, character sequences or numbers to form it.
   */
  EventBigCardHolderBuilder id(long id);

  EventBigCardHolderBuilder id(long key1, long key2);

  EventBigCardHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

  EventBigCardHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  EventBigCardHolderBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  EventBigCardHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Overrides the layout resource the model inflates.
   */
  EventBigCardHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Bind, unbind and visibility listeners receive both the generated model and its view Holder.
   */
  EventBigCardHolderBuilder onBind(
      OnModelBoundListener<EventBigCardHolder_, EventBigCardHolder.Holder> onModelBoundListener);

  EventBigCardHolderBuilder onUnbind(
      OnModelUnboundListener<EventBigCardHolder_, EventBigCardHolder.Holder> onModelUnboundListener);

  EventBigCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventBigCardHolder_, EventBigCardHolder.Holder> onModelVisibilityStateChangedListener);

  EventBigCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventBigCardHolder_, EventBigCardHolder.Holder> onModelVisibilityChangedListener);

  /**
   * Lets the card choose its own span in a grid layout.
   */
  EventBigCardHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  EventBigCardHolderBuilder image(ImageModel image);

  EventBigCardHolderBuilder title(@Nullable String title);

  EventBigCardHolderBuilder type(@Nullable EventCardTypeModel type);

  EventBigCardHolderBuilder date(String date);

  EventBigCardHolderBuilder hostName(String hostName);

  EventBigCardHolderBuilder available(boolean available);

  EventBigCardHolderBuilder myEvent(boolean myEvent);

  EventBigCardHolderBuilder premium(boolean premium);

  EventBigCardHolderBuilder finished(boolean finished);

  EventBigCardHolderBuilder started(boolean started);

  EventBigCardHolderBuilder acceptedMembersAmount(int acceptedMembersAmount);

  EventBigCardHolderBuilder acceptedMembersAvatars(List<String> acceptedMembersAvatars);

  /**
   * Only title, type, rsvp, edit and delete are annotated nullable here.
   */
  EventBigCardHolderBuilder rsvp(@Nullable RsvpModel rsvp);

  /**
   * These callbacks are Kotlin no-argument functions returning Unit.
   */
  EventBigCardHolderBuilder rsvpAction(Function0<Unit> rsvpAction);

  EventBigCardHolderBuilder joinOnlineClick(Function0<Unit> joinOnlineClick);

  EventBigCardHolderBuilder openAcceptedMembers(Function0<Unit> openAcceptedMembers);

  EventBigCardHolderBuilder open(Function0<Unit> open);

  EventBigCardHolderBuilder edit(@Nullable Function0<Unit> edit);

  EventBigCardHolderBuilder delete(@Nullable Function0<Unit> delete);
}
