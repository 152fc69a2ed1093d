/*
 * Holds typed references to the courses layout, whose root is a SwipeRefreshLayout also exposed as
 * swipeRefresh. The layout holds a fragment container, a no-content view, a list and an included
 * shimmer layout. inflate hands the inflated root to bind. bind looks up the four children in
 * order and wraps the shimmer layout in a CoursesShimmerLayoutBinding. It casts the root only
 * after every lookup succeeds. The first missing id raises a NullPointerException naming it.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class FragmentCoursesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MVNoContentViewB2C noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included shimmer layout, not a single view.
   */
  @NonNull
  public final CoursesShimmerLayoutBinding shimmerLayout;

  /**
   * The same object as rootView, because bind assigns the root itself to it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCoursesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MVNoContentViewB2C noContentView,
      @NonNull RecyclerView recyclerView, @NonNull CoursesShimmerLayoutBinding shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout unattached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the result is the layout root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_courses, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits here with id set to the missing view's id; success returns inside.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      MVNoContentViewB2C noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Found as a plain View because it is the included layout's root; the nested binding then
      // types it.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      CoursesShimmerLayoutBinding binding_shimmerLayout = CoursesShimmerLayoutBinding.bind(shimmerLayout);

      // This cast follows all lookups, so a missing child is reported before any
      // ClassCastException from a wrong root type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentCoursesBinding((SwipeRefreshLayout) rootView, fragmentContainer,
          noContentView, recyclerView, binding_shimmerLayout, swipeRefresh);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
