/*
 * Binds an audio tool card: a CardView root holding a lock icon, title and subtitle texts, a play
 * toggle and an AspectRatioImageView thumbnail. inflate builds
 * R.layout.media_consumption_view_tool_audio and passes the root to bind. bind finds the five
 * children by id and hands them to the private constructor. It either returns a binding with all
 * five children set or throws, naming the first id it could not find.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class MediaConsumptionViewToolAudioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mediaImageViewLock;

  @NonNull
  public final MVTextViewB2C textViewToolMediaSubtitle;

  @NonNull
  public final MVTextViewB2C textViewToolMediaTitle;

  @NonNull
  public final ToggleButton toggleButtonMediaPlayIcon;

  /**
   * Typed as AspectRatioImageView, so the lookup below casts to that class, and a plain ImageView
   * with this id would fail with ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView toolMediaImgThumbnail;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private MediaConsumptionViewToolAudioBinding(@NonNull CardView rootView,
      @NonNull ImageView mediaImageViewLock, @NonNull MVTextViewB2C textViewToolMediaSubtitle,
      @NonNull MVTextViewB2C textViewToolMediaTitle,
      @NonNull ToggleButton toggleButtonMediaPlayIcon,
      @NonNull AspectRatioImageView toolMediaImgThumbnail) {
    this.rootView = rootView;
    this.mediaImageViewLock = mediaImageViewLock;
    this.textViewToolMediaSubtitle = textViewToolMediaSubtitle;
    this.textViewToolMediaTitle = textViewToolMediaTitle;
    this.toggleButtonMediaPlayIcon = toggleButtonMediaPlayIcon;
    this.toolMediaImgThumbnail = toolMediaImgThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaConsumptionViewToolAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaConsumptionViewToolAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the CardView root itself is returned; parent, if given, only
    // supplies LayoutParams, and the root is added to parent below when requested.
    View root = inflater.inflate(R.layout.media_consumption_view_tool_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is lock, subtitle, title, toggle, thumbnail. For example, if both the toggle and
   * the thumbnail are absent, the first three lookups succeed and the message names
   * toggleButton_media_play_icon.
   */
  @NonNull
  public static MediaConsumptionViewToolAudioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.media_imageView_lock;
      ImageView mediaImageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageViewLock == null) {
        break missingId;
      }

      id = R.id.textView_tool_media_subtitle;
      MVTextViewB2C textViewToolMediaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolMediaSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_tool_media_title;
      MVTextViewB2C textViewToolMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolMediaTitle == null) {
        break missingId;
      }

      id = R.id.toggleButton_media_play_icon;
      ToggleButton toggleButtonMediaPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonMediaPlayIcon == null) {
        break missingId;
      }

      id = R.id.tool_media_img_thumbnail;
      AspectRatioImageView toolMediaImgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (toolMediaImgThumbnail == null) {
        break missingId;
      }

      // The root is cast to CardView last, after all children are found, so a non-CardView root
      // with every child present throws ClassCastException here instead of the missing-id error.
      return new MediaConsumptionViewToolAudioBinding((CardView) rootView, mediaImageViewLock,
          textViewToolMediaSubtitle, textViewToolMediaTitle, toggleButtonMediaPlayIcon,
          toolMediaImgThumbnail);
    }
    // Reached only through break, with id holding the failed lookup; getResourceName converts it
    // to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
