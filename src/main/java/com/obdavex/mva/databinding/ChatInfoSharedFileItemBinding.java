/*
 * Binds a shared file row: a ConstraintLayout holding a file type icon, a name, a size and a
 * separator. inflate builds the row and hands its root to bind. bind resolves those four children
 * by id and stops with a NullPointerException naming the first absent one. fileItemContainer is
 * the root itself rather than a child, so changes made through it affect the same view that
 * getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class ChatInfoSharedFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fileItemContainer;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final ImageView fileTypeImageView;

  @NonNull
  public final View separator;

  private ChatInfoSharedFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fileItemContainer, @NonNull TextView fileNameTextView,
      @NonNull TextView fileSizeTextView, @NonNull ImageView fileTypeImageView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.fileItemContainer = fileItemContainer;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.fileTypeImageView = fileTypeImageView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoSharedFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoSharedFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row root that bind needs; the parent's layout
    // parameters still apply.
    View root = inflater.inflate(R.layout.chat_info_shared_file_item, parent, false);
    // A true attachToParent with no parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoSharedFileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container cast runs before any id is assigned. No break can happen before the first id
      // assignment, and a root of another type throws ClassCastException instead of the missing-id
      // message.
      ConstraintLayout fileItemContainer = (ConstraintLayout) rootView;

      // Lookup order decides the message: if both fileSizeTextView and separator are absent, the
      // block is left at fileSizeTextView and only its name is reported.
      id = R.id.fileNameTextView;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeTextView;
      TextView fileSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.fileTypeImageView;
      ImageView fileTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ChatInfoSharedFileItemBinding((ConstraintLayout) rootView, fileItemContainer,
          fileNameTextView, fileSizeTextView, fileTypeImageView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
