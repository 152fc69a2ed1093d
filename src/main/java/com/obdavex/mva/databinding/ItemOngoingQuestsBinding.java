/*
 * Binds the item_ongoing_quests layout, a RelativeLayout holding a RecyclerView and three
 * MVTextViewB2C labels, to typed fields. Both inflate overloads create the tree and delegate to
 * bind. bind resolves the four children by id inside one labelled block and either returns a
 * complete binding or throws naming the first missing id. Fields are final and set once in the
 * private constructor, so bind is the only way to get an instance.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemOngoingQuestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView continueLearningRv;

  @NonNull
  public final MVTextViewB2C continueLearningSeeAll;

  @NonNull
  public final MVTextViewB2C continueLearningSubtitle;

  @NonNull
  public final MVTextViewB2C continueLearningTitle;

  private ItemOngoingQuestsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView continueLearningRv, @NonNull MVTextViewB2C continueLearningSeeAll,
      @NonNull MVTextViewB2C continueLearningSubtitle,
      @NonNull MVTextViewB2C continueLearningTitle) {
    this.rootView = rootView;
    this.continueLearningRv = continueLearningRv;
    this.continueLearningSeeAll = continueLearningSeeAll;
    this.continueLearningSubtitle = continueLearningSubtitle;
    this.continueLearningTitle = continueLearningTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOngoingQuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOngoingQuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the XML layout params match the parent's type
    // while returning the new root instead of the parent.
    View root = inflater.inflate(R.layout.item_ongoing_quests, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOngoingQuestsBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw after it can read the id of whichever lookup broke
    // out.
    int id;
    // Any break jumps past the return straight to the throw, so reaching the constructor means all
    // four children were found.
    missingId: {
      id = R.id.continue_learning_rv;
      // The assignment fixes the expected type; a view with this id that is not a RecyclerView
      // throws ClassCastException instead of being treated as missing.
      RecyclerView continueLearningRv = ViewBindings.findChildViewById(rootView, id);
      if (continueLearningRv == null) {
        break missingId;
      }

      id = R.id.continue_learning_see_all;
      MVTextViewB2C continueLearningSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (continueLearningSeeAll == null) {
        break missingId;
      }

      id = R.id.continue_learning_subtitle;
      MVTextViewB2C continueLearningSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (continueLearningSubtitle == null) {
        break missingId;
      }

      id = R.id.continue_learning_title;
      MVTextViewB2C continueLearningTitle = ViewBindings.findChildViewById(rootView, id);
      if (continueLearningTitle == null) {
        break missingId;
      }

      // The root is not looked up, only cast; a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemOngoingQuestsBinding((RelativeLayout) rootView, continueLearningRv,
          continueLearningSeeAll, continueLearningSubtitle, continueLearningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
