/*
 * Builds one list row as an Epoxy model, on top of the MyNetworkHolder base. Chainable setters
 * store a network name, image, last update, new-post count, new-label flag and click callback, and
 * each setter first calls onMutation. When the row is bound, unbound or changes visibility, the
 * optional listeners held here run alongside the base handling. Both sides of bind check that the
 * model's state has not moved since addTo. equals and hashCode let Epoxy's diffing decide whether
 * a row must rebind: data fields compare by value, while listeners and the click callback compare
 * only by whether they are set.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy;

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

public class MyNetworkHolder_ extends MyNetworkHolder implements GeneratedModel<MyNetworkHolder.Holder>, MyNetworkHolderBuilder {
  /**
   * Optional listeners set through the builder methods; each one is invoked only when non-null,
   * and reset clears all four.
   */
  private OnModelBoundListener<MyNetworkHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyNetworkHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyNetworkHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyNetworkHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The model is registered with the controller first, and only then does addWithDebugValidation
   * let the base record its state, which the later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners and onItemClicked compare only as null versus non-null, so a model rebuilt with a
   * fresh lambda still equals the old one and does not force a rebind; nullable strings compare by
   * value, with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyNetworkHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyNetworkHolder_ that = (MyNetworkHolder_) o;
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
    if (networkName != null ? !networkName.equals(that.networkName) : that.networkName != null) {
      return false;
    }
    if (getNetworkImage() != null ? !getNetworkImage().equals(that.getNetworkImage()) : that.getNetworkImage() != null) {
      return false;
    }
    if (getLastUpdate() != null ? !getLastUpdate().equals(that.getLastUpdate()) : that.getLastUpdate() != null) {
      return false;
    }
    if (getNewPostsCount() != that.getNewPostsCount()) {
      return false;
    }
    if (getNewLabelOn() != that.getNewLabelOn()) {
      return false;
    }
    if ((onItemClicked == null) != (that.onItemClicked == null)) {
      return false;
    }
    return true;
  }

  /**
   * Kept in step with equals: each listener adds 1 if set and 0 if not, and newPostsCount is
   * folded in raw. Two models differing only in newPostsCount, 3 versus 4, end up exactly 961
   * apart, because that step is followed by two more multiplications by 31; overflow just wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (networkName != null ? networkName.hashCode() : 0);
    result = 31 * result + (getNetworkImage() != null ? getNetworkImage().hashCode() : 0);
    result = 31 * result + (getLastUpdate() != null ? getLastUpdate().hashCode() : 0);
    result = 31 * result + getNewPostsCount();
    result = 31 * result + (getNewLabelOn() ? 1 : 0);
    result = 31 * result + (onItemClicked != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only the data fields, not the listeners or click callback, then appends the base
   * description.
   */
  @Override
  public String toString() {
    return "MyNetworkHolder_{"
        + "networkName=" + networkName
        + ", networkImage=" + getNetworkImage()
        + ", lastUpdate=" + getLastUpdate()
        + ", newPostsCount=" + getNewPostsCount()
        + ", newLabelOn=" + getNewLabelOn()
        + "}"
        + super.toString();
  }

  /**
   * Every call creates a fresh Holder; the parent view is not used.
   */
  @Override
  protected MyNetworkHolder.Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * The bound listener runs first; the state check afterwards reports any listener that changed
   * the model during bind.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, checks that no setter changed the model after it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MyNetworkHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each data setter calls onMutation before writing, so Epoxy can reject changes to a model
   * already added to a controller; lastUpdate, networkImage, newLabelOn and newPostsCount go
   * through base setters, while networkName and onItemClicked are assigned directly as fields.
   */
  @Override
  public MyNetworkHolder_ lastUpdate(@Nullable String lastUpdate) {
    onMutation();
    super.setLastUpdate(lastUpdate);
    return this;
  }

  @Override
  public MyNetworkHolder_ networkImage(@Nullable String networkImage) {
    onMutation();
    super.setNetworkImage(networkImage);
    return this;
  }

  @Override
  public MyNetworkHolder_ networkName(String networkName) {
    onMutation();
    this.networkName = networkName;
    return this;
  }

  @Override
  public MyNetworkHolder_ newLabelOn(boolean newLabelOn) {
    onMutation();
    super.setNewLabelOn(newLabelOn);
    return this;
  }

  @Override
  public MyNetworkHolder_ newPostsCount(int newPostsCount) {
    onMutation();
    super.setNewPostsCount(newPostsCount);
    return this;
  }

  /**
   * Replaces any earlier bound listener; passing null means handlePostBind skips it.
   */
  @Override
  public MyNetworkHolder_ onBind(
      OnModelBoundListener<MyNetworkHolder_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyNetworkHolder_ onItemClicked(Function0<Unit> onItemClicked) {
    onMutation();
    this.onItemClicked = onItemClicked;
    return this;
  }

  @Override
  public MyNetworkHolder_ onUnbind(
      OnModelUnboundListener<MyNetworkHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Puts every field back to its default (null, 0 or false) and then runs the base reset, so a
   * reused instance keeps nothing from an earlier row; unlike the setters, it does not call
   * onMutation.
   */
  @Override
  public MyNetworkHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.networkName = null;
    super.setNetworkImage(null);
    super.setLastUpdate(null);
    super.setNewPostsCount(0);
    super.setNewLabelOn(false);
    this.onItemClicked = null;
    super.reset();
    return this;
  }

  @Override
  public MyNetworkHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyNetworkHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public MyNetworkHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The unbound listener runs only after the base unbind has finished, the reverse of bind, where
   * the listener fires at the end.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * These getters read back what the builder setters wrote and have no side effects.
   */
  @Nullable
  public String lastUpdate() {
    return super.getLastUpdate();
  }

  @Nullable
  public String networkImage() {
    return super.getNetworkImage();
  }

  public String networkName() {
    return networkName;
  }

  public boolean newLabelOn() {
    return super.getNewLabelOn();
  }

  public int newPostsCount() {
    return super.getNewPostsCount();
  }

  public Function0<Unit> onItemClicked() {
    return onItemClicked;
  }

  /**
   * The listener gets the raw percentages and pixel sizes before the base handling runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * As with onVisibilityChanged, the listener is told before the base handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyNetworkHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyNetworkHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyNetworkHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyNetworkHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyNetworkHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only forward to the base and return this, so calls can keep chaining with the
   * concrete type.
   */
  @Override
  public MyNetworkHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyNetworkHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyNetworkHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyNetworkHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyNetworkHolder_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyNetworkHolder_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
