/*
 * Wraps WritePostHolder as an Epoxy model with chained setters and optional lifecycle listeners.
 * Each setter that changes model state calls onMutation before writing, and handlePreBind and
 * handlePostBind check that nothing changed after the model was added to a controller. The bound,
 * unbound and visibility listeners live in fields and are called from the matching lifecycle
 * methods. equals and hashCode compare userImage by value, but they compare the listeners and
 * writePostAction only by whether each one is set. reset returns every field to null.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.epoxy;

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

public class WritePostHolder_ extends WritePostHolder implements GeneratedModel<WritePostHolder.Holder>, WritePostHolderBuilder {
  /**
   * Optional callbacks that the lifecycle methods below call. Each one stays null until its
   * chained setter is called, and reset sets it back to null.
   */
  private OnModelBoundListener<WritePostHolder_, WritePostHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WritePostHolder_, WritePostHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WritePostHolder_, WritePostHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WritePostHolder_, WritePostHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public WritePostHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding through addWithDebugValidation lets the later validateStateHasNotChangedSinceAdded
    // calls detect edits made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WritePostHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WritePostHolder_ that = (WritePostHolder_) o;
    // Listeners and writePostAction are compared only as set or unset, never by identity. So two
    // models holding different non-null lambdas count as equal, and swapping in a new lambda alone
    // does not make the model differ.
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
    if ((writePostAction == null) != (that.writePostAction == null)) {
      return false;
    }
    // userImage is the only value compared by content. Two null images are equal, and a null image
    // never equals a non-null one.
    if (getUserImage() != null ? !getUserImage().equals(that.getUserImage()) : that.getUserImage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and writePostAction adds 1 when set and 0 when null, which keeps the hash
    // consistent with equals. Two models with different non-null lambdas and the same userImage
    // therefore get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (writePostAction != null ? 1 : 0);
    result = 31 * result + (getUserImage() != null ? getUserImage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only userImage is printed here. The output of super.toString is appended after the closing
    // brace.
    return "WritePostHolder_{"
        + "userImage=" + getUserImage()
        + "}"
        + super.toString();
  }

  @Override
  protected WritePostHolder.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored, and every call returns a fresh, unbound Holder.
    return new WritePostHolder.Holder();
  }

  @Override
  public void handlePostBind(final WritePostHolder.Holder object, int position) {
    // The listener runs before the check below, so a listener that mutates this model is caught by
    // that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WritePostHolder.Holder object,
      final int position) {
    // Validation is the only work done before binding. It catches changes made between addTo and
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This and the other layout, show, spanSizeOverride and id overrides only forward to the
   * superclass. They return this as WritePostHolder_ so a chain of calls keeps this type.
   */
  @Override
  public WritePostHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WritePostHolder_ onBind(
      OnModelBoundListener<WritePostHolder_, WritePostHolder.Holder> onBind) {
    // onMutation runs before the field is written, so the change is checked against the model's
    // current status.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public WritePostHolder_ onUnbind(
      OnModelUnboundListener<WritePostHolder_, WritePostHolder.Holder> onUnbind) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public WritePostHolder_ reset() {
    // Clears every listener and the action, then the image, then the superclass state, leaving the
    // model as if newly constructed.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.writePostAction = null;
    // Calls the superclass setter directly instead of userImage(...), so no onMutation call
    // happens for this write.
    super.setUserImage(null);
    super.reset();
    return this;
  }

  @Override
  public WritePostHolder_ userImage(@Nullable String userImage) {
    // Same order as the other setters: first onMutation, then the write through the superclass
    // setter.
    onMutation();
    super.setUserImage(userImage);
    return this;
  }

  /**
   * Getter that pairs with the userImage setter; it reads through getUserImage.
   */
  @Nullable
  public String userImage() {
    return super.getUserImage();
  }

  @Override
  public WritePostHolder_ writePostAction(Function0<Unit> writePostAction) {
    // The action is stored as given, and null is accepted. equals and hashCode only track whether
    // it is set.
    onMutation();
    this.writePostAction = writePostAction;
    return this;
  }

  public Function0<Unit> writePostAction() {
    return writePostAction;
  }

  @Override
  public WritePostHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WritePostHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public WritePostHolder_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(WritePostHolder.Holder object) {
    // The superclass unbind runs first, and the unbound listener is called after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WritePostHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WritePostHolder_, WritePostHolder.Holder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WritePostHolder.Holder object) {
    // The listener sees the visibility values before the superclass handles them, which is the
    // reverse of the order in unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WritePostHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WritePostHolder_, WritePostHolder.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WritePostHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Same order as the method above: the listener runs first, then the superclass.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WritePostHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WritePostHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WritePostHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WritePostHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WritePostHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WritePostHolder_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WritePostHolder_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
