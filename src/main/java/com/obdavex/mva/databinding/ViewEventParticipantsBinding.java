/*
 * Binds the event participants row: a LinearLayout root holding three ShapeableImageView images,
 * an MVTextViewB2C count label and two Space views. inflate creates the tree and passes the root
 * to bind, which looks up the six children in a fixed order and then casts the root. The first
 * child found missing stops binding with an exception naming its id, and the fields never change
 * after construction.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewEventParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgParticipantsOne;

  @NonNull
  public final ShapeableImageView imgParticipantsThree;

  @NonNull
  public final ShapeableImageView imgParticipantsTwo;

  @NonNull
  public final MVTextViewB2C premiumEventParticipantsCountTextView;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  /**
   * Parameters follow field order, one, three, two, not numeric order, so a call that supplies the
   * images in numeric order would swap imgParticipantsTwo and imgParticipantsThree.
   */
  private ViewEventParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgParticipantsOne,
      @NonNull ShapeableImageView imgParticipantsThree,
      @NonNull ShapeableImageView imgParticipantsTwo,
      @NonNull MVTextViewB2C premiumEventParticipantsCountTextView, @NonNull Space spaceOne,
      @NonNull Space spaceTwo) {
    this.rootView = rootView;
    this.imgParticipantsOne = imgParticipantsOne;
    this.imgParticipantsThree = imgParticipantsThree;
    this.imgParticipantsTwo = imgParticipantsTwo;
    this.premiumEventParticipantsCountTextView = premiumEventParticipantsCountTextView;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root for bind; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_event_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventParticipantsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in the order one, three, two, so if images two and three are both missing, the
      // exception names img_participants_three.
      id = R.id.img_participants_one;
      ShapeableImageView imgParticipantsOne = ViewBindings.findChildViewById(rootView, id);
      if (imgParticipantsOne == null) {
        break missingId;
      }

      id = R.id.img_participants_three;
      ShapeableImageView imgParticipantsThree = ViewBindings.findChildViewById(rootView, id);
      if (imgParticipantsThree == null) {
        break missingId;
      }

      id = R.id.img_participants_two;
      ShapeableImageView imgParticipantsTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgParticipantsTwo == null) {
        break missingId;
      }

      id = R.id.premium_event_participants_count_text_view;
      MVTextViewB2C premiumEventParticipantsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumEventParticipantsCountTextView == null) {
        break missingId;
      }

      // The two Space views are required like the others, so removing a spacer from the layout
      // makes bind throw rather than leave a field null.
      id = R.id.space_one;
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = R.id.space_two;
      Space spaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing child is reported
      // before a wrong root type is.
      return new ViewEventParticipantsBinding((LinearLayout) rootView, imgParticipantsOne,
          imgParticipantsThree, imgParticipantsTwo, premiumEventParticipantsCountTextView, spaceOne,
          spaceTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
