/*
 * Models one network card in an Epoxy list: an image, member avatars, title, description, three
 * counts, joined and available flags, and three click callbacks, which the parent class binds into
 * its Holder. Callers chain the setters, each of which returns this, and then add the model with
 * addTo. Epoxy then calls handlePreBind, the parent's bind and handlePostBind, and calls unbind
 * when the view is let go. equals and hashCode decide whether a card changed between list builds.
 * They compare data by value but compare callbacks and listeners only by whether they are set.
 * reset returns every field to null, zero or false so the instance can be reused.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class DiscoverNetworkCardHolder_ extends DiscoverNetworkCardHolder implements GeneratedModel<DiscoverNetworkCardHolder.Holder>, DiscoverNetworkCardHolderBuilder {
  /**
   * Optional hooks for bind, unbind and the two visibility events. Each stays null until its
   * matching on... setter is called, and reset sets all of them back to null.
   */
  private OnModelBoundListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent add so the base model's debug checks see this add.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DiscoverNetworkCardHolder_)) return false;
    // Base fields such as the id are compared first by the parent.
    if (!super.equals(o)) return false;
    DiscoverNetworkCardHolder_ that = (DiscoverNetworkCardHolder_) o;
    // Listeners are compared only for being set or not. Replacing one non-null listener with
    // another leaves the models equal, while setting or clearing one makes them differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // image and membersAvatars use their own equals, and null matches only null. For example, two
    // lists holding the same strings in the same order are equal.
    if (image != null ? !image.equals(that.image) : that.image != null) return false;
    if (membersAvatars != null ? !membersAvatars.equals(that.membersAvatars) : that.membersAvatars != null) return false;
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) return false;
    // Counts and flags must match exactly.
    if (getNewPostCount() != that.getNewPostCount()) return false;
    if (getTopicCount() != that.getTopicCount()) return false;
    if (getMemberCount() != that.getMemberCount()) return false;
    if (getJoined() != that.getJoined()) return false;
    if (getAvailable() != that.getAvailable()) return false;
    // The click callbacks follow the same null-only rule, so a new callback instance alone does
    // not count as a change to the model.
    if ((onItemClicked == null) != (that.onItemClicked == null)) return false;
    if ((onJoinNetworkClicked == null) != (that.onJoinNetworkClicked == null)) return false;
    if ((onMembershipClicked == null) != (that.onMembershipClicked == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals, in the same order, with the usual 31 multiplier, so equal
    // models get equal hashes.
    int result = super.hashCode();
    // A listener adds 1 when set and 0 when null, matching the null-only comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (membersAvatars != null ? membersAvatars.hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    // Counts add their raw int value. With a running value r, newPostCount 3 and then topicCount 5
    // give 31 * (31 * r + 3) + 5. Any overflow wraps silently under Java int arithmetic.
    result = 31 * result + getNewPostCount();
    result = 31 * result + getTopicCount();
    result = 31 * result + getMemberCount();
    // Booleans add 1 for true and 0 for false.
    result = 31 * result + (getJoined() ? 1 : 0);
    result = 31 * result + (getAvailable() ? 1 : 0);
    result = 31 * result + (onItemClicked != null ? 1 : 0);
    result = 31 * result + (onJoinNetworkClicked != null ? 1 : 0);
    result = 31 * result + (onMembershipClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields, leaving listeners and callbacks out, and appends the parent's
    // own text after the closing brace.
    return "DiscoverNetworkCardHolder_{"
        + "image=" + image
        + ", membersAvatars=" + membersAvatars
        + ", title=" + getTitle()
        + ", description=" + getDescription()
        + ", newPostCount=" + getNewPostCount()
        + ", topicCount=" + getTopicCount()
        + ", memberCount=" + getMemberCount()
        + ", joined=" + getJoined()
        + ", available=" + getAvailable()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DiscoverNetworkCardHolder.Holder holder) {
    // The parent unbinds first; only then is the unbound listener given this model and the same
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The full image model
   */
  @Override
  public DiscoverNetworkCardHolder_ image(ImageModel image) {
    // onMutation runs before every change so the base model can check that a change is allowed at
    // that point. image is written straight to the field, while title and the other fields below
    // go through the parent's setters.
    onMutation();
    this.image = image;
    return this;
  }

  /**
   * A plain read, with no mutation check.
   */
  public ImageModel image() {
    return image;
  }

  /**
   * The image avatar from the members
   */
  @Override
  public DiscoverNetworkCardHolder_ membersAvatars(List<String> membersAvatars) {
    onMutation();
    // The list is stored as given, and equals later compares its contents.
    this.membersAvatars = membersAvatars;
    return this;
  }

  public List<String> membersAvatars() {
    return membersAvatars;
  }

  /**
   * The title of the network
   */
  @Override
  public DiscoverNetworkCardHolder_ title(@Nullable String title) {
    onMutation();
    // Null is accepted and clears the title. equals and hashCode treat null as its own value.
    super.setTitle(title);
    return this;
  }

  @Nullable
  public String title() {
    return super.getTitle();
  }

  /**
   * The description of the network
   */
  @Override
  public DiscoverNetworkCardHolder_ description(@Nullable String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  @Nullable
  public String description() {
    return super.getDescription();
  }

  /**
   * The new post count
   */
  @Override
  public DiscoverNetworkCardHolder_ newPostCount(int newPostCount) {
    // Any int is stored, including zero or negative values; reset puts it back to 0.
    onMutation();
    super.setNewPostCount(newPostCount);
    return this;
  }

  public int newPostCount() {
    return super.getNewPostCount();
  }

  /**
   * The topic count
   */
  @Override
  public DiscoverNetworkCardHolder_ topicCount(int topicCount) {
    onMutation();
    super.setTopicCount(topicCount);
    return this;
  }

  public int topicCount() {
    return super.getTopicCount();
  }

  /**
   * The number of members
   */
  @Override
  public DiscoverNetworkCardHolder_ memberCount(int memberCount) {
    onMutation();
    super.setMemberCount(memberCount);
    return this;
  }

  public int memberCount() {
    return super.getMemberCount();
  }

  /**
   * If membership exists
   */
  @Override
  public DiscoverNetworkCardHolder_ joined(boolean joined) {
    // equals and hashCode both include this flag, and reset sets it back to false.
    onMutation();
    super.setJoined(joined);
    return this;
  }

  public boolean joined() {
    return super.getJoined();
  }

  @Override
  public DiscoverNetworkCardHolder_ available(boolean available) {
    // Stored through the parent setter like joined, compared by value in equals, and cleared to
    // false by reset.
    onMutation();
    super.setAvailable(available);
    return this;
  }

  public boolean available() {
    return super.getAvailable();
  }

  /**
   * Method to call on item clicked
   */
  @Override
  public DiscoverNetworkCardHolder_ onItemClicked(Function0<Unit> onItemClicked) {
    // Only switching between null and non-null changes equals or hashCode; storing a different
    // non-null callback does not.
    onMutation();
    this.onItemClicked = onItemClicked;
    return this;
  }

  public Function0<Unit> onItemClicked() {
    return onItemClicked;
  }

  /**
   * Method to call on join clicked
   */
  @Override
  public DiscoverNetworkCardHolder_ onJoinNetworkClicked(
      Function0<Unit> onJoinNetworkClicked) {
    onMutation();
    this.onJoinNetworkClicked = onJoinNetworkClicked;
    return this;
  }

  public Function0<Unit> onJoinNetworkClicked() {
    return onJoinNetworkClicked;
  }

  /**
   * Method to call on membership clicked
   */
  @Override
  public DiscoverNetworkCardHolder_ onMembershipClicked(
      Function0<Unit> onMembershipClicked) {
    onMutation();
    this.onMembershipClicked = onMembershipClicked;
    return this;
  }

  public Function0<Unit> onMembershipClicked() {
    return onMembershipClicked;
  }

  @Override
  public DiscoverNetworkCardHolder_ id(long id) {
    // Each id overload hands off to the parent and returns this, typed as this class, so the chain
    // keeps its full set of setters.
    super.id(id);
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... other) {
    super.id(key1, other);
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ onBind(
      OnModelBoundListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> onModelBoundListener) {
    // Listener setters pass through onMutation like the data setters, and each one replaces any
    // listener set before it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ onUnbind(
      OnModelUnboundListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Hands off to the parent; null is accepted.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final DiscoverNetworkCardHolder.Holder object, final int position) {
    // Runs before the parent binds. It fails with this message if the model's state differs from
    // when it was added, with position identifying the item.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DiscoverNetworkCardHolder.Holder object, int position) {
    // The bound listener runs after binding and receives the adapter position. The check that
    // follows also catches changes made by this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DiscoverNetworkCardHolder_ reset() {
    // Clears this class's state first, setting listeners, callbacks, strings and the list to null,
    // counts to 0 and flags to false. The parent's reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.image = null;
    this.membersAvatars = null;
    super.setTitle(null);
    super.setDescription(null);
    super.setNewPostCount(0);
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

  @Override
  public void onVisibilityStateChanged(int visibilityState, DiscoverNetworkCardHolder.Holder object) {
    // The listener gets the event before the parent handles it. Its arguments come in a different
    // order: model and holder first, then the state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DiscoverNetworkCardHolder.Holder object) {
    // Both percentages and both pixel sizes are passed to the listener unchanged, then to the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DiscoverNetworkCardHolder_ layout(@LayoutRes int layoutRes) {
    // Hands the layout off to the parent and returns this for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DiscoverNetworkCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DiscoverNetworkCardHolder.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new Holder built without using parent.
    return new DiscoverNetworkCardHolder.Holder();
  }
}
