/*
 * Wraps the base invite-network list item as an Epoxy model whose fluent setters store title,
 * image URL, user count, invite status and two click callbacks in the superclass and also hold
 * bind, unbind and visibility listeners. A controller builds the model through these setters and
 * adds it with addTo; Epoxy then calls handlePreBind, binds the holder, and calls handlePostBind,
 * unbind and the visibility hooks, each of which forwards to the matching listener when one is
 * set. Each property and listener setter calls onMutation before writing, and bind-time checks
 * compare the state against what was recorded at addTo. Listeners and click callbacks count toward
 * equals and hashCode only by whether they are set, so diffing ignores a new lambda instance.
 */
package com.obdavex.connections.features.events.invite.presentation.epoxy;

import android.view.View;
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
import com.obdavex.connections.features.events.invite.domain.model.EventInviteNetworkModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EventInviteNetworkItemHolder_ extends EventInviteNetworkItemHolder
    implements GeneratedModel<EventInviteNetworkItemHolder.Holder>, EventInviteNetworkItemHolderBuilder {
  /**
   * Optional listeners run from the bind, unbind and visibility hooks below; each is null until
   * its setter is called, and reset clears all of them.
   */
  private OnModelBoundListener<EventInviteNetworkItemHolder_, EventInviteNetworkItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventInviteNetworkItemHolder_, EventInviteNetworkItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventInviteNetworkItemHolder_, EventInviteNetworkItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventInviteNetworkItemHolder_, EventInviteNetworkItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController epoxyController) {
    // The model is added first, then its state is recorded so that the validate calls during
    // binding can detect later changes.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventInviteNetworkItemHolder_)) {
      return false;
    }
    // Superclass equality runs before the field checks, so the model's Epoxy-level state such as
    // id and layout is compared first.
    if (!super.equals(o)) return false;
    EventInviteNetworkItemHolder_ that = (EventInviteNetworkItemHolder_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models that differ
    // only in which onBind lambda they hold are equal, so a fresh lambda on each build does not
    // trigger a rebind.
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
    // Title, image URL and invite status are null-safe value comparisons: two null titles match,
    // but null against "A" does not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getUserCount() != that.getUserCount()) {
      return false;
    }
    if (getInviteStatus() != null ? !getInviteStatus().equals(that.getInviteStatus()) : that.getInviteStatus() != null) {
      return false;
    }
    // Click callbacks follow the same presence-only rule as the listeners, so a changed click
    // handler alone never makes the diff treat the item as changed.
    if ((onItemClicked == null) != (that.onItemClicked == null)) {
      return false;
    }
    if ((onInviteButtonClicked == null) != (that.onInviteButtonClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order and with the same presence-only rule as equals, so equal
    // models always hash alike. Each set listener adds 1 before the next multiply by 31, and
    // userCount 5 adds 5 at its step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + getUserCount();
    result = 31 * result + (getInviteStatus() != null ? getInviteStatus().hashCode() : 0);
    result = 31 * result + (onItemClicked != null ? 1 : 0);
    result = 31 * result + (onInviteButtonClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the displayed values. Listeners and click callbacks are left out, and the
    // superclass text is appended after the closing brace.
    return "EventInviteNetworkItemHolder_{"
        + "title=" + getTitle()
        + ", imageUrl=" + getImageUrl()
        + ", userCount=" + getUserCount()
        + ", inviteStatus=" + getInviteStatus()
        + "}"
        + super.toString();
  }

  @Override
  protected EventInviteNetworkItemHolder.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder gets its views later, when Epoxy binds it to the inflated
    // view.
    return new EventInviteNetworkItemHolder.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final EventInviteNetworkItemHolder.Holder holder, final int position) {
    // Runs before the base bind and fails if a setter changed the model after addTo recorded its
    // state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EventInviteNetworkItemHolder.Holder holder, int position) {
    // The bound listener runs after the view is bound, and validation follows so that a listener
    // that mutates the model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EventInviteNetworkItemHolder_ hide() {
    // Delegates to the base model and returns this concrete type, so chained calls keep access to
    // the item-specific setters.
    super.hide();
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ imageUrl(@Nullable String imageUrl) {
    // onMutation runs before the superclass write, so a change to a model that is already added is
    // reported before the stored value changes.
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  @Nullable
  public String imageUrl() {
    // Read-only accessor; unlike the setter it does not call onMutation.
    return super.getImageUrl();
  }

  @Override
  public EventInviteNetworkItemHolder_ inviteStatus(
      @NotNull EventInviteNetworkModel.InviteStatus inviteStatus) {
    onMutation();
    super.setInviteStatus(inviteStatus);
    return this;
  }

  @NotNull
  public EventInviteNetworkModel.InviteStatus inviteStatus() {
    return super.getInviteStatus();
  }

  @Override
  public EventInviteNetworkItemHolder_ onBind(
      OnModelBoundListener<EventInviteNetworkItemHolder_, EventInviteNetworkItemHolder.Holder> listener) {
    onMutation();
    // Setting a listener counts as a mutation, since its presence takes part in equals and
    // hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ onInviteButtonClicked(
      Function1<? super View, Unit> onInviteButtonClicked) {
    onMutation();
    // Stored directly in the field shared with the base model, which uses it when handling clicks
    // on the invite button.
    this.onInviteButtonClicked = onInviteButtonClicked;
    return this;
  }

  public Function1<? super View, Unit> onInviteButtonClicked() {
    return this.onInviteButtonClicked;
  }

  @Override
  public EventInviteNetworkItemHolder_ onItemClicked(Function0<Unit> onItemClicked) {
    onMutation();
    this.onItemClicked = onItemClicked;
    return this;
  }

  public Function0<Unit> onItemClicked() {
    return this.onItemClicked;
  }

  @Override
  public EventInviteNetworkItemHolder_ onUnbind(
      OnModelUnboundListener<EventInviteNetworkItemHolder_, EventInviteNetworkItemHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ reset() {
    // Returns every property to its empty value: listeners, strings and status become null,
    // userCount becomes 0. The base reset runs last, so its own state is cleared after this
    // model's fields.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setImageUrl(null);
    // Zero is the count that a newly constructed model would otherwise hold.
    super.setUserCount(0);
    super.setInviteStatus(null);
    this.onItemClicked = null;
    this.onInviteButtonClicked = null;
    super.reset();
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ title(@Nullable String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Nullable
  public String title() {
    return super.getTitle();
  }

  @Override
  public EventInviteNetworkItemHolder_ userCount(int userCount) {
    onMutation();
    super.setUserCount(userCount);
    return this;
  }

  public int userCount() {
    return super.getUserCount();
  }

  @Override
  public EventInviteNetworkItemHolder_ layout(@LayoutRes int layoutRes) {
    // Layout, visibility, span and id setters call no onMutation of their own here; they only
    // narrow the return type for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventInviteNetworkItemHolder_, EventInviteNetworkItemHolder.Holder> listener) {
    onMutation();
    // The state listener is called from onVisibilityStateChanged below, before the base handler.
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventInviteNetworkItemHolder_, EventInviteNetworkItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EventInviteNetworkItemHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the model, the holder and the state code, in that order, which differs
      // from this method's parameter order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleMarginLeft, int visibleMarginTop, EventInviteNetworkItemHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards all four visibility measurements unchanged, for example 0.5f height and 1.0f
      // width, then lets the base model handle the same values.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleMarginLeft, visibleMarginTop);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleMarginLeft, visibleMarginTop, object);
  }

  @Override
  public EventInviteNetworkItemHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ id(@Nullable Number... ids) {
    // Passes the keys to the base model, which combines them into a single stable id; null or
    // empty inputs are handled there.
    super.id(ids);
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EventInviteNetworkItemHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void unbind(EventInviteNetworkItemHolder.Holder holder) {
    // The base unbind runs before the listener, the reverse of binding, where the listener runs
    // after the view is set.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
