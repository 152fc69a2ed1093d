/*
 * Defines the chainable configuration surface for the DiscoverNetworkSearchHolder_ Epoxy model:
 * each method sets one row property, an id, a layout, a span size or a lifecycle listener, and
 * returns the builder so calls can be chained. @EpoxyBuildScope marks the interface as a scope for
 * Epoxy's builder DSL.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.mva.core.models.ImageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface DiscoverNetworkSearchHolderBuilder {

  DiscoverNetworkSearchHolderBuilder image(ImageModel image);

  /**
   * title and description both accept null.
   */
  DiscoverNetworkSearchHolderBuilder title(@Nullable String title);

  DiscoverNetworkSearchHolderBuilder description(@Nullable String description);

  /**
   * joined and available are plain flags with no null state.
   */
  DiscoverNetworkSearchHolderBuilder joined(boolean joined);

  DiscoverNetworkSearchHolderBuilder available(boolean available);

  /**
   * Click callbacks take no arguments and return Unit, so Kotlin lambdas can be passed directly.
   */
  DiscoverNetworkSearchHolderBuilder onItemClicked(Function0<Unit> onItemClicked);

  DiscoverNetworkSearchHolderBuilder onJoinNetworkClicked(Function0<Unit> onJoinNetworkClicked);

  DiscoverNetworkSearchHolderBuilder onMembershipClicked(Function0<Unit> onMembershipClicked);

  DiscoverNetworkSearchHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * The id overloads let a caller key the model by one string, a string plus a number, one or more
   * numbers, or several strings.
   */
  DiscoverNetworkSearchHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

  DiscoverNetworkSearchHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  DiscoverNetworkSearchHolderBuilder id(long id);

  DiscoverNetworkSearchHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  DiscoverNetworkSearchHolderBuilder id(long key1, long key2);

  DiscoverNetworkSearchHolderBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  DiscoverNetworkSearchHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener types are tied to DiscoverNetworkSearchHolder_ and its Holder, so callbacks receive
   * the concrete model and view holder.
   */
  DiscoverNetworkSearchHolderBuilder onBind(
      OnModelBoundListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> listener);

  DiscoverNetworkSearchHolderBuilder onUnbind(
      OnModelUnboundListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> listener);

  DiscoverNetworkSearchHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> listener);

  DiscoverNetworkSearchHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscoverNetworkSearchHolder_, DiscoverNetworkSearchHolder.Holder> listener);
}
