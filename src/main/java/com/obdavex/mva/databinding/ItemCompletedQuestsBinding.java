/*
 * Binds the item_completed_quests layout: a RelativeLayout root with an MVButton, a RecyclerView,
 * a see-all text and a title text. Both inflate methods end in bind, and bind may also be called
 * on an existing view. bind finds the four children by id in a fixed order, builds the binding
 * only when every one exists, and otherwise throws a NullPointerException naming the first id it
 * could not find.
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
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemCompletedQuestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MVButton completedQuestAll;

  @NonNull
  public final RecyclerView completedQuestRv;

  @NonNull
  public final MVTextViewB2C completedQuestSeeAll;

  @NonNull
  public final MVTextViewB2C completedQuestTitle;

  private ItemCompletedQuestsBinding(@NonNull RelativeLayout rootView,
      @NonNull MVButton completedQuestAll, @NonNull RecyclerView completedQuestRv,
      @NonNull MVTextViewB2C completedQuestSeeAll, @NonNull MVTextViewB2C completedQuestTitle) {
    this.rootView = rootView;
    this.completedQuestAll = completedQuestAll;
    this.completedQuestRv = completedQuestRv;
    this.completedQuestSeeAll = completedQuestSeeAll;
    this.completedQuestTitle = completedQuestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedQuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedQuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off in the inflater so the same code path serves both values of
    // attachToParent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_completed_quests, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedQuestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Order is completed_quest_all, completed_quest_rv, completed_quest_see_all,
      // completed_quest_title; with the button present and the list missing, the message names
      // completed_quest_rv.
      id = R.id.completed_quest_all;
      MVButton completedQuestAll = ViewBindings.findChildViewById(rootView, id);
      if (completedQuestAll == null) {
        break missingId;
      }

      id = R.id.completed_quest_rv;
      RecyclerView completedQuestRv = ViewBindings.findChildViewById(rootView, id);
      if (completedQuestRv == null) {
        break missingId;
      }

      id = R.id.completed_quest_see_all;
      MVTextViewB2C completedQuestSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (completedQuestSeeAll == null) {
        break missingId;
      }

      id = R.id.completed_quest_title;
      MVTextViewB2C completedQuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (completedQuestTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-RelativeLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ItemCompletedQuestsBinding((RelativeLayout) rootView, completedQuestAll,
          completedQuestRv, completedQuestSeeAll, completedQuestTitle);
    }
    // Reached only through a break, after id was set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
