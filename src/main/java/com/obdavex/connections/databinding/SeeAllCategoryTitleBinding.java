/*
 * Gives typed access to the two views of the see_all_category_title layout: a category title text
 * and a go-back button. inflate builds the tree from the layout and passes its root to bind. bind
 * checks categoryTitle and then goBackButton, and throws naming the first one absent. Only when
 * both are found does it build the binding around the ConstraintLayout root.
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

import com.google.android.material.button.MaterialButton;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class SeeAllCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C categoryTitle;

  @NonNull
  public final MaterialButton goBackButton;

  private SeeAllCategoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C categoryTitle, @NonNull MaterialButton goBackButton) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.goBackButton = goBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here. attachToParent true requires a
    // non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.see_all_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllCategoryTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If categoryTitle is missing, the check on goBackButton never runs, so only the first
      // absent id is ever reported.
      id = R.id.categoryTitle;
      MVTextViewB2C categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      MaterialButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new SeeAllCategoryTitleBinding((ConstraintLayout) rootView, categoryTitle,
          goBackButton);
    }
    // Builds the message from the id still held in id when the labeled block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
