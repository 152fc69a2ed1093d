/*
 * An Epoxy model for the events title row that carries a nullable iconClick Command plus optional
 * bind, unbind and visibility listeners. Setters call onMutation before storing a value.
 * handlePreBind and handlePostBind verify that state stayed the same from add to bind. equals and
 * hashCode compare iconClick by value and the listeners only by presence. reset clears everything
 * before calling the superclass reset.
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

import org.jetbrains.annotations.Nullable;

public class EventsTitleHolder_ extends EventsTitleHolder implements GeneratedModel<EventsTitleHolder.Holder>, EventsTitleHolderBuilder {
  /**
   * Each callback is null until set. Every hook below checks for null and otherwise skips only the
   * listener call.
   */
  private OnModelBoundListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the superclass adds the model, addWithDebugValidation records its state for the later
   * bind-time checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventsTitleHolder_)) return false;
    if (!super.equals(o)) return false;
    EventsTitleHolder_ that = (EventsTitleHolder_) o;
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
    // iconClick is the one field compared with equals. Whether a freshly created Command counts as
    // a change therefore depends on Command's own equals.
    if (getIconClick() != null ? !getIconClick().equals(that.getIconClick()) : that.getIconClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same ordering as equals. iconClick is folded in last, so its hashCode is added directly and
    // a null value adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getIconClick() != null ? getIconClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only iconClick is printed. The listeners are omitted, and the superclass text follows the
    // closing brace.
    return "EventsTitleHolder_{" +
        "iconClick=" + getIconClick() +
        "}" + super.toString();
  }

  @Override
  protected EventsTitleHolder.Holder createNewHolder(ViewParent parent) {
    return new EventsTitleHolder.Holder();
  }

  @Override
  public void handlePostBind(final EventsTitleHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventsTitleHolder.Holder object,
      final int position) {
    // The holder and object are not used. The check compares only against the state recorded in
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EventsTitleHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EventsTitleHolder_ iconClick(@Nullable Command iconClick) {
    onMutation();
    super.setIconClick(iconClick);
    return this;
  }

  @Override
  public EventsTitleHolder_ onBind(
      OnModelBoundListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EventsTitleHolder_ onUnbind(
      OnModelUnboundListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EventsTitleHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIconClick(null);
    super.reset();
    return this;
  }

  @Override
  public EventsTitleHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EventsTitleHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public EventsTitleHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EventsTitleHolder.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Nullable
  public Command iconClick() {
    return super.getIconClick();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, EventsTitleHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventsTitleHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventsTitleHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventsTitleHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EventsTitleHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventsTitleHolder_, EventsTitleHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EventsTitleHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventsTitleHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventsTitleHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventsTitleHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventsTitleHolder_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2Array) {
    super.id(key1, key2Array);
    return this;
  }

  @Override
  public EventsTitleHolder_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
