package com.obdavex.connections.features.events.location_picker.presentation.epoxy;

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
public interface EventLocationPickerItemHolderBuilder {
  EventLocationPickerItemHolderBuilder name(@Nullable String name);

  EventLocationPickerItemHolderBuilder address(@Nullable String address);

  EventLocationPickerItemHolderBuilder onItemClicked(Function0<Unit> onItemClicked);

  EventLocationPickerItemHolderBuilder onBind(OnModelBoundListener<EventLocationPickerItemHolder_, EventLocationPickerItemHolder.Holder> listener);

  EventLocationPickerItemHolderBuilder onUnbind(OnModelUnboundListener<EventLocationPickerItemHolder_, EventLocationPickerItemHolder.Holder> listener);

  EventLocationPickerItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventLocationPickerItemHolder_, EventLocationPickerItemHolder.Holder> listener);

  EventLocationPickerItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventLocationPickerItemHolder_, EventLocationPickerItemHolder.Holder> listener);

  EventLocationPickerItemHolderBuilder id(long id);

  EventLocationPickerItemHolderBuilder id(long id1, long id2);

  EventLocationPickerItemHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

  EventLocationPickerItemHolderBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  EventLocationPickerItemHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  EventLocationPickerItemHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  EventLocationPickerItemHolderBuilder layout(@LayoutRes int layoutRes);

  EventLocationPickerItemHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
