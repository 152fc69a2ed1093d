/*
 * Binds the search bar layout to typed fields: a ConstraintLayout root holding a search icon
 * ImageView and an MVTextViewB2C label. Both inflate overloads inflate layout_search_bar and then
 * hand the root to bind. bind looks up each child by ID and fails at once if one is absent.
 */
package com.obdavex.mva.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final MVTextViewB2C tvSearch;

  private LayoutSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchIcon, @NonNull MVTextViewB2C tvSearch) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflated view the return value instead of the
    // parent, and it is added by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so after a break it names the first missing view in
    // the error message.
    int id;
    missingId: {
      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      MVTextViewB2C tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws.
      return new LayoutSearchBarBinding((ConstraintLayout) rootView, ivSearchIcon, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
