/*
 * Holds the data for one event card in an Epoxy list and binds it to an EventHolder.Holder. Each
 * chainable setter calls onMutation, stores its value either in a field or through the superclass
 * setter, and returns this. equals and hashCode compare data fields by value but compare callbacks
 * and listeners only by whether they are set. The bind, unbind and visibility hooks call the
 * optional listeners. The pre-bind and post-bind checks confirm that the model was not changed
 * after it was added to a controller. reset clears every value back to null or false.
 */
package com.obdavex.connections.features.events.my.presentation.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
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

public class EventHolder_ extends EventHolder implements GeneratedModel<EventHolder.Holder>, EventHolderBuilder {
  /**
   * Optional lifecycle and visibility listeners: null means no callback. equals and hashCode look
   * only at whether each one is set, never at which instance it is.
   */
  private OnModelBoundListener<EventHolder_, EventHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EventHolder_, EventHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EventHolder_, EventHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EventHolder_, EventHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model first and then records its state, so the validation calls in
    // handlePreBind and handlePostBind can detect any later change.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Data fields are compared by value: booleans with != and nullable objects with a null-safe
    // equals. Callbacks count only by presence, so two models built with fresh lambda instances
    // still compare equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventHolder_ that = (EventHolder_) o;
    // For example, a model with an onBind listener and one without are unequal, but two models
    // with different onBind listeners are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((open == null) != (that.open == null)) {
      return false;
    }
    // The boolean flags come from superclass getters, while name, date and hostName are read
    // straight from fields.
    if (getMyEvent() != that.getMyEvent()) {
      return false;
    }
    if (getPremium() != that.getPremium()) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (getStarted() != that.getStarted()) {
      return false;
    }
    if (getFinished() != that.getFinished()) {
      return false;
    }
    if (hostName != null ? !hostName.equals(that.hostName) : that.hostName != null) {
      return false;
    }
    if (getRsvp() != null ? !getRsvp().equals(that.getRsvp()) : that.getRsvp() != null) {
      return false;
    }
    if (getEventType() != null ? !getEventType().equals(that.getEventType()) : that.getEventType() != null) {
      return false;
    }
    if (getAvailable() != that.getAvailable()) {
      return false;
    }
    // The two click callbacks follow the same presence-only rule as the listeners.
    if ((rsvpClick == null) != (that.rsvpClick == null)) {
      return false;
    }
    return (joinOnlineClick == null) == (that.joinOnlineClick == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term with the usual multiplier of 31, so models that are equal also
    // hash equal. Each callback adds 1 if set and 0 if null, so swapping one lambda for another
    // leaves the hash unchanged. Each boolean adds 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (open != null ? 1 : 0);
    result = 31 * result + (getMyEvent() ? 1 : 0);
    result = 31 * result + (getPremium() ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (getStarted() ? 1 : 0);
    result = 31 * result + (getFinished() ? 1 : 0);
    result = 31 * result + (hostName != null ? hostName.hashCode() : 0);
    result = 31 * result + (getRsvp() != null ? getRsvp().hashCode() : 0);
    result = 31 * result + (getEventType() != null ? getEventType().hashCode() : 0);
    result = 31 * result + (getAvailable() ? 1 : 0);
    result = 31 * result + (rsvpClick != null ? 1 : 0);
    result = 31 * result + (joinOnlineClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the listeners, open and rsvpClick but prints joinOnlineClick, then appends the
    // superclass text.
    return "EventHolder_{"
        + "myEvent=" + getMyEvent()
        + ", premium=" + getPremium()
        + ", imageUrl=" + getImageUrl()
        + ", name=" + name
        + ", date=" + date
        + ", started=" + getStarted()
        + ", finished=" + getFinished()
        + ", hostName=" + hostName
        + ", rsvp=" + getRsvp()
        + ", eventType=" + getEventType()
        + ", available=" + getAvailable()
        + ", joinOnlineClick=" + joinOnlineClick
        + "}"
        + super.toString();
  }

  @Override
  public EventHolder_ available(boolean available) {
    // Calling onMutation before the write lets Epoxy check the change against the model's added
    // state. The value itself is stored through the superclass setter.
    onMutation();
    super.setAvailable(available);
    return this;
  }

  @Override
  protected EventHolder.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used. Every call returns a new, empty holder.
    return new EventHolder.Holder();
  }

  @Override
  public EventHolder_ date(String date) {
    onMutation();
    // date, name, hostName, open, rsvpClick and joinOnlineClick are assigned as fields directly,
    // with no superclass setter.
    this.date = date;
    return this;
  }

  @Override
  public EventHolder_ eventType(@Nullable EventCardTypeModel eventType) {
    onMutation();
    super.setEventType(eventType);
    return this;
  }

  @Override
  public EventHolder_ finished(boolean finished) {
    onMutation();
    super.setFinished(finished);
    return this;
  }

  @Override
  public void handlePostBind(final EventHolder.Holder object, int position) {
    // Runs after the bind, then checks that neither the bind nor this listener changed the model.
    // A listener that mutates the model therefore fails the validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_, final EventHolder.Holder object,
      final int position) {
    // Catches changes made between addTo and binding, before any binding work starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EventHolder_ hide() {
    // Visibility changes go to the superclass without an onMutation call here.
    super.hide();
    return this;
  }

  @Override
  public EventHolder_ hostName(String hostName) {
    onMutation();
    this.hostName = hostName;
    return this;
  }

  @Override
  public EventHolder_ imageUrl(@Nullable String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  @Override
  public EventHolder_ joinOnlineClick(Command joinOnlineClick) {
    onMutation();
    this.joinOnlineClick = joinOnlineClick;
    return this;
  }

  @Override
  public EventHolder_ myEvent(boolean myEvent) {
    onMutation();
    super.setMyEvent(myEvent);
    return this;
  }

  @Override
  public EventHolder_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  @Override
  public EventHolder_ onBind(
      OnModelBoundListener<EventHolder_, EventHolder.Holder> onModelBoundListener) {
    onMutation();
    // Storing any listener counts as a mutation, like the data setters, because equals and
    // hashCode depend on its presence.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public EventHolder_ onUnbind(
      OnModelUnboundListener<EventHolder_, EventHolder.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public EventHolder_ open(Function0<Unit> open) {
    onMutation();
    this.open = open;
    return this;
  }

  @Override
  public EventHolder_ premium(boolean premium) {
    onMutation();
    super.setPremium(premium);
    return this;
  }

  @Override
  public EventHolder_ reset() {
    // Clears the listeners and the fields of this class before super.reset, so every value ends up
    // null or false. Like the other setters in this class, the superclass setters here skip
    // onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.open = null;
    super.setMyEvent(false);
    super.setPremium(false);
    super.setImageUrl(null);
    this.name = null;
    this.date = null;
    super.setStarted(false);
    super.setFinished(false);
    this.hostName = null;
    super.setRsvp(null);
    super.setEventType(null);
    super.setAvailable(false);
    this.rsvpClick = null;
    this.joinOnlineClick = null;
    super.reset();
    return this;
  }

  @Override
  public EventHolder_ rsvp(@Nullable RsvpModel rsvp) {
    onMutation();
    super.setRsvp(rsvp);
    return this;
  }

  @Override
  public EventHolder_ rsvpClick(Function0<Unit> rsvpClick) {
    onMutation();
    this.rsvpClick = rsvpClick;
    return this;
  }

  @Override
  public EventHolder_ started(boolean started) {
    onMutation();
    super.setStarted(started);
    return this;
  }

  @Override
  public EventHolder_ layout(@LayoutRes int layoutRes) {
    // layout, show and spanSizeOverride only narrow the return type for chaining and add no
    // onMutation call of their own.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EventHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public EventHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EventHolder.Holder object) {
    // Calls the superclass unbind first, then notifies the listener, if one is set, with the same
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public boolean available() {
    // The getters with no prefix return the same values the setters stored, reading each one from
    // the superclass getter or the field it was written to.
    return super.getAvailable();
  }

  public String date() {
    return date;
  }

  @Nullable
  public EventCardTypeModel eventType() {
    return super.getEventType();
  }

  public boolean finished() {
    return super.getFinished();
  }

  public String hostName() {
    return hostName;
  }

  @Nullable
  public String imageUrl() {
    return super.getImageUrl();
  }

  public Command joinOnlineClick() {
    return joinOnlineClick;
  }

  public boolean myEvent() {
    return super.getMyEvent();
  }

  public String name() {
    return name;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventHolder.Holder object) {
    // The listener is called before the superclass handler, for both visibility callbacks.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public Function0<Unit> open() {
    return open;
  }

  public boolean premium() {
    return super.getPremium();
  }

  @Nullable
  public RsvpModel rsvp() {
    return super.getRsvp();
  }

  public Function0<Unit> rsvpClick() {
    return rsvpClick;
  }

  @Override
  public EventHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  public boolean started() {
    return super.getStarted();
  }

  @Override
  public EventHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventHolder_, EventHolder.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public EventHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventHolder_, EventHolder.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public EventHolder_ id(long id) {
    // Each id overload passes its arguments to the superclass unchanged and returns this typed as
    // EventHolder_.
    super.id(id);
    return this;
  }

  @Override
  public EventHolder_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EventHolder_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EventHolder_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EventHolder_ id(@androidx.annotation.Nullable CharSequence arg0,
      @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EventHolder_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }
}
