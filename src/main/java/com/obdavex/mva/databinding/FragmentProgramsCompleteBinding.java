/*
 * Holds typed references to the views of the fragment_programs_complete layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the three required children by id in a fixed order and throws a NullPointerException
 * naming the first one absent. Otherwise it calls the private constructor, so each child field of
 * a returned binding is non-null.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class FragmentProgramsCompleteBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MVNoContentViewB2C noContentView;

  @NonNull
  public final RecyclerView questsRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentProgramsCompleteBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MVNoContentViewB2C noContentView, @NonNull RecyclerView questsRecyclerView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.noContentView = noContentView;
    this.questsRecyclerView = questsRecyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for the root.
    // attachToParent may be true only with a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.fragment_programs_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramsCompleteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = R.id.no_content_view;
      // If a view with this id exists but is of another class, assigning it to this local throws
      // ClassCastException instead of breaking.
      MVNoContentViewB2C noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.quests_recycler_view;
      RecyclerView questsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root is the swipe refresh view itself, so it is cast rather than searched for. A root
      // of another type fails here with ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentProgramsCompleteBinding((SwipeRefreshLayout) rootView, noContentView,
          questsRecyclerView, shimmerViewContainer, swipeRefresh);
    }
    // Only the first missing id in check order is reported. If quests_recycler_view and
    // shimmer_view_container are both absent, the message names quests_recycler_view, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
