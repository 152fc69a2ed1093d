/*
 * Holds the views of one chat info member row in a ConstraintLayout: an avatar, an online
 * indicator and its text, a username, a separator and a view-profile button. inflate builds the
 * row from its layout and defers to bind. bind looks up all six children by id and fails with a
 * NullPointerException naming the first one absent. The binding keeps no state beyond these final
 * references, so one instance belongs to one inflated row.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

import io.getstream.chat.android.ui.avatar.AvatarView;

public final class ChatInfoMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView memberAvatar;

  @NonNull
  public final View memberOnlineIndicator;

  @NonNull
  public final MVTextViewB2C memberOnlineText;

  @NonNull
  public final MVTextViewB2C memberUsername;

  @NonNull
  public final View separator;

  @NonNull
  public final MVButton viewProfile;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private ChatInfoMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView memberAvatar, @NonNull View memberOnlineIndicator,
      @NonNull MVTextViewB2C memberOnlineText, @NonNull MVTextViewB2C memberUsername,
      @NonNull View separator, @NonNull MVButton viewProfile) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberOnlineIndicator = memberOnlineIndicator;
    this.memberOnlineText = memberOnlineText;
    this.memberUsername = memberUsername;
    this.separator = separator;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the row root rather than the parent, as bind expects.
    View root = inflater.inflate(R.layout.chat_info_member_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if both memberOnlineText
    // and viewProfile are absent, id still holds memberOnlineText when the block is left, and only
    // that name is reported.
    missingId: {
      id = R.id.memberAvatar;
      AvatarView memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.memberOnlineIndicator;
      View memberOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (memberOnlineIndicator == null) {
        break missingId;
      }

      id = R.id.memberOnlineText;
      MVTextViewB2C memberOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (memberOnlineText == null) {
        break missingId;
      }

      id = R.id.memberUsername;
      MVTextViewB2C memberUsername = ViewBindings.findChildViewById(rootView, id);
      if (memberUsername == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      MVButton viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, and it
      // runs only after all lookups have succeeded.
      return new ChatInfoMemberItemBinding((ConstraintLayout) rootView, memberAvatar,
          memberOnlineIndicator, memberOnlineText, memberUsername, separator, viewProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
