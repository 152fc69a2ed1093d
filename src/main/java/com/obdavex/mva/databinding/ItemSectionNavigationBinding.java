/*
 * Binds a LinearLayout-rooted navigation layout with next and previous chapter groups, each
 * holding an ImageView and an MVTextViewB2C, plus a second text for the next chapter's title.
 * inflate creates the views detached, optionally adds them to a parent and calls bind. bind takes
 * the root as layoutNavigation first, then resolves seven children by ID in a fixed order and
 * throws NullPointerException naming the first one not found. The previous side has no title text
 * field, so the two sides are not symmetric.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemSectionNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutNextChapter;

  @NonNull
  public final LinearLayout layoutPrevChapter;

  @NonNull
  public final ImageView nextChapterImageView;

  @NonNull
  public final ImageView prevChapterImageView;

  @NonNull
  public final MVTextViewB2C txtNextChapter;

  @NonNull
  public final MVTextViewB2C txtNextChapterTitle;

  @NonNull
  public final MVTextViewB2C txtPrevChapter;

  /**
   * Each field is final and set once here; rootView and layoutNavigation receive the same view
   * from bind.
   */
  private ItemSectionNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNavigation, @NonNull LinearLayout layoutNextChapter,
      @NonNull LinearLayout layoutPrevChapter, @NonNull ImageView nextChapterImageView,
      @NonNull ImageView prevChapterImageView, @NonNull MVTextViewB2C txtNextChapter,
      @NonNull MVTextViewB2C txtNextChapterTitle, @NonNull MVTextViewB2C txtPrevChapter) {
    this.rootView = rootView;
    this.layoutNavigation = layoutNavigation;
    this.layoutNextChapter = layoutNextChapter;
    this.layoutPrevChapter = layoutPrevChapter;
    this.nextChapterImageView = nextChapterImageView;
    this.prevChapterImageView = prevChapterImageView;
    this.txtNextChapter = txtNextChapter;
    this.txtNextChapterTitle = txtNextChapterTitle;
    this.txtPrevChapter = txtPrevChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent's layout params but not attached, and is added below
    // only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root cast runs before any lookup and never sets id, so a root of the wrong type throws
      // ClassCastException even when children are also missing.
      LinearLayout layoutNavigation = (LinearLayout) rootView;

      // Lookups run next group, previous group, both icons, then the three texts; for example, if
      // only the next chapter title text is missing, the first five succeed and the message names
      // that text's ID.
      id = R.id.layout_next_chapter;
      LinearLayout layoutNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextChapter == null) {
        break missingId;
      }

      id = R.id.layout_prev_chapter;
      LinearLayout layoutPrevChapter = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrevChapter == null) {
        break missingId;
      }

      id = R.id.next_chapter_image_view;
      ImageView nextChapterImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextChapterImageView == null) {
        break missingId;
      }

      id = R.id.prev_chapter_image_view;
      ImageView prevChapterImageView = ViewBindings.findChildViewById(rootView, id);
      if (prevChapterImageView == null) {
        break missingId;
      }

      id = R.id.txt_next_chapter;
      MVTextViewB2C txtNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (txtNextChapter == null) {
        break missingId;
      }

      id = R.id.txt_next_chapter_title;
      MVTextViewB2C txtNextChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNextChapterTitle == null) {
        break missingId;
      }

      id = R.id.txt_prev_chapter;
      MVTextViewB2C txtPrevChapter = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevChapter == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layoutNavigation, so getRoot and
      // layoutNavigation return the same object.
      return new ItemSectionNavigationBinding((LinearLayout) rootView, layoutNavigation,
          layoutNextChapter, layoutPrevChapter, nextChapterImageView, prevChapterImageView,
          txtNextChapter, txtNextChapterTitle, txtPrevChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
