/*
 * Builds an Epoxy model for a section title in the event location picker. It keeps a nullable
 * title plus four optional listeners for bind, unbind, visibility-percent and visibility-state
 * events. Setters that change model state call onMutation first and return this so calls can be
 * chained. Equality and hash cover the title and only whether each listener is set. Before and
 * after binding, the model checks that its state still matches what was recorded when it was added
 * to the controller.
 */
package com.obdavex.connections.features.events.location_picker.presentation.epoxy;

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

import org.jetbrains.annotations.Nullable;

public class EventLocationPickerSectionTitleHolder_ extends EventLocationPickerSectionTitleHolder
    implements GeneratedModel<EventLocationPickerSectionTitleHolder.Holder>,
    EventLocationPickerSectionTitleHolderBuilder {
  /**
   * Each listener is optional; null means that event is simply not reported.
   */
  private OnModelBoundListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add runs before the debug check, so the check sees the model as it was when added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventLocationPickerSectionTitleHolder_)) return false;
    if (!super.equals(o)) return false;
    EventLocationPickerSectionTitleHolder_ that = (EventLocationPickerSectionTitleHolder_) o;
    // Listeners are compared only by presence. Two models with the same title that each have a
    // different bind listener compare equal, so replacing one listener with another does not count
    // as a model change.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe title comparison: two null titles are equal, and a null title never equals a
    // non-null one.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener adds 1 if set or 0 if not, and the
    // title adds its hash or 0. With all listeners null and a null title, the result is
    // super.hashCode() multiplied by 31 five times.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The title comes first, followed by the superclass's own string.
    return "EventLocationPickerSectionTitleHolder_{"
        + "title=" + getTitle()
        + "}"
        + super.toString();
  }

  @Override
  protected EventLocationPickerSectionTitleHolder.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; every bind gets a new, empty Holder.
    return new EventLocationPickerSectionTitleHolder.Holder();
  }

  @Override
  public void handlePostBind(EventLocationPickerSectionTitleHolder.Holder object, int position) {
    // The listener sees the model and holder right after binding, before the consistency check
    // below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that edits the model during binding causes this check
    // to fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EventLocationPickerSectionTitleHolder.Holder object, final int position) {
    // Catches changes made between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ onBind(
      OnModelBoundListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> listener) {
    // The mutation check runs before the new listener is stored, so a rejected change leaves the
    // old listener in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ onUnbind(
      OnModelUnboundListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ reset() {
    // Listeners are cleared directly, without onMutation, so reset is not reported as a mutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // super.setTitle is used instead of title(null) so that clearing the title also skips the
    // mutation check.
    super.setTitle(null);
    super.reset();
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ title(@Nullable String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EventLocationPickerSectionTitleHolder.Holder holder) {
    // The base unbind finishes before the unbind listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EventLocationPickerSectionTitleHolder.Holder object) {
    // Here the order is reversed: the listener is told before the base visibility handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EventLocationPickerSectionTitleHolder.Holder object) {
    // The state listener is likewise notified before the superclass handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Reads through super.getTitle, so this getter has no side effects and may return null.
   */
  public @Nullable String title() {
    return super.getTitle();
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ id(long id) {
    // ID overloads hand the value to the superclass unchanged and return this typed as this model,
    // so chained calls keep access to title and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EventLocationPickerSectionTitleHolder_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
