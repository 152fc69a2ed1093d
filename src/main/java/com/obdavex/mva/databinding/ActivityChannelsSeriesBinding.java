/*
 * Binds the activity_channels_series layout: a nested channel details section, a no-content view,
 * a toolbar and a Lottie animation under a RelativeLayout root. inflate creates the tree and calls
 * bind, which looks up each child by id, wraps the nested section in ChannelDetailsLayoutBinding,
 * and then builds the holder. The nested section is held as its own binding object rather than as
 * a View, so callers reach its inner views through channelDetailsLayout.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityChannelsSeriesBinding implements ViewBinding {
  /**
   * Built in bind from the view with id channel_details_layout, not from the whole root.
   */
  @NonNull
  public final ChannelDetailsLayoutBinding channelDetailsLayout;

  @NonNull
  public final MVNoContentViewB2C channelSeriesNoContentLayout;

  @NonNull
  public final MVToolbar channelSeriesToolbar;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  private final RelativeLayout rootView;

  private ActivityChannelsSeriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ChannelDetailsLayoutBinding channelDetailsLayout,
      @NonNull MVNoContentViewB2C channelSeriesNoContentLayout,
      @NonNull MVToolbar channelSeriesToolbar, @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.channelDetailsLayout = channelDetailsLayout;
    this.channelSeriesNoContentLayout = channelSeriesNoContentLayout;
    this.channelSeriesToolbar = channelSeriesToolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelsSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelsSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens afterwards through addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_channels_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelsSeriesBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.channel_details_layout;
      // Looked up as a plain View because it is handed to the nested binding's bind instead of
      // being stored directly.
      View channelDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelDetailsLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws leaves the method
      // at once instead of reaching the missing-id path below.
      ChannelDetailsLayoutBinding binding_channelDetailsLayout = ChannelDetailsLayoutBinding.bind(channelDetailsLayout);

      id = R.id.channel_series_no_content_layout;
      MVNoContentViewB2C channelSeriesNoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelSeriesNoContentLayout == null) {
        break missingId;
      }

      id = R.id.channel_series_toolbar;
      MVToolbar channelSeriesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (channelSeriesToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it is reached only
      // after every lookup has succeeded.
      return new ActivityChannelsSeriesBinding((RelativeLayout) rootView,
          binding_channelDetailsLayout, channelSeriesNoContentLayout, channelSeriesToolbar,
          progressBar);
    }
    // If progressBar is absent, the three earlier steps succeeded and id still holds
    // R.id.progressBar, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
