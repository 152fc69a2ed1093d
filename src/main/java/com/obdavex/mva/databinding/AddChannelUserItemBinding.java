/*
 * Gives typed access to the views of the add_channel_user_item row layout, either by inflating
 * that layout or by wrapping a root that is already inflated. Both inflate overloads end in bind,
 * which looks up each required child by ID in a fixed order and throws on the first one that is
 * absent, so an instance only exists with every field set. The root ConstraintLayout is stored
 * twice: as the private rootView returned by getRoot, and as the public userContainer.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

import io.getstream.chat.android.ui.avatar.AvatarView;

public final class AddChannelUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alphabetTextView;

  @NonNull
  public final ImageView checkboxImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView onlineTextView;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final ConstraintLayout userContainer;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found non-null there.
   */
  private AddChannelUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alphabetTextView, @NonNull ImageView checkboxImageView,
      @NonNull Guideline guideline, @NonNull TextView nameTextView,
      @NonNull TextView onlineTextView, @NonNull AvatarView userAvatar,
      @NonNull ConstraintLayout userContainer) {
    this.rootView = rootView;
    this.alphabetTextView = alphabetTextView;
    this.checkboxImageView = checkboxImageView;
    this.guideline = guideline;
    this.nameTextView = nameTextView;
    this.onlineTextView = onlineTextView;
    this.userAvatar = userAvatar;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChannelUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root is not attached to anything, and no parent LayoutParams
    // are generated for it, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChannelUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind always receives the layout's own root;
    // the parent is still passed so the root's layout attributes become LayoutParams for it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.add_channel_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChannelUserItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // The checks run in declaration order, so if both alphabetTextView and userAvatar are
      // missing, only alphabetTextView is reported.
      id = R.id.alphabetTextView;
      TextView alphabetTextView = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTextView == null) {
        break missingId;
      }

      id = R.id.checkboxImageView;
      ImageView checkboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.onlineTextView;
      TextView onlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlineTextView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // userContainer is the root itself, so it needs no lookup and leaves id unchanged; this
      // cast, like the one below, throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout userContainer = (ConstraintLayout) rootView;

      return new AddChannelUserItemBinding((ConstraintLayout) rootView, alphabetTextView,
          checkboxImageView, guideline, nameTextView, onlineTextView, userAvatar, userContainer);
    }
    // For example, a missing nameTextView gives "Missing required view with ID:
    // com.obdavex.mva:id/nameTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
