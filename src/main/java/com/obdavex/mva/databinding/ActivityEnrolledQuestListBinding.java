/*
 * Wraps the activity_enrolled_quest_list layout, whose root is a SwipeRefreshLayout, in an object
 * with typed references to a container, an empty-state view, a list, a shimmer placeholder, and a
 * toolbar. The inflate overloads build the tree and call bind. bind looks up five children by id
 * in order and throws on the first missing one. The root is cast and stored twice, as the private
 * root and as swipeRefresh, so both fields refer to one view.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityEnrolledQuestListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MVNoContentViewB2C noContentView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MVToolbar toolbar;

  private ActivityEnrolledQuestListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MVNoContentViewB2C noContentView,
      @NonNull RecyclerView recyclerViewItem, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MVToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.noContentView = noContentView;
    this.recyclerViewItem = recyclerViewItem;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrolledQuestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrolledQuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps bind's input the same in both cases. The root is attached
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enrolled_quest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrolledQuestListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // Order of checks: container, no_content_view, recyclerView_item, shimmer_view_container,
    // toolbar. After a failure, the remaining ids are never checked.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      MVNoContentViewB2C noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerView_item;
      RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Taken from the root by casting instead of by id. A root that is not a SwipeRefreshLayout
      // throws ClassCastException after four lookups have already passed.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned views.
      return new ActivityEnrolledQuestListBinding((SwipeRefreshLayout) rootView, container, noContentView, recyclerViewItem, shimmerViewContainer, swipeRefresh, toolbar);
    }
    // For example, if only the toolbar is missing, id is still toolbar and the message ends with
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
