/*
 * An Epoxy list-item model for a mention entry that extends MentionCommentsHolder with chainable
 * setters for the user, image, friend flag, select callback and four lifecycle listeners. Each
 * data or listener setter calls onMutation before storing, so Epoxy can detect changes made after
 * the model was added to a controller. Binding runs handlePreBind, then the superclass bind, then
 * handlePostBind; unbinding runs the superclass unbind before the unbound listener. Equality
 * compares the user, image and friend flag by value but the select callback and listeners only by
 * whether they are set.
 */
package com.obdavex.connections.features.community.comments.presentation.epoxy;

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
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class MentionCommentsHolder_ extends MentionCommentsHolder implements GeneratedModel<MentionCommentsHolder.Holder>, MentionCommentsHolderBuilder {
  /**
   * Each listener field is null until its setter is called, and reset returns it to null; each
   * callback checks for null before calling it.
   */
  private OnModelBoundListener<MentionCommentsHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MentionCommentsHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MentionCommentsHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MentionCommentsHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so later calls to
    // validateStateHasNotChangedSinceAdded can tell whether the model was changed after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MentionCommentsHolder_)) return false;
    if (!super.equals(o)) return false;
    MentionCommentsHolder_ that = (MentionCommentsHolder_) o;
    // Listeners and select count only by presence, so swapping one non-null lambda for another
    // leaves two models equal and does not by itself make Epoxy treat the item as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((select == null) != (that.select == null)) return false;
    // The user is compared with its own equals and the image string by value; a null on one side
    // and a non-null value on the other makes the models unequal.
    if (user != null ? !user.equals(that.user) : that.user != null) return false;
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) return false;
    if (getFriend() != that.getFriend()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each callback adds 1 or 0 by presence rather than its own hash, so models
    // that are equal always hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (select != null ? 1 : 0);
    result = 31 * result + (user != null ? user.hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    // The friend flag adds 1 when true and 0 when false.
    result = 31 * result + (getFriend() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields; select and the listeners are left out.
    return "MentionCommentsHolder_{"
        + "user=" + user
        + ", image=" + getImage()
        + ", friend=" + getFriend()
        + "}"
        + super.toString();
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent is not used; every call returns a fresh, empty Holder.
    return new Holder();
  }

  @Override
  public MentionCommentsHolder_ friend(boolean friend) {
    // Marks the model as changed before the field is written, so a change after adding is noticed
    // before it takes effect.
    onMutation();
    super.setFriend(friend);
    return this;
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs before the check below, so any change the listener makes to the
    // model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Catches changes made between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MentionCommentsHolder_ hide() {
    // hide, show, layout and spanSizeOverride only hand off to the superclass and return this, so
    // a call chain keeps this model type.
    super.hide();
    return this;
  }

  @Override
  public MentionCommentsHolder_ image(@Nullable String image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  @Override
  public MentionCommentsHolder_ onBind(
      OnModelBoundListener<MentionCommentsHolder_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MentionCommentsHolder_ onUnbind(
      OnModelUnboundListener<MentionCommentsHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MentionCommentsHolder_ reset() {
    // Sets every field back to its default (null, or false for friend) before the superclass
    // reset. The image and friend go through the superclass setters, which skip onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.select = null;
    this.user = null;
    super.setImage(null);
    super.setFriend(false);
    super.reset();
    return this;
  }

  @Override
  public MentionCommentsHolder_ select(Function1<? super UserMentionModel, Unit> select) {
    onMutation();
    this.select = select;
    return this;
  }

  @Override
  public MentionCommentsHolder_ user(UserMentionModel user) {
    onMutation();
    this.user = user;
    return this;
  }

  @Override
  public MentionCommentsHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MentionCommentsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public MentionCommentsHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The superclass unbind runs first, so the listener sees the holder after it has been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Reads the flag through the superclass getter, the same value that friend(boolean) writes with
   * setFriend.
   */
  public boolean friend() {
    return super.getFriend();
  }

  @Nullable
  public String image() {
    return super.getImage();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The listener is told about the visibility change before the superclass handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // As with the visibility percentages, the listener runs first and the superclass handling
    // follows.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns the stored callback as is, which is null if select was never called or reset has run.
   */
  public Function1<? super UserMentionModel, Unit> select() {
    return select;
  }

  @Override
  public MentionCommentsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  public UserMentionModel user() {
    return user;
  }

  @Override
  public MentionCommentsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MentionCommentsHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MentionCommentsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MentionCommentsHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MentionCommentsHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MentionCommentsHolder_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MentionCommentsHolder_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MentionCommentsHolder_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public MentionCommentsHolder_ id(@androidx.annotation.Nullable CharSequence arg0, @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MentionCommentsHolder_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }
}
