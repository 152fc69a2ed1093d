/*
 * Binds the my quests screen: a SwipeRefreshLayout root holding an included empty-content layout,
 * an MVRecyclerView list and a ShimmerFrameLayout placeholder container. bind resolves the
 * included layout into an EmptyContentLayoutBinding and finds the list and shimmer container by
 * id. It also uses the root itself as questsSwipeRefresh. A missing child aborts with a
 * NullPointerException naming its resource.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.ui.views.custom_views.generic.MVRecyclerView;

public final class FragmentMyQuestsBinding implements ViewBinding {
  /**
   * Same object as questsSwipeRefresh; getRoot returns it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding for the included layout, not the raw view found under empty_layout.
   */
  @NonNull
  public final EmptyContentLayoutBinding emptyLayout;

  @NonNull
  public final MVRecyclerView listMyQuests;

  @NonNull
  public final SwipeRefreshLayout questsSwipeRefresh;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentMyQuestsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyContentLayoutBinding emptyLayout, @NonNull MVRecyclerView listMyQuests,
      @NonNull SwipeRefreshLayout questsSwipeRefresh,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.listMyQuests = listMyQuests;
    this.questsSwipeRefresh = questsSwipeRefresh;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not the parent, so bind can cast it. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_my_quests, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuestsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Bound right away, so the included layout's own checks run before list_my_quests is looked
      // up, and their exceptions propagate directly.
      EmptyContentLayoutBinding binding_emptyLayout = EmptyContentLayoutBinding.bind(emptyLayout);

      id = R.id.list_my_quests;
      MVRecyclerView listMyQuests = ViewBindings.findChildViewById(rootView, id);
      if (listMyQuests == null) {
        break missingId;
      }

      // Taken from the root by a cast, since findChildViewById searches only the root's children.
      // A root that is not a SwipeRefreshLayout throws ClassCastException here, before
      // shimmer_view_container is checked.
      SwipeRefreshLayout questsSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // rootView goes in as both the root and questsSwipeRefresh.
      return new FragmentMyQuestsBinding((SwipeRefreshLayout) rootView, binding_emptyLayout,
          listMyQuests, questsSwipeRefresh, shimmerViewContainer);
    }
    // The full resource name appears in the message, for example one ending in
    // id/shimmer_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
