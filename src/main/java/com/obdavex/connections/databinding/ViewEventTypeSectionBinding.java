/*
 * Wraps the view_event_type_section layout: a ConstraintLayout root holding an amount text, a
 * progress bar, an image and a text. The inflate overloads build the tree, optionally add it to a
 * parent, and always end in bind, which looks up each child by id in a fixed order and builds the
 * binding only when all four exist.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewEventTypeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once for each field, so container is the layout
   * root itself, not a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MVTextViewB2C invitedAmount;

  @NonNull
  public final ProgressBar invitedAmountProgress;

  @NonNull
  public final ImageView invitedImage;

  @NonNull
  public final MVTextViewB2C invitedText;

  private ViewEventTypeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MVTextViewB2C invitedAmount,
      @NonNull ProgressBar invitedAmountProgress, @NonNull ImageView invitedImage,
      @NonNull MVTextViewB2C invitedText) {
    this.rootView = rootView;
    this.container = container;
    this.invitedAmount = invitedAmount;
    this.invitedAmountProgress = invitedAmountProgress;
    this.invitedImage = invitedImage;
    this.invitedText = invitedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventTypeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventTypeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_type_section, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventTypeSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child is present.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.invitedAmount;
      MVTextViewB2C invitedAmount = ViewBindings.findChildViewById(rootView, id);
      if (invitedAmount == null) {
        break missingId;
      }

      id = R.id.invitedAmountProgress;
      ProgressBar invitedAmountProgress = ViewBindings.findChildViewById(rootView, id);
      if (invitedAmountProgress == null) {
        break missingId;
      }

      id = R.id.invitedImage;
      ImageView invitedImage = ViewBindings.findChildViewById(rootView, id);
      if (invitedImage == null) {
        break missingId;
      }

      id = R.id.invitedText;
      MVTextViewB2C invitedText = ViewBindings.findChildViewById(rootView, id);
      if (invitedText == null) {
        break missingId;
      }

      return new ViewEventTypeSectionBinding((ConstraintLayout) rootView, container, invitedAmount,
          invitedAmountProgress, invitedImage, invitedText);
    }
    // Example: if invitedAmount and invitedAmountProgress are found but invitedImage is not, the
    // break leaves id at R.id.invitedImage, so the message ends with that view's full resource
    // name; invitedText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
