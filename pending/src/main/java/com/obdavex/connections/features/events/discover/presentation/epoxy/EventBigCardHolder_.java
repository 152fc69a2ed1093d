/*
 * Extends the event big-card model with a chained builder for the card's values and callbacks, and
 * with the bind, unbind and visibility hooks that an Epoxy list calls on its models. Each setter
 * calls onMutation() and then stores its value, either in an inherited field or through a
 * base-class setter, and the matching getter reads the same place back. equals() and hashCode()
 * weigh value fields by content but callbacks and listeners only by whether they are set. After
 * addTo(), the pre-bind and post-bind hooks check that nothing has changed, and reset() returns
 * every property to its default.
 */
package com.obdavex.connections.features.events.discover.presentation.epoxy;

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
import com.obdavex.mva.core.models.EventCardTypeModel;
import com.obdavex.mva.core.models.ImageModel;
import com.obdavex.mva.core.models.RsvpModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Implements GeneratedModel, whose pre-bind and post-bind hooks run around each bind, and the
 * builder interface, whose setters are overridden here to return EventBigCardHolder_ so that
 * chained calls keep this type.
 */
public class EventBigCardHolder_ extends EventBigCardHolder
    implements GeneratedModel<EventBigCardHolder.Holder>, EventBigCardHolderBuilder {
  /**
   * Each of the four listener fields stays null until its setter, such as onBind(), fills it. When
   * a field is null, its hook skips the call, and reset() clears all four.
   */
  private OnModelBoundListener<EventBigCardHolder_, EventBigCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventBigCardHolder_, EventBigCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventBigCardHolder_, EventBigCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventBigCardHolder_, EventBigCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The model is first added to the controller and then validated. The order matters because the
   * state recorded here is what later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Callback and listener fields are compared only by whether they are set, so a fresh lambda on
   * each rebuild does not make the model unequal. Value fields are compared by equals().
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null and for any other model class, so only another
    // EventBigCardHolder_ can be equal to this one.
    if (!(o instanceof EventBigCardHolder_)) {
      return false;
    }
    // The base class's own comparison runs first, and a difference there ends the check before any
    // field below is read.
    if (!super.equals(o)) {
      return false;
    }
    EventBigCardHolder_ that = (EventBigCardHolder_) o;
    // Listeners count only by presence, so two models that both have a bound listener are equal
    // even if the listeners differ.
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
    // Booleans and the int count compare by value. Object fields use equals(), where two nulls
    // count as equal and one null counts as unequal, so a null image against a set image returns
    // false.
    if (getPremium() != that.getPremium()) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (acceptedMembersAvatars != null ? !acceptedMembersAvatars.equals(that.acceptedMembersAvatars) : that.acceptedMembersAvatars != null) {
      return false;
    }
    if (getAcceptedMembersAmount() != that.getAcceptedMembersAmount()) {
      return false;
    }
    // From here on, each callback counts only by presence. With all else equal, a model whose open
    // is set and one whose open is null are unequal, while two different non-null open lambdas
    // leave the models equal.
    if ((openAcceptedMembers == null) != (that.openAcceptedMembers == null)) {
      return false;
    }
    if ((open == null) != (that.open == null)) {
      return false;
    }
    if ((getEdit() == null) != (that.getEdit() == null)) {
      return false;
    }
    if ((getDelete() == null) != (that.getDelete() == null)) {
      return false;
    }
    if (getMyEvent() != that.getMyEvent()) {
      return false;
    }
    if (getAvailable() != that.getAvailable()) {
      return false;
    }
    if ((rsvpAction == null) != (that.rsvpAction == null)) {
      return false;
    }
    if ((joinOnlineClick == null) != (that.joinOnlineClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * This must check the same fields as equals(). Callbacks and listeners add 1 when set and 0 when
   * not. For example, a bound listener alone changes the second step from 31*h+0 to 31*h+1, where
   * h is super.hashCode().
   */
  @Override
  public int hashCode() {
    // Fields are folded in the same order in which equals() checks them, and each step multiplies
    // by 31 before adding that field's part, so equal models always give the same result.
    int result = super.hashCode();
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel == null) ? 0 : 1);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel == null) ? 0 : 1);
    result = 31 * result + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) ? 0 : 1);
    result = 31 * result + ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) ? 0 : 1);
    // A boolean adds 1 when true and 0 when false. With premium true, the running value r becomes
    // 31*r + 1.
    result = 31 * result + (getPremium() ? 1 : 0);
    // A null object field adds 0, and a set one adds its own hashCode(), which keeps null and
    // non-null apart in the same way equals() does.
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (getStarted() ? 1 : 0);
    result = 31 * result + (getFinished() ? 1 : 0);
    result = 31 * result + (hostName != null ? hostName.hashCode() : 0);
    result = 31 * result + (getRsvp() != null ? getRsvp().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (acceptedMembersAvatars != null ? acceptedMembersAvatars.hashCode() : 0);
    // The count is added as it stands, so a count of 3 gives 31*r + 3. Negative counts are not
    // rejected anywhere in this class, and int overflow in this sum simply wraps.
    result = 31 * result + getAcceptedMembersAmount();
    // Callbacks add 1 when present, in line with the presence-only checks in equals().
    result = 31 * result + (openAcceptedMembers != null ? 1 : 0);
    result = 31 * result + (open != null ? 1 : 0);
    result = 31 * result + (getEdit() != null ? 1 : 0);
    result = 31 * result + (getDelete() != null ? 1 : 0);
    result = 31 * result + (getMyEvent() ? 1 : 0);
    result = 31 * result + (getAvailable() ? 1 : 0);
    result = 31 * result + (rsvpAction != null ? 1 : 0);
    result = 31 * result + (joinOnlineClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only value properties are printed. Callbacks and listeners are left out, and the base
    // model's text follows the closing brace.
    return "EventBigCardHolder_{"
        + "premium=" + getPremium()
        + ", image=" + image
        + ", title=" + getTitle()
        + ", date=" + date
        + ", started=" + getStarted()
        + ", finished=" + getFinished()
        + ", hostName=" + hostName
        + ", rsvp=" + getRsvp()
        + ", type=" + getType()
        + ", acceptedMembersAvatars=" + acceptedMembersAvatars
        + ", acceptedMembersAmount=" + getAcceptedMembersAmount()
        + ", myEvent=" + getMyEvent()
        + ", available=" + getAvailable()
        + "}"
        + super.toString();
  }

  /**
   * The parent is not used, and each holder starts empty.
   */
  @Override
  protected EventBigCardHolder.Holder createNewHolder(ViewParent parent) {
    return new EventBigCardHolder.Holder();
  }

  /**
   * Fails with this message if any property changed after addTo().
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventBigCardHolder.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during bind is
   * caught too.
   */
  @Override
  public void handlePostBind(final EventBigCardHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener receives this model, the bound holder and the list position, in that order.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * super.unbind() runs first, so the listener sees the holder after the base class has finished
   * with it.
   */
  @Override
  public void unbind(EventBigCardHolder.Holder holder) {
    super.unbind(holder);
    // When no unbind listener is set, unbinding only runs the base class's work.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public EventBigCardHolder_ premium(boolean premium) {
    // onMutation() runs before the value is stored, so a model that may no longer be changed is
    // stopped before its state moves. Every setter below follows the same order.
    onMutation();
    super.setPremium(premium);
    return this;
  }

  public boolean premium() {
    return super.getPremium();
  }

  @Override
  public EventBigCardHolder_ image(ImageModel image) {
    onMutation();
    // image is written straight into the inherited field with no setter. getters, equals(),
    // hashCode() and reset() all use that same field.
    this.image = image;
    return this;
  }

  public ImageModel image() {
    return image;
  }

  @Override
  public EventBigCardHolder_ title(@Nullable String title) {
    onMutation();
    // title goes through the base setter and may be null, as its annotation allows.
    super.setTitle(title);
    return this;
  }

  @Nullable
  public String title() {
    return super.getTitle();
  }

  @Override
  public EventBigCardHolder_ date(String date) {
    onMutation();
    // date is stored as given, and null is accepted here with no check.
    this.date = date;
    return this;
  }

  public String date() {
    return date;
  }

  @Override
  public EventBigCardHolder_ started(boolean started) {
    onMutation();
    super.setStarted(started);
    return this;
  }

  public boolean started() {
    return super.getStarted();
  }

  @Override
  public EventBigCardHolder_ finished(boolean finished) {
    onMutation();
    super.setFinished(finished);
    return this;
  }

  public boolean finished() {
    return super.getFinished();
  }

  @Override
  public EventBigCardHolder_ hostName(String hostName) {
    onMutation();
    // hostName goes straight into the inherited field, in the same way as date.
    this.hostName = hostName;
    return this;
  }

  public String hostName() {
    return hostName;
  }

  @Override
  public EventBigCardHolder_ rsvp(@Nullable RsvpModel rsvp) {
    onMutation();
    // rsvp is nullable and is stored through the base setter. A null rsvp counts as equal only to
    // another null rsvp.
    super.setRsvp(rsvp);
    return this;
  }

  @Nullable
  public RsvpModel rsvp() {
    return super.getRsvp();
  }

  @Override
  public EventBigCardHolder_ type(@Nullable EventCardTypeModel type) {
    onMutation();
    // type is nullable as well, and it takes part in equals() by content.
    super.setType(type);
    return this;
  }

  @Nullable
  public EventCardTypeModel type() {
    return super.getType();
  }

  @Override
  public EventBigCardHolder_ acceptedMembersAvatars(List<String> acceptedMembersAvatars) {
    onMutation();
    // The list reference is stored as given. Changing the list's items later changes this model's
    // hashCode() without onMutation() running, and the bind checks can then fail.
    this.acceptedMembersAvatars = acceptedMembersAvatars;
    return this;
  }

  public List<String> acceptedMembersAvatars() {
    return acceptedMembersAvatars;
  }

  @Override
  public EventBigCardHolder_ acceptedMembersAmount(int acceptedMembersAmount) {
    onMutation();
    // The count is stored through the base setter with no range check, so zero and negative values
    // are kept as they are.
    super.setAcceptedMembersAmount(acceptedMembersAmount);
    return this;
  }

  public int acceptedMembersAmount() {
    return super.getAcceptedMembersAmount();
  }

  @Override
  public EventBigCardHolder_ openAcceptedMembers(Function0<Unit> openAcceptedMembers) {
    onMutation();
    // Callback setters store the function as given. Only whether it is null affects equality.
    this.openAcceptedMembers = openAcceptedMembers;
    return this;
  }

  public Function0<Unit> openAcceptedMembers() {
    return openAcceptedMembers;
  }

  @Override
  public EventBigCardHolder_ open(Function0<Unit> open) {
    onMutation();
    // open has no nullable annotation, yet null is stored like any other value and counts as "not
    // set" in equals().
    this.open = open;
    return this;
  }

  public Function0<Unit> open() {
    return open;
  }

  @Override
  public EventBigCardHolder_ edit(@Nullable Function0<Unit> edit) {
    onMutation();
    // edit may be null. The base setter holds it, and reset() sets it back to null.
    super.setEdit(edit);
    return this;
  }

  @Nullable
  public Function0<Unit> edit() {
    return super.getEdit();
  }

  @Override
  public EventBigCardHolder_ delete(@Nullable Function0<Unit> delete) {
    onMutation();
    // delete follows the same nullable pattern as edit.
    super.setDelete(delete);
    return this;
  }

  @Nullable
  public Function0<Unit> delete() {
    return super.getDelete();
  }

  @Override
  public EventBigCardHolder_ myEvent(boolean myEvent) {
    onMutation();
    // myEvent and available are plain flags, and each one defaults to false after reset().
    super.setMyEvent(myEvent);
    return this;
  }

  public boolean myEvent() {
    return super.getMyEvent();
  }

  @Override
  public EventBigCardHolder_ available(boolean available) {
    onMutation();
    super.setAvailable(available);
    return this;
  }

  public boolean available() {
    return super.getAvailable();
  }

  @Override
  public EventBigCardHolder_ rsvpAction(Function0<Unit> rsvpAction) {
    onMutation();
    // rsvpAction is kept in the inherited field directly. Its presence, not its identity, counts
    // toward equality.
    this.rsvpAction = rsvpAction;
    return this;
  }

  public Function0<Unit> rsvpAction() {
    return rsvpAction;
  }

  @Override
  public EventBigCardHolder_ joinOnlineClick(Function0<Unit> joinOnlineClick) {
    onMutation();
    // joinOnlineClick is the last callback that reset() clears before the base reset runs.
    this.joinOnlineClick = joinOnlineClick;
    return this;
  }

  public Function0<Unit> joinOnlineClick() {
    return joinOnlineClick;
  }

  @Override
  public EventBigCardHolder_ onBind(
      OnModelBoundListener<EventBigCardHolder_, EventBigCardHolder.Holder> listener) {
    onMutation();
    // Setting a listener also calls onMutation(), so listeners may only change while the model may
    // still change.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventBigCardHolder_ onUnbind(
      OnModelUnboundListener<EventBigCardHolder_, EventBigCardHolder.Holder> listener) {
    onMutation();
    // The unbind listener is called from unbind() after the base class's own unbind.
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventBigCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventBigCardHolder_, EventBigCardHolder.Holder> listener) {
    onMutation();
    // A listener set here is called from onVisibilityStateChanged() with the model, the holder and
    // the state value.
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventBigCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventBigCardHolder_, EventBigCardHolder.Holder> listener) {
    onMutation();
    // A listener set here receives the same percentages and sizes that the base method gets.
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EventBigCardHolder.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener's argument order differs from this method's, with the holder before the state
      // value.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Percentages and pixel sizes are passed to the listener unchanged, in the same order the base
   * method takes them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventBigCardHolder.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * These overloads only pass through to the base model. They return this type so that chained
   * calls keep the full builder.
   */
  @Override
  public EventBigCardHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventBigCardHolder_ id(@androidx.annotation.Nullable Number... ids) {
    // A null or empty ids array is passed to the base model as it is, and no check happens here.
    super.id(ids);
    return this;
  }

  @Override
  public EventBigCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventBigCardHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventBigCardHolder_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public EventBigCardHolder_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventBigCardHolder_ layout(@LayoutRes int layoutRes) {
    // The layout resource is set on the base model, and the return value is narrowed to this type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EventBigCardHolder_ show() {
    // show(), show(boolean) and hide() only forward to the base model, and they skip onMutation()
    // in this class.
    super.show();
    return this;
  }

  @Override
  public EventBigCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventBigCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EventBigCardHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // A null callback is accepted, as the annotation allows, and is passed through unchanged.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Every property goes back to its default of null, false or 0, including the four listeners,
   * before super.reset() runs. A property added later must be cleared here as well.
   */
  @Override
  public EventBigCardHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPremium(false);
    this.image = null;
    super.setTitle(null);
    this.date = null;
    super.setStarted(false);
    super.setFinished(false);
    this.hostName = null;
    super.setRsvp(null);
    super.setType(null);
    this.acceptedMembersAvatars = null;
    super.setAcceptedMembersAmount(0);
    this.openAcceptedMembers = null;
    this.open = null;
    super.setEdit(null);
    super.setDelete(null);
    super.setMyEvent(false);
    super.setAvailable(false);
    this.rsvpAction = null;
    this.joinOnlineClick = null;
    // The base model's own state is reset last, after every property of this class has been
    // cleared.
    super.reset();
    // Returning this lets a reset model be filled again in the same chain.
    return this;
  }
}
