/*
 * Binds the chat_info_group_member_option layout, a ConstraintLayout with an icon ImageView, a
 * separator and an MVTextViewB2C title. inflate produces the tree and passes it to bind. bind
 * checks the three ids in order and returns a binding only when all are present, and otherwise
 * throws with the first absent id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ChatInfoGroupMemberOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass the layout uses under this id is accepted.
   */
  @NonNull
  public final ImageView iconImageView;

  /**
   * Kept as a bare View, because the binding needs nothing beyond View from it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MVTextViewB2C titleTextView;

  /**
   * Private constructor; bind is the only place that creates an instance, after every lookup
   * succeeds.
   */
  private ChatInfoGroupMemberOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull View separator,
      @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.separator = separator;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoGroupMemberOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoGroupMemberOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the row root. Attaching happens afterwards and
    // only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_info_group_member_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoGroupMemberOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The icon is checked first, so a layout missing both icon and title reports only the icon.
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ChatInfoGroupMemberOptionBinding((ConstraintLayout) rootView, iconImageView,
          separator, titleTextView);
    }
    // The exception text ends with the resource name of the id where the lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
