/*
 * Holds the views of the stand_alone_consumption_audio layout, a CardView with a play button
 * image, a thumbnail, and title and subtitle texts. Inflating creates the card and hands it to
 * bind. bind looks each child up by id and returns a binding only when all four are found;
 * otherwise it throws naming the first absent id. The root is cast to CardView, so the layout's
 * top view must be one.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class StandAloneConsumptionAudioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final MVTextViewB2C subtitle;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final MVTextViewB2C title;

  private StandAloneConsumptionAudioBinding(@NonNull CardView rootView,
      @NonNull ImageView playButton, @NonNull MVTextViewB2C subtitle,
      @NonNull ShapeableImageView thumbnail, @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StandAloneConsumptionAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandAloneConsumptionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; false makes inflate return the card itself, and
    // attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stand_alone_consumption_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandAloneConsumptionAudioBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookup order decides what gets reported: if subtitle and title are both missing, id is still
    // subtitle when the break leaves, so only subtitle is named.
    missingId: {
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MVTextViewB2C subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StandAloneConsumptionAudioBinding((CardView) rootView, playButton, subtitle,
          thumbnail, title);
    }
    // getResourceName gives the package:type/entry form, so a missing title yields a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
