/*
 * Binds the fragment_section_paginated layout, rooted at a ConstraintLayout, to four typed child
 * views: an MVNoContentViewB2C, a Lottie animation view, a RecyclerView and an MVToolbar. Both
 * inflate overloads create the tree and pass its root to bind. bind resolves the four ids in order
 * and returns a fully populated instance, or throws on the first id it cannot find.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;
import com.obdavex.mva.meditation.R;

public final class FragmentSectionPaginatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVNoContentViewB2C errorLayout;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MVToolbar toolbar;

  /**
   * Private; only bind creates instances, and it does so after every view is found.
   */
  private FragmentSectionPaginatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVNoContentViewB2C errorLayout, @NonNull LottieAnimationView progress,
      @NonNull RecyclerView recyclerView, @NonNull MVToolbar toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionPaginatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because the inflater must return the layout root for bind
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_section_paginated, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionPaginatedBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the throw, with id still set to the view that was not
    // found.
    missingId: {
      // The layout ids use snake_case (error_layout, recycler_view) while the fields use
      // camelCase; each lookup maps one id to its field explicitly.
      id = R.id.error_layout;
      MVNoContentViewB2C errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all four views exist; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new FragmentSectionPaginatedBinding((ConstraintLayout) rootView, errorLayout,
          progress, recyclerView, toolbar);
    }
    // Builds a readable id name for the message, so the exception names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
