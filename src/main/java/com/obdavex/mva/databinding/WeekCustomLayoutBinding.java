/*
 * Ties the week_custom_layout layout to a CardView root, a nested QuestGroupViewBinding, a
 * LinearLayout and a RecyclerView. inflate() builds the layout and can add it to a parent before
 * bind() resolves the children. The nested group view is bound by its own binding class as soon as
 * it is found, so a child missing inside it fails there, before this class checks its remaining
 * views.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class WeekCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Wraps the included group view; its child views are reached through this nested binding, not as
   * fields here.
   */
  @NonNull
  public final QuestGroupViewBinding groupView;

  @NonNull
  public final LinearLayout weekCustomLayout;

  @NonNull
  public final RecyclerView weekRecyclerView;

  private WeekCustomLayoutBinding(@NonNull CardView rootView,
      @NonNull QuestGroupViewBinding groupView, @NonNull LinearLayout weekCustomLayout,
      @NonNull RecyclerView weekRecyclerView) {
    this.rootView = rootView;
    this.groupView = groupView;
    this.weekCustomLayout = weekCustomLayout;
    this.weekRecyclerView = weekRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching is decided only by attachToParent below.
    View root = inflater.inflate(R.layout.week_custom_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.group_view;
      // Found as a plain View because only the nested binding needs its concrete type.
      View groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }
      // May throw its own missing-view exception for an ID inside the group layout; the remaining
      // lookups below are then never reached.
      QuestGroupViewBinding binding_groupView = QuestGroupViewBinding.bind(groupView);

      id = R.id.week_custom_layout;
      LinearLayout weekCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekCustomLayout == null) {
        break missingId;
      }

      id = R.id.week_recycler_view;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new WeekCustomLayoutBinding((CardView) rootView, binding_groupView, weekCustomLayout,
          weekRecyclerView);
    }
    // Reached only through a break, with id set to the last ID looked up, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
