/*
 * Binds the activity_full_screen_mvplayer layout, whose root view is itself the video frame. bind
 * performs no child lookup and stores the same FragmentContainerView as both the root and
 * videoFrame. The inflate overloads follow the same inflate-then-bind path as the other bindings.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ActivityFullScreenMvplayerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView videoFrame;

  private ActivityFullScreenMvplayerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView videoFrame) {
    this.rootView = rootView;
    this.videoFrame = videoFrame;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenMvplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenMvplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_screen_mvplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenMvplayerBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the per-ID lookups; it throws with the message
    // "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched, so a root of any other type throws ClassCastException here.
    FragmentContainerView video_frame = (FragmentContainerView) rootView;

    // Both arguments are the same object, so getRoot() and videoFrame are identical.
    return new ActivityFullScreenMvplayerBinding((FragmentContainerView) rootView, video_frame);
  }
}
