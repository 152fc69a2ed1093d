/*
 * Binds the layout_custom_count_indicator_tablayout_tab layout: a ConstraintLayout root with two
 * MVTextViewB2C children, a count indicator and a tab title. inflate creates the tree without
 * attaching it, adds it to the parent when asked, and calls bind. bind requires both children and
 * throws a NullPointerException naming the first one it can't find.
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

public final class LayoutCustomCountIndicatorTablayoutTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C indicatorCount;

  @NonNull
  public final MVTextViewB2C tabTitleText;

  private LayoutCustomCountIndicatorTablayoutTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C indicatorCount, @NonNull MVTextViewB2C tabTitleText) {
    this.rootView = rootView;
    this.indicatorCount = indicatorCount;
    this.tabTitleText = tabTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCountIndicatorTablayoutTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCountIndicatorTablayoutTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; with attachToParent true it is then added to the parent
    // explicitly, so the parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_count_indicator_tablayout_tab, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCountIndicatorTablayoutTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups check indicator_count first, then tab_title_text. If both are absent, only
    // indicator_count appears in the error, because the block exits at the first miss.
    missingId: {
      id = R.id.indicator_count;
      MVTextViewB2C indicatorCount = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCount == null) {
        break missingId;
      }

      id = R.id.tab_title_text;
      MVTextViewB2C tabTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a different root type throws
      // ClassCastException.
      return new LayoutCustomCountIndicatorTablayoutTabBinding((ConstraintLayout) rootView,
          indicatorCount, tabTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
