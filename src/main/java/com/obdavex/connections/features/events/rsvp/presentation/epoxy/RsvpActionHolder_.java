/*
 * Extends RsvpActionHolder into an Epoxy model with chained setters. Each setter that changes
 * state calls onMutation first, then stores the value and returns this. equals and hashCode decide
 * when two models count as the same: type is compared by value, while the action and the four
 * listeners count only by whether they are set. Around a bind, handlePreBind and then
 * handlePostBind check that the model was not changed after it was added to a controller. unbind
 * and the visibility calls forward to optional listeners, and reset sets all of these fields back
 * to null.
 */
package com.obdavex.connections.features.events.rsvp.presentation.epoxy;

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

import org.jetbrains.annotations.Nullable;

public class RsvpActionHolder_ extends RsvpActionHolder implements GeneratedModel<RsvpActionHolder.Holder>, RsvpActionHolderBuilder {
  /**
   * Optional callback fired after each bind; null means none. equals only checks whether it is
   * set.
   */
  private OnModelBoundListener<RsvpActionHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RsvpActionHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RsvpActionHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RsvpActionHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model for debug validation after adding it, so the bind hooks'
    // validateStateHasNotChangedSinceAdded checks have a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof, so a subclass instance can compare equal if every other check passes.
    if (!(o instanceof RsvpActionHolder_)) {
      return false;
    }
    // State held by the base class must match before this class's own fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    RsvpActionHolder_ that = (RsvpActionHolder_) o;
    // Only null versus non-null is compared for each listener, so two models with different
    // non-null listeners count as equal.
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
    // The same presence-only rule applies to the action: replacing one non-null Command with
    // another leaves the models equal.
    if ((getAction() == null) != (that.getAction() == null)) {
      return false;
    }
    // Null-safe: two null types are equal, and null against non-null is not.
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals: each presence flag adds 1 or 0. Example: with base hash h, only the bound
    // listener set and a null type, the result is 31^6·h + 31^5 = 887503681·h + 28629151, wrapping
    // on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAction() != null ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows action and type followed by the base string; listeners are left out.
    return "RsvpActionHolder_{" +
        "action=" + getAction() +
        ", type=" + type +
        "}" + super.toString();
  }

  @Override
  public RsvpActionHolder_ action(@Nullable Command action) {
    // onMutation runs before the write, so a change made after the model was added can be
    // detected.
    onMutation();
    super.setAction(action);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each holder is built with no arguments; the parent is not used.
    return new Holder();
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    // The listener runs before the check, so a listener that changes the model fails with the
    // "changed during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Runs before binding to catch a change made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RsvpActionHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RsvpActionHolder_ onBind(
      OnModelBoundListener<RsvpActionHolder_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RsvpActionHolder_ onUnbind(OnModelUnboundListener<RsvpActionHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RsvpActionHolder_ reset() {
    // Clears the four listeners, the action and the type directly, without onMutation, and then
    // lets the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAction(null);
    this.type = null;
    super.reset();
    return this;
  }

  @Override
  public RsvpActionHolder_ type(RsvpType type) {
    onMutation();
    this.type = type;
    return this;
  }

  @Override
  public RsvpActionHolder_ layout(@LayoutRes int layoutRes) {
    // Delegates and returns this as RsvpActionHolder_ so chains keep the subclass type; show,
    // hide, spanSizeOverride and the id overloads follow the same pattern.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RsvpActionHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public RsvpActionHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs before the listener, the opposite order to binding, where the listener
    // fires last.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Reads the action through the base getter without calling onMutation, since nothing changes.
   */
  public @Nullable Command action() {
    return super.getAction();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // The listener is called before the base implementation; onVisibilityStateChanged uses the
    // same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public RsvpActionHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  public RsvpType type() {
    return type;
  }

  @Override
  public RsvpActionHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RsvpActionHolder_, Holder> listener) {
    // Setting a listener counts as a mutation because whether it is set affects equals and
    // hashCode.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RsvpActionHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RsvpActionHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RsvpActionHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RsvpActionHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RsvpActionHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RsvpActionHolder_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RsvpActionHolder_ id(@androidx.annotation.Nullable CharSequence id1,
      @androidx.annotation.Nullable CharSequence... id2s) {
    super.id(id1, id2s);
    return this;
  }

  @Override
  public RsvpActionHolder_ id(@androidx.annotation.Nullable CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }
}
