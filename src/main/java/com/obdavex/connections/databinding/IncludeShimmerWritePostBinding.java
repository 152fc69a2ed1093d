/*
 * Binds the shimmer placeholder for writing a post: a LinearLayout root containing a
 * CustomImageView found under R.id.author_icon. bind requires that one child. The binding exposes
 * the root twice, privately through getRoot and publicly as the rootView field.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.core.view.CustomImageView;

public final class IncludeShimmerWritePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomImageView authorIcon;

  /**
   * This is the same object as root: bind assigns both from casts of the one argument.
   */
  @NonNull
  public final LinearLayout rootView;

  private IncludeShimmerWritePostBinding(@NonNull LinearLayout root,
      @NonNull CustomImageView authorIcon, @NonNull LinearLayout rootView) {
    this.root = root;
    this.authorIcon = authorIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeShimmerWritePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShimmerWritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches the root, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.include_shimmer_write_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerWritePostBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // A missing author_icon breaks out with id still set to it, so the message names that view.
    missingId: {
      id = R.id.author_icon;
      CustomImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      // The rootView field is the root itself, so it is taken by a cast rather than looked up
      // among the children; a root of another type throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new IncludeShimmerWritePostBinding((LinearLayout) rootView, authorIcon, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
