/*
 * Implements the row model that Epoxy diffs and binds for one guest. Chained setters store the
 * guest values and four optional lifecycle listeners, calling onMutation before every write.
 * equals and hashCode combine those values with whether each listener is set, and Epoxy uses them
 * to decide whether a row must be rebound. During binding, the hooks run the stored listeners and
 * check that the model's state still matches what it was when the model was added. That check
 * means all setters must run before addTo.
 */
package com.obdavex.connections.features.events.guestlists.presentation.epoxy;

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

public class UserHolder_ extends UserHolder implements GeneratedModel<UserHolder.Holder>, UserHolderBuilder {
  /**
   * Each listener is compared only as present or absent, so replacing one non-null listener with
   * another does not make the row look changed.
   */
  private OnModelBoundListener<UserHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass registers the model first; the debug validation step then records the current
    // state so later changes to the model can be detected.
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal when their base state, their guest fields, their host flag and the
   * presence, not the identity, of each of the four listeners all match; the image is read through
   * its accessor.
   */
  @Override
  public boolean equals(Object o) {
    if(o == this)
    return true;
    if(!(o instanceof UserHolder_))
    return false;
    if(!super.equals(o))
    return false;
    UserHolder_ that = (UserHolder_) o;
    if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
    return false;
    if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
    return false;
    if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
    return false;
    if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
    return false;
    if(guestId != null ? !guestId.equals(that.guestId) : that.guestId != null)
    return false;
    if(guestName != null ? !guestName.equals(that.guestName) : that.guestName != null)
    return false;
    if(getGuestImage() != null ? !getGuestImage().equals(that.getGuestImage()) : that.getGuestImage() != null)
    return false;
    if(getHostLabelOn() != that.getHostLabelOn())
    return false;
    return true;
  }

  /**
   * Mixes fields in the same order as equals, so equal models always hash equal; for example, with
   * every listener null and hostLabelOn true, the last step turns a running value r into 31 * r +
   * 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (guestId != null ? guestId.hashCode() : 0);
    result = 31 * result + (guestName != null ? guestName.hashCode() : 0);
    result = 31 * result + (getGuestImage() != null ? getGuestImage().hashCode() : 0);
    result = 31 * result + (getHostLabelOn() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text puts the guest fields first and then appends the superclass text; listeners are
    // left out.
    return "UserHolder_{"
        + "guestId=" + guestId
        + ", guestName=" + guestName
        + ", guestImage=" + getGuestImage()
        + ", hostLabelOn=" + getHostLabelOn()
        + "}"
        + super.toString();
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The holder is built without the parent view, so any view lookup must happen when Epoxy binds
    // it.
    return new Holder();
  }

  @Override
  public UserHolder_ id(long id) {
    // Each override delegates and then returns this, so a chain started on UserHolder_ keeps its
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public UserHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserHolder_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public UserHolder_ id(@androidx.annotation.Nullable CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserHolder_ id(@androidx.annotation.Nullable CharSequence id1,
      @androidx.annotation.Nullable CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public UserHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show and hide are not declared on the builder interface but are narrowed here so that chains
   * on the concrete model continue.
   */
  @Override
  public UserHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public UserHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UserHolder_ onBind(
      OnModelBoundListener<UserHolder_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the assignment so Epoxy can reject the change when validation is on
    // and the model is already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UserHolder_ onUnbind(
      OnModelUnboundListener<UserHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UserHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UserHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UserHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UserHolder_ guestId(String guestId) {
    onMutation();
    this.guestId = guestId;
    return this;
  }

  /**
   * The no-argument accessors read back what the matching setters stored.
   */
  public String guestId() {
    return guestId;
  }

  @Override
  public UserHolder_ guestName(String guestName) {
    onMutation();
    this.guestName = guestName;
    return this;
  }

  public String guestName() {
    return guestName;
  }

  @Override
  public UserHolder_ guestImage(@Nullable String guestImage) {
    onMutation();
    // Image and host flag are stored through the superclass setters rather than fields on this
    // class, and they are read back through the superclass getters.
    super.setGuestImage(guestImage);
    return this;
  }

  @Nullable
  public String guestImage() {
    return super.getGuestImage();
  }

  @Override
  public UserHolder_ hostLabelOn(boolean hostLabelOn) {
    onMutation();
    super.setHostLabelOn(hostLabelOn);
    return this;
  }

  public boolean hostLabelOn() {
    return super.getHostLabelOn();
  }

  @Override
  public UserHolder_ reset() {
    // reset clears the listeners and the guest values, and sets the host flag to false, before
    // super.reset clears the base model state such as the id.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    guestId = null;
    guestName = null;
    super.setGuestImage(null);
    super.setHostLabelOn(false);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Fails the bind if any setter ran after addTo, because the row's saved state would no longer
    // match what was diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, final int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes the model
      // during binding is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    // Base unbinding finishes before the listener sees the holder.
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is told about the new state before the base model handles it.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // Visible fractions and pixel sizes pass through to the listener unchanged, in the same order
    // that Epoxy supplies them.
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
