package com.obdavex.connections.features.events.my.presentation.epoxy;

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
public interface DateHolderBuilder {
  DateHolderBuilder startDate(String startDate);

  DateHolderBuilder endDate(@Nullable String endDate);

  DateHolderBuilder onBind(OnModelBoundListener<DateHolder_, DateHolder.Holder> listener);

  DateHolderBuilder onUnbind(OnModelUnboundListener<DateHolder_, DateHolder.Holder> listener);

  DateHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DateHolder_, DateHolder.Holder> listener);

  DateHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DateHolder_, DateHolder.Holder> listener);

  DateHolderBuilder id(long id);

  DateHolderBuilder id(long id1, long id2);

  DateHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

  DateHolderBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  DateHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  DateHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  DateHolderBuilder layout(@LayoutRes int layoutRes);

  DateHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
