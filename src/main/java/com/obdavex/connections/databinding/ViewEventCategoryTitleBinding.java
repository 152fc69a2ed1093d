/*
 * Binds the category title layout, exposing its title text and see-all text as typed fields. The
 * inflate overloads build the view tree from the layout resource and pass its root to bind. Bind
 * requires both children to exist by id, or else throws a NullPointerException naming the first
 * absent one. The root's type is checked by cast only at the end, after both lookups succeed.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewEventCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C categoryTitle;

  @NonNull
  public final MVTextViewB2C seeAllButton;

  private ViewEventCategoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C categoryTitle, @NonNull MVTextViewB2C seeAllButton) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.seeAllButton = seeAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done below with addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_event_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventCategoryTitleBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.categoryTitle;
      MVTextViewB2C categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      MVTextViewB2C seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      return new ViewEventCategoryTitleBinding((ConstraintLayout) rootView, categoryTitle,
          seeAllButton);
    }
    // id still holds the value of the lookup that failed. For example, if categoryTitle exists but
    // seeAllButton does not, the message names seeAllButton in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
