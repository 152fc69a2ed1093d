/*
 * An Epoxy model for the event-type row that adds fluent setters for loading, count, section type
 * and an openSection Command, plus optional bind, unbind and visibility listeners. Each setter
 * calls onMutation before it changes state. handlePreBind and handlePostBind then check that
 * nothing changed between adding the model to a controller and binding it. equals and hashCode
 * compare loading, count and type by value, but compare the listeners and openSection only by
 * whether they are set, and this decides when Epoxy treats the model as changed. reset returns
 * every field to its default so the instance can be reused.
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
import com.obdavex.connections.core.Command;
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel;

public class EventTypeHolder_ extends EventTypeHolder implements GeneratedModel<EventTypeHolder.Holder>, EventTypeHolderBuilder {
  /**
   * These optional callbacks stay null until their setters are called. A null callback means the
   * matching hook below skips the call and only the superclass behaviour runs.
   */
  private OnModelBoundListener<EventTypeHolder_, EventTypeHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EventTypeHolder_, EventTypeHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EventTypeHolder_, EventTypeHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EventTypeHolder_, EventTypeHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model through the superclass, then addWithDebugValidation records its state so
   * validateStateHasNotChangedSinceAdded can later compare against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventTypeHolder_)) return false;
    if (!super.equals(o)) return false;
    EventTypeHolder_ that = (EventTypeHolder_) o;
    // Listeners count only by presence, not identity, so building a fresh lambda on every pass
    // does not make two otherwise equal models differ.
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
    if (getLoading() != that.getLoading()) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    // openSection follows the same rule: replacing one non-null Command with another leaves
    // equality unchanged, and only null versus non-null matters.
    if ((openSection == null) != (that.openSection == null)) {
      return false;
    }
    // type is compared by value with a null-safe check, so two models with null types are equal
    // here.
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, with presence-only fields adding 1 or 0. Count is followed
    // by two more multiply steps, so models that differ only by count 2 versus 3 get hashes 961
    // (31 times 31) apart, before int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLoading() ? 1 : 0);
    result = 31 * result + getCount();
    result = 31 * result + (openSection != null ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass description is appended after the closing brace.
    return "EventTypeHolder_{" +
        "loading=" + getLoading() +
        ", count=" + getCount() +
        ", openSection=" + openSection +
        ", type=" + type +
        "}" + super.toString();
  }

  @Override
  public EventTypeHolder_ count(int count) {
    // onMutation runs before the change so Epoxy can flag edits to a model that is already added
    // to a controller. The other setters follow the same order.
    onMutation();
    super.setCount(count);
    return this;
  }

  @Override
  protected EventTypeHolder.Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and every call builds a new empty Holder.
    return new EventTypeHolder.Holder();
  }

  @Override
  public void handlePostBind(final EventTypeHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EventTypeHolder.Holder object,
      final int position) {
    // The holder and object are not used. Only the state recorded at add time is checked.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EventTypeHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EventTypeHolder_ loading(boolean loading) {
    onMutation();
    super.setLoading(loading);
    return this;
  }

  @Override
  public EventTypeHolder_ onBind(
      OnModelBoundListener<EventTypeHolder_, EventTypeHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EventTypeHolder_ onUnbind(
      OnModelUnboundListener<EventTypeHolder_, EventTypeHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EventTypeHolder_ openSection(Command openSection) {
    onMutation();
    this.openSection = openSection;
    return this;
  }

  @Override
  public EventTypeHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLoading(false);
    super.setCount(0);
    this.openSection = null;
    this.type = null;
    super.reset();
    return this;
  }

  @Override
  public EventTypeHolder_ type(MyEventsModel.EventSectionModel.SectionType type) {
    onMutation();
    this.type = type;
    return this;
  }

  @Override
  public EventTypeHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EventTypeHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public EventTypeHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EventTypeHolder.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * These getters without a prefix read through the superclass accessors and do not mark a
   * mutation.
   */
  public int count() {
    return super.getCount();
  }

  public boolean loading() {
    return super.getLoading();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, EventTypeHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EventTypeHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns the stored Command itself, which may be null after reset or if it was never set.
   */
  public Command openSection() {
    return openSection;
  }

  @Override
  public EventTypeHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  public MyEventsModel.EventSectionModel.SectionType type() {
    return type;
  }

  @Override
  public EventTypeHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTypeHolder_, EventTypeHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EventTypeHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTypeHolder_, EventTypeHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Each id overload passes its key or keys to EpoxyModel unchanged and returns this model for
   * chaining.
   */
  @Override
  public EventTypeHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventTypeHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventTypeHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventTypeHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventTypeHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2Array) {
    super.id(key1, key2Array);
    return this;
  }

  @Override
  public EventTypeHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
