/*
 * Wraps a layout whose root is an MVNoContentViewB2C and exposes no child views, so bind only
 * null-checks and casts that root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class ItemQuestInCategoryEmptyBinding implements ViewBinding {
  @NonNull
  private final MVNoContentViewB2C rootView;

  private ItemQuestInCategoryEmptyBinding(@NonNull MVNoContentViewB2C rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MVNoContentViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestInCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestInCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for LayoutParams. addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quest_in_category_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestInCategoryEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root has already failed above with the message rootView; a root of any other class
    // fails this cast with ClassCastException.
    return new ItemQuestInCategoryEmptyBinding((MVNoContentViewB2C) rootView);
  }
}
