/*
 * Extends the DiscoverNetworkListItemHolder Epoxy model with chainable setters, matching getters
 * and optional lifecycle listeners, so a controller can describe one network row and diff it
 * against the previous build. Each setter calls onMutation before writing, and addTo records the
 * model's state through addWithDebugValidation so that handlePreBind and handlePostBind can report
 * changes made after the model was added. equals and hashCode compare data properties by value but
 * listeners and click callbacks only by whether they are set. reset returns each listener and
 * property declared here to its default and then runs the superclass reset.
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

public class DiscoverNetworkListItemHolder_ extends DiscoverNetworkListItemHolder implements GeneratedModel<DiscoverNetworkListItemHolder.Holder>, DiscoverNetworkListItemHolderBuilder {
  /**
   * Each of the four listener fields stays null until its matching onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged setter is called, and each is invoked only
   * when it is non-null.
   */
  private OnModelBoundListener<DiscoverNetworkListItemHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DiscoverNetworkListItemHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DiscoverNetworkListItemHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DiscoverNetworkListItemHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DiscoverNetworkListItemHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registration with the controller comes first; addWithDebugValidation then captures the
    // model's state at the moment it was added, which validateStateHasNotChangedSinceAdded later
    // compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DiscoverNetworkListItemHolder_)) {
      return false;
    }
    // The superclass comparison must pass before any of the row's own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    DiscoverNetworkListItemHolder_ that = (DiscoverNetworkListItemHolder_) o;
    // Listeners are compared by presence, not identity, so two models that both carry a bound
    // listener stay equal even when the listener objects differ, for example a new lambda created
    // on every rebuild.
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

    // Null-safe comparison: two null images are equal, while one null and one non-null image are
    // not.
    if (this.image != null ? !this.image.equals(that.image) : that.image != null) {
      return false;
    }

    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }

    if (getTopicCount() != that.getTopicCount()) {
      return false;
    }

    if (getMemberCount() != that.getMemberCount()) {
      return false;
    }

    if (getJoined() != that.getJoined()) {
      return false;
    }

    if (getAvailable() != that.getAvailable()) {
      return false;
    }

    // Click callbacks follow the same presence-only rule, so replacing one callback with another
    // leaves two models equal.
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
    // Mirrors equals field for field so that equal models hash alike. Listeners, callbacks and
    // booleans add 1 or 0, and the counts add their own value. Each step computes 31 times the
    // running result plus the next term; for example, a running result of 2 followed by a
    // topicCount of 3 gives 31 * 2 + 3 = 65.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTopicCount());
    result = 31 * result + (getMemberCount());
    result = 31 * result + (getJoined() ? 1 : 0);
    result = 31 * result + (getAvailable() ? 1 : 0);
    result = 31 * result + (onItemClicked != null ? 1 : 0);
    result = 31 * result + (onJoinNetworkClicked != null ? 1 : 0);
    result = 31 * result + (onMembershipClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data properties are printed, with listeners and callbacks left out, and the superclass
    // text is appended after the closing brace.
    return "DiscoverNetworkListItemHolder_{" +
        "image=" + image +
        ", title=" + getTitle() +
        ", topicCount=" + getTopicCount() +
        ", memberCount=" + getMemberCount() +
        ", joined=" + getJoined() +
        ", available=" + getAvailable() +
        "}" + super.toString();
  }

  /**
   * Each id overload delegates to the superclass and returns this row type, so a chain can
   * continue with this row's own setters after setting the id.
   */
  @Override
  public DiscoverNetworkListItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ image(ImageModel image) {
    // Every setter marks a mutation before writing. image and the click callbacks are stored in
    // fields directly, while title, counts and flags go through the superclass setters.
    onMutation();
    this.image = image;
    return this;
  }

  /**
   * Each no-argument getter reads the same storage that its same-named setter writes.
   */
  public ImageModel image() {
    return this.image;
  }

  @Override
  public DiscoverNetworkListItemHolder_ title(@Nullable String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Nullable
  public String title() {
    return super.getTitle();
  }

  @Override
  public DiscoverNetworkListItemHolder_ topicCount(int topicCount) {
    onMutation();
    super.setTopicCount(topicCount);
    return this;
  }

  public int topicCount() {
    return super.getTopicCount();
  }

  @Override
  public DiscoverNetworkListItemHolder_ memberCount(int memberCount) {
    onMutation();
    super.setMemberCount(memberCount);
    return this;
  }

  public int memberCount() {
    return super.getMemberCount();
  }

  @Override
  public DiscoverNetworkListItemHolder_ joined(boolean joined) {
    onMutation();
    super.setJoined(joined);
    return this;
  }

  public boolean joined() {
    return super.getJoined();
  }

  @Override
  public DiscoverNetworkListItemHolder_ available(boolean available) {
    onMutation();
    super.setAvailable(available);
    return this;
  }

  public boolean available() {
    return super.getAvailable();
  }

  @Override
  public DiscoverNetworkListItemHolder_ onItemClicked(Function0<Unit> onItemClicked) {
    onMutation();
    this.onItemClicked = onItemClicked;
    return this;
  }

  public Function0<Unit> onItemClicked() {
    return this.onItemClicked;
  }

  @Override
  public DiscoverNetworkListItemHolder_ onJoinNetworkClicked(Function0<Unit> onJoinNetworkClicked) {
    onMutation();
    this.onJoinNetworkClicked = onJoinNetworkClicked;
    return this;
  }

  public Function0<Unit> onJoinNetworkClicked() {
    return this.onJoinNetworkClicked;
  }

  @Override
  public DiscoverNetworkListItemHolder_ onMembershipClicked(Function0<Unit> onMembershipClicked) {
    onMutation();
    this.onMembershipClicked = onMembershipClicked;
    return this;
  }

  public Function0<Unit> onMembershipClicked() {
    return this.onMembershipClicked;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // A new, empty Holder is created for each view holder, and parent is not used.
    return new Holder();
  }

  @Override
  public DiscoverNetworkListItemHolder_ show() {
    // show, hide and layout only delegate and narrow the return type for chaining.
    super.show();
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ onBind(
      OnModelBoundListener<DiscoverNetworkListItemHolder_, Holder> listener) {
    // Attaching a listener counts as a mutation too, so setting one after the model was added
    // fails the same validation as any property change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ onUnbind(
      OnModelUnboundListener<DiscoverNetworkListItemHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscoverNetworkListItemHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DiscoverNetworkListItemHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbind runs first, so the unbound listener sees the holder after the model's
    // own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public DiscoverNetworkListItemHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // After binding, the bound listener receives the adapter position; the check that follows then
    // reports a change if the bind or the listener altered the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Before binding, the model must still match the state captured in addTo; any setter call in
    // between makes this check report the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The external listener is notified before the superclass handler, which is the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // Both the percentages and the pixel sizes are passed through unchanged to the listener and
    // then to the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DiscoverNetworkListItemHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DiscoverNetworkListItemHolder_ reset() {
    // Listeners, callbacks, image and title become null, the counts 0 and the flags false. No
    // onMutation call is made here, and super.reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.image = null;
    super.setTitle(null);
    super.setTopicCount(0);
    super.setMemberCount(0);
    super.setJoined(false);
    super.setAvailable(false);
    this.onItemClicked = null;
    this.onJoinNetworkClicked = null;
    this.onMembershipClicked = null;
    super.reset();
    return this;
  }
}
