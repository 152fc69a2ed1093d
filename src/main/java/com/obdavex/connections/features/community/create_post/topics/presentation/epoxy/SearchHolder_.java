/*
 * Extends SearchHolder into a full Epoxy model that also serves as its own builder: each setter
 * stores a listener or the newTextListener callback and returns this for chaining. Setters call
 * onMutation first, and addTo, handlePreBind and handlePostBind use Epoxy's debug validation to
 * report a model changed after it was added to a controller. equals and hashCode see the four
 * listeners and newTextListener only as set or unset, so two models that differ only in which
 * non-null lambda they hold count as equal when diffing. Listeners fire around the parent's bind,
 * unbind and visibility hooks.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SearchHolder_ extends SearchHolder implements GeneratedModel<SearchHolder.Holder>, SearchHolderBuilder {
  /**
   * Each listener field starts null, is cleared again by reset, and is invoked only when non-null.
   */
  private OnModelBoundListener<SearchHolder_, SearchHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchHolder_, SearchHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchHolder_, SearchHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchHolder_, SearchHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already registered when its state is recorded for the
    // later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchHolder_)) return false;
    // super.equals covers the fields the parent compares, so this method only adds the checks on
    // the listeners.
    if (!super.equals(o)) return false;
    SearchHolder_ that = (SearchHolder_) o;
    // Listeners are compared only by whether they are present: a model holding lambda A equals one
    // holding lambda B, so swapping one non-null listener for another does not on its own make
    // Epoxy see a changed model.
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
    if ((newTextListener == null) != (that.newTextListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1, matching the presence-only equals. For example, if
    // super.hashCode() is 10 and only newTextListener is set, the result is 10*31^5 + 1 =
    // 286291511; a larger base wraps on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (newTextListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the literal prefix followed by the parent's toString, with no listener state.
    StringBuilder sb = new StringBuilder("SearchHolder_{}");
    sb.append(super.toString());
    return sb.toString();
  }

  @Override
  protected SearchHolder.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored here.
    return new SearchHolder.Holder();
  }

  @Override
  public void handlePostBind(final SearchHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the change check, so a listener that mutates the model
      // triggers the "changed during the bind call" error.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchHolder.Holder object,
      final int position) {
    // Compares the model's current state with the state recorded when it was added, before any
    // binding happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SearchHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SearchHolder_ newTextListener(Function1<? super String, Unit> newTextListener) {
    // onMutation comes before the write so that a forbidden change after the model was added fails
    // before the field changes.
    onMutation();
    this.newTextListener = newTextListener;
    return this;
  }

  /**
   * This is a plain getter, and it skips onMutation because it changes nothing.
   */
  public Function1<? super String, Unit> newTextListener() {
    return newTextListener;
  }

  @Override
  public SearchHolder_ onBind(
      OnModelBoundListener<SearchHolder_, SearchHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SearchHolder_ onUnbind(
      OnModelUnboundListener<SearchHolder_, SearchHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SearchHolder_ reset() {
    // Clears the listeners before super.reset clears the parent's state, so no callback from an
    // earlier use survives.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.newTextListener = null;
    super.reset();
    return this;
  }

  @Override
  public SearchHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(SearchHolder.Holder holder) {
    // The parent unbinds first, and only then does the unbound listener receive the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener hears of the change before the parent's own onVisibilityChanged runs;
      // onVisibilityStateChanged below uses the same order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchHolder_, SearchHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SearchHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchHolder_, SearchHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * The id overloads only forward to the parent and narrow the return type to SearchHolder_, so a
   * chain keeps access to this class's setters.
   */
  @Override
  public SearchHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... keyOthers) {
    super.id(key, keyOthers);
    return this;
  }

  @Override
  public SearchHolder_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }
}
