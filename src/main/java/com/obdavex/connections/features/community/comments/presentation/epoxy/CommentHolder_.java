/*
 * Defines the Epoxy model for one comment row, extending CommentHolder with fluent setters,
 * read-back getters and Epoxy lifecycle hooks. Each setter calls onMutation before storing its
 * value, so Epoxy can reject changes made after the model was added to a controller. addTo records
 * the model's state, and the pre-bind and post-bind hooks check that state against it. Epoxy uses
 * equals and hashCode to diff models: itemModel is compared by value, but every callback and
 * listener only by whether it is set. reset returns every field to null or false before the base
 * reset runs.
 */
package com.obdavex.connections.features.community.comments.presentation.epoxy;

import android.graphics.Point;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.features.community.comments.domain.model.CommentModel;
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public class CommentHolder_ extends CommentHolder implements GeneratedModel<CommentHolder.Holder>, CommentHolderBuilder {
  /**
   * Optional per-model listeners; a null value means the matching hook in this class does nothing
   * beyond the base behaviour.
   */
  private OnModelBoundListener<CommentHolder_, CommentHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CommentHolder_, CommentHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CommentHolder_, CommentHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CommentHolder_, CommentHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add must run first so the model belongs to the controller before its state is
    // recorded as the baseline for the later validation checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CommentHolder_)) {
      return false;
    }
    // The base comparison runs before any field check, so two comments with different ids or
    // layouts differ even when every field here matches.
    if (!super.equals(o)) {
      return false;
    }
    CommentHolder_ that = (CommentHolder_) o;
    // Callbacks are compared only by presence, because lambdas rarely have useful equality: two
    // models whose bound listeners are different non-null lambdas still count as equal.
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
    if ((getGetContainerViewLocation() == null) != (that.getGetContainerViewLocation() == null)) {
      return false;
    }
    if ((deleteAction == null) != (that.deleteAction == null)) {
      return false;
    }
    // itemModel is the only field here compared by value; it is null-safe, so two null items are
    // equal and a null against a non-null item is not.
    if (itemModel != null ? !itemModel.equals(that.itemModel) : that.itemModel != null) {
      return false;
    }
    if ((reactionsUserAction == null) != (that.reactionsUserAction == null)) {
      return false;
    }
    if ((updateReactionAction == null) != (that.updateReactionAction == null)) {
      return false;
    }
    if ((commentReplyAction == null) != (that.commentReplyAction == null)) {
      return false;
    }
    if ((showMoreAction == null) != (that.showMoreAction == null)) {
      return false;
    }
    if ((profileAction == null) != (that.profileAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds a term, keeping the hash consistent with equals:
    // callbacks add 1 when set and 0 when null, and itemModel adds its own hash. With only the
    // bound listener set and everything else null, the first step gives 31*base+1 and each later
    // step multiplies that by 31 again.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getGetContainerViewLocation() != null ? 1 : 0);
    result = 31 * result + (deleteAction != null ? 1 : 0);
    result = 31 * result + (itemModel != null ? itemModel.hashCode() : 0);
    result = 31 * result + (reactionsUserAction != null ? 1 : 0);
    result = 31 * result + (updateReactionAction != null ? 1 : 0);
    result = 31 * result + (commentReplyAction != null ? 1 : 0);
    result = 31 * result + (showMoreAction != null ? 1 : 0);
    result = 31 * result + (profileAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The fields close with a brace and the base description follows it directly, for example
    // CommentHolder_{itemModel=null, renderAsReply=false, showMoreVisible=false} and then the base
    // text.
    StringBuilder builder = new StringBuilder("CommentHolder_{");
    builder.append("itemModel=");
    builder.append(itemModel);
    builder.append(", ");
    builder.append("renderAsReply=");
    builder.append(getRenderAsReply());
    builder.append(", ");
    builder.append("showMoreVisible=");
    builder.append(getShowMoreVisible());
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  @Override
  public CommentHolder_ commentReplyAction(
      Function1<? super CommentModel.CommentItemModelModel, Unit> commentReplyAction) {
    onMutation();
    this.commentReplyAction = commentReplyAction;
    return this;
  }

  @Override
  protected CommentHolder.Holder createNewHolder(ViewParent parent) {
    return new CommentHolder.Holder();
  }

  @Override
  public CommentHolder_ deleteAction(
      Function1<? super CommentModel.CommentItemModelModel, Unit> deleteAction) {
    onMutation();
    this.deleteAction = deleteAction;
    return this;
  }

  @Override
  public CommentHolder_ getContainerViewLocation(
      @NotNull Function0<? extends Point> getContainerViewLocation) {
    onMutation();
    // This value belongs to the parent, so it is stored through its setter rather than a field
    // written here.
    super.setGetContainerViewLocation(getContainerViewLocation);
    return this;
  }

  @Override
  public void handlePostBind(CommentHolder.Holder object, int position) {
    // The listener runs before the check, so if it changes this model during bind, the validation
    // below reports the change.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, CommentHolder.Holder object, int position) {
    // Compares against the state recorded in addTo, catching any setter call between adding the
    // model and binding its view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CommentHolder_ hide() {
    // Overrides of this kind return the subclass type, so calls can still be chained after hide,
    // show, layout, spanSizeOverride or id.
    super.hide();
    return this;
  }

  @Override
  public CommentHolder_ itemModel(CommentModel.CommentItemModelModel itemModel) {
    onMutation();
    this.itemModel = itemModel;
    return this;
  }

  @Override
  public CommentHolder_ onBind(
      OnModelBoundListener<CommentHolder_, CommentHolder.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CommentHolder_ onUnbind(
      OnModelUnboundListener<CommentHolder_, CommentHolder.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CommentHolder_ profileAction(Function1<? super String, Unit> profileAction) {
    onMutation();
    this.profileAction = profileAction;
    return this;
  }

  @Override
  public CommentHolder_ reactionsUserAction(Function1<? super String, Unit> reactionsUserAction) {
    onMutation();
    this.reactionsUserAction = reactionsUserAction;
    return this;
  }

  @Override
  public CommentHolder_ renderAsReply(boolean renderAsReply) {
    onMutation();
    super.setRenderAsReply(renderAsReply);
    return this;
  }

  @Override
  public CommentHolder_ reset() {
    // Every field goes back to null or false before the base reset, so a reused model keeps no
    // item, callback or listener from its earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setGetContainerViewLocation(null);
    this.deleteAction = null;
    this.itemModel = null;
    this.reactionsUserAction = null;
    this.updateReactionAction = null;
    this.commentReplyAction = null;
    super.setRenderAsReply(false);
    super.setShowMoreVisible(false);
    this.showMoreAction = null;
    this.profileAction = null;
    // The base reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public CommentHolder_ showMoreAction(Function0<Unit> showMoreAction) {
    onMutation();
    this.showMoreAction = showMoreAction;
    return this;
  }

  @Override
  public CommentHolder_ showMoreVisible(boolean showMoreVisible) {
    onMutation();
    super.setShowMoreVisible(showMoreVisible);
    return this;
  }

  @Override
  public CommentHolder_ updateReactionAction(
      Function2<? super String, ? super PostReactionModel, Unit> updateReactionAction) {
    onMutation();
    this.updateReactionAction = updateReactionAction;
    return this;
  }

  @Override
  public CommentHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommentHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public CommentHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CommentHolder.Holder object) {
    // Teardown in the base runs first, and the unbound listener sees the holder only after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public Function1<? super CommentModel.CommentItemModelModel, Unit> commentReplyAction(
      ) {
    return commentReplyAction;
  }

  public Function1<? super CommentModel.CommentItemModelModel, Unit> deleteAction() {
    return deleteAction;
  }

  /**
   * Reads the parent's stored location provider, the same value the getContainerViewLocation
   * setter writes through setGetContainerViewLocation.
   */
  @NotNull
  public Function0<? extends Point> getContainerViewLocation() {
    return super.getGetContainerViewLocation();
  }

  public CommentModel.CommentItemModelModel itemModel() {
    return itemModel;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommentHolder.Holder object) {
    // Here, unlike unbind, the listener runs before the base handling; the state-change hook below
    // uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CommentHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public Function1<? super String, Unit> profileAction() {
    return profileAction;
  }

  public Function1<? super String, Unit> reactionsUserAction() {
    return reactionsUserAction;
  }

  /**
   * The two flags live in the parent and are read through its getters; equals and hashCode do not
   * read them.
   */
  public boolean renderAsReply() {
    return super.getRenderAsReply();
  }

  @Override
  public CommentHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  public Function0<Unit> showMoreAction() {
    return showMoreAction;
  }

  public boolean showMoreVisible() {
    return super.getShowMoreVisible();
  }

  public Function2<? super String, ? super PostReactionModel, Unit> updateReactionAction(
      ) {
    return updateReactionAction;
  }

  @Override
  public CommentHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentHolder_, CommentHolder.Holder> onModelVisibilityChangedListener) {
    // Setting a listener counts as a mutation like any other setter, and since equals checks
    // listener presence, adding one changes how the model diffs.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CommentHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentHolder_, CommentHolder.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CommentHolder_ id(long id) {
    // Each id overload delegates to the base model and only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CommentHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommentHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommentHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommentHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
