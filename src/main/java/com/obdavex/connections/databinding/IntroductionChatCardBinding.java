/*
 * Binds a chat introduction card whose MaterialCardView root holds an action button, an
 * AspectRatioImageView cover and four MVTextViewB2C profile texts. inflate builds
 * R.layout.introduction_chat_card and passes it to bind. bind finds the five children by id and
 * reuses the root as cvContainer. It then returns the binding or throws, naming the first missing
 * id. getRoot and cvContainer therefore return the same card.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obdavex.connections.R;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class IntroductionChatCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCardAction;

  /**
   * Not a child: bind fills this with the root itself.
   */
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AspectRatioImageView ivCardCover;

  @NonNull
  public final MVTextViewB2C tvProfileLocation;

  @NonNull
  public final MVTextViewB2C tvProfileName;

  @NonNull
  public final MVTextViewB2C tvProfileProfession;

  @NonNull
  public final MVTextViewB2C tvProfileSpokenLanguages;

  /**
   * Called only by bind, after all the lookups have produced views.
   */
  private IntroductionChatCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCardAction, @NonNull MaterialCardView cvContainer,
      @NonNull AspectRatioImageView ivCardCover, @NonNull MVTextViewB2C tvProfileLocation,
      @NonNull MVTextViewB2C tvProfileName, @NonNull MVTextViewB2C tvProfileProfession,
      @NonNull MVTextViewB2C tvProfileSpokenLanguages) {
    this.rootView = rootView;
    this.btnCardAction = btnCardAction;
    this.cvContainer = cvContainer;
    this.ivCardCover = ivCardCover;
    this.tvProfileLocation = tvProfileLocation;
    this.tvProfileName = tvProfileName;
    this.tvProfileProfession = tvProfileProfession;
    this.tvProfileSpokenLanguages = tvProfileSpokenLanguages;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductionChatCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductionChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params, while attaching is left to addView; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.introduction_chat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductionChatCardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the view that failed.
    missingId: {
      id = R.id.btnCardAction;
      MaterialButton btnCardAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCardAction == null) {
        break missingId;
      }

      // cvContainer is the root itself, so it is cast rather than searched for, and this step
      // cannot break out. A root that is not a MaterialCardView throws ClassCastException here,
      // before the later lookups run.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = R.id.ivCardCover;
      AspectRatioImageView ivCardCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCover == null) {
        break missingId;
      }

      id = R.id.tvProfileLocation;
      MVTextViewB2C tvProfileLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLocation == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      MVTextViewB2C tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvProfileProfession;
      MVTextViewB2C tvProfileProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileProfession == null) {
        break missingId;
      }

      id = R.id.tvProfileSpokenLanguages;
      MVTextViewB2C tvProfileSpokenLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSpokenLanguages == null) {
        break missingId;
      }

      // Reaching here means btnCardAction, ivCardCover and the four text views were all found,
      // checked in that order.
      return new IntroductionChatCardBinding((MaterialCardView) rootView, btnCardAction,
          cvContainer, ivCardCover, tvProfileLocation, tvProfileName, tvProfileProfession,
          tvProfileSpokenLanguages);
    }
    // For example, with tvProfileName absent, id was set to R.id.tvProfileName just before its
    // lookup, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
