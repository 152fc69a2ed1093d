package com.obdavex.connections.features.events.my.presentation.epoxy;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.core.Command;

/**
 * Generated file. Do not modify!
 */
@EpoxyBuildScope
public interface CreateEventHolderBuilder {
  CreateEventHolderBuilder onClicked(Command onClicked);

  CreateEventHolderBuilder onBind(OnModelBoundListener<CreateEventHolder_, CreateEventHolder.Holder> listener);

  CreateEventHolderBuilder onUnbind(OnModelUnboundListener<CreateEventHolder_, CreateEventHolder.Holder> listener);

  CreateEventHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreateEventHolder_, CreateEventHolder.Holder> listener);

  CreateEventHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CreateEventHolder_, CreateEventHolder.Holder> listener);

  CreateEventHolderBuilder id(long id);

  CreateEventHolderBuilder id(long id1, long id2);

  CreateEventHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

  CreateEventHolderBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  CreateEventHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  CreateEventHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  CreateEventHolderBuilder layout(@LayoutRes int layoutRes);

  CreateEventHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
