/*
 * Binds a LinearLayout-rooted layout to its two AspectRatioImageView children, imgSignature and
 * imgThumbnail. inflate creates the views detached, optionally adds them to a parent and hands the
 * root to bind. bind looks up both children by ID, signature first, throws NullPointerException
 * naming the first one not found, and reuses the root itself as layoutSectionImage.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;

public final class ItemSectionImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView imgSignature;

  @NonNull
  public final AspectRatioImageView imgThumbnail;

  @NonNull
  public final LinearLayout layoutSectionImage;

  private ItemSectionImageBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView imgSignature, @NonNull AspectRatioImageView imgThumbnail,
      @NonNull LinearLayout layoutSectionImage) {
    this.rootView = rootView;
    this.imgSignature = imgSignature;
    this.imgThumbnail = imgThumbnail;
    this.layoutSectionImage = layoutSectionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with the parent's layout params, then added below; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.img_signature;
      // Because the signature is searched first, a layout missing both images reports the
      // signature's ID, and the thumbnail is never searched.
      AspectRatioImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AspectRatioImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException after both lookups succeed.
      LinearLayout layoutSectionImage = (LinearLayout) rootView;

      return new ItemSectionImageBinding((LinearLayout) rootView, imgSignature, imgThumbnail,
          layoutSectionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
