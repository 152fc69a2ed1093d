/*
 * Binds item_featured_course, whose LinearLayout root serves both as getRoot and as
 * featuredCourseLinearLayout. Besides a ShimmerFrameLayout and a title text view, it holds an
 * included last-read layout that bind wraps in its own LastReadLayoutBinding. bind checks the
 * included view, the shimmer and the title in that order. It throws a NullPointerException naming
 * the first id it cannot find.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemFeaturedCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout featuredCourseLinearLayout;

  @NonNull
  public final LastReadLayoutBinding layoutLastRead;

  @NonNull
  public final ShimmerFrameLayout sectionLastRead;

  @NonNull
  public final MVTextViewB2C sectionLastReadTitle;

  private ItemFeaturedCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featuredCourseLinearLayout,
      @NonNull LastReadLayoutBinding layoutLastRead,
      @NonNull ShimmerFrameLayout sectionLastRead,
      @NonNull MVTextViewB2C sectionLastReadTitle) {
    this.rootView = rootView;
    this.featuredCourseLinearLayout = featuredCourseLinearLayout;
    this.layoutLastRead = layoutLastRead;
    this.sectionLastRead = sectionLastRead;
    this.sectionLastReadTitle = sectionLastReadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_featured_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout featuredCourseLinearLayout = (LinearLayout) rootView;

      id = R.id.layout_last_read;
      // This view is looked up as a plain View because the field holds the nested binding, not the
      // view. Only its presence is checked here.
      View layoutLastRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastRead == null) {
        break missingId;
      }
      // The included view's own children are resolved by LastReadLayoutBinding.bind. Callers reach
      // them through layoutLastRead rather than through fields of this class.
      LastReadLayoutBinding binding_layoutLastRead = LastReadLayoutBinding.bind(layoutLastRead);

      id = R.id.section_last_read;
      ShimmerFrameLayout sectionLastRead = ViewBindings.findChildViewById(rootView, id);
      if (sectionLastRead == null) {
        break missingId;
      }

      id = R.id.section_last_read_title;
      MVTextViewB2C sectionLastReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionLastReadTitle == null) {
        break missingId;
      }

      return new ItemFeaturedCourseBinding((LinearLayout) rootView, featuredCourseLinearLayout,
          binding_layoutLastRead, sectionLastRead, sectionLastReadTitle);
    }
    // If the shimmer is absent, id still holds R.id.section_last_read, so the title is never
    // checked and the message names the shimmer's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
