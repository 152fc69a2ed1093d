/*
 * Binds the quest group row layout: a RelativeLayout holding a title, a completion text and expand
 * and lock icons. inflate loads quest_group_view and hands the root to bind. bind checks four
 * children by id in order and builds the holder. If one is not found, it throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class QuestGroupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root; bind never looks it up by id.
   */
  @NonNull
  public final RelativeLayout challengeHeaderLayout;

  @NonNull
  public final MVTextViewB2C exerciseCompleteText;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final MVTextViewB2C titleText;

  private QuestGroupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout challengeHeaderLayout,
      @NonNull MVTextViewB2C exerciseCompleteText, @NonNull ImageView expandImageView,
      @NonNull ImageView lockImageView, @NonNull MVTextViewB2C titleText) {
    this.rootView = rootView;
    this.challengeHeaderLayout = challengeHeaderLayout;
    this.exerciseCompleteText = exerciseCompleteText;
    this.expandImageView = expandImageView;
    this.lockImageView = lockImageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params here, and addView below does the attaching.
    // A true attachToParent with a null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.quest_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestGroupViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type fails with ClassCastException
      // even when children are also missing.
      RelativeLayout challengeHeaderLayout = (RelativeLayout) rootView;

      id = R.id.exercise_complete_text;
      // The assignment casts the found view to the declared type. A child with this id but a
      // different class throws ClassCastException instead of being reported as missing.
      MVTextViewB2C exerciseCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseCompleteText == null) {
        break missingId;
      }

      id = R.id.expand_image_view;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.lock_image_view;
      ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      // The layout must declare this id exactly as titleText, in camelCase, unlike the snake_case
      // ids above, or the lookup returns null.
      id = R.id.titleText;
      MVTextViewB2C titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new QuestGroupViewBinding((RelativeLayout) rootView, challengeHeaderLayout,
          exerciseCompleteText, expandImageView, lockImageView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
