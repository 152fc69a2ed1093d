/*
 * Declares the chained setters for an event card list model. They cover Epoxy's id, layout, span
 * and lifecycle listener settings, then the card's data and its three click actions. Each setter
 * returns the builder so configuration reads as one chain, and EventHolder_ and EventHolder.Holder
 * fix the listener types.
 */
package com.obdavex.connections.features.events.my.presentation.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.core.Command;
import com.obdavex.mva.core.models.EventCardTypeModel;
import com.obdavex.mva.core.models.RsvpModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A builder to build a {@link EventHolder}.
 */
@EpoxyBuildScope
public interface EventHolderBuilder {

  EventHolderBuilder id(long id, long other);

  /**
   * The androidx Nullable is written in full because the JetBrains Nullable is imported under the
   * same simple name, and that one marks the nullable event fields below.
   */
  EventHolderBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... other);

  EventHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long other);

  EventHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  EventHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  EventHolderBuilder id(long id);

  EventHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

  EventHolderBuilder layout(@LayoutRes int layoutRes);

  EventHolderBuilder onBind(
      OnModelBoundListener<EventHolder_, EventHolder.Holder> onModelBoundListener);

  EventHolderBuilder onUnbind(
      OnModelUnboundListener<EventHolder_, EventHolder.Holder> onModelUnboundListener);

  EventHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventHolder_, EventHolder.Holder> onModelVisibilityStateChangedListener);

  EventHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventHolder_, EventHolder.Holder> onModelVisibilityChangedListener);

  /**
   * date, name and hostName carry no Nullable mark, unlike imageUrl, rsvp and eventType.
   */
  EventHolderBuilder date(String date);

  EventHolderBuilder name(String name);

  EventHolderBuilder hostName(String hostName);

  EventHolderBuilder imageUrl(@Nullable String imageUrl);

  EventHolderBuilder rsvp(@Nullable RsvpModel rsvp);

  /**
   * Each status flag is set on its own, so for example started and finished can both be passed as
   * true.
   */
  EventHolderBuilder myEvent(boolean myEvent);

  EventHolderBuilder started(boolean started);

  EventHolderBuilder finished(boolean finished);

  EventHolderBuilder available(boolean available);

  EventHolderBuilder premium(boolean premium);

  EventHolderBuilder eventType(@Nullable EventCardTypeModel eventType);

  /**
   * open and rsvpClick take Kotlin no-argument functions returning Unit, while joinOnlineClick
   * takes a Command.
   */
  EventHolderBuilder open(Function0<Unit> open);

  EventHolderBuilder rsvpClick(Function0<Unit> rsvpClick);

  EventHolderBuilder joinOnlineClick(Command joinOnlineClick);
}
