/*
 * Binds the view_mentions_layout_bot layout: a ConstraintLayout root holding one
 * EpoxyRecyclerView. The inflate overloads create the tree and delegate to bind. bind requires
 * that list child and throws NullPointerException naming its id when it is missing.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obdavex.connections.R;

public final class ViewMentionsLayoutBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView botMentionsRecyclerView;

  private ViewMentionsLayoutBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView botMentionsRecyclerView) {
    this.rootView = rootView;
    this.botMentionsRecyclerView = botMentionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMentionsLayoutBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMentionsLayoutBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens below when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.view_mentions_layout_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMentionsLayoutBotBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.botMentionsRecyclerView;
      // The generic result is cast to this variable's type. A child with this id that is not an
      // EpoxyRecyclerView therefore fails with ClassCastException rather than the missing-view
      // error.
      EpoxyRecyclerView botMentionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (botMentionsRecyclerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ViewMentionsLayoutBotBinding((ConstraintLayout) rootView, botMentionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
