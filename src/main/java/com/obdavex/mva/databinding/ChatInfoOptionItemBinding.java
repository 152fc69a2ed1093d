/*
 * Binds an option row for the chat info screen: a ConstraintLayout with an icon, a label, a right
 * arrow and a separator. inflate creates the row and passes its root to bind, which finds the four
 * children by id and throws a NullPointerException naming the first missing one. optionContainer
 * is not a separate child but the root itself, so it and getRoot() return the same object.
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

public final class ChatInfoOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView optionArrowRight;

  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final ImageView optionImageView;

  @NonNull
  public final MVTextViewB2C optionTextView;

  @NonNull
  public final View separator;

  private ChatInfoOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView optionArrowRight, @NonNull ConstraintLayout optionContainer,
      @NonNull ImageView optionImageView, @NonNull MVTextViewB2C optionTextView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.optionArrowRight = optionArrowRight;
    this.optionContainer = optionContainer;
    this.optionImageView = optionImageView;
    this.optionTextView = optionTextView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself, which bind requires; here
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.chat_info_option_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when a lookup fails and the block is left, id names
    // the child that was missing.
    missingId: {
      id = R.id.optionArrowRight;
      ImageView optionArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (optionArrowRight == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, before optionImageView is searched, and
      // that exception is not turned into the missing-id message.
      ConstraintLayout optionContainer = (ConstraintLayout) rootView;

      id = R.id.optionImageView;
      ImageView optionImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionImageView == null) {
        break missingId;
      }

      id = R.id.optionTextView;
      MVTextViewB2C optionTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ChatInfoOptionItemBinding((ConstraintLayout) rootView, optionArrowRight,
          optionContainer, optionImageView, optionTextView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
