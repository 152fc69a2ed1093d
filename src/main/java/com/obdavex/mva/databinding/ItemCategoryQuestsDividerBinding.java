/*
 * Wraps the quests divider layout, where the root view is itself the section separator. Because of
 * that, bind does no id lookups and cannot fail on a missing child, and rootView and
 * sectionSeparator end up referencing the same view object.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ItemCategoryQuestsDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View sectionSeparator;

  private ItemCategoryQuestsDividerBinding(@NonNull View rootView, @NonNull View sectionSeparator) {
    this.rootView = rootView;
    this.sectionSeparator = sectionSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryQuestsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryQuestsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_quests_divider, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryQuestsDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The separator is the root itself, so any change to it through sectionSeparator also changes
    // what getRoot returns.
    View sectionSeparator = rootView;

    return new ItemCategoryQuestsDividerBinding((View) rootView, sectionSeparator);
  }
}
