/*
 * Binds the quests screen layout, whose root is a SwipeRefreshLayout holding a language filter
 * text, a no-content view, an MVRecyclerView list and an included shimmer layout. inflate builds
 * the tree from layout_quests_fragment and calls bind, which finds each child by ID in order. It
 * throws a NullPointerException naming the first child that is missing. The shimmer child is not
 * stored as a view but wrapped in its own QuestShimmerLayoutBinding, so its inner views are
 * reached through shimmerLayout.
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
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.ui.views.custom_views.generic.MVRecyclerView;

public final class LayoutQuestsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MVTextViewB2C languageFilter;

  @NonNull
  public final MVNoContentViewB2C noContentView;

  @NonNull
  public final MVRecyclerView questsRecyclerView;

  /**
   * A nested binding built from the view found under shimmer_layout, not a view itself.
   */
  @NonNull
  public final QuestShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutQuestsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MVTextViewB2C languageFilter, @NonNull MVNoContentViewB2C noContentView,
      @NonNull MVRecyclerView questsRecyclerView, @NonNull QuestShimmerLayoutBinding shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.languageFilter = languageFilter;
    this.noContentView = noContentView;
    this.questsRecyclerView = questsRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to derive the root's layout params. When attachToParent is true, the
    // explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_quests_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.language_filter;
      MVTextViewB2C languageFilter = ViewBindings.findChildViewById(rootView, id);
      if (languageFilter == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      MVNoContentViewB2C noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.quests_recycler_view;
      MVRecyclerView questsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Runs only after the shimmer_layout view was found. Any exception thrown by the nested bind
      // propagates as is and does not pass through the missing-ID message below.
      QuestShimmerLayoutBinding binding_shimmerLayout = QuestShimmerLayoutBinding.bind(shimmerLayout);

      // swipeRefresh is the root itself, so swipeRefresh and getRoot return the same object.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new LayoutQuestsFragmentBinding((SwipeRefreshLayout) rootView, languageFilter,
          noContentView, questsRecyclerView, binding_shimmerLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
