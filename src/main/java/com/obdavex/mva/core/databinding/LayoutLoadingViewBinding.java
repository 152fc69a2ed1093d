/*
 * Binds the layout_loading_view layout: a FrameLayout root with one Lottie animation child.
 * inflate creates the tree detached, optionally attaches it, and calls bind. bind needs only the
 * pbLoading child and throws if it is absent.
 */
package com.obdavex.mva.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.core.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; bind fills it by casting the root rather than searching.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final LottieAnimationView pbLoading;

  private LayoutLoadingViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoading,
      @NonNull LottieAnimationView pbLoading) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block. The root cast comes first, so a root
    // that is not a FrameLayout fails before the lookup.
    FrameLayout flLoading = (FrameLayout) rootView;

    int id = R.id.pbLoading;
    LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
    if (pbLoading == null) {
      // Reports the full resource name of pbLoading in the NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutLoadingViewBinding((FrameLayout) rootView, flLoading, pbLoading);
  }
}
