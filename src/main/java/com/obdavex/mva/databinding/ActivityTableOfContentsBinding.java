/*
 * Binds the activity_table_of_contents layout: a LinearLayout root with 25 required children,
 * among them Material app bar widgets, author and chapter rows, a seek bar, a chapter
 * RecyclerView, a continue button and a no-content view. inflate creates the tree and passes it to
 * bind, which resolves every child by ID in a fixed sequence before the private constructor stores
 * them in public final fields. Any absent child stops binding with a NullPointerException naming
 * the first missing ID, so callers never see a binding with unset fields.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdavex.core.view.CustomImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVNoContentView;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityTableOfContentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomImageView, so the lookup under author_icon throws ClassCastException
   * if the layout holds a different view type there.
   */
  @NonNull
  public final CustomImageView authorIcon;

  @NonNull
  public final RelativeLayout authorLayout;

  @NonNull
  public final MVTextViewB2C authorName;

  @NonNull
  public final MVButton buttonContinue;

  @NonNull
  public final ImageView chapterIcon;

  @NonNull
  public final RelativeLayout chapterLayout;

  /**
   * collapsingToolbar and courseAppbar are Material appbar widgets, while tocToolbar below is a
   * plain androidx Toolbar, not the MVToolbar the other bindings use.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppBarLayout courseAppbar;

  @NonNull
  public final ImageView courseImageCover;

  @NonNull
  public final ImageView imgBackIcn;

  @NonNull
  public final ImageView imgTotalTime;

  @NonNull
  public final RelativeLayout layoutCourseDetail;

  @NonNull
  public final LinearLayout layoutProgressDetail;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final MVNoContentView noContentLayout;

  /**
   * Despite its name this is a LottieAnimationView, so loading feedback is driven through Lottie's
   * animation API rather than ProgressBar methods.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final SeekBar progressSeek;

  @NonNull
  public final RecyclerView recyclerviewChapters;

  /**
   * separator1 and separator2 are typed as plain View, so without a cast only generic View calls
   * such as visibility changes are available.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final Toolbar tocToolbar;

  @NonNull
  public final MVTextViewB2C txtChapterCompletedStatus;

  /**
   * Field names mirror their IDs with underscores folded into camel case, e.g. txt_totalChapter
   * becomes txtTotalChapter.
   */
  @NonNull
  public final MVTextViewB2C txtTotalChapter;

  @NonNull
  public final MVTextViewB2C txtTotalTimeOfContents;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityTableOfContentsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView authorIcon, @NonNull RelativeLayout authorLayout,
      @NonNull MVTextViewB2C authorName, @NonNull MVButton buttonContinue,
      @NonNull ImageView chapterIcon, @NonNull RelativeLayout chapterLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout contentLayout,
      @NonNull AppBarLayout courseAppbar, @NonNull ImageView courseImageCover,
      @NonNull ImageView imgBackIcn, @NonNull ImageView imgTotalTime,
      @NonNull RelativeLayout layoutCourseDetail, @NonNull LinearLayout layoutProgressDetail,
      @NonNull NestedScrollView nestedScrollview, @NonNull MVNoContentView noContentLayout,
      @NonNull LottieAnimationView progressBar, @NonNull SeekBar progressSeek,
      @NonNull RecyclerView recyclerviewChapters, @NonNull View separator1,
      @NonNull View separator2, @NonNull Toolbar tocToolbar,
      @NonNull MVTextViewB2C txtChapterCompletedStatus, @NonNull MVTextViewB2C txtTotalChapter,
      @NonNull MVTextViewB2C txtTotalTimeOfContents) {
    this.rootView = rootView;
    this.authorIcon = authorIcon;
    this.authorLayout = authorLayout;
    this.authorName = authorName;
    this.buttonContinue = buttonContinue;
    this.chapterIcon = chapterIcon;
    this.chapterLayout = chapterLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.courseAppbar = courseAppbar;
    this.courseImageCover = courseImageCover;
    this.imgBackIcn = imgBackIcn;
    this.imgTotalTime = imgTotalTime;
    this.layoutCourseDetail = layoutCourseDetail;
    this.layoutProgressDetail = layoutProgressDetail;
    this.nestedScrollview = nestedScrollview;
    this.noContentLayout = noContentLayout;
    this.progressBar = progressBar;
    this.progressSeek = progressSeek;
    this.recyclerviewChapters = recyclerviewChapters;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tocToolbar = tocToolbar;
    this.txtChapterCompletedStatus = txtChapterCompletedStatus;
    this.txtTotalChapter = txtTotalChapter;
    this.txtTotalTimeOfContents = txtTotalTimeOfContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableOfContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableOfContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_table_of_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableOfContentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up in id before searching; on null the break
    // jumps straight to the error path with id still naming the absent view.
    missingId: {
      id = R.id.author_icon;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on assignment.
      CustomImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.author_layout;
      RelativeLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.author_name;
      MVTextViewB2C authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MVButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.chapter_icon;
      ImageView chapterIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterIcon == null) {
        break missingId;
      }

      id = R.id.chapter_layout;
      RelativeLayout chapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.course_appbar;
      AppBarLayout courseAppbar = ViewBindings.findChildViewById(rootView, id);
      if (courseAppbar == null) {
        break missingId;
      }

      id = R.id.course_image_cover;
      ImageView courseImageCover = ViewBindings.findChildViewById(rootView, id);
      if (courseImageCover == null) {
        break missingId;
      }

      id = R.id.img_back_icn;
      ImageView imgBackIcn = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcn == null) {
        break missingId;
      }

      id = R.id.img_total_time;
      ImageView imgTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalTime == null) {
        break missingId;
      }

      id = R.id.layout_course_detail;
      RelativeLayout layoutCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseDetail == null) {
        break missingId;
      }

      id = R.id.layout_progress_detail;
      LinearLayout layoutProgressDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressDetail == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      MVNoContentView noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      // This ID is camel-cased unlike its neighbours, and an error message would show it exactly
      // that way, ending in id/progressBar.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_seek;
      SeekBar progressSeek = ViewBindings.findChildViewById(rootView, id);
      if (progressSeek == null) {
        break missingId;
      }

      id = R.id.recyclerview_chapters;
      RecyclerView recyclerviewChapters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChapters == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.toc_toolbar;
      Toolbar tocToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tocToolbar == null) {
        break missingId;
      }

      id = R.id.txt_chapter_completed_status;
      MVTextViewB2C txtChapterCompletedStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterCompletedStatus == null) {
        break missingId;
      }

      id = R.id.txt_totalChapter;
      MVTextViewB2C txtTotalChapter = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalChapter == null) {
        break missingId;
      }

      id = R.id.txt_total_time_of_contents;
      MVTextViewB2C txtTotalTimeOfContents = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTimeOfContents == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the root is cast to LinearLayout last, so a
      // wrong root type shows up as ClassCastException only after every child was found.
      return new ActivityTableOfContentsBinding((LinearLayout) rootView, authorIcon, authorLayout,
          authorName, buttonContinue, chapterIcon, chapterLayout, collapsingToolbar, contentLayout,
          courseAppbar, courseImageCover, imgBackIcn, imgTotalTime, layoutCourseDetail,
          layoutProgressDetail, nestedScrollview, noContentLayout, progressBar, progressSeek,
          recyclerviewChapters, separator1, separator2, tocToolbar, txtChapterCompletedStatus,
          txtTotalChapter, txtTotalTimeOfContents);
    }
    // getResourceName turns the numeric ID into its full resource name; e.g. if course_appbar is
    // missing but every view looked up before it exists, id is R.id.course_appbar here and the
    // message ends in id/course_appbar. Because lookups run in a fixed order, only the first
    // missing view is ever reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
