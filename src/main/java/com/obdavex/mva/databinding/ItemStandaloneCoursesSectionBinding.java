/*
 * Binds the views of the item_standalone_courses_section layout to typed final fields, so callers
 * can reach them without their own findViewById calls. Either inflate overload builds the view
 * tree and passes its root to bind. bind can also be called on a tree inflated elsewhere. It looks
 * up each required child by id and throws if one is absent, so an instance exists only when every
 * field is set.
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
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.NestedScrollableHost;

public final class ItemStandaloneCoursesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself; a child lookup can
   * never return the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MVNoContentViewB2C errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollableHost recyclerViewContainer;

  @NonNull
  public final MVTextViewB2C seeAll;

  @NonNull
  public final MVTextViewB2C title;

  private ItemStandaloneCoursesSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MVNoContentViewB2C errorLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollableHost recyclerViewContainer, @NonNull MVTextViewB2C seeAll,
      @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.container = container;
    this.errorLayout = errorLayout;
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
  public static ItemStandaloneCoursesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandaloneCoursesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the given parent build layout params from the
    // root's layout_ attributes, and the returned view is then the inflated root rather than the
    // parent. Passing true for attachToParent needs a non-null parent, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.item_standalone_courses_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandaloneCoursesSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException ahead of any missing-id report.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id always holds the id currently being looked up, so a break leaves it naming the first
      // absent view; the lookup order decides which view is reported when several are missing.
      id = R.id.error_layout;
      MVNoContentViewB2C errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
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

      return new ItemStandaloneCoursesSectionBinding((ConstraintLayout) rootView, container,
          errorLayout, recyclerView, recyclerViewContainer, seeAll, title);
    }
    // For example, if error_layout is found but recycler_view is not, id still holds
    // R.id.recycler_view and the message ends with a name of the form package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
