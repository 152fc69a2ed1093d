/*
 * Makes AudienceHolder usable as a chainable list-item model. It adds fluent setters for title,
 * image, type, selected and the select callback, and stores optional bound, unbound and visibility
 * listeners that run around the base class's own bind, unbind and visibility hooks. Every setter
 * calls onMutation before writing, so the base model can refuse changes once the model has been
 * added to a controller. handlePreBind and handlePostBind check that no change slipped in before
 * or during binding. equals and hashCode define when two models count as the same, and reset
 * returns every field to its default.
 */
package com.obdavex.connections.features.community.create_post.audience.presentation.epoxy;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class AudienceHolder_ extends AudienceHolder implements GeneratedModel<AudienceHolder.Holder>, AudienceHolderBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; while one is null, the matching hook makes no call.
   */
  private OnModelBoundListener<AudienceHolder_, AudienceHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AudienceHolder_, AudienceHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AudienceHolder_, AudienceHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AudienceHolder_, AudienceHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AudienceHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, and addWithDebugValidation follows so that the validation calls
    // in handlePreBind and handlePostBind have an added state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final AudienceHolder.Holder object, int position) {
    // The listener runs before the check, so a listener that changes this model during binding is
    // caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AudienceHolder.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(AudienceHolder.Holder object) {
    // The base unbind runs before the listener, the reverse of binding, where the listener runs
    // after the bind has happened.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AudienceHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AudienceHolder_ that = (AudienceHolder_) o;
    // Listeners are compared only by whether they are set, not by identity: two models that both
    // have a bound listener, even different ones, still match here.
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // The select callback is also compared by presence only. Replacing one non-null lambda with
    // another therefore leaves equals true and hashCode unchanged.
    if ((select == null) != (that.select == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the usual 31 multiplier. For example, with a base hash h,
    // no listeners, null title, image and type, selected false and select set, the eight zero
    // steps give 31^8·h and the last step gives 31^9·h + 1, with int overflow wrapping. This keeps
    // equal models hashing alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (select == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the select callback are left out of the text, and the base description is
    // appended after the closing brace.
    return "AudienceHolder_{"
        + "title=" + getTitle()
        + ", image=" + getImage()
        + ", type=" + type
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }

  @Override
  protected AudienceHolder.Holder createNewHolder(ViewParent parent) {
    // The holder is created without using parent.
    return new AudienceHolder.Holder();
  }

  @Override
  public AudienceHolder_ onBind(
      OnModelBoundListener<AudienceHolder_, AudienceHolder.Holder> listener) {
    // In each setter, onMutation comes before the write, so a disallowed change is rejected before
    // any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AudienceHolder_ onUnbind(
      OnModelUnboundListener<AudienceHolder_, AudienceHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AudienceHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AudienceHolder_, AudienceHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AudienceHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AudienceHolder_, AudienceHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The getter variants without a set prefix return the same base values that the matching setters
   * write.
   */
  @Nullable
  public String title() {
    return super.getTitle();
  }

  @Override
  public AudienceHolder_ title(@Nullable String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Nullable
  public String image() {
    return super.getImage();
  }

  @Override
  public AudienceHolder_ image(@Nullable String image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  public AudienceHolder.AudienceHolderType type() {
    return type;
  }

  @Override
  public AudienceHolder_ type(AudienceHolder.AudienceHolderType type) {
    onMutation();
    this.type = type;
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public AudienceHolder_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public Function0<Unit> select() {
    return select;
  }

  @Override
  public AudienceHolder_ select(Function0<Unit> select) {
    onMutation();
    this.select = select;
    return this;
  }

  @Override
  public AudienceHolder_ reset() {
    // All four listeners, title, image, type and select return to null and selected to false
    // before the base reset clears its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setImage(null);
    this.type = null;
    super.setSelected(false);
    this.select = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AudienceHolder.Holder object) {
    // The listener is called first and then the base hook; onVisibilityChanged below keeps the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AudienceHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AudienceHolder_ id(long id) {
    // The id, layout, show, hide and span overrides only narrow the return type to
    // AudienceHolder_, so chained calls keep access to this model's setters. None of them calls
    // onMutation itself.
    super.id(id);
    return this;
  }

  @Override
  public AudienceHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AudienceHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AudienceHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AudienceHolder_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AudienceHolder_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AudienceHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AudienceHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AudienceHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AudienceHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AudienceHolder_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
