/*
 * Binds an inflated CardView layout to typed fields for its play icon, thumbnail, title text, time
 * text and guideline. inflate creates the views detached, optionally adds them to a parent, then
 * calls bind, which resolves each child by ID and fails fast with the missing child's resource
 * name. The card itself fills both the private root and layoutSectionAudio, so those two fields
 * always refer to one view.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemSectionAudioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView audioIcnPlay;

  @NonNull
  public final ImageView audioImgThumbnail;

  @NonNull
  public final MVTextViewB2C audioTitleText;

  @NonNull
  public final MVTextViewB2C audioTxtTime;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView layoutSectionAudio;

  /**
   * Only stores references; each value arriving here comes from bind, which has already rejected a
   * null for every looked-up child.
   */
  private ItemSectionAudioBinding(@NonNull CardView rootView, @NonNull ImageView audioIcnPlay,
      @NonNull ImageView audioImgThumbnail, @NonNull MVTextViewB2C audioTitleText,
      @NonNull MVTextViewB2C audioTxtTime, @NonNull Guideline guideline,
      @NonNull CardView layoutSectionAudio) {
    this.rootView = rootView;
    this.audioIcnPlay = audioIcnPlay;
    this.audioImgThumbnail = audioImgThumbnail;
    this.audioTitleText = audioTitleText;
    this.audioTxtTime = audioTxtTime;
    this.guideline = guideline;
    this.layoutSectionAudio = layoutSectionAudio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params while leaving
    // the add to the next step; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_section_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below with id still
    // holding the ID that was not found; for example, if only the time text is absent, the first
    // three lookups pass and id holds the time text's ID when the block exits.
    missingId: {
      id = R.id.audio_icn_play;
      ImageView audioIcnPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioIcnPlay == null) {
        break missingId;
      }

      id = R.id.audio_img_thumbnail;
      ImageView audioImgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (audioImgThumbnail == null) {
        break missingId;
      }

      id = R.id.audio_title_text;
      MVTextViewB2C audioTitleText = ViewBindings.findChildViewById(rootView, id);
      if (audioTitleText == null) {
        break missingId;
      }

      id = R.id.audio_txt_time;
      MVTextViewB2C audioTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTxtTime == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a CardView throws ClassCastException
      // instead of the missing-view error.
      CardView layoutSectionAudio = (CardView) rootView;

      return new ItemSectionAudioBinding((CardView) rootView, audioIcnPlay, audioImgThumbnail,
          audioTitleText, audioTxtTime, guideline, layoutSectionAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
