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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class MemberListItemHolder_ extends MemberListItemHolder implements GeneratedModel<MemberListItemHolder.Holder>, MemberListItemHolderBuilder {
  private OnModelBoundListener<MemberListItemHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MemberListItemHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MemberListItemHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MemberListItemHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MemberListItemHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MemberListItemHolder_ onBind(
      OnModelBoundListener<MemberListItemHolder_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MemberListItemHolder_ onUnbind(
      OnModelUnboundListener<MemberListItemHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MemberListItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MemberListItemHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MemberListItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MemberListItemHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MemberListItemHolder_ userAvatar(@Nullable String userAvatar) {
    onMutation();
    super.setUserAvatar(userAvatar);
    return this;
  }

  @Nullable
  public String userAvatar() {
    return super.getUserAvatar();
  }

  @Override
  public MemberListItemHolder_ displayName(@Nullable String displayName) {
    onMutation();
    super.setDisplayName(displayName);
    return this;
  }

  @Nullable
  public String displayName() {
    return super.getDisplayName();
  }

  @Override
  public MemberListItemHolder_ profession(@Nullable String profession) {
    onMutation();
    super.setProfession(profession);
    return this;
  }

  @Nullable
  public String profession() {
    return super.getProfession();
  }

  @Override
  public MemberListItemHolder_ location(@Nullable String location) {
    onMutation();
    super.setLocation(location);
    return this;
  }

  @Nullable
  public String location() {
    return super.getLocation();
  }

  @Override
  public MemberListItemHolder_ onItemClicked(Function0<Unit> onItemClicked) {
    onMutation();
    this.onItemClicked = onItemClicked;
    return this;
  }

  public Function0<Unit> onItemClicked() {
    return this.onItemClicked;
  }

  @Override
  public MemberListItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MemberListItemHolder_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MemberListItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MemberListItemHolder_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MemberListItemHolder_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MemberListItemHolder_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MemberListItemHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MemberListItemHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MemberListItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public MemberListItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MemberListItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public MemberListItemHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setUserAvatar(null);
    super.setDisplayName(null);
    super.setProfession(null);
    super.setLocation(null);
    this.onItemClicked = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MemberListItemHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MemberListItemHolder_ that = (MemberListItemHolder_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((getUserAvatar() != null ? !getUserAvatar().equals(that.getUserAvatar()) : that.getUserAvatar() != null)) {
      return false;
    }
    if ((getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null)) {
      return false;
    }
    if ((getProfession() != null ? !getProfession().equals(that.getProfession()) : that.getProfession() != null)) {
      return false;
    }
    if ((getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null)) {
      return false;
    }
    if (((this.onItemClicked == null) != (that.onItemClicked == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getUserAvatar() != null ? getUserAvatar().hashCode() : 0);
    result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
    result = 31 * result + (getProfession() != null ? getProfession().hashCode() : 0);
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    result = 31 * result + (this.onItemClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MemberListItemHolder_{" +
        "userAvatar=" + getUserAvatar() +
        ", displayName=" + getDisplayName() +
        ", profession=" + getProfession() +
        ", location=" + getLocation() +
        "}" + super.toString();
  }
}
