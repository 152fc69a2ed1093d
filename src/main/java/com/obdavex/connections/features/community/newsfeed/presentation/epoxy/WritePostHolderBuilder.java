/*
 * Declares the chained setters for the write-post entry item in Epoxy build blocks. Besides the
 * shared id, layout, span and listener setters, it carries only a nullable user image and a
 * no-argument action. Each setter returns the builder, and the listener setters are typed to
 * WritePostHolder_ and its Holder.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface WritePostHolderBuilder {
    /**
     * The id overloads build the item's identity from numbers or char sequences for list diffing.
     */
    WritePostHolderBuilder id(long id);

    WritePostHolderBuilder id(long id1, long id2);

    WritePostHolderBuilder id(@Nullable CharSequence key);

    WritePostHolderBuilder id(@Nullable CharSequence key, long id);

    WritePostHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    WritePostHolderBuilder id(@Nullable Number... ids);

    WritePostHolderBuilder layout(@LayoutRes int layoutRes);

    WritePostHolderBuilder onBind(OnModelBoundListener<WritePostHolder_, WritePostHolder.Holder> listener);

    WritePostHolderBuilder onUnbind(OnModelUnboundListener<WritePostHolder_, WritePostHolder.Holder> listener);

    WritePostHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WritePostHolder_, WritePostHolder.Holder> listener);

    WritePostHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WritePostHolder_, WritePostHolder.Holder> listener);

    WritePostHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    WritePostHolderBuilder userImage(@org.jetbrains.annotations.Nullable String userImage);

    /**
     * writePostAction takes no arguments and returns Unit, so the item can only signal that it was
     * activated, without passing any data.
     */
    WritePostHolderBuilder writePostAction(Function0<Unit> writePostAction);
}
