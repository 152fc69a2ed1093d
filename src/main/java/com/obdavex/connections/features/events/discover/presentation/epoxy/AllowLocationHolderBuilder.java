package com.obdavex.connections.features.events.discover.presentation.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.core.Command;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link AllowLocationHolder} models.
 *
 * @see AllowLocationHolder
 */
@EpoxyBuildScope
public interface AllowLocationHolderBuilder {

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    AllowLocationHolderBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    AllowLocationHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    AllowLocationHolderBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... keys);

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    AllowLocationHolderBuilder id(long id);

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    AllowLocationHolderBuilder id(long id1, long id2);

    /**
     * Sets the id of the model.
     *
     * @return this builder for chaining.
     */
    AllowLocationHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Sets the command for this model and returns the builder for chaining. Null is accepted and
     * clears it. The implementing model compares this field only by whether it is null. Replacing
     * one non-null command with another therefore does not make two models unequal, and model
     * diffing does not treat it as a change. The no-argument getLocationPermissions() on the model
     * reads the same value back.
     */
    AllowLocationHolderBuilder getLocationPermissions(@Nullable Command getLocationPermissions);

    /**
     * The layout resource that this model represents.
     */
    AllowLocationHolderBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set a callback to listen for when this model is bound.
     */
    AllowLocationHolderBuilder onBind(
        OnModelBoundListener<AllowLocationHolder_, AllowLocationHolder.Holder> listener);

    /**
     * Set a callback to listen for when this model is unbound.
     */
    AllowLocationHolderBuilder onUnbind(
        OnModelUnboundListener<AllowLocationHolder_, AllowLocationHolder.Holder> listener);

    /**
     * Set a callback to listen for when a model's visibility changes.
     */
    AllowLocationHolderBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<AllowLocationHolder_, AllowLocationHolder.Holder> listener);

    /**
     * Set a callback to listen for changes to a model's visibility state.
     */
    AllowLocationHolderBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AllowLocationHolder_, AllowLocationHolder.Holder> listener);

    /**
     * Set a callback that returns the span size of this model.
     */
    AllowLocationHolderBuilder spanSizeOverride(
        @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
