/*
 * Binds the item_course_chapter layout, whose RelativeLayout root holds a chapter name text, a
 * chapter number text and a tick image. The inflate methods produce the view and pass it to bind.
 * bind looks up the three children in that order, reuses the root as layoutChapterDetail, and
 * builds the binding only when all three are found; otherwise it throws a NullPointerException
 * with the missing id's resource name.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemCourseChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MVTextViewB2C chapterName;

  @NonNull
  public final MVTextViewB2C chapterNumber;

  @NonNull
  public final ImageView imageViewTick;

  @NonNull
  public final RelativeLayout layoutChapterDetail;

  private ItemCourseChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull MVTextViewB2C chapterName, @NonNull MVTextViewB2C chapterNumber,
      @NonNull ImageView imageViewTick, @NonNull RelativeLayout layoutChapterDetail) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.chapterNumber = chapterNumber;
    this.imageViewTick = imageViewTick;
    this.layoutChapterDetail = layoutChapterDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; any attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.item_course_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // chapter_name is tried first, so when both it and chapter_number are absent the message
      // names chapter_name.
      id = R.id.chapter_name;
      MVTextViewB2C chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.chapter_number;
      MVTextViewB2C chapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber == null) {
        break missingId;
      }

      // The id uses mixed case, imageView_tick, and must match the layout exactly for the lookup
      // to succeed.
      id = R.id.imageView_tick;
      ImageView imageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTick == null) {
        break missingId;
      }

      // Cast rather than looked up because the search looks only below the root; it is the same
      // object as rootView, and a root of another type throws ClassCastException.
      RelativeLayout layoutChapterDetail = (RelativeLayout) rootView;

      return new ItemCourseChapterBinding((RelativeLayout) rootView, chapterName, chapterNumber,
          imageViewTick, layoutChapterDetail);
    }
    // id is left at the id whose lookup returned null, e.g. R.id.imageView_tick when only the tick
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
