/*
 * Wraps the layout_quest_cover_item layout, whose root is itself an MVQuestCoverViewB2C, so the
 * binding holds one view under two names: getRoot and authorInfoView. Both inflate overloads end
 * in bind, which looks up no children and only casts the root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;
import com.obdavex.mva.ui.views.custom_views.quest_component.MVQuestCoverViewB2C;

public final class LayoutQuestCoverItemBinding implements ViewBinding {
  @NonNull
  private final MVQuestCoverViewB2C rootView;

  @NonNull
  public final MVQuestCoverViewB2C authorInfoView;

  private LayoutQuestCoverItemBinding(@NonNull MVQuestCoverViewB2C rootView,
      @NonNull MVQuestCoverViewB2C authorInfoView) {
    this.rootView = rootView;
    this.authorInfoView = authorInfoView;
  }

  @Override
  @NonNull
  public MVQuestCoverViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here, so the inflater can build the root's layout
    // params from it. With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_quest_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestCoverItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    MVQuestCoverViewB2C authorInfoView = (MVQuestCoverViewB2C) rootView;
    return new LayoutQuestCoverItemBinding((MVQuestCoverViewB2C) rootView, authorInfoView);
  }
}
