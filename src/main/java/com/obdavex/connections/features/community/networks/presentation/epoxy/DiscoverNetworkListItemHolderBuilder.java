/*
 * Declares the chainable setters used to configure a network list item model: image, title, topic
 * and member counts, joined and available flags, and three click callbacks. It also declares
 * Epoxy's id, layout, listener and span options. Every method returns the builder so calls can be
 * chained. The listener types tie it to DiscoverNetworkListItemHolder_ and its Holder. It has
 * fewer fields than DiscoverNetworkCardHolder_, with no description, member avatars or new post
 * count.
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
import com.obdavex.mva.core.models.ImageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface DiscoverNetworkListItemHolderBuilder {
  /**
   * The full image model
   */
  DiscoverNetworkListItemHolderBuilder image(ImageModel image);

  /**
   * The title of the network
   */
  DiscoverNetworkListItemHolderBuilder title(@org.jetbrains.annotations.Nullable String title);

  /**
   * The topic count
   */
  DiscoverNetworkListItemHolderBuilder topicCount(int topicCount);

  /**
   * The number of members
   */
  DiscoverNetworkListItemHolderBuilder memberCount(int memberCount);

  /**
   * If membership exists
   */
  DiscoverNetworkListItemHolderBuilder joined(boolean joined);

  DiscoverNetworkListItemHolderBuilder available(boolean available);

  /**
   * Method to call on item clicked
   */
  DiscoverNetworkListItemHolderBuilder onItemClicked(Function0<Unit> onItemClicked);

  /**
   * Method to call on join clicked
   */
  DiscoverNetworkListItemHolderBuilder onJoinNetworkClicked(Function0<Unit> onJoinNetworkClicked);

  /**
   * Method to call on membership clicked
   */
  DiscoverNetworkListItemHolderBuilder onMembershipClicked(Function0<Unit> onMembershipClicked);

  /**
   * Epoxy uses the id to match this item across list builds, so the same network needs the same id
   * every time.
   */
  DiscoverNetworkListItemHolderBuilder id(long id);

  DiscoverNetworkListItemHolderBuilder id(@Nullable CharSequence key);

  DiscoverNetworkListItemHolderBuilder id(@Nullable Number... ids);

  DiscoverNetworkListItemHolderBuilder id(long id1, long id2);

  DiscoverNetworkListItemHolderBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... other);

  DiscoverNetworkListItemHolderBuilder id(@Nullable CharSequence key,
      long id);

  /**
   * Sets the layout resource to inflate for this item.
   */
  DiscoverNetworkListItemHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners receive the concrete model DiscoverNetworkListItemHolder_ rather than this builder,
   * along with its Holder.
   */
  DiscoverNetworkListItemHolderBuilder onBind(OnModelBoundListener<DiscoverNetworkListItemHolder_, DiscoverNetworkListItemHolder.Holder> listener);

  DiscoverNetworkListItemHolderBuilder onUnbind(OnModelUnboundListener<DiscoverNetworkListItemHolder_, DiscoverNetworkListItemHolder.Holder> listener);

  DiscoverNetworkListItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscoverNetworkListItemHolder_, DiscoverNetworkListItemHolder.Holder> listener);

  DiscoverNetworkListItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DiscoverNetworkListItemHolder_, DiscoverNetworkListItemHolder.Holder> listener);

  /**
   * The callback is nullable, so null can be passed to set no span size override.
   */
  DiscoverNetworkListItemHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
