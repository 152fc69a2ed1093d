/*
 * Binds the views of the custom_cascaded_imageview layout to typed final fields: a LinearLayout
 * root holding three CardViews, three AspectRatioImageViews, a FrameLayout and an MVTextViewB2C
 * title. Both inflate overloads create the view tree and pass its root to bind. bind finds each
 * child by id and builds the instance only when every lookup succeeds; otherwise it throws. The
 * private constructor sets every field once, so a binding stays tied to the one tree it was built
 * from.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class CustomCascadedImageviewBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot, typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardImgCenter;

  @NonNull
  public final CardView cardImgLeft;

  @NonNull
  public final CardView cardImgRight;

  @NonNull
  public final FrameLayout coverRelativeLayout;

  @NonNull
  public final AspectRatioImageView imgCenter;

  @NonNull
  public final AspectRatioImageView imgLeft;

  @NonNull
  public final AspectRatioImageView imgRight;

  @NonNull
  public final MVTextViewB2C textTitle;

  private CustomCascadedImageviewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardImgCenter, @NonNull CardView cardImgLeft, @NonNull CardView cardImgRight,
      @NonNull FrameLayout coverRelativeLayout, @NonNull AspectRatioImageView imgCenter,
      @NonNull AspectRatioImageView imgLeft, @NonNull AspectRatioImageView imgRight,
      @NonNull MVTextViewB2C textTitle) {
    this.rootView = rootView;
    this.cardImgCenter = cardImgCenter;
    this.cardImgLeft = cardImgLeft;
    this.cardImgRight = cardImgRight;
    this.coverRelativeLayout = coverRelativeLayout;
    this.imgCenter = imgCenter;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCascadedImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCascadedImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater still uses parent to build matching layout params, and
    // the addView below does the attaching; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.custom_cascaded_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCascadedImageviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first view not
    // found. The lookups run in field order and stop at that first miss.
    missingId: {
      id = R.id.card_img_center;
      CardView cardImgCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardImgCenter == null) {
        break missingId;
      }

      id = R.id.card_img_left;
      CardView cardImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardImgLeft == null) {
        break missingId;
      }

      id = R.id.card_img_right;
      CardView cardImgRight = ViewBindings.findChildViewById(rootView, id);
      if (cardImgRight == null) {
        break missingId;
      }

      id = R.id.coverRelativeLayout;
      FrameLayout coverRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverRelativeLayout == null) {
        break missingId;
      }

      id = R.id.img_center;
      AspectRatioImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.img_left;
      AspectRatioImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      AspectRatioImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.text_title;
      MVTextViewB2C textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This line is reached only when all eight children exist; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new CustomCascadedImageviewBinding((LinearLayout) rootView, cardImgCenter,
          cardImgLeft, cardImgRight, coverRelativeLayout, imgCenter, imgLeft, imgRight, textTitle);
    }
    // Example: with img_left absent, id still holds R.id.img_left and the message ends with its
    // full resource name in package:id/img_left form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
