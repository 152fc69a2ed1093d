/*
 * Gives typed access to the item_onboarding_video layout: a CardView root with seven required
 * children. The inflate overloads build the view tree and hand it to bind, which looks up each
 * child by id and throws if any is absent, so a returned binding never holds a null field. The
 * onboardingVideoCard field and getRoot return the same root object.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemOnboardingVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView coverIv;

  @NonNull
  public final MVTextViewB2C description;

  @NonNull
  public final MVButton discoverButton;

  @NonNull
  public final ImageView imgIconClose;

  @NonNull
  public final MVTextViewB2C nameTv;

  @NonNull
  public final CardView onboardingVideoCard;

  @NonNull
  public final MVTextViewB2C videoContentLength;

  @NonNull
  public final ImageView videoPlayIcon;

  private ItemOnboardingVideoBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView coverIv, @NonNull MVTextViewB2C description,
      @NonNull MVButton discoverButton, @NonNull ImageView imgIconClose,
      @NonNull MVTextViewB2C nameTv, @NonNull CardView onboardingVideoCard,
      @NonNull MVTextViewB2C videoContentLength, @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.description = description;
    this.discoverButton = discoverButton;
    this.imgIconClose = imgIconClose;
    this.nameTv = nameTv;
    this.onboardingVideoCard = onboardingVideoCard;
    this.videoContentLength = videoContentLength;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the XML layout params match the parent's type
    // while still returning the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_onboarding_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingVideoBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when one fails, it still holds the id that was missing for
    // the error message below.
    int id;
    missingId: {
      // Lookups run in id-name order; the first absent child is the one reported, even if later
      // ones are missing too.
      id = R.id.cover_iv;
      // findChildViewById infers its return type from this assignment, so a child of the wrong
      // widget class fails with ClassCastException rather than yielding null.
      AspectRatioImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.description;
      MVTextViewB2C description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discover_button;
      MVButton discoverButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverButton == null) {
        break missingId;
      }

      id = R.id.img_icon_close;
      ImageView imgIconClose = ViewBindings.findChildViewById(rootView, id);
      if (imgIconClose == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MVTextViewB2C nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // No lookup here: the card is the root itself, so this cast and the rootView cast passed
      // below yield the same object.
      CardView onboardingVideoCard = (CardView) rootView;

      id = R.id.video_content_length;
      MVTextViewB2C videoContentLength = ViewBindings.findChildViewById(rootView, id);
      if (videoContentLength == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      return new ItemOnboardingVideoBinding((CardView) rootView, coverIv, description,
          discoverButton, imgIconClose, nameTv, onboardingVideoCard, videoContentLength,
          videoPlayIcon);
    }
    // Example: if only video_play_icon is missing, the six earlier checks pass, id holds
    // R.id.video_play_icon, and getResourceName renders it as package:id/video_play_icon for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
