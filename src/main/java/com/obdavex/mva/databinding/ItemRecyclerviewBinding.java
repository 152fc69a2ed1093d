/*
 * Binds the item_recyclerview layout, whose root is a NestedScrollableHost wrapping a single
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks up the list by id and
 * returns the binding, or throws with the list id's resource name when it is absent.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.NestedScrollableHost;

public final class ItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView itemRecyclerview;

  private ItemRecyclerviewBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView itemRecyclerview) {
    this.rootView = rootView;
    this.itemRecyclerview = itemRecyclerview;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only supplies layout params. When attachToParent
    // is true the view is added manually, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_recyclerview;
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a
      // NestedScrollableHost fails here with a ClassCastException instead of the missing-view
      // exception.
      return new ItemRecyclerviewBinding((NestedScrollableHost) rootView, itemRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
