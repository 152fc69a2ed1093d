/*
 * Holds a CardView layout with no id-bound children. The root is also exposed as
 * questOverviewTrailerContainer, so both fields name the same view. inflate loads
 * quest_overview_trailer_container, and bind wraps whatever view it is given.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class QuestOverviewTrailerContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView questOverviewTrailerContainer;

  private QuestOverviewTrailerContainerBinding(@NonNull CardView rootView,
      @NonNull CardView questOverviewTrailerContainer) {
    this.rootView = rootView;
    this.questOverviewTrailerContainer = questOverviewTrailerContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestOverviewTrailerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestOverviewTrailerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quest_overview_trailer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestOverviewTrailerContainerBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, bind can throw in two ways only: this check throws
    // NullPointerException for null, and the cast below throws ClassCastException for a view that
    // is not a CardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView questOverviewTrailerContainer = (CardView) rootView;

    return new QuestOverviewTrailerContainerBinding((CardView) rootView,
        questOverviewTrailerContainer);
  }
}
