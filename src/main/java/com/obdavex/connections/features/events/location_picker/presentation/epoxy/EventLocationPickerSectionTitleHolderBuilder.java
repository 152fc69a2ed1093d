package com.obdavex.connections.features.events.location_picker.presentation.epoxy;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify!
 */
@EpoxyBuildScope
public interface EventLocationPickerSectionTitleHolderBuilder {
  EventLocationPickerSectionTitleHolderBuilder title(@Nullable String title);

  EventLocationPickerSectionTitleHolderBuilder onBind(OnModelBoundListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> listener);

  EventLocationPickerSectionTitleHolderBuilder onUnbind(OnModelUnboundListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> listener);

  EventLocationPickerSectionTitleHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> listener);

  EventLocationPickerSectionTitleHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventLocationPickerSectionTitleHolder_, EventLocationPickerSectionTitleHolder.Holder> listener);

  EventLocationPickerSectionTitleHolderBuilder id(long id);

  EventLocationPickerSectionTitleHolderBuilder id(long id1, long id2);

  EventLocationPickerSectionTitleHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

  EventLocationPickerSectionTitleHolderBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  EventLocationPickerSectionTitleHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  EventLocationPickerSectionTitleHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  EventLocationPickerSectionTitleHolderBuilder layout(@LayoutRes int layoutRes);

  EventLocationPickerSectionTitleHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
