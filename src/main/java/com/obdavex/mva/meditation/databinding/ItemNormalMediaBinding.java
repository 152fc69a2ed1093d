/*
 * Holds typed references to the views of the item_normal_media layout: a LinearLayout root with a
 * card, a cover image, a lock icon and three text views. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and then pass the root to bind, which is also the entry
 * point for a root that is already inflated. bind resolves each child by ID in a fixed order and
 * either returns a binding with every field set or throws, so a returned instance never holds a
 * missing view.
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

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class ItemNormalMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMediaCard;

  @NonNull
  public final AspectRatioImageView ivMediaCover;

  @NonNull
  public final AppCompatImageView ivMediaLock;

  @NonNull
  public final LinearLayout llMediaContainer;

  @NonNull
  public final MVTextViewB2C tvAuthorName;

  @NonNull
  public final MVTextViewB2C tvMediaDuration;

  @NonNull
  public final MVTextViewB2C tvMediaTitle;

  private ItemNormalMediaBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMediaCard,
      @NonNull AspectRatioImageView ivMediaCover, @NonNull AppCompatImageView ivMediaLock,
      @NonNull LinearLayout llMediaContainer, @NonNull MVTextViewB2C tvAuthorName,
      @NonNull MVTextViewB2C tvMediaDuration, @NonNull MVTextViewB2C tvMediaTitle) {
    this.rootView = rootView;
    this.cvMediaCard = cvMediaCard;
    this.ivMediaCover = ivMediaCover;
    this.ivMediaLock = ivMediaLock;
    this.llMediaContainer = llMediaContainer;
    this.tvAuthorName = tvAuthorName;
    this.tvMediaDuration = tvMediaDuration;
    this.tvMediaTitle = tvMediaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent only supplies layout params. The returned
    // view is then the inflated root, which bind needs; attaching through inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_normal_media, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because parent is dereferenced here without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cvMediaCard;
      // Each lookup writes its ID into id first, so after a break id still names the view that was
      // not found. For example, if the card is found but the cover is not, id holds
      // R.id.ivMediaCover when the throw runs.
      CardView cvMediaCard = ViewBindings.findChildViewById(rootView, id);
      if (cvMediaCard == null) {
        break missingId;
      }

      id = R.id.ivMediaCover;
      AspectRatioImageView ivMediaCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaCover == null) {
        break missingId;
      }

      id = R.id.ivMediaLock;
      AppCompatImageView ivMediaLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLock == null) {
        break missingId;
      }

      // Cast rather than looked up, because the container is the root view itself. A root of any
      // other type fails here with ClassCastException instead of reaching the missing-view throw.
      LinearLayout llMediaContainer = (LinearLayout) rootView;

      id = R.id.tvAuthorName;
      MVTextViewB2C tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvMediaDuration;
      MVTextViewB2C tvMediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaDuration == null) {
        break missingId;
      }

      id = R.id.tvMediaTitle;
      MVTextViewB2C tvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      return new ItemNormalMediaBinding((LinearLayout) rootView, cvMediaCard, ivMediaCover,
          ivMediaLock, llMediaContainer, tvAuthorName, tvMediaDuration, tvMediaTitle);
    }
    // Reached only through a break, never after the return; the ID is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
