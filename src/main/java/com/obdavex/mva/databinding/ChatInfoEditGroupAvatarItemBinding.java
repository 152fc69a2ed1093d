/*
 * Binds the item for editing a chat group's avatar and name: a ConstraintLayout root holding an
 * AppCompatImageView for the icon and an EditText for the name. Both inflate overloads build the
 * tree and delegate to bind. bind looks up the icon first and then the name field, and returns a
 * binding only if both exist. Otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class ChatInfoEditGroupAvatarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView groupIconImageView;

  @NonNull
  public final EditText nameEditText;

  /**
   * Only bind calls this private constructor, so both child views are always non-null and come
   * from the same root.
   */
  private ChatInfoEditGroupAvatarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView groupIconImageView, @NonNull EditText nameEditText) {
    this.rootView = rootView;
    this.groupIconImageView = groupIconImageView;
    this.nameEditText = nameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoEditGroupAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached item with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoEditGroupAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.chat_info_edit_group_avatar_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoEditGroupAvatarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.groupIconImageView;
      // A view under this id that is not an AppCompatImageView throws ClassCastException at this
      // assignment, before the name lookup.
      AppCompatImageView groupIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupIconImageView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      // Runs only if the icon was found; if both views are absent, the message names
      // groupIconImageView.
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups, so a wrong root type is reported only
      // when both children exist.
      return new ChatInfoEditGroupAvatarItemBinding((ConstraintLayout) rootView, groupIconImageView,
          nameEditText);
    }
    // id holds the failing lookup, so a layout lacking only the name field gives a name of the
    // form package:id/nameEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
