/*
 * Binds a layout with no IDs to look up, keeping the inflated root as a plain View so any root
 * type is accepted.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ItemQuestPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemQuestPlaceholderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detach-then-addView pattern: the parent supplies LayoutParams, and attachToParent set
    // to true needs it non-null.
    View root = inflater.inflate(R.layout.item_quest_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so the only failure bind can raise is the NullPointerException for a null
    // root.
    return new ItemQuestPlaceholderBinding(rootView);
  }
}
