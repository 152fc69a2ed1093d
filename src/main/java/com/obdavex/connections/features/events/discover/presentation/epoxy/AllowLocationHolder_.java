/*
 * AllowLocationHolder_ turns AllowLocationHolder into a chainable Epoxy list model. It adds
 * setters for the id, layout, span size, the location-permission Command and four lifecycle
 * listeners, and each returns this typed as AllowLocationHolder_ so calls can be strung together
 * while building a controller. Bind, unbind and visibility callbacks reach the stored listeners
 * alongside the superclass behaviour. The debug checks in the bind hooks compare the model against
 * its state when it was added to a controller.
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
import com.obdavex.connections.core.Command;

import org.jetbrains.annotations.Nullable;

public class AllowLocationHolder_ extends AllowLocationHolder implements GeneratedModel<AllowLocationHolder.Holder>, AllowLocationHolderBuilder {
  private OnModelBoundListener<AllowLocationHolder_, AllowLocationHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AllowLocationHolder_, AllowLocationHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AllowLocationHolder_, AllowLocationHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AllowLocationHolder_, AllowLocationHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AllowLocationHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug registration follows the superclass add, so later
    // validateStateHasNotChangedSinceAdded calls compare against the state the model had once it
    // was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AllowLocationHolder_)) {
      return false;
    }
    // The superclass comparison runs first. The checks below only test whether each listener and
    // the command is null on both sides, so two models holding different non-null commands still
    // compare equal here.
    if (!super.equals(o)) {
      return false;
    }
    AllowLocationHolder_ that = (AllowLocationHolder_) o;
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
    if ((getGetLocationPermissions() == null) != (that.getGetLocationPermissions() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term adds 1 for a set value and 0 for null, matching the null-only checks in equals.
    // For example, with superclass hash h and only the command set, the result is 31^5·h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getGetLocationPermissions() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the command is listed; the superclass string is appended after the closing brace.
    return "AllowLocationHolder_{"
        + "getLocationPermissions=" + getGetLocationPermissions()
        + "}"
        + super.toString();
  }

  @Override
  protected AllowLocationHolder.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored; every call returns a fresh Holder.
    return new AllowLocationHolder.Holder();
  }

  @Override
  public AllowLocationHolder_ getLocationPermissions(@Nullable Command getLocationPermissions) {
    // onMutation runs before the value is stored, so a change after the model was added can be
    // reported by the bind-time validation.
    onMutation();
    super.setGetLocationPermissions(getLocationPermissions);
    return this;
  }

  @Override
  public void handlePostBind(final AllowLocationHolder.Holder object, int position) {
    // The bound listener runs before the validation below, so a listener that changes this model
    // during bind is reported with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AllowLocationHolder.Holder object,
      int position) {
    // Catches changes made between adding the model to the controller and binding it, before any
    // bound listener runs.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AllowLocationHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AllowLocationHolder_ onBind(
      OnModelBoundListener<AllowLocationHolder_, AllowLocationHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AllowLocationHolder_ onUnbind(
      OnModelUnboundListener<AllowLocationHolder_, AllowLocationHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AllowLocationHolder_ reset() {
    // Clears all four listeners and the command before the superclass reset, so a reused model
    // carries none of its earlier callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setGetLocationPermissions(null);
    super.reset();
    return this;
  }

  @Override
  public AllowLocationHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AllowLocationHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AllowLocationHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(AllowLocationHolder.Holder object) {
    // The superclass unbind runs first, so the unbound listener sees the holder after the base
    // unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Nullable
  public Command getLocationPermissions() {
    return super.getGetLocationPermissions();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AllowLocationHolder.Holder object) {
    // The listener is called before the superclass handler and receives the model and holder ahead
    // of the four size values, in an order different from this method's parameters.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AllowLocationHolder.Holder object) {
    // As with visibility changes, the listener sees the new state before the superclass handles
    // it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AllowLocationHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AllowLocationHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AllowLocationHolder_, AllowLocationHolder.Holder> listener) {
    // Storing a listener counts as a model change, so onMutation runs first, as for the other
    // listener setters.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AllowLocationHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AllowLocationHolder_, AllowLocationHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload forwards to the matching superclass overload and only narrows the return type
   * for chaining.
   */
  @Override
  public AllowLocationHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AllowLocationHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AllowLocationHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AllowLocationHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AllowLocationHolder_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    // The first key and the remaining keys are passed on unchanged.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AllowLocationHolder_ id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }
}
