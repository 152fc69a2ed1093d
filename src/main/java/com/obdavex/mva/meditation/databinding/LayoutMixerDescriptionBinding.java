/*
 * Binds the mixer description layout to typed references. Its root is a CardView holding an
 * AppCompatImageView, a LinearLayout and three MVTextViewB2C views. Both inflate overloads inflate
 * R.layout.layout_mixer_description and pass the root to bind. bind casts the root to CardView,
 * then looks up the five children in a fixed order and throws on the first one absent.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class LayoutMixerDescriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final CardView cvMixerDescription;

  @NonNull
  public final AppCompatImageView ivMixerBackground;

  @NonNull
  public final LinearLayout llMixerTrackDetails;

  @NonNull
  public final MVTextViewB2C tvMixerCardHint;

  @NonNull
  public final MVTextViewB2C tvMixerDescription;

  @NonNull
  public final MVTextViewB2C tvMixerTitle;

  private LayoutMixerDescriptionBinding(@NonNull CardView rootView,
      @NonNull CardView cvMixerDescription, @NonNull AppCompatImageView ivMixerBackground,
      @NonNull LinearLayout llMixerTrackDetails, @NonNull MVTextViewB2C tvMixerCardHint,
      @NonNull MVTextViewB2C tvMixerDescription, @NonNull MVTextViewB2C tvMixerTitle) {
    this.rootView = rootView;
    this.cvMixerDescription = cvMixerDescription;
    this.ivMixerBackground = ivMixerBackground;
    this.llMixerTrackDetails = llMixerTrackDetails;
    this.tvMixerCardHint = tvMixerCardHint;
    this.tvMixerDescription = tvMixerDescription;
    this.tvMixerTitle = tvMixerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMixerDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's root layout attributes produce no layout params and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMixerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be generated; attaching is done by hand below so
    // that bind always receives the inflated root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_mixer_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMixerDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Taken by cast because findChildViewById does not match the view it is given; a root that
      // is not a CardView fails here with ClassCastException.
      CardView cvMixerDescription = (CardView) rootView;

      id = R.id.ivMixerBackground;
      AppCompatImageView ivMixerBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMixerBackground == null) {
        break missingId;
      }

      id = R.id.llMixerTrackDetails;
      LinearLayout llMixerTrackDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMixerTrackDetails == null) {
        break missingId;
      }

      id = R.id.tvMixerCardHint;
      MVTextViewB2C tvMixerCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMixerCardHint == null) {
        break missingId;
      }

      id = R.id.tvMixerDescription;
      MVTextViewB2C tvMixerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMixerDescription == null) {
        break missingId;
      }

      id = R.id.tvMixerTitle;
      MVTextViewB2C tvMixerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMixerTitle == null) {
        break missingId;
      }

      return new LayoutMixerDescriptionBinding((CardView) rootView, cvMixerDescription,
          ivMixerBackground, llMixerTrackDetails, tvMixerCardHint, tvMixerDescription, tvMixerTitle);
    }
    // Reached only by break. For example, a layout lacking tvMixerCardHint leaves id at
    // R.id.tvMixerCardHint, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
