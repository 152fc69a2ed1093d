package com.obdavex.connections.features.community.create_post.audience.presentation.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for {@link AudienceHolder_} models.
 */
@EpoxyBuildScope
public interface AudienceHolderBuilder {
  /**
   * Model ID for this model
   */
  AudienceHolderBuilder id(long id);

  /**
   * Model ID for this model
   */
  AudienceHolderBuilder id(@Nullable Number... ids);

  /**
   * Model ID for this model
   */
  AudienceHolderBuilder id(long id1, long id2);

  /**
   * Model ID for this model
   */
  AudienceHolderBuilder id(@Nullable CharSequence key);

  /**
   * Model ID for this model
   */
  AudienceHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  /**
   * Model ID for this model
   */
  AudienceHolderBuilder id(@Nullable CharSequence key, long id);

  /**
   * Register a listener that will be called when the View is bound to this model.
   */
  AudienceHolderBuilder onBind(OnModelBoundListener<AudienceHolder_, AudienceHolder.Holder> listener);

  /**
   * Register a listener that will be called when the View is unbound from this model.
   */
  AudienceHolderBuilder onUnbind(OnModelUnboundListener<AudienceHolder_, AudienceHolder.Holder> listener);

  /**
   * Register a listener that will be called when the visibility state of the View changes.
   */
  AudienceHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AudienceHolder_, AudienceHolder.Holder> listener);

  /**
   * Register a listener that will be called when the visible part of the View changes.
   */
  AudienceHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AudienceHolder_, AudienceHolder.Holder> listener);

  /**
   * Null is allowed. The model's equals and hashCode treat two null titles as equal.
   */
  AudienceHolderBuilder title(@org.jetbrains.annotations.Nullable String title);

  /**
   * Null is allowed, and two null images compare equal.
   */
  AudienceHolderBuilder image(@org.jetbrains.annotations.Nullable String image);

  /**
   * This parameter has no nullability annotation, but reset() sets type back to null, so readers
   * of type must handle null.
   */
  AudienceHolderBuilder type(AudienceHolder.AudienceHolderType type);

  /**
   * Defaults to false after reset().
   */
  AudienceHolderBuilder selected(boolean selected);

  /**
   * The model compares this callback only by whether it is present. Swapping one non-null lambda
   * for another does not make the model differ.
   */
  AudienceHolderBuilder select(Function0<Unit> select);

  /**
   * Layout resource for this model
   */
  AudienceHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * An override to determine how many spans this item takes up in a grid list.
   */
  AudienceHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
