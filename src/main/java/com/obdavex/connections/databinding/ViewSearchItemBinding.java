/*
 * Binds the view_search_item layout, a single EditText that is both the root and the search field.
 * inflate delegates to bind, which only casts the root, so there is no missing-view error path
 * here.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.connections.R;

public final class ViewSearchItemBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText search;

  private ViewSearchItemBinding(@NonNull EditText rootView, @NonNull EditText search) {
    this.rootView = rootView;
    this.search = search;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_item, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is any other view type; search and the
    // root are the same object.
    EditText search = (EditText) rootView;

    return new ViewSearchItemBinding((EditText) rootView, search);
  }
}
