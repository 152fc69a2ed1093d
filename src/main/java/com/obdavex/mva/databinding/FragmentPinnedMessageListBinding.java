/*
 * Binds the pinned message list screen, a PinnedMessageListView with a toolbar and a separator
 * view, to typed fields. inflate builds the layout and hands its root to bind, which finds the
 * three required children in order and returns a holder, or throws naming the first missing id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

import io.getstream.chat.android.ui.pinned.list.PinnedMessageListView;

/**
 * The constructor is private and bind is the only place one is built, so the root and all three
 * public fields are non-null.
 */
@SuppressWarnings("all")
public final class FragmentPinnedMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinnedMessageListView pinnedMessageListView;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPinnedMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinnedMessageListView pinnedMessageListView, @NonNull View separator,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pinnedMessageListView = pinnedMessageListView;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinnedMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinnedMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself; the parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_pinned_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinnedMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pinnedMessageListView;
      PinnedMessageListView pinnedMessageListView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageListView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The generic lookup result is cast to Toolbar at this assignment, so a view of another
      // class under this id throws ClassCastException instead of the missing-view message.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPinnedMessageListBinding((ConstraintLayout) rootView, pinnedMessageListView,
          separator, toolbar);
    }
    // id still holds the last lookup tried, so a found list view with no separator is reported as
    // com.obdavex.mva:id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
