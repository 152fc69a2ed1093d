/*
 * Wraps the inflated item_on_ramp_quest_outcome layout, whose whole tree is one MVTextViewB2C, so
 * callers get that view typed; both inflate overloads end in bind, which only checks for null and
 * casts.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemOnRampQuestOutcomeBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  private ItemOnRampQuestOutcomeBinding(@NonNull MVTextViewB2C rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnRampQuestOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnRampQuestOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params of the parent's type;
    // attaching is left to the flag below, because attachToRoot true would make inflate return the
    // parent instead of the new root.
    View root = inflater.inflate(R.layout.item_on_ramp_quest_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnRampQuestOutcomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an MVTextViewB2C fails here with ClassCastException.
    return new ItemOnRampQuestOutcomeBinding((MVTextViewB2C) rootView);
  }
}
