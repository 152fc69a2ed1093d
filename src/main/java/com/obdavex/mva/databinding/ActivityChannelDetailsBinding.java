/*
 * Binds the views of the activity_channel_details layout to typed fields: a no-content view, a
 * toolbar, a progress FrameLayout and a RecyclerView under a RelativeLayout root. Either inflate
 * overload builds the view tree and hands it to bind, which finds each child by id and builds the
 * holder through the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. All fields are final and set once, so a holder always reflects the one tree it was
 * bound to.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityChannelDetailsBinding implements ViewBinding {
  @NonNull
  public final MVNoContentViewB2C channelDetailsNoContent;

  @NonNull
  public final MVToolbar channelDetailsToolbar;

  @NonNull
  public final FrameLayout channelProgressBar;

  @NonNull
  public final RecyclerView channelRecyclerView;

  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  private ActivityChannelDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MVNoContentViewB2C channelDetailsNoContent, @NonNull MVToolbar channelDetailsToolbar,
      @NonNull FrameLayout channelProgressBar, @NonNull RecyclerView channelRecyclerView) {
    this.rootView = rootView;
    this.channelDetailsNoContent = channelDetailsNoContent;
    this.channelDetailsToolbar = channelDetailsToolbar;
    this.channelProgressBar = channelProgressBar;
    this.channelRecyclerView = channelRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends layout params; attaching is done by
    // addView below, and bind receives the same root either way. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_channel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelDetailsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.channel_details_no_content;
      MVNoContentViewB2C channelDetailsNoContent = ViewBindings.findChildViewById(rootView, id);
      if (channelDetailsNoContent == null) {
        break missingId;
      }

      id = R.id.channel_details_toolbar;
      MVToolbar channelDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (channelDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.channel_progressBar;
      FrameLayout channelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (channelProgressBar == null) {
        break missingId;
      }

      id = R.id.channel_recyclerView;
      RecyclerView channelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; it is reached only
      // after all four lookups succeed.
      return new ActivityChannelDetailsBinding((RelativeLayout) rootView, channelDetailsNoContent,
          channelDetailsToolbar, channelProgressBar, channelRecyclerView);
    }
    // id still holds the lookup that failed. For example, a missing toolbar leaves
    // R.id.channel_details_toolbar in id, so the message carries a resource name ending in
    // id/channel_details_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
