/*
 * Holds the list model for a topic row without audience, described only by a selected flag and a
 * select callback, and adds listener slots and change checks around the base
 * TopicNoAudienceHolder. Each fluent setter calls onMutation, stores its value and returns this,
 * so a controller can chain setters before addTo. After addTo, the bind hooks check that the model
 * has not changed since it was added, and the bound, unbound and visibility callbacks forward to
 * any listeners that are set. equals and hashCode decide when Epoxy treats two models as the same
 * content, and reset returns the shown fields to defaults.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.epoxy;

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

import graphql.CompiledSelectionHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TopicNoAudienceHolder_ extends TopicNoAudienceHolder implements GeneratedModel<TopicNoAudienceHolder.Holder>, TopicNoAudienceHolderBuilder {
  /**
   * Optional listener called after each bind. It is null until onBind sets it, and reset clears
   * it.
   */
  private OnModelBoundListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add must happen first. addWithDebugValidation then records the state that the bind
    // hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopicNoAudienceHolder_)) return false;
    if (!super.equals(o)) return false;
    TopicNoAudienceHolder_ that = (TopicNoAudienceHolder_) o;
    // Listeners are compared only by presence. A different listener instance alone keeps the
    // models equal and causes no rebind.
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
    // With no name field, the selected flag is the only data value compared here, so a change in
    // selection is the content change that triggers a rebind.
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // Only whether a callback is set matters, not which lambda it is.
    if ((select == null) != (that.select == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built in the same order as equals, using 1 or 0 for each optional reference. For example,
    // with no listeners, selected true and a callback set, the last two steps give 31*(31*r+1)+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (select == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the selected flag, then appends the base model's own string after the closing brace.
    return CompiledSelectionHelpers.startBuilder("TopicNoAudienceHolder_{selected=")
        .append(getSelected())
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  protected TopicNoAudienceHolder.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used. Each call returns a new holder.
    return new TopicNoAudienceHolder.Holder();
  }

  @Override
  public void handlePostBind(final TopicNoAudienceHolder.Holder object, int position) {
    // The listener runs before validation, so an edit it makes to this model is reported by the
    // check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final TopicNoAudienceHolder.Holder object, final int position) {
    // Catches setter calls made between addTo and binding, before any view work is done.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TopicNoAudienceHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ onBind(
      OnModelBoundListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation precedes the write, so Epoxy's validation can reject edits to a model that was
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ onUnbind(
      OnModelUnboundListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ reset() {
    // These private listener fields are out of reach of the base reset, so they are cleared here.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The selection goes back to false and the callback to null, so two reset models of this class
    // compare equal here.
    super.setSelected(false);
    select = null;
    // The base reset runs only after this class's fields have been cleared.
    super.reset();
    return this;
  }

  @Override
  public void unbind(TopicNoAudienceHolder.Holder object) {
    // The base unbind runs before the listener hears about the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, TopicNoAudienceHolder.Holder object) {
    // Notifies the listener first, then lets the base class handle the same visibility values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth );
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicNoAudienceHolder.Holder object) {
    // The listener receives the model, the holder and the new state, in that order, before the
    // base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public Function0<Unit> select() {
    // Returns the inherited callback field, which is null unless select(...) has set it.
    return select;
  }

  public boolean selected() {
    // Reads the flag from the base class, the same value that equals and hashCode use.
    return super.getSelected();
  }

  @Override
  public TopicNoAudienceHolder_ select(Function0<Unit> select) {
    // A null argument clears the callback. equals then treats it as absent.
    onMutation();
    this.select = select;
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ selected(boolean selected) {
    // Marks a mutation and then writes through the base setter.
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ layout(@LayoutRes int layoutRes) {
    // This method and the ones that follow delegate to the base model and return this, so the
    // concrete type survives chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> onModelVisibilityChanged_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChanged_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicNoAudienceHolder_, TopicNoAudienceHolder.Holder> onModelVisibilityStateChanged_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChanged_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ id(long id) {
    // Every id overload forwards to the base model. The id is how Epoxy matches this row across
    // rebuilds.
    super.id(id);
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TopicNoAudienceHolder_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }
}
