/*
 * Binds the empty-state layout item_series_empty_ui, whose root is a FrameLayout. inflate builds
 * it, adds it to a parent if asked, and passes the root to bind. bind needs exactly one child,
 * no_content, and keeps it next to the root. If that child is absent, bind throws a
 * NullPointerException naming its resource ID, and no binding is returned.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class ItemSeriesEmptyUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVNoContentViewB2C noContent;

  private ItemSeriesEmptyUiBinding(@NonNull FrameLayout rootView,
      @NonNull MVNoContentViewB2C noContent) {
    this.rootView = rootView;
    this.noContent = noContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesEmptyUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent-based layout params nor attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesEmptyUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_series_empty_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesEmptyUiBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // There is only one lookup, so a break here always means no_content was not found under the
    // root, and the message names that ID.
    missingId: {
      id = R.id.no_content;
      MVNoContentViewB2C noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // no_content was found.
      return new ItemSeriesEmptyUiBinding((FrameLayout) rootView, noContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
