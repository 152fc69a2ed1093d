/*
 * Binds the activity_section_grid layout, whose root is a LinearLayout, to typed fields. These are
 * a swipe-to-refresh container, a no-content view, a recycler view and a toolbar, plus the root
 * under two names. The inflate overloads only create the view tree and pass its root to bind,
 * which performs every lookup and constructs the binding once all four views are found.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.CustomSwipeToRefresh;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivitySectionGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSwipeToRefresh academySwipeRefresh;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout layoutCourseGrid;

  @NonNull
  public final MVNoContentViewB2C noContentLayout;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final MVToolbar sectionGridToolbar;

  private ActivitySectionGridBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSwipeToRefresh academySwipeRefresh, @NonNull LinearLayout layoutCourseGrid,
      @NonNull MVNoContentViewB2C noContentLayout, @NonNull RecyclerView recyclerContent,
      @NonNull MVToolbar sectionGridToolbar) {
    this.rootView = rootView;
    this.academySwipeRefresh = academySwipeRefresh;
    this.layoutCourseGrid = layoutCourseGrid;
    this.noContentLayout = noContentLayout;
    this.recyclerContent = recyclerContent;
    this.sectionGridToolbar = sectionGridToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the inflated root. Attachment, if requested, happens afterwards with
    // addView.
    View root = inflater.inflate(R.layout.activity_section_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field-name order. The first null result stops the block, and the remaining
      // views are never searched.
      id = R.id.academy_swipe_refresh;
      CustomSwipeToRefresh academySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (academySwipeRefresh == null) {
        break missingId;
      }

      // The cast sits between lookups. If academy_swipe_refresh is missing, the method throws the
      // missing-view exception before reaching it; otherwise a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout layoutCourseGrid = (LinearLayout) rootView;

      id = R.id.no_content_layout;
      MVNoContentViewB2C noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.section_grid_toolbar;
      MVToolbar sectionGridToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sectionGridToolbar == null) {
        break missingId;
      }

      return new ActivitySectionGridBinding((LinearLayout) rootView, academySwipeRefresh,
          layoutCourseGrid, noContentLayout, recyclerContent, sectionGridToolbar);
    }
    // Only reachable by break, so id is always one of the four ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
