/*
 * Holds direct references to the views of one list item so callers can fill them without repeated
 * lookups. Either inflate overload inflates the item_people_nearby layout and hands its root to
 * bind, or a caller passes an already inflated root to bind directly; both paths end in bind,
 * which resolves the required children and builds the holder. The root must be a ConstraintLayout,
 * and that same object is exposed twice, through getRoot and as llPersonContainer. If any required
 * id is absent, bind throws a NullPointerException naming that id, so a holder is never returned
 * partly filled.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdavex.connections.R;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemPeopleNearbyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as llPersonContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvPersonCard;

  @NonNull
  public final AspectRatioImageView ivPersonCover;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final ConstraintLayout llPersonContainer;

  @NonNull
  public final MVTextViewB2C tvLocation;

  @NonNull
  public final MVTextViewB2C tvPersonName;

  @NonNull
  public final MVTextViewB2C tvProfession;

  private ItemPeopleNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvPersonCard, @NonNull AspectRatioImageView ivPersonCover,
      @NonNull AppCompatImageView ivStar, @NonNull ConstraintLayout llPersonContainer,
      @NonNull MVTextViewB2C tvLocation, @NonNull MVTextViewB2C tvPersonName,
      @NonNull MVTextViewB2C tvProfession) {
    this.rootView = rootView;
    this.cvPersonCard = cvPersonCard;
    this.ivPersonCover = ivPersonCover;
    this.ivStar = ivStar;
    this.llPersonContainer = llPersonContainer;
    this.tvLocation = tvLocation;
    this.tvPersonName = tvPersonName;
    this.tvProfession = tvProfession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from and the root is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // parent without adding the root. Attaching happens only in the branch below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_people_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleNearbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so after a break id names the first view not
    // found. For example, if ivStar is absent, cvPersonCard and ivPersonCover pass, the ivStar
    // lookup returns null, and the message names ivStar.
    missingId: {
      id = R.id.cvPersonCard;
      MaterialCardView cvPersonCard = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonCard == null) {
        break missingId;
      }

      id = R.id.ivPersonCover;
      AspectRatioImageView ivPersonCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonCover == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // This field gets no lookup: it is the root itself, cast to ConstraintLayout. A root of
      // another type throws ClassCastException here instead of the missing-view error.
      ConstraintLayout llPersonContainer = (ConstraintLayout) rootView;

      id = R.id.tvLocation;
      MVTextViewB2C tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      MVTextViewB2C tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvProfession;
      MVTextViewB2C tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      return new ItemPeopleNearbyBinding((ConstraintLayout) rootView, cvPersonCard, ivPersonCover,
          ivStar, llPersonContainer, tvLocation, tvPersonName, tvProfession);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
