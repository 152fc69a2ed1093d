/*
 * Wraps the shared_groups_empty_view layout, whose root is a single TextView and whose binding
 * looks up no child views, in a binding that exposes only that root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class SharedGroupsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SharedGroupsEmptyViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedGroupsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedGroupsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the TextView itself is returned; attaching afterward needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shared_groups_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedGroupsEmptyViewBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure checked here is a null root, reported with the
    // message rootView. A root that is not a TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SharedGroupsEmptyViewBinding((TextView) rootView);
  }
}
