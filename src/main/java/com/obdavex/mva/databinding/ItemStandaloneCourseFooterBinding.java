/*
 * Binds the footer layout item_standalone_course_footer on a ConstraintLayout root. The footer
 * holds an action button, an error Group with its text view, and an animation view named progress.
 * inflate builds the views, adds them to a parent if asked, and calls bind. bind looks up all four
 * children in that order, and the first one missing is named in a thrown NullPointerException.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemStandaloneCourseFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVButton cta;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, so one call can show or hide them together.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final MVTextViewB2C errorTv;

  @NonNull
  public final LottieAnimationView progress;

  private ItemStandaloneCourseFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVButton cta, @NonNull Group errorGroup, @NonNull MVTextViewB2C errorTv,
      @NonNull LottieAnimationView progress) {
    this.rootView = rootView;
    this.cta = cta;
    this.errorGroup = errorGroup;
    this.errorTv = errorTv;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandaloneCourseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandaloneCourseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding happens next and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_standalone_course_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandaloneCourseFooterBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // The checks stop at the first miss. If cta and error_group are found but errorTv is not, the
    // exception names errorTv and progress is never checked.
    missingId: {
      id = R.id.cta;
      MVButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      // This resource ID is camelCase, unlike the others, so renaming it in the layout means
      // changing this reference too.
      id = R.id.errorTv;
      MVTextViewB2C errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found; a non-ConstraintLayout root
      // throws ClassCastException.
      return new ItemStandaloneCourseFooterBinding((ConstraintLayout) rootView, cta, errorGroup,
          errorTv, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
