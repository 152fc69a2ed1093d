/*
 * Holds the state of one networks feed item and connects it to Epoxy's model lifecycle. Each
 * setter calls onMutation, records its value and returns this for chaining, while the bind, unbind
 * and visibility callbacks forward to listeners kept in four private fields. Equality and hashing
 * cover the item's data and whether each callback is set, so rebuilt lists can be diffed. addTo
 * registers the model with a controller, after which handlePreBind and handlePostBind check that
 * its hash has not moved, and reset returns every field to null.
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
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedTypeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public class NetworksHolder_ extends NetworksHolder implements GeneratedModel<NetworksHolder.Holder>, NetworksHolderBuilder {
  /**
   * These four listener fields start as null and are set only through onBind, onUnbind,
   * onVisibilityChanged and onVisibilityStateChanged. Each one is invoked only when it is
   * non-null.
   */
  private OnModelBoundListener<NetworksHolder_, NetworksHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NetworksHolder_, NetworksHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NetworksHolder_, NetworksHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NetworksHolder_, NetworksHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the model's state when it is first added to a controller, which is what the
    // pre-bind and post-bind hash checks compare against later.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NetworksHolder_)) return false;
    if (!super.equals(o)) return false;
    NetworksHolder_ that = (NetworksHolder_) o;
    // Listeners are compared only by whether each one is set, not by identity. A fresh lambda
    // passed on every rebuild therefore does not by itself make two models unequal.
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
    if (networkId != null ? !networkId.equals(that.networkId) : that.networkId != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // image is kept in the base class, so it is read through getImage rather than from a field
    // here.
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    // As with the listeners, only the presence of onItemClicked counts, not which function it is.
    if ((onItemClicked == null) != (that.onItemClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so that equal models hash alike, with each callback adding 1
    // when set and 0 when not. For example, with a base hash of 2 and only the bound listener set,
    // the first two steps give 31*2+1 = 63 and then 31*63+0 = 1953.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (networkId != null ? networkId.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (onItemClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data fields are printed, not the listeners or onItemClicked, and the base model's own
    // text is appended after the closing brace.
    return "NetworksHolder_{"
        + "networkId=" + networkId
        + ", title=" + title
        + ", image=" + getImage()
        + ", type=" + type
        + "}"
        + super.toString();
  }

  @Override
  protected NetworksHolder.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; every call returns a new, empty holder.
    return new NetworksHolder.Holder();
  }

  @Override
  public void handlePostBind(final NetworksHolder.Holder object, int position) {
    // The bound listener runs before the hash is checked again, so a listener that edits the model
    // during bind is reported with this message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NetworksHolder.Holder object, int position) {
    // This runs before binding, so a setter called after addTo shows up here as a changed hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NetworksHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NetworksHolder_ image(@Nullable String image) {
    // onMutation runs before the write so that a change to a model already added to a controller
    // is caught at the setter. Every data and listener setter below follows the same order.
    onMutation();
    super.setImage(image);
    return this;
  }

  @Override
  public NetworksHolder_ networkId(String networkId) {
    onMutation();
    this.networkId = networkId;
    return this;
  }

  @Override
  public NetworksHolder_ onBind(
      OnModelBoundListener<NetworksHolder_, NetworksHolder.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public NetworksHolder_ onItemClicked(
      Function2<? super String, ? super NetworkFeedTypeModel, Unit> onItemClicked) {
    onMutation();
    this.onItemClicked = onItemClicked;
    return this;
  }

  @Override
  public NetworksHolder_ onUnbind(
      OnModelUnboundListener<NetworksHolder_, NetworksHolder.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public NetworksHolder_ reset() {
    // All listeners and data are cleared without calling onMutation, and only then is the base
    // class allowed to reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.networkId = null;
    this.title = null;
    super.setImage(null);
    this.type = null;
    this.onItemClicked = null;
    super.reset();
    return this;
  }

  @Override
  public NetworksHolder_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public NetworksHolder_ type(NetworkFeedTypeModel type) {
    onMutation();
    this.type = type;
    return this;
  }

  @Override
  public NetworksHolder_ layout(@LayoutRes int layoutRes) {
    // layout, show, hide, spanSizeOverride and the id overloads only delegate to the base model.
    // They return NetworksHolder_ so that a chain keeps the concrete type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NetworksHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public NetworksHolder_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(NetworksHolder.Holder object) {
    // The base unbind runs first, and the unbound listener is called after it with the same
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Nullable
  public String image() {
    return super.getImage();
  }

  public String networkId() {
    return this.networkId;
  }

  public Function2<? super String, ? super NetworkFeedTypeModel, Unit> onItemClicked() {
    return this.onItemClicked;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NetworksHolder.Holder object) {
    // The listener is told before the base handling runs; onVisibilityStateChanged below uses the
    // same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NetworksHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NetworksHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String title() {
    return this.title;
  }

  public NetworkFeedTypeModel type() {
    return this.type;
  }

  @Override
  public NetworksHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NetworksHolder_, NetworksHolder.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public NetworksHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NetworksHolder_, NetworksHolder.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public NetworksHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NetworksHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NetworksHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NetworksHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NetworksHolder_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... other) {
    super.id(key1, other);
    return this;
  }

  @Override
  public NetworksHolder_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}
