/*
 * Declares the chained setters for a networks feed item in Epoxy build blocks. Each method returns
 * the builder so calls can be strung together, and NetworksHolder_ implements it by storing each
 * value and returning itself. The @EpoxyBuildScope marker limits which builder's methods can be
 * reached from nested Kotlin build lambdas. Values set here feed into the model's equals and
 * hashCode, which decide whether a bound view is refreshed.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedTypeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@EpoxyBuildScope
public interface NetworksHolderBuilder {
    /**
     * The six id overloads build the model's identity from numbers, char sequences or a mix of
     * both. Epoxy diffs lists by this id, so two items added in one build need distinct ids.
     */
    NetworksHolderBuilder id(long id);

    NetworksHolderBuilder id(long id1, long id2);

    NetworksHolderBuilder id(@Nullable CharSequence key);

    NetworksHolderBuilder id(@Nullable CharSequence key, long id);

    NetworksHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    NetworksHolderBuilder id(@Nullable Number... ids);

    NetworksHolderBuilder image(@org.jetbrains.annotations.Nullable String image);

    NetworksHolderBuilder layout(@LayoutRes int layoutRes);

    NetworksHolderBuilder networkId(String networkId);

    NetworksHolderBuilder onBind(OnModelBoundListener<NetworksHolder_, NetworksHolder.Holder> listener);

    /**
     * The click callback receives a String and the item's NetworkFeedTypeModel, in that order.
     */
    NetworksHolderBuilder onItemClicked(Function2<? super String, ? super NetworkFeedTypeModel, Unit> onItemClicked);

    NetworksHolderBuilder onUnbind(OnModelUnboundListener<NetworksHolder_, NetworksHolder.Holder> listener);

    NetworksHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NetworksHolder_, NetworksHolder.Holder> listener);

    NetworksHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NetworksHolder_, NetworksHolder.Holder> listener);

    NetworksHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    NetworksHolderBuilder title(String title);

    NetworksHolderBuilder type(NetworkFeedTypeModel type);
}
