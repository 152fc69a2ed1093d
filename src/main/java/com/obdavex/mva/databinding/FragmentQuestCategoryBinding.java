/*
 * Wraps the fragment_quest_category layout, whose root is itself the one RecyclerView exposed.
 * bind therefore needs no child lookups and only casts the root, while inflating goes through
 * bind.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class FragmentQuestCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentQuestCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quest_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestCategoryBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null does not throw. Without this check a
    // null root would reach the constructor and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and recyclerView are the same object. A root of any other type fails this cast with
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentQuestCategoryBinding((RecyclerView) rootView, recyclerView);
  }
}
