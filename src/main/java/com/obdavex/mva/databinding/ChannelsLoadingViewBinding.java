/*
 * Binds the channels loading layout, whose root is itself a ShimmerFrameLayout and which needs no
 * child lookups. bind checks for null, casts the root, and stores it in both rootView and
 * loadingViewContainer. Those two fields and getRoot therefore all refer to the same object.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.mva.R;

public final class ChannelsLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout loadingViewContainer;

  private ChannelsLoadingViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout loadingViewContainer) {
    this.rootView = rootView;
    this.loadingViewContainer = loadingViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelsLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens just below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.channels_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelsLoadingViewBinding bind(@NonNull View rootView) {
    // With no id lookups, this null check and the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout throws ClassCastException here.
    ShimmerFrameLayout loadingViewContainer = (ShimmerFrameLayout) rootView;

    return new ChannelsLoadingViewBinding((ShimmerFrameLayout) rootView, loadingViewContainer);
  }
}
