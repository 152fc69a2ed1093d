/*
 * Turns ProgressHolder into a concrete Epoxy model that a controller can add, bind and diff, and
 * that also acts as its own fluent builder. Each setter returns this so calls chain, and the
 * listener setters call onMutation before storing anything. Four optional listener fields are read
 * back at the matching lifecycle points: the bound listener in handlePostBind, the unbound one
 * after unbind, and the two visibility listeners before the superclass callbacks. equals and
 * hashCode look only at whether each listener is set, not at which one, so swapping one listener
 * for another leaves the model equal for diffing.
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

public class ProgressHolder_ extends ProgressHolder implements GeneratedModel<ProgressHolder.Holder>, ProgressHolderBuilder {
  /**
   * Each of these four listeners is optional: null means the matching callback runs only the
   * superclass behaviour. reset sets all of them back to null.
   */
  private OnModelBoundListener<ProgressHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProgressHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProgressHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProgressHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model, then records its current state so the later
   * validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind have something
   * to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProgressHolder_)) return false;
    // The superclass comparison runs first, so state held by ProgressHolder decides equality
    // before the listeners are looked at.
    if (!super.equals(o)) return false;
    ProgressHolder_ that = (ProgressHolder_) o;
    // Only presence is compared, so two models with different non-null bound listeners still pass
    // this check.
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
    // Each flag adds 1 or 0 after multiplying by 31. For a superclass hash of 7 with only the
    // bound listener set, the steps give 218, 6758, 209498 and 6494438.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProgressHolder_{}"
        + super.toString();
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent is not used; a fresh Holder is returned on every call.
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is reported
    // with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, int position) {
    // Runs before binding and catches a change made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being " + "added to the controller and being bound.", position);
  }

  @Override
  public ProgressHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProgressHolder_ onBind(
      OnModelBoundListener<ProgressHolder_, Holder> listener) {
    // onMutation is called while the field still holds its old value, so a model already added to
    // a controller is checked before its state differs.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgressHolder_ onUnbind(
      OnModelUnboundListener<ProgressHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgressHolder_ reset() {
    // Clears the listeners here, then lets the superclass reset its own state, and returns this so
    // the reset model can be configured again in one chain.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public ProgressHolder_ layout(
      @LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProgressHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ProgressHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbinds first, so the unbound listener sees the holder after that work is
    // done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // Here the listener runs before the superclass, which is the opposite order to unbind.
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
  public ProgressHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgressHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgressHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgressHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgressHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgressHolder_ id(
      long id) {
    // The id overloads forward to the superclass and only narrow the return type to
    // ProgressHolder_. A chain such as id(1).layout(res) therefore keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ProgressHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgressHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgressHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgressHolder_ id(
      @Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProgressHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
