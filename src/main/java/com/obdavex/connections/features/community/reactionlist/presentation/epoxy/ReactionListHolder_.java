/*
 * Implements the reaction row model that a list controller adds, compares and binds. Chained
 * setters store the item, a String callback and four optional lifecycle listeners, and each of
 * them calls onMutation before writing. addTo records the model's state, and the bind hooks check
 * it again before and after binding, so the model must stay unchanged once added. Equality and
 * hash compare the item by value, but the listeners and the callback only by whether they are set.
 * reset clears all of them before the inherited reset runs.
 */
package com.obdavex.connections.features.community.reactionlist.presentation.epoxy;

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
import com.obdavex.connections.features.community.reactionlist.domain.model.ReactionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ReactionListHolder_ extends ReactionListHolder implements GeneratedModel<ReactionListHolder.Holder>, ReactionListHolderBuilder {
  /**
   * These four listeners start out null and are invoked only when non-null. Only whether each is
   * set enters equals and hashCode.
   */
  private OnModelBoundListener<ReactionListHolder_, ReactionListHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReactionListHolder_, ReactionListHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReactionListHolder_, ReactionListHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReactionListHolder_, ReactionListHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReactionListHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is added. handlePreBind and handlePostBind compare against
    // this record, so a later change that alters hashCode fails with their messages.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReactionListHolder_)) return false;
    // The inherited fields are checked first, and a mismatch there ends the comparison.
    if (!super.equals(o)) return false;
    ReactionListHolder_ that = (ReactionListHolder_) o;
    // Two listeners count as equal when both are set or both are null, even if they are different
    // objects. So replacing one non-null listener with another does not make two models differ.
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
    // The item is compared with its own equals, and two null items count as equal.
    if (getItemModel() != null ? !getItemModel().equals(that.getItemModel()) : that.getItemModel() != null) {
      return false;
    }
    // As with the listeners, only whether the callback is set matters, so a different callback
    // instance leaves the models equal.
    if ((profileAction == null) != (that.profileAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models hash alike, and each listener adds 1 if set and 0 if
    // not. For example, with inherited hash h, only onBind and the callback set and a null item:
    // start from 31h+1, multiply by 31 four times, then multiply once more and add 1. Int overflow
    // simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItemModel() != null ? getItemModel().hashCode() : 0);
    result = 31 * result + (profileAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed, followed by the inherited text.
    return new StringBuilder("ReactionListHolder_{")
        .append("itemModel=")
        .append(getItemModel())
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  protected ReactionListHolder.Holder createNewHolder(ViewParent parent) {
    // The view parent is ignored, and each call returns a new, empty Holder.
    return new ReactionListHolder.Holder();
  }

  @Override
  public void handlePostBind(final ReactionListHolder.Holder object, int position) {
    // The bound listener runs before the state check, so a listener that changes the model is
    // caught with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ReactionListHolder.Holder object,
      final int position) {
    // Fails if any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReactionListHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReactionListHolder_ itemModel(@Nullable ReactionModel.ReactionItemModel itemModel) {
    // onMutation comes before the write, so the inherited checks see the change attempt first.
    onMutation();
    super.setItemModel(itemModel);
    return this;
  }

  @Override
  public ReactionListHolder_ onBind(
      OnModelBoundListener<ReactionListHolder_, ReactionListHolder.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ReactionListHolder_ onUnbind(
      OnModelUnboundListener<ReactionListHolder_, ReactionListHolder.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ReactionListHolder_ profileAction(Function1<? super String, Unit> profileAction) {
    onMutation();
    this.profileAction = profileAction;
    return this;
  }

  @Override
  public ReactionListHolder_ reset() {
    // The listeners and the callback are cleared directly and the item through the inherited
    // setter, and then the inherited reset runs. Afterwards equals and hashCode see no listeners
    // and a null item.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItemModel(null);
    this.profileAction = null;
    super.reset();
    return this;
  }

  /**
   * These overrides forward to the inherited method and return this typed as ReactionListHolder_,
   * so chained calls keep the concrete type.
   */
  @Override
  public ReactionListHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReactionListHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ReactionListHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ReactionListHolder.Holder object) {
    // The inherited unbind runs before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * No-argument getter that returns the stored item, which may be null. It does not call
   * onMutation.
   */
  @Nullable
  public ReactionModel.ReactionItemModel itemModel() {
    return super.getItemModel();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReactionListHolder.Holder object) {
    // The listener receives the visibility values before the inherited handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReactionListHolder.Holder object) {
    // Same order as above: the listener is notified first, then the inherited handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns the stored callback, which is null until profileAction(...) is called or after reset.
   */
  public Function1<? super String, Unit> profileAction() {
    return profileAction;
  }

  @Override
  public ReactionListHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReactionListHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReactionListHolder_, ReactionListHolder.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ReactionListHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReactionListHolder_, ReactionListHolder.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The id overloads delegate to the inherited id methods and return this for chaining.
   */
  @Override
  public ReactionListHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReactionListHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReactionListHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReactionListHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReactionListHolder_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReactionListHolder_ id(@androidx.annotation.Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }
}
