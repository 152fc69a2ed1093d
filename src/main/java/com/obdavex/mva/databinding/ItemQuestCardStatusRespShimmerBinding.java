/*
 * Binds item_quest_card_status_resp_shimmer, exposing only its root as a plain View with no child
 * fields, so any root widget type is accepted.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ItemQuestCardStatusRespShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemQuestCardStatusRespShimmerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestCardStatusRespShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestCardStatusRespShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quest_card_status_resp_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestCardStatusRespShimmerBinding bind(@NonNull View rootView) {
    // No cast or lookup follows, so null is the only input rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemQuestCardStatusRespShimmerBinding(rootView);
  }
}
