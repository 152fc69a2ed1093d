/*
 * Makes EmptyEventsHolder usable as an Epoxy list model. It adds four optional lifecycle
 * listeners, passes bind, unbind and visibility callbacks to them around the parent's own
 * handling, and implements EmptyEventsHolderBuilder so setters chain with the concrete type.
 * Listener and fullscreen setters call onMutation before writing, while addTo and the pre- and
 * post-bind hooks check that the model's hash has not moved since it was added. equals and
 * hashCode decide whether Epoxy treats a rebuilt model as changed, and reset returns the listeners
 * and fullscreen to null and false.
 */
package com.obdavex.connections.features.events.my.presentation.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class EmptyEventsHolder_ extends EmptyEventsHolder implements GeneratedModel<EmptyEventsHolder.Holder>, EmptyEventsHolderBuilder {
  /**
   * Called after each bind, and null means no callback. For this field and the other three
   * listener fields, only whether it is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EmptyEventsHolder_() {
    super();
  }

  @Override
  public void handlePostBind(final EmptyEventsHolder.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that alters the model during bind
      // is reported rather than silently kept.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checks the model's current hashCode against the one recorded when it was added, and fails
    // with this message if they differ.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, EmptyEventsHolder.Holder object,
      int position) {
    // Catches changes made between addTo and binding, before the listener or any view work runs.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EmptyEventsHolder_ onBind(
      OnModelBoundListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelBoundListener) {
    // Lets Epoxy reject the change if the model has already been added to a controller, since a
    // changed hash would otherwise break its diffing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public EmptyEventsHolder_ onUnbind(
      OnModelUnboundListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public EmptyEventsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public EmptyEventsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyEventsHolder_, EmptyEventsHolder.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void unbind(EmptyEventsHolder.Holder object) {
    // The parent's unbind runs first, so the listener sees the holder after the parent has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyEventsHolder.Holder object) {
    // Unlike unbind, the listener is notified before the parent handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyEventsHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmptyEventsHolder_ fullscreen(boolean fullscreen) {
    onMutation();
    // Writes the flag through the parent's setter, and the getter below reads it without counting
    // as a mutation.
    super.setFullscreen(fullscreen);
    return this;
  }

  public boolean fullscreen() {
    return super.getFullscreen();
  }

  @Override
  public EmptyEventsHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to EpoxyModel and narrows the return type so chained calls stay on
    // EmptyEventsHolder_. The id, layout, show and hide overrides below do the same.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmptyEventsHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyEventsHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyEventsHolder_ id(long id, long other) {
    super.id(id, other);
    return this;
  }

  @Override
  public EmptyEventsHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyEventsHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public EmptyEventsHolder_ id(@Nullable CharSequence key, long other) {
    super.id(key, other);
    return this;
  }

  @Override
  public EmptyEventsHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyEventsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyEventsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyEventsHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller, and addWithDebugValidation then records the
    // controller and the model's hash, which gives the bind-time checks a baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "EmptyEventsHolder_{"
        + "fullscreen=" + getFullscreen()
        + "}"
        + super.toString();
  }

  @Override
  protected EmptyEventsHolder.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored, and each call returns a new Holder.
    return new EmptyEventsHolder.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptyEventsHolder_)) return false;
    if (!super.equals(o)) return false;
    EmptyEventsHolder_ that = (EmptyEventsHolder_) o;
    // Listeners count only by presence. A model rebuilt with a different but non-null onBind
    // lambda is equal to the old one, so Epoxy does not rebind for that swap alone.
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
    // Null-safe: two null messages are equal, but a null and a non-null message are not.
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (getShowIllustration() != that.getShowIllustration()) {
      return false;
    }
    return true;
  }

  /**
   * Each listener adds 1 or 0 after multiplying by 31; message and showIllustration follow, as in
   * equals.
   */
  @Override
  public int hashCode() {
    // With every listener null, message null and showIllustration false, each step is just result
    // times 31. Setting only onBind adds 31^5 = 28,629,151 (wrapping in int arithmetic), because
    // five more multiplications follow its term.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getShowIllustration() ? 1 : 0);
    return result;
  }

  @Override
  public EmptyEventsHolder_ reset() {
    // Clears these fields before the parent resets its own state, so the listeners end up null and
    // fullscreen false regardless of earlier setter calls.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFullscreen(false);
    super.reset();
    return this;
  }
}
