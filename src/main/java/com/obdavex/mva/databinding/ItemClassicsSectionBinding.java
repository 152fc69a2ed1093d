/*
 * Holds typed references to the views of the item_classics_section layout: a ConstraintLayout root
 * with title, desc and seeAll texts and a RecyclerView inside a NestedScrollableHost. Both inflate
 * methods build the view and hand it to bind, and callers may also call bind on a view they
 * already have. bind is the only place an instance is created, and it does so only after every
 * child lookup succeeds, so each public field is non-null.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.NestedScrollableHost;

public final class ItemClassicsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MVTextViewB2C desc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollableHost recyclerViewContainer;

  @NonNull
  public final MVTextViewB2C seeAll;

  @NonNull
  public final MVTextViewB2C title;

  private ItemClassicsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MVTextViewB2C desc,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollableHost recyclerViewContainer,
      @NonNull MVTextViewB2C seeAll, @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.container = container;
    this.desc = desc;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassicsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassicsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attach is forced off
    // here; attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_classics_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassicsSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // container is the root itself, taken by cast because the child search looks below the root,
      // not at it; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.desc;
      // Lookups run desc, recycler_view, recycler_view_container, see_all, title; if desc and
      // title are both absent, the error names desc because it is tried first.
      MVTextViewB2C desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_container;
      NestedScrollableHost recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.see_all;
      MVTextViewB2C seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed twice, as the binding root and as container.
      return new ItemClassicsSectionBinding((ConstraintLayout) rootView, container, desc,
          recyclerView, recyclerViewContainer, seeAll, title);
    }
    // id still holds the value from the failed step, so a missing see_all yields a message ending
    // in the resource name of R.id.see_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
