/*
 * Binds the activity_search layout. inflate creates the tree, and bind finds the edit text,
 * no-content view, progress layout, recycler view and toolbar under the root and stores them with
 * the root in final fields. The root is stored twice, as rootView and as container, because both
 * refer to the same ConstraintLayout. Construction succeeds only when all five lookups succeed;
 * otherwise bind throws, naming the first id not found.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.ui.views.custom_views.generic.MVRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final MVNoContentViewB2C searchNoContentView;

  @NonNull
  public final FrameLayout searchProgressLayout;

  @NonNull
  public final MVRecyclerView searchRecyclerView;

  @NonNull
  public final Toolbar searchToolbar;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText searchEditText,
      @NonNull MVNoContentViewB2C searchNoContentView, @NonNull FrameLayout searchProgressLayout,
      @NonNull MVRecyclerView searchRecyclerView, @NonNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.searchEditText = searchEditText;
    this.searchNoContentView = searchNoContentView;
    this.searchProgressLayout = searchProgressLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed to the inflater, so root is
    // always the layout's own root and can be given to bind. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_no_content_view;
      MVNoContentViewB2C searchNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (searchNoContentView == null) {
        break missingId;
      }

      id = R.id.search_progress_layout;
      FrameLayout searchProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressLayout == null) {
        break missingId;
      }

      id = R.id.search_Recycler_view;
      MVRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // rootView is passed twice: once for the private root and once for container.
      return new ActivitySearchBinding((ConstraintLayout) rootView, container, searchEditText,
          searchNoContentView, searchProgressLayout, searchRecyclerView, searchToolbar);
    }
    // id holds the last value assigned before the break. For example, if search_progress_layout is
    // absent, the first two lookups pass, id becomes R.id.search_progress_layout, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
