/*
 * Binds the view_audience_item layout: a ConstraintLayout root with an image, a title, an
 * ImageView named isAudienceSelected and a separator. inflate builds the view tree and passes its
 * root to bind. bind finds the four children in order and throws naming the first one absent. Once
 * all four are found, the binding holds them in final fields, with the root behind getRoot.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewAudienceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView audienceImage;

  @NonNull
  public final MVTextViewB2C audienceTitle;

  /**
   * Held as an ImageView reference; the name reads like a flag, but the field is a view.
   */
  @NonNull
  public final ImageView isAudienceSelected;

  /**
   * Typed as plain View, so a view of any class with the separator id satisfies bind.
   */
  @NonNull
  public final View separator;

  private ViewAudienceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView audienceImage, @NonNull MVTextViewB2C audienceTitle,
      @NonNull ImageView isAudienceSelected, @NonNull View separator) {
    this.rootView = rootView;
    this.audienceImage = audienceImage;
    this.audienceTitle = audienceTitle;
    this.isAudienceSelected = isAudienceSelected;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_audience_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudienceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets the reported id. If audienceImage is present but audienceTitle is
      // absent, id holds R.id.audienceTitle at the break and the later two ids are never checked.
      id = R.id.audienceImage;
      ShapeableImageView audienceImage = ViewBindings.findChildViewById(rootView, id);
      if (audienceImage == null) {
        break missingId;
      }

      id = R.id.audienceTitle;
      MVTextViewB2C audienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (audienceTitle == null) {
        break missingId;
      }

      id = R.id.isAudienceSelected;
      ImageView isAudienceSelected = ViewBindings.findChildViewById(rootView, id);
      if (isAudienceSelected == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ViewAudienceItemBinding((ConstraintLayout) rootView, audienceImage, audienceTitle,
          isAudienceSelected, separator);
    }
    // Builds the exception message from the resource name of the id still held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
