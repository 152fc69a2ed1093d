package com.obdavex.connections.features.events.discover.presentation.epoxy;

import android.view.View;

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
import kotlin.jvm.functions.Function1;

/**
 * Builder for {@link DiscoverEventEntryActionsHolder} models.
 *
 * @see DiscoverEventEntryActionsHolder
 */
@EpoxyBuildScope
public interface DiscoverEventEntryActionsHolderBuilder {

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    DiscoverEventEntryActionsHolderBuilder id(@Nullable Number... ids);

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    DiscoverEventEntryActionsHolderBuilder id(@Nullable CharSequence key);

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    DiscoverEventEntryActionsHolderBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... keys);

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    DiscoverEventEntryActionsHolderBuilder id(long id);

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    DiscoverEventEntryActionsHolderBuilder id(long id1, long id2);

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    DiscoverEventEntryActionsHolderBuilder id(@Nullable CharSequence key,
            long id);

    DiscoverEventEntryActionsHolderBuilder onWatchReplayClicked(Function0<Unit> onWatchReplayClicked);

    /**
     * A plain boolean flag, so the model always holds a value for it. Returns the builder for
     * chaining.
     */
    DiscoverEventEntryActionsHolderBuilder showCreateEvent(boolean showCreateEvent);

    DiscoverEventEntryActionsHolderBuilder onCreateEventClicked(Function0<Unit> onCreateEventClicked);

    /**
     * The wildcard ? super View also accepts a function whose parameter is a supertype of View,
     * such as Object. That function is still called with a View. Returns the builder for chaining.
     */
    DiscoverEventEntryActionsHolderBuilder onViewCallback(Function1<? super View, Unit> onViewCallback);

    /**
     * The layout resource that this model represents.
     */
    DiscoverEventEntryActionsHolderBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set a callback to listen for when this model is bound.
     */
    DiscoverEventEntryActionsHolderBuilder onBind(
            OnModelBoundListener<DiscoverEventEntryActionsHolder_, DiscoverEventEntryActionsHolder.Holder> listener);

    /**
     * Set a callback to listen for when this model is unbound.
     */
    DiscoverEventEntryActionsHolderBuilder onUnbind(
            OnModelUnboundListener<DiscoverEventEntryActionsHolder_, DiscoverEventEntryActionsHolder.Holder> listener);

    /**
     * Set a callback to listen for when a model's visibility changes.
     */
    DiscoverEventEntryActionsHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DiscoverEventEntryActionsHolder_, DiscoverEventEntryActionsHolder.Holder> listener);

    /**
     * Set a callback to listen for changes to a model's visibility state.
     */
    DiscoverEventEntryActionsHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DiscoverEventEntryActionsHolder_, DiscoverEventEntryActionsHolder.Holder> listener);

    /**
     * Set a callback that returns the span size of this model.
     */
    DiscoverEventEntryActionsHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
