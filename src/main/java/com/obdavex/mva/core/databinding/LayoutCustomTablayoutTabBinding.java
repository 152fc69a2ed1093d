/*
 * Binds the layout_custom_tablayout_tab layout: a ConstraintLayout root holding a plain badge View
 * and a tab title label. inflate builds the detached tree, adds it to the parent on request and
 * calls bind. bind finds both children by id and returns the binding, or throws a
 * NullPointerException naming the missing id.
 */
package com.obdavex.mva.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.R;
import com.obdavex.uicomponents.views.MVTextViewB2C;

public final class LayoutCustomTablayoutTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View badgeView;

  @NonNull
  public final MVTextViewB2C tabTitleText;

  private LayoutCustomTablayoutTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View badgeView, @NonNull MVTextViewB2C tabTitleText) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.tabTitleText = tabTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTablayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTablayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_tablayout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTablayoutTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this block keeps id at the failed lookup. So when badge_view is absent, the
    // message names it even if tab_title_text is also missing.
    missingId: {
      id = R.id.badge_view;
      // Typed as a plain View, so any view class under badge_view is accepted.
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.tab_title_text;
      MVTextViewB2C tabTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleText == null) {
        break missingId;
      }

      return new LayoutCustomTablayoutTabBinding((ConstraintLayout) rootView, badgeView,
          tabTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
