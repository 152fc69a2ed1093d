/*
 * Epoxy model that extends EventItemProgress with four optional lifecycle listeners and with
 * fluent setters that return the concrete type. Listener setters call onMutation before storing,
 * and equals and hashCode count only whether each listener is set. addTo records the model's state
 * when it joins a controller. handlePreBind and handlePostBind then compare against that record,
 * so a change between adding and binding, or during the bind callback, is reported. Bind, unbind
 * and visibility callbacks forward to the matching listener when one is present.
 */
package com.obdavex.connections.utils.epoxy;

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

public class EventItemProgress_ extends EventItemProgress implements GeneratedModel<EventItemProgress.Holder>, EventItemProgressBuilder {
  /**
   * Each listener field is null until set and is cleared again by reset.
   */
  private OnModelBoundListener<EventItemProgress_, EventItemProgress.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EventItemProgress_, EventItemProgress.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EventItemProgress_, EventItemProgress.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EventItemProgress_, EventItemProgress.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the recorded state is that of the model as added, and later
    // validation checks compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventItemProgress_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventItemProgress_ that = (EventItemProgress_) o;
    // Listeners are compared only by presence. Two models whose onBind listeners are different
    // non-null objects still count as equal here, while a model with a listener and one without do
    // not.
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

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 per listener slot. With super hash h and only the bound
    // listener set, the four steps give 31h+1, 961h+31, 29791h+961 and finally 923521h+29791,
    // wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields are not printed; only the superclass text follows the class name.
    return "EventItemProgress_{}"
        + super.toString();
  }

  @Override
  protected EventItemProgress.Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new empty Holder.
    return new EventItemProgress.Holder();
  }

  @Override
  public void handlePostBind(final EventItemProgress.Holder object, int position) {
    // The listener runs before validation, so a listener that changes this model during the bind
    // is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EventItemProgress.Holder object,
      int position) {
    // Catches changes made after addTo but before binding, such as setting a listener late,
    // because a listener's presence alters the hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show, layout, span size and the id overloads only delegate to the superclass and narrow
   * the return type to EventItemProgress_, so chains keep the concrete model.
   */
  @Override
  public EventItemProgress_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EventItemProgress_ onBind(
      OnModelBoundListener<EventItemProgress_, EventItemProgress.Holder> listener) {
    // onMutation lets Epoxy reject the change once the model has been added to a controller with
    // debug validation on. The field is written only after that call returns.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventItemProgress_ onUnbind(
      OnModelUnboundListener<EventItemProgress_, EventItemProgress.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventItemProgress_ reset() {
    // Listeners are cleared before super.reset so a reused model keeps none of its earlier
    // callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public EventItemProgress_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EventItemProgress_ show() {
    super.show();
    return this;
  }

  @Override
  public EventItemProgress_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EventItemProgress.Holder object) {
    // Unlike the visibility callbacks, the superclass unbinds first and the listener is told
    // afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventItemProgress.Holder object) {
    // The listener sees the visibility figures before the superclass handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventItemProgress.Holder object) {
    // Same order as onVisibilityChanged: the listener runs first, then the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventItemProgress_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventItemProgress_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventItemProgress_, EventItemProgress.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventItemProgress_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventItemProgress_, EventItemProgress.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventItemProgress_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventItemProgress_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventItemProgress_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventItemProgress_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventItemProgress_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public EventItemProgress_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
