/*
 * Wraps the view_mention_item layout and holds typed references to its avatar, heart and user-name
 * children, plus the root ConstraintLayout. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each required child by id and stops at the first one that is absent,
 * throwing with that id's resource name. The root itself serves as mentionHolder, so that field
 * and getRoot return the same object.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewMentionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final ConstraintLayout mentionHolder;

  @NonNull
  public final MVTextViewB2C mentionUserName;

  private ViewMentionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView heart, @NonNull ConstraintLayout mentionHolder,
      @NonNull MVTextViewB2C mentionUserName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.heart = heart;
    // Same object as rootView; bind passes the root for both.
    this.mentionHolder = mentionHolder;
    this.mentionUserName = mentionUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params here, and attaching happens below
    // on request. A true flag needs a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_mention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMentionItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only below
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mentionHolder = (ConstraintLayout) rootView;

      id = R.id.mentionUserName;
      MVTextViewB2C mentionUserName = ViewBindings.findChildViewById(rootView, id);
      if (mentionUserName == null) {
        break missingId;
      }

      return new ViewMentionItemBinding((ConstraintLayout) rootView, avatar, heart, mentionHolder,
          mentionUserName);
    }
    // id still holds the last id tried, which is the first missing one. getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
