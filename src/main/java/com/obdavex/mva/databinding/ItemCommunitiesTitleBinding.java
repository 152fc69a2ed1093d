/*
 * Wraps the item_communities_title layout, whose root is itself a single MVTextViewB2C, so bind
 * has no children to look up and communitiesTitle is the very same view as the root.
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

public final class ItemCommunitiesTitleBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C communitiesTitle;

  private ItemCommunitiesTitleBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C communitiesTitle) {
    this.rootView = rootView;
    this.communitiesTitle = communitiesTitle;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitiesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunitiesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_communities_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunitiesTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, a null argument is the only failure bind reports on its own, as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not an MVTextViewB2C fails this cast with ClassCastException; it is the only
    // shape check made.
    MVTextViewB2C communitiesTitle = (MVTextViewB2C) rootView;

    return new ItemCommunitiesTitleBinding((MVTextViewB2C) rootView, communitiesTitle);
  }
}
