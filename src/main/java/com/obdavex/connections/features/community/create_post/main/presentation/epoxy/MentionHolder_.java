/*
 * Epoxy model for one mention row, adding fluent setters, listener slots and change checks on top
 * of MentionHolder. Each setter calls onMutation before it writes, so a change to a model already
 * added to a controller is caught. handlePreBind and handlePostBind check the state again around
 * binding. equals and hashCode decide whether Epoxy treats two models as the same content: user,
 * image and friend are compared by value, while listeners and select count only by whether they
 * are set. reset returns every field to its default before the base reset runs.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.epoxy;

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

public class MentionHolder_ extends MentionHolder implements GeneratedModel<MentionHolder.Holder>, MentionHolderBuilder {
  /**
   * There are four optional listener slots. Each stays null until its setter is called, and reset
   * sets them all back to null.
   */
  private OnModelBoundListener<MentionHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MentionHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MentionHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MentionHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MentionHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model first. addWithDebugValidation then records the model's hash
    // code as the baseline that validateStateHasNotChangedSinceAdded later compares against, which
    // is why hashCode has to cover every field a setter can change.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({
      "unchecked",
      "EqualsWithItself"
  })
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MentionHolder_)) return false;
    // The base model's state is compared first, so models that differ there are unequal before any
    // field here is looked at.
    if (!super.equals(o)) return false;
    MentionHolder_ that = (MentionHolder_) o;
    // Listeners are compared only by whether they are set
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
    // select is compared only by presence, like the listeners, so replacing one non-null lambda
    // with another leaves two models equal.
    if ((select == null) != (that.select == null)) {
      return false;
    }
    // The checks are null-safe: two nulls count as equal, while one null and one value count as
    // different.
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    if (getFriend() != that.getFriend()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash alike. Listeners and select add 1 or 0.
    // For example, from a base hash h, a set bound listener gives 31*h + 1 at the first step, and
    // an unset one gives 31*h.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (select != null ? 1 : 0);
    _result = 31 * _result + (user != null ? user.hashCode() : 0);
    _result = 31 * _result + (getImage() != null ? getImage().hashCode() : 0);
    // friend adds 1 for true and 0 for false, matching the plain comparison in equals.
    _result = 31 * _result + (getFriend() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the data fields are listed; listeners and select are left out. The base model's own
    // text is appended after the closing brace.
    StringBuilder builder = new StringBuilder();
    builder.append("MentionHolder_{");
    builder.append("user=");
    builder.append(user);
    builder.append(", image=");
    builder.append(getImage());
    builder.append(", friend=");
    builder.append(getFriend());
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent argument is not used. Each call returns a new Holder that binding fills later.
    return new Holder();
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs before the state check. If the listener changes the model, the check
    // then fails with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // Catches changes made after addTo but before binding, by comparing against the hash that
    // addTo recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MentionHolder_ hide() {
    // show, hide, the id overloads, layout and spanSizeOverride only delegate to the base class
    // and return this typed as MentionHolder_, so chained calls keep the fluent type.
    super.hide();
    return this;
  }

  /**
   * @param userMentionModel Model field setter for "user"
   */
  @Override
  public MentionHolder_ user(UserMentionModel userMentionModel) {
    // onMutation comes before the write, so with validation active a model already added to a
    // controller fails before the field changes.
    onMutation();
    this.user = userMentionModel;
    return this;
  }

  public UserMentionModel user() {
    return user;
  }

  @Override
  public MentionHolder_ image(@Nullable String image) {
    onMutation();
    // image and friend are stored in the base class and go through its setters, while user and
    // select are written directly to their fields.
    super.setImage(image);
    return this;
  }

  @Nullable
  public String image() {
    return super.getImage();
  }

  /**
   * @param friend Model field setter for "friend"
   */
  @Override
  public MentionHolder_ friend(boolean friend) {
    onMutation();
    super.setFriend(friend);
    return this;
  }

  public boolean friend() {
    return super.getFriend();
  }

  /**
   * @param selectedListener called with the mention the user selected
   */
  @Override
  public MentionHolder_ select(Function1<? super UserMentionModel, Unit> selectedListener) {
    onMutation();
    this.select = selectedListener;
    return this;
  }

  public Function1<? super UserMentionModel, Unit> select() {
    return select;
  }

  /**
   * Sets the listener called after the model is bound to its holder.
   */
  @Override
  public MentionHolder_ onBind(OnModelBoundListener<MentionHolder_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MentionHolder_ onUnbind(
      OnModelUnboundListener<MentionHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder view) {
    // A null listener only skips the notification; the base handler still runs afterwards.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the model, the holder and all four measures before the base
      // implementation sees the change.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public MentionHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MentionHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MentionHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MentionHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MentionHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public MentionHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MentionHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MentionHolder_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MentionHolder_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MentionHolder_ id(@androidx.annotation.Nullable CharSequence ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MentionHolder_ id(@androidx.annotation.Nullable CharSequence arg0,
      @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MentionHolder_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MentionHolder_ layout(@LayoutRes int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public MentionHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs before the listener, the reverse of binding, where the listener runs
    // before the validation step.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MentionHolder_ reset() {
    // Listeners and select are cleared first. image and friend go back through the base setters,
    // and friend becomes false. super.reset runs last, so the base state is cleared only after
    // this class's fields.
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
}
