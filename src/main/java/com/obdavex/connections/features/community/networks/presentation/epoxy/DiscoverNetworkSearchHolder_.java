/*
 * Defines the Epoxy model for one row of the network discovery search list, on top of
 * DiscoverNetworkSearchHolder, with chainable setters and optional lifecycle listeners. Every data
 * and listener setter calls onMutation before writing. The state present when addTo runs is then
 * checked again in handlePreBind and handlePostBind, so a change after the model was added is
 * caught. equals and hashCode compare data fields by value, but callbacks and listeners only by
 * whether they are set. Bind, unbind and visibility events are passed to the four optional
 * listener fields. reset puts every field back to its default before the superclass reset runs.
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
import com.obdavex.mva.core.models.ImageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class DiscoverNetworkSearchHolder_ extends DiscoverNetworkSearchHolder implements GeneratedModel<DiscoverNetworkSearchHolder.Holder>, DiscoverNetworkSearchHolderBuilder {
  /**
   * Invoked from handlePostBind after each bind, with the bound position; null means no call.
   */
  private OnModelBoundListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind, after the superclass has released the holder.
   */
  private OnModelUnboundListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Invoked from onVisibilityStateChanged before the superclass handles the state change.
   */
  private OnModelVisibilityStateChangedListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Invoked from onVisibilityChanged with the visible percentages and pixel sizes, before the
   * superclass handles them.
   */
  private OnModelVisibilityChangedListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model for the change checks that handlePreBind and handlePostBind run later.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DiscoverNetworkSearchHolder_)) {
      return false;
    }
    // The superclass comparison runs first, so the checks below only refine an equality the base
    // model already accepts.
    if (!super.equals(o)) {
      return false;
    }
    DiscoverNetworkSearchHolder_ that = (DiscoverNetworkSearchHolder_) o;
    // Listeners are compared only by whether they are set, because lambdas have no value equality.
    // Replacing one non-null listener with another leaves two models equal.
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
    // Null-safe: two null images are equal, and a null image never equals a non-null one.
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    // joined and available are plain booleans, so they are compared directly.
    if (getJoined() != that.getJoined()) {
      return false;
    }
    if (getAvailable() != that.getAvailable()) {
      return false;
    }
    // The click callbacks follow the listener rule. A model rebuilt with a fresh lambda compares
    // equal to the old one as long as both are non-null.
    if ((onItemClicked == null) != (that.onItemClicked == null)) {
      return false;
    }
    if ((onJoinNetworkClicked == null) != (that.onJoinNetworkClicked == null)) {
      return false;
    }
    if ((onMembershipClicked == null) != (that.onMembershipClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal models hash alike; callbacks add only 1 or 0. With
    // every field null or false, the result is super.hashCode() multiplied by 31 twelve times.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getJoined() ? 1 : 0);
    result = 31 * result + (getAvailable() ? 1 : 0);
    result = 31 * result + (onItemClicked != null ? 1 : 0);
    result = 31 * result + (onJoinNetworkClicked != null ? 1 : 0);
    result = 31 * result + (onMembershipClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out; only the data fields and the superclass text appear.
    return "DiscoverNetworkSearchHolder_{" +
        "image=" + image +
        ", title=" + getTitle() +
        ", description=" + getDescription() +
        ", joined=" + getJoined() +
        ", available=" + getAvailable() +
        "}" + super.toString();
  }

  @Override
  public void unbind(DiscoverNetworkSearchHolder.Holder holder) {
    super.unbind(holder);
    // Runs after super.unbind, so the listener sees the holder already unbound by the base model.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Reads go through the superclass getters, because the backing fields live there.
   */
  public boolean available() {
    return super.getAvailable();
  }

  /**
   * May return null, since description accepts null and reset sets it to null.
   */
  public @Nullable String description() {
    return super.getDescription();
  }

  /**
   * Unlike the other data fields, image is read from the field directly rather than through a
   * getter.
   */
  public ImageModel image() {
    return image;
  }

  public boolean joined() {
    return super.getJoined();
  }

  public Function0<Unit> onItemClicked() {
    return onItemClicked;
  }

  public Function0<Unit> onJoinNetworkClicked() {
    return onJoinNetworkClicked;
  }

  public Function0<Unit> onMembershipClicked() {
    return onMembershipClicked;
  }

  public @Nullable String title() {
    return super.getTitle();
  }

  @Override
  public DiscoverNetworkSearchHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Forwards to the base model and narrows the return type for chaining.
   */
  @Override
  public DiscoverNetworkSearchHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ image(ImageModel image) {
    // onMutation runs before the write, so Epoxy can reject a change to a model already added to a
    // controller.
    onMutation();
    this.image = image;
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ title(@Nullable String title) {
    onMutation();
    // Title, description, joined and available are stored through superclass setters; image and
    // the callbacks are assigned here directly.
    super.setTitle(title);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ description(@Nullable String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ joined(boolean joined) {
    onMutation();
    super.setJoined(joined);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ available(boolean available) {
    onMutation();
    super.setAvailable(available);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ onItemClicked(Function0<Unit> onItemClicked) {
    onMutation();
    this.onItemClicked = onItemClicked;
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ onJoinNetworkClicked(Function0<Unit> onJoinNetworkClicked) {
    onMutation();
    this.onJoinNetworkClicked = onJoinNetworkClicked;
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ onMembershipClicked(Function0<Unit> onMembershipClicked) {
    onMutation();
    this.onMembershipClicked = onMembershipClicked;
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ onBind(
      OnModelBoundListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> listener) {
    // Setting a listener counts as a mutation too, because its null-ness takes part in equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ onUnbind(
      OnModelUnboundListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected DiscoverNetworkSearchHolder.Holder createNewHolder(ViewParent parent) {
    // Each call builds a fresh, empty holder; the parent view is not used.
    return new DiscoverNetworkSearchHolder.Holder();
  }

  @Override
  public DiscoverNetworkSearchHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DiscoverNetworkSearchHolder_ reset() {
    // Own fields are cleared first and super.reset() runs last, so the base model finishes the
    // reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    image = null;
    super.setTitle(null);
    super.setDescription(null);
    // false matches the default that equals and hashCode treat as unset.
    super.setJoined(false);
    super.setAvailable(false);
    onItemClicked = null;
    onJoinNetworkClicked = null;
    onMembershipClicked = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DiscoverNetworkSearchHolder.Holder holder) {
    // The listener is told first, then the superclass handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DiscoverNetworkSearchHolder.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final DiscoverNetworkSearchHolder.Holder dataBindingHolder,
      final int position) {
    // Compares the current state with the state recorded in addTo. The message names the window
    // between add and bind, so it can be told apart from the post-bind check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DiscoverNetworkSearchHolder.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that changes the model during bind is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
