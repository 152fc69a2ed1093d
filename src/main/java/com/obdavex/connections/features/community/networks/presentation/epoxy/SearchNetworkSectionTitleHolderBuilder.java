/*
 * Defines the chainable builder for a section-title list model: every method returns the builder,
 * so calls can be strung together. The @EpoxyBuildScope marker keeps Kotlin build lambdas from
 * calling an outer builder implicitly.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SearchNetworkSectionTitleHolderBuilder {

  /**
   * The id overloads give the model its identity for diffing, built from longs, character keys,
   * numbers or a mix of key and long.
   */
  SearchNetworkSectionTitleHolderBuilder id(long id);

  SearchNetworkSectionTitleHolderBuilder id(long id1, long id2);

  SearchNetworkSectionTitleHolderBuilder id(@Nullable CharSequence key);

  SearchNetworkSectionTitleHolderBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  SearchNetworkSectionTitleHolderBuilder id(@Nullable CharSequence key, long id);

  SearchNetworkSectionTitleHolderBuilder id(@Nullable Number... ids);

  SearchNetworkSectionTitleHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are parameterized on SearchNetworkSectionTitleHolder_ and its Holder, so
   * each callback receives the concrete model and view holder.
   */
  SearchNetworkSectionTitleHolderBuilder onBind(
      OnModelBoundListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder> callback);

  SearchNetworkSectionTitleHolderBuilder onUnbind(
      OnModelUnboundListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder> callback);

  SearchNetworkSectionTitleHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder> callback);

  SearchNetworkSectionTitleHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchNetworkSectionTitleHolder_, SearchNetworkSectionTitleHolder.Holder> callback);

  SearchNetworkSectionTitleHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a nullable boxed Integer, so passing null leaves no title resource set.
   */
  SearchNetworkSectionTitleHolderBuilder titleRes(@org.jetbrains.annotations.Nullable Integer titleRes);
}
