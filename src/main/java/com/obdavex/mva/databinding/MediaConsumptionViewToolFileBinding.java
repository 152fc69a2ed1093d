/*
 * Binds the tool file card layout. It either inflates that layout or takes an already inflated
 * root, then finds the lock icon, the subtitle and title text views and the thumbnail by ID and
 * keeps them in final fields. Both inflate overloads end in bind, so child lookup and missing-view
 * failure happen in only one place. Callers then reach the children through the public fields and
 * the card itself through getRoot.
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
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class MediaConsumptionViewToolFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fileImageViewLock;

  @NonNull
  public final MVTextViewB2C textViewToolFileSubtitle;

  @NonNull
  public final MVTextViewB2C textViewToolFileTitle;

  @NonNull
  public final AspectRatioImageView toolFileImgThumbnail;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private MediaConsumptionViewToolFileBinding(@NonNull CardView rootView,
      @NonNull ImageView fileImageViewLock, @NonNull MVTextViewB2C textViewToolFileSubtitle,
      @NonNull MVTextViewB2C textViewToolFileTitle,
      @NonNull AspectRatioImageView toolFileImgThumbnail) {
    this.rootView = rootView;
    this.fileImageViewLock = fileImageViewLock;
    this.textViewToolFileSubtitle = textViewToolFileSubtitle;
    this.textViewToolFileTitle = textViewToolFileTitle;
    this.toolFileImgThumbnail = toolFileImgThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaConsumptionViewToolFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root and attaches nothing, so
    // the caller must add the view somewhere and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaConsumptionViewToolFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params that match the
    // parent without adding the view. The explicit addView below then attaches it once, and only
    // when asked.
    View root = inflater.inflate(R.layout.media_consumption_view_tool_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaConsumptionViewToolFileBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one is reported.
    int id;
    // A break leaves this block with id still holding the ID whose lookup just failed. For
    // example, a missing subtitle leaves id as R.id.textView_tool_file_subtitle for the message
    // below.
    missingId: {
      id = R.id.file_imageView_lock;
      ImageView fileImageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (fileImageViewLock == null) {
        break missingId;
      }

      id = R.id.textView_tool_file_subtitle;
      MVTextViewB2C textViewToolFileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolFileSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_tool_file_title;
      MVTextViewB2C textViewToolFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolFileTitle == null) {
        break missingId;
      }

      id = R.id.tool_file_img_thumbnail;
      AspectRatioImageView toolFileImgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (toolFileImgThumbnail == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. Any other root type fails here with a
      // ClassCastException instead of the missing-view exception.
      return new MediaConsumptionViewToolFileBinding((CardView) rootView, fileImageViewLock,
          textViewToolFileSubtitle, textViewToolFileTitle, toolFileImgThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
