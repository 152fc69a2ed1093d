/*
 * Binds the mark-complete screen layout to typed final fields, including a nested binding for the
 * layout found under the discuss button id. The inflate methods build the tree and call bind,
 * which resolves eighteen ids in order. For the discuss button, bind hands the found view to
 * TextviewDrawableViewBinding.bind, so that layout's own children are resolved as well. The first
 * missing id stops the lookups and raises an exception naming it; otherwise the private
 * constructor stores every reference.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

/**
 * Instances are created only by bind, since the constructor is private.
 */
public final class ActivityMarkCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectRatioImageView authorImageview;

  /**
   * Holds the binding object built from the included layout rather than the view itself, so its
   * children are reached through that binding's fields.
   */
  @NonNull
  public final TextviewDrawableViewBinding btnDiscuss;

  @NonNull
  public final ImageView checkImageview;

  @NonNull
  public final MVTextViewB2C completeSubtitleTextView;

  @NonNull
  public final MVTextViewB2C completeTitleTextView;

  @NonNull
  public final MVTextViewB2C completedDay;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final MVTextViewB2C dayTextview;

  @NonNull
  public final MVTextViewB2C dayTitle;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ScrollView layoutCompleted;

  @NonNull
  public final MVButton lessonLayout;

  @NonNull
  public final LottieAnimationView progressLoading;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View strut;

  @NonNull
  public final CardView taskCardView;

  @NonNull
  public final MVTextViewB2C timeTextView;

  @NonNull
  public final ImageView twitterIcon;

  /**
   * Copies references only; null checks have already happened in bind.
   */
  private ActivityMarkCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull AspectRatioImageView authorImageview, @NonNull TextviewDrawableViewBinding btnDiscuss,
      @NonNull ImageView checkImageview, @NonNull MVTextViewB2C completeSubtitleTextView,
      @NonNull MVTextViewB2C completeTitleTextView, @NonNull MVTextViewB2C completedDay,
      @NonNull ImageView crossButton, @NonNull MVTextViewB2C dayTextview,
      @NonNull MVTextViewB2C dayTitle, @NonNull ImageView facebookIcon,
      @NonNull ScrollView layoutCompleted, @NonNull MVButton lessonLayout,
      @NonNull LottieAnimationView progressLoading, @NonNull ImageView shareIcon,
      @NonNull View strut, @NonNull CardView taskCardView, @NonNull MVTextViewB2C timeTextView,
      @NonNull ImageView twitterIcon) {
    this.rootView = rootView;
    this.authorImageview = authorImageview;
    this.btnDiscuss = btnDiscuss;
    this.checkImageview = checkImageview;
    this.completeSubtitleTextView = completeSubtitleTextView;
    this.completeTitleTextView = completeTitleTextView;
    this.completedDay = completedDay;
    this.crossButton = crossButton;
    this.dayTextview = dayTextview;
    this.dayTitle = dayTitle;
    this.facebookIcon = facebookIcon;
    this.layoutCompleted = layoutCompleted;
    this.lessonLayout = lessonLayout;
    this.progressLoading = progressLoading;
    this.shareIcon = shareIcon;
    this.strut = strut;
    this.taskCardView = taskCardView;
    this.timeTextView = timeTextView;
    this.twitterIcon = twitterIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always returns the layout root here because attaching is left to the separate
    // addView step.
    View root = inflater.inflate(R.layout.activity_mark_complete, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block with id naming the missing view, and
    // falls through to the exception below.
    missingId: {
      id = R.id.author_imageview;
      AspectRatioImageView authorImageview = ViewBindings.findChildViewById(rootView, id);
      if (authorImageview == null) {
        break missingId;
      }

      id = R.id.btn_discuss;
      // Looked up as plain View because it only feeds the nested bind; the null check has to come
      // before that bind.
      View btnDiscuss = ViewBindings.findChildViewById(rootView, id);
      // Declared ahead of the null check but assigned only after it, so the nested bind never
      // receives null.
      TextviewDrawableViewBinding btnDiscuss1;
      if (btnDiscuss == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining
      // lookups run, so a fault inside the included layout surfaces from there rather than from
      // the exception below.
      btnDiscuss1 = TextviewDrawableViewBinding.bind(btnDiscuss);

      id = R.id.check_imageview;
      ImageView checkImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkImageview == null) {
        break missingId;
      }

      id = R.id.complete_subtitle_textView;
      MVTextViewB2C completeSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.complete_title_textView;
      MVTextViewB2C completeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeTitleTextView == null) {
        break missingId;
      }

      id = R.id.completed_day;
      MVTextViewB2C completedDay = ViewBindings.findChildViewById(rootView, id);
      if (completedDay == null) {
        break missingId;
      }

      id = R.id.cross_button;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.day_textview;
      MVTextViewB2C dayTextview = ViewBindings.findChildViewById(rootView, id);
      if (dayTextview == null) {
        break missingId;
      }

      id = R.id.day_title;
      MVTextViewB2C dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.facebook_icon;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.layout_completed;
      ScrollView layoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleted == null) {
        break missingId;
      }

      id = R.id.lesson_layout;
      MVButton lessonLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonLayout == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      LottieAnimationView progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.strut;
      View strut = ViewBindings.findChildViewById(rootView, id);
      if (strut == null) {
        break missingId;
      }

      id = R.id.task_card_view;
      CardView taskCardView = ViewBindings.findChildViewById(rootView, id);
      if (taskCardView == null) {
        break missingId;
      }

      id = R.id.time_textView;
      MVTextViewB2C timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.twitter_icon;
      ImageView twitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitterIcon == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; another root type raises a
      // ClassCastException here.
      return new ActivityMarkCompleteBinding((FrameLayout) rootView, authorImageview, btnDiscuss1,
          checkImageview, completeSubtitleTextView, completeTitleTextView, completedDay,
          crossButton, dayTextview, dayTitle, facebookIcon, layoutCompleted, lessonLayout,
          progressLoading, shareIcon, strut, taskCardView, timeTextView, twitterIcon);
    }
    // For example, if share_icon is absent while the thirteen earlier lookups succeed, id equals
    // R.id.share_icon, the message names it, and strut, task_card_view, time_textView and
    // twitter_icon are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
