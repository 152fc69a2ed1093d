/*
 * Binds the activity_community_details layout under a CardView root: image views, text views, a
 * button, a RelativeLayout and a LinearLayout. Either inflate overload builds the tree and calls
 * bind, which finds eleven children by id and constructs the holder with them. communityContainer
 * is not looked up by id. It is the root CardView itself, so that field and getRoot() return the
 * same object.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityCommunityDetailsBinding implements ViewBinding {
  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final MVButton btnOpenUrl;

  /**
   * The same object as rootView, assigned in bind from a cast of the root rather than from an id
   * lookup.
   */
  @NonNull
  public final CardView communityContainer;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView ivFbIcon;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final AspectRatioImageView ivThumb;

  @NonNull
  public final LinearLayout paraphraseLayout;

  @NonNull
  public final MVTextViewB2C tvDialogDesc;

  @NonNull
  public final MVTextViewB2C tvHint;

  @NonNull
  public final MVTextViewB2C tvPassphrase;

  @NonNull
  public final MVTextViewB2C tvTitle;

  /**
   * Returned by getRoot, which narrows the type to CardView.
   */
  @NonNull
  private final CardView rootView;

  private ActivityCommunityDetailsBinding(@NonNull CardView rootView, @NonNull ImageView btnCopy,
      @NonNull MVButton btnOpenUrl, @NonNull CardView communityContainer,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView ivFbIcon,
      @NonNull ImageView ivQuestion, @NonNull AspectRatioImageView ivThumb,
      @NonNull LinearLayout paraphraseLayout, @NonNull MVTextViewB2C tvDialogDesc,
      @NonNull MVTextViewB2C tvHint, @NonNull MVTextViewB2C tvPassphrase,
      @NonNull MVTextViewB2C tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnOpenUrl = btnOpenUrl;
    this.communityContainer = communityContainer;
    this.contentContainer = contentContainer;
    this.ivFbIcon = ivFbIcon;
    this.ivQuestion = ivQuestion;
    this.ivThumb = ivThumb;
    this.paraphraseLayout = paraphraseLayout;
    this.tvDialogDesc = tvDialogDesc;
    this.tvHint = tvHint;
    this.tvPassphrase = tvPassphrase;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDetailsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_open_url;
      MVButton btnOpenUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenUrl == null) {
        break missingId;
      }

      // Cast rather than looked up. If the root is not a CardView, this throws ClassCastException
      // after btn_copy and btn_open_url were found, and no missing-id message results. id is left
      // unchanged here, and the next step reassigns it before any further break.
      CardView communityContainer = (CardView) rootView;

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_fb_icon;
      ImageView ivFbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFbIcon == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AspectRatioImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.paraphrase_layout;
      LinearLayout paraphraseLayout = ViewBindings.findChildViewById(rootView, id);
      if (paraphraseLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      MVTextViewB2C tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MVTextViewB2C tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_passphrase;
      MVTextViewB2C tvPassphrase = ViewBindings.findChildViewById(rootView, id);
      if (tvPassphrase == null) {
        break missingId;
      }

      // This is the last lookup; the holder is built only once tv_title is also found.
      id = R.id.tv_title;
      MVTextViewB2C tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of rootView to CardView cannot fail, since the same object already passed
      // the cast for communityContainer.
      return new ActivityCommunityDetailsBinding((CardView) rootView, btnCopy, btnOpenUrl,
          communityContainer, contentContainer, ivFbIcon, ivQuestion, ivThumb, paraphraseLayout,
          tvDialogDesc, tvHint, tvPassphrase, tvTitle);
    }
    // Example: if iv_thumb is absent, the five lookups before it succeeded and id is
    // R.id.iv_thumb, so the exception names iv_thumb. Later views such as tv_title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
