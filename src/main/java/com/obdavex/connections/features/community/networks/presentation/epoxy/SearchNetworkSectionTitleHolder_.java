/*
 * An Epoxy model for a search section title that keeps an optional title string resource in its
 * superclass. It adds four optional listeners that fire on bind, unbind and visibility events.
 * Each setter calls onMutation before changing state, and handlePreBind and handlePostBind check
 * that nothing changed after the model was added to a controller. Equality and hashing use the
 * title and only whether each listener is set. Every builder method returns this, so calls can be
 * chained from the subclass type.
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

import org.jetbrains.annotations.Nullable;

public class SearchNetworkSectionTitleHolder_ extends SearchNetworkSectionTitleHolder
    implements GeneratedModel<SearchNetworkSectionTitleHolder.Holder>,
        SearchNetworkSectionTitleHolderBuilder {

  /**
   * Bound listener, called in handlePostBind after the view is bound; null means no callback.
   */
  private OnModelBoundListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder>
      onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder>
      onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Both visibility listeners run before the superclass visibility handlers; null means no
   * callback.
   */
  private OnModelVisibilityStateChangedListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder>
      onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder>
      onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, then addWithDebugValidation records its state. The
    // later validateStateHasNotChangedSinceAdded calls compare against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchNetworkSectionTitleHolder_)) return false;
    if (!super.equals(o)) return false;
    SearchNetworkSectionTitleHolder_ that = (SearchNetworkSectionTitleHolder_) o;
    // Listeners are compared only by whether they are set. A new lambda passed on each rebuild
    // therefore leaves two models equal and does not force a rebind. Setting a listener where
    // there was none does make them unequal.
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
    // Null-safe comparison of the title resource: two nulls are equal, but null against 5 is not.
    if (getTitleRes() != null ? !getTitleRes().equals(that.getTitleRes()) : that.getTitleRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Each listener adds 1 if set and 0 if not, so with only the bound listener
    // set this step gives 31*result+1 and the next three multiply by 31 with 0 added.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // titleRes is printed before the superclass text.
    return "SearchNetworkSectionTitleHolder_{"
        + "titleRes=" + getTitleRes()
        + "}"
        + super.toString();
  }

  @Override
  protected SearchNetworkSectionTitleHolder.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a fresh Holder.
    return new SearchNetworkSectionTitleHolder.Holder();
  }

  @Override
  public void handlePostBind(final SearchNetworkSectionTitleHolder.Holder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before validation. If it mutates the model, the check below fails with
      // the "changed during the bind call" message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      final SearchNetworkSectionTitleHolder.Holder object, int position) {
    // Runs before binding, so a change made after the model was added but before this bind is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SearchNetworkSectionTitleHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ onBind(
      OnModelBoundListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder> listener) {
    // onMutation runs before the assignment so that changing a model a controller already holds is
    // flagged rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ onUnbind(
      OnModelUnboundListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ reset() {
    // Clears all four listeners and the title, then lets the superclass reset its own state,
    // leaving the model like a new one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleRes(null);
    super.reset();
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ titleRes(@Nullable Integer titleRes) {
    // Marks the mutation before storing the value through the superclass setter, the same order
    // used by the listener setters.
    onMutation();
    super.setTitleRes(titleRes);
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(SearchNetworkSectionTitleHolder.Holder object) {
    // The superclass unbinds first; the unbound listener then gets the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, SearchNetworkSectionTitleHolder.Holder object) {
    // The listener sees the raw percentages and pixel sizes before the superclass handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchNetworkSectionTitleHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The state value is passed on unchanged to the listener, then to the superclass.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchNetworkSectionTitleHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public Integer titleRes() {
    return super.getTitleRes();
  }

  @Override
  public SearchNetworkSectionTitleHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ id(long id) {
    // The id overloads delegate to the superclass and return this subclass type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys2) {
    // A first key plus any number of extra keys together form one id.
    super.id(key1, keys2);
    return this;
  }

  @Override
  public SearchNetworkSectionTitleHolder_ id(@androidx.annotation.Nullable CharSequence key,
      long key1) {
    super.id(key, key1);
    return this;
  }
}
