/*
 * Holds typed references to the coming-soon layout, whose root is a SwipeRefreshLayout that also
 * serves as the comingSoonSwipeRefresh field. inflate hands the inflated root to bind. bind checks
 * three children in order, a list, a no-content view and an included shimmer layout. It wraps the
 * shimmer layout in a QuestShimmerLayoutBinding. The first missing id raises a
 * NullPointerException naming it.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.ui.views.custom_views.generic.MVRecyclerView;

public final class FragmentComingSoonBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final SwipeRefreshLayout comingSoonSwipeRefresh;

  @NonNull
  public final MVRecyclerView listComingSoon;

  @NonNull
  public final MVNoContentViewB2C noContentView;

  /**
   * A nested binding for an included layout rather than a single view; reach its own children
   * through it.
   */
  @NonNull
  public final QuestShimmerLayoutBinding shimmerLayout;

  private FragmentComingSoonBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout comingSoonSwipeRefresh, @NonNull MVRecyclerView listComingSoon,
      @NonNull MVNoContentViewB2C noContentView, @NonNull QuestShimmerLayoutBinding shimmerLayout) {
    this.rootView = rootView;
    this.comingSoonSwipeRefresh = comingSoonSwipeRefresh;
    this.listComingSoon = listComingSoon;
    this.noContentView = noContentView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; attaching, if
    // requested, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComingSoonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view for the message below.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException,
      // never the missing-id error.
      SwipeRefreshLayout comingSoonSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.list_coming_soon;
      MVRecyclerView listComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (listComingSoon == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      MVNoContentViewB2C noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Found as a plain View because it is the root of an included layout.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Wraps the included layout's root view in its own typed binding.
      QuestShimmerLayoutBinding binding_shimmerLayout = QuestShimmerLayoutBinding.bind(shimmerLayout);

      return new FragmentComingSoonBinding((SwipeRefreshLayout) rootView, comingSoonSwipeRefresh,
          listComingSoon, noContentView, binding_shimmerLayout);
    }
    // Reports the id of the first missing view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
