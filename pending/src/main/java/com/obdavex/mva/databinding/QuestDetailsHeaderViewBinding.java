/*
 * Wraps the quest details header layout. inflate turns the layout resource into views and hands
 * the root to bind. bind looks up seven named children under the root, casts the root to
 * ConstraintLayout, and passes all nine references to the private constructor. Because the
 * constructor is private, every instance comes from a successful bind. The root ConstraintLayout
 * is held twice, as rootView for getRoot and as questDetailsHeaderContainer, and both fields refer
 * to the same object.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.ui.views.custom_views.curve_video.MVCurveView;

public final class QuestDetailsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C authorName;

  @NonNull
  public final MVTextViewB2C enrollmentCount;

  @NonNull
  public final LinearLayout layoutViewStubParent;

  @NonNull
  public final MVTextViewB2C lessonCount;

  @NonNull
  public final AspectRatioImageView questDetailsCoverImageView;

  @NonNull
  public final ConstraintLayout questDetailsHeaderContainer;

  @NonNull
  public final MVTextViewB2C questName;

  @NonNull
  public final MVCurveView trailerLoopMediaFragmentContainer;

  private QuestDetailsHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C authorName, @NonNull MVTextViewB2C enrollmentCount,
      @NonNull LinearLayout layoutViewStubParent, @NonNull MVTextViewB2C lessonCount,
      @NonNull AspectRatioImageView questDetailsCoverImageView,
      @NonNull ConstraintLayout questDetailsHeaderContainer, @NonNull MVTextViewB2C questName,
      @NonNull MVCurveView trailerLoopMediaFragmentContainer) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.enrollmentCount = enrollmentCount;
    this.layoutViewStubParent = layoutViewStubParent;
    this.lessonCount = lessonCount;
    this.questDetailsCoverImageView = questDetailsCoverImageView;
    this.questDetailsHeaderContainer = questDetailsHeaderContainer;
    this.questName = questName;
    this.trailerLoopMediaFragmentContainer = trailerLoopMediaFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the inflated root gets no layout params from a
    // parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, so the view returned here is the inflated layout itself
    // rather than parent. A parent, when given, still supplies the layout params. Adding the view
    // afterwards keeps the result a binding of the new view.
    View root = inflater.inflate(R.layout.quest_details_header_view, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is missing, so a broken layout fails here rather than on
    // first use of a field.
    return bind(root);
  }

  @NonNull
  public static QuestDetailsHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so at a break id holds the id of the absent view.
      // Lookups run in field order, so when several views are missing only the first is reported.
      id = R.id.author_name;
      MVTextViewB2C authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.enrollment_count;
      MVTextViewB2C enrollmentCount = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentCount == null) {
        break missingId;
      }

      id = R.id.layout_view_stub_parent;
      LinearLayout layoutViewStubParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewStubParent == null) {
        break missingId;
      }

      id = R.id.lesson_count;
      MVTextViewB2C lessonCount = ViewBindings.findChildViewById(rootView, id);
      if (lessonCount == null) {
        break missingId;
      }

      id = R.id.quest_details_cover_image_view;
      AspectRatioImageView questDetailsCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (questDetailsCoverImageView == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than lookup. id is not reassigned
      // and this step never breaks out; a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout questDetailsHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.quest_name;
      MVTextViewB2C questName = ViewBindings.findChildViewById(rootView, id);
      if (questName == null) {
        break missingId;
      }

      id = R.id.trailer_loop_media_fragment_container;
      MVCurveView trailerLoopMediaFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (trailerLoopMediaFragmentContainer == null) {
        break missingId;
      }

      return new QuestDetailsHeaderViewBinding((ConstraintLayout) rootView, authorName,
          enrollmentCount, layoutViewStubParent, lessonCount, questDetailsCoverImageView,
          questDetailsHeaderContainer, questName, trailerLoopMediaFragmentContainer);
    }
    // Reached only by a break. Example: if lesson_count is absent, id is R.id.lesson_count, and
    // getResourceName gives a name in package:id/lesson_count form, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
