/*
 * Holds the list model for a topic row that has a name, a selected flag and a select callback, and
 * adds listener slots and change checks around the base TopicAudienceHolder. Each fluent setter
 * calls onMutation, stores its value and returns this, so a controller can chain setters before
 * addTo. After addTo, the bind hooks check that the model has not changed since it was added. The
 * bound, unbound and visibility callbacks forward to whichever listeners were set. equals and
 * hashCode decide when Epoxy treats two models as the same content, and reset clears the fields
 * shown here before the base reset.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.epoxy;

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

import graphql.CompiledSelectionHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class TopicAudienceHolder_ extends TopicAudienceHolder implements GeneratedModel<TopicAudienceHolder.Holder>, TopicAudienceHolderBuilder {
  /**
   * Optional listener called after each bind. It is null until onBind sets it, and reset clears
   * it.
   */
  private OnModelBoundListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional listener called after the base unbind. It is null unless onUnbind set it.
   */
  private OnModelUnboundListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional listener for visibility state changes. It is called before the base class handles the
   * change.
   */
  private OnModelVisibilityStateChangedListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional listener for changes in visible percentage and size. It is called before the base
   * class handles the change.
   */
  private OnModelVisibilityChangedListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first. addWithDebugValidation then records this model against the
    // controller, so the bind hooks have a saved state to compare later edits with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopicAudienceHolder_)) return false;
    if (!super.equals(o)) return false;
    TopicAudienceHolder_ that = (TopicAudienceHolder_) o;
    // Listeners and the select callback are compared only by whether they are set, not by
    // identity. Swapping one lambda for another therefore leaves two models equal, and that change
    // alone does not make Epoxy rebind the row.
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
    // Null-safe name check: two null names match, while a null name against "x" does not.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    // The selected flag is compared by value, so flipping it alone makes the models unequal and
    // the row gets rebound.
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // Only the presence of the callback counts, in line with the listener checks above.
    if ((select == null) != (that.select == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals, using 1 or 0 for each optional reference, so models that are equal
    // also hash equal. For example, with no listeners, name "x", selected true and no callback,
    // the last steps are 31*(31*r+"x".hashCode())+1, and then 31 times that plus 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (select == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the name and the selected flag, then appends the base model's own string after the
    // closing brace.
    return CompiledSelectionHelpers.startBuilder("TopicAudienceHolder_{name=")
        .append(getName())
        .append(", selected=")
        .append(getSelected())
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  protected TopicAudienceHolder.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used. Each call returns a fresh holder.
    return new TopicAudienceHolder.Holder();
  }

  @Override
  public void handlePostBind(final TopicAudienceHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check. If a bound listener changes this model, the validation
      // that follows reports it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final TopicAudienceHolder.Holder object,
      final int position) {
    // Runs before binding, to catch any setter call made after addTo, by comparing against the
    // state recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TopicAudienceHolder_ hide() {
    // Returns this typed as TopicAudienceHolder_, so a chain keeps access to this class's setters.
    super.hide();
    return this;
  }

  @Override
  public TopicAudienceHolder_ name(@Nullable String name) {
    // onMutation runs before the write, so Epoxy's validation can flag an edit to a model that has
    // already been added to a controller.
    onMutation();
    super.setName(name);
    return this;
  }

  @Override
  public TopicAudienceHolder_ onBind(
      OnModelBoundListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    // A null argument clears the listener. equals then sees it as absent.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TopicAudienceHolder_ onUnbind(
      OnModelUnboundListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TopicAudienceHolder_ reset() {
    // The listener fields are private to this class, so they must be cleared here. The base reset
    // cannot reach them.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The name goes back to null and the selection to false, so a reset model compares equal to
    // another reset model of this class.
    super.setName(null);
    super.setSelected(false);
    select = null;
    // The base reset runs last, after every field of this class is back at its default.
    super.reset();
    return this;
  }

  @Override
  public void unbind(TopicAudienceHolder.Holder object) {
    // The base unbind runs first, and the listener is told afterwards, with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Nullable
  public String name() {
    // Getter paired with the fluent name setter. It reads the value stored in the base class.
    return super.getName();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, TopicAudienceHolder.Holder object) {
    // The listener is notified before the base class processes the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth );
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicAudienceHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public Function0<Unit> select() {
    // Returns the callback field inherited from the base model. It is null until select(...) sets
    // it or after reset.
    return select;
  }

  public boolean selected() {
    // Getter paired with selected(boolean). It reads the base class flag.
    return super.getSelected();
  }

  @Override
  public TopicAudienceHolder_ select(Function0<Unit> select) {
    // Setting a new callback marks a mutation, even though equals ignores which lambda is held.
    onMutation();
    this.select = select;
    return this;
  }

  @Override
  public TopicAudienceHolder_ selected(boolean selected) {
    onMutation();
    // The flag is written through the base setter, which is the same value that equals and
    // hashCode read back.
    super.setSelected(selected);
    return this;
  }

  @Override
  public TopicAudienceHolder_ layout(@LayoutRes int layoutRes) {
    // This setter and the ones that follow only delegate to the base model and narrow the return
    // type to this class, so calls keep chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopicAudienceHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public TopicAudienceHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TopicAudienceHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicAudienceHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> onModelVisibilityChanged_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChanged_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TopicAudienceHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicAudienceHolder_, TopicAudienceHolder.Holder> onModelVisibilityStateChanged_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChanged_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TopicAudienceHolder_ id(long id) {
    // Every id overload forwards to the base model. Epoxy uses the id to match this row across
    // rebuilds.
    super.id(id);
    return this;
  }

  @Override
  public TopicAudienceHolder_ id(@androidx.annotation.Nullable Number... arg0) {
    // A null or empty varargs array is passed through unchanged, and its handling is left to the
    // base model.
    super.id(arg0);
    return this;
  }

  @Override
  public TopicAudienceHolder_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TopicAudienceHolder_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TopicAudienceHolder_ id(@androidx.annotation.Nullable CharSequence arg0,
      @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TopicAudienceHolder_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }
}
