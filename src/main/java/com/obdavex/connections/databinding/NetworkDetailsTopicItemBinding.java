/*
 * Wraps the network_details_topic_item layout: a FrameLayout root with three Guidelines, four text
 * views and an image view. bind checks all eight children in declaration order and throws a
 * NullPointerException naming the first one that is absent, so a returned binding has every field
 * set. The Guidelines are looked up by id the same way as the visible views, so they are required
 * too.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class NetworkDetailsTopicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Guideline, so if the layout put a different kind of view under guideline_1, the
   * assignment in bind would throw ClassCastException rather than return a binding.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final MVTextViewB2C postCount;

  @NonNull
  public final MVTextViewB2C postString;

  @NonNull
  public final MVTextViewB2C title;

  @NonNull
  public final MVTextViewB2C updatedTime;

  @NonNull
  public final ImageView userImage;

  /**
   * Takes one argument per field, in the same order as the lookups in bind; adding a view means
   * extending the fields, this signature and bind together.
   */
  private NetworkDetailsTopicItemBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull MVTextViewB2C postCount, @NonNull MVTextViewB2C postString,
      @NonNull MVTextViewB2C title, @NonNull MVTextViewB2C updatedTime,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.postCount = postCount;
    this.postString = postString;
    this.title = title;
    this.updatedTime = updatedTime;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDetailsTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkDetailsTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout root; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.network_details_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkDetailsTopicItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The three guidelines are checked first, so a layout missing both guideline_2 and title
      // reports guideline_2.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.post_count;
      MVTextViewB2C postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      id = R.id.post_string;
      MVTextViewB2C postString = ViewBindings.findChildViewById(rootView, id);
      if (postString == null) {
        break missingId;
      }

      // R.id.title is a plain name that other layouts also use; that is harmless here because the
      // lookup only searches under this item's root.
      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updated_time;
      MVTextViewB2C updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root throws ClassCastException even after
      // all eight lookups succeed.
      return new NetworkDetailsTopicItemBinding((FrameLayout) rootView, guideline1, guideline2,
          guideline3, postCount, postString, title, updatedTime, userImage);
    }
    // Runs only after a break; id then still holds the lookup that failed, for example
    // R.id.user_image when only the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
