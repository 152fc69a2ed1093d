package com.obdavex.connections.features.community.networks.presentation.epoxy;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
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
@EpoxyBuildScope
public interface MyNetworkHolderBuilder {
  MyNetworkHolderBuilder networkName(String networkName);

  MyNetworkHolderBuilder onItemClicked(Function0<Unit> onItemClicked);

  MyNetworkHolderBuilder networkImage(@Nullable String networkImage);

  MyNetworkHolderBuilder newLabelOn(boolean newLabelOn);

  MyNetworkHolderBuilder newPostsCount(int newPostsCount);

  MyNetworkHolderBuilder lastUpdate(@Nullable String lastUpdate);

  MyNetworkHolderBuilder onBind(OnModelBoundListener<MyNetworkHolder_, MyNetworkHolder.Holder> listener);

  MyNetworkHolderBuilder onUnbind(OnModelUnboundListener<MyNetworkHolder_, MyNetworkHolder.Holder> listener);

  MyNetworkHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyNetworkHolder_, MyNetworkHolder.Holder> listener);

  MyNetworkHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyNetworkHolder_, MyNetworkHolder.Holder> listener);

  MyNetworkHolderBuilder id(long id);

  MyNetworkHolderBuilder id(long id1, long id2);

  MyNetworkHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

  MyNetworkHolderBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  MyNetworkHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  MyNetworkHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  MyNetworkHolderBuilder layout(@LayoutRes int layoutRes);

  MyNetworkHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
