/*
 * Wraps the views of the activity_comments layout, whose root is a SwipeRefreshLayout, covering
 * the toolbar row, the comment feed, the empty state, the reply bar and the comment input with its
 * send button and progress. The inflate overloads build the layout unattached, attach it only on
 * request and pass the root to bind. bind finds each child by id in field order, takes the
 * swipe-refresh field from the root itself and wraps the mentions holder in its own nested
 * binding. The first id that cannot be found stops the lookups and is reported by resource name in
 * a NullPointerException, so every field of a built binding is set.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView authorIcon;

  @NonNull
  public final ImageView btnBack;

  /**
   * A constraint helper used for layout positioning; it is still required, and a layout without it
   * fails bind like any missing view.
   */
  @NonNull
  public final Barrier commentActionsBarrier;

  @NonNull
  public final MVTextViewB2C commentsCount;

  @NonNull
  public final EpoxyRecyclerView commentsFeedRecycler;

  /**
   * Not a child lookup: it is the root cast to SwipeRefreshLayout, so it can never be missing once
   * the cast succeeds.
   */
  @NonNull
  public final SwipeRefreshLayout commentsSwipeRefresh;

  @NonNull
  public final ProgressBar createCommentProgress;

  @NonNull
  public final ImageView emptyCommentsImage;

  @NonNull
  public final MVTextViewB2C emptyCommentsText;

  @NonNull
  public final ImageView imgSendComment;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ConstraintLayout llWritePost;

  @NonNull
  public final ViewMentionsLayoutBotBinding mentionsHolder;

  @NonNull
  public final MVTextViewB2C replyCancel;

  @NonNull
  public final MVTextViewB2C replyRecipient;

  @NonNull
  public final MentionsEditText writeComment;

  private ActivityCommentsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView authorIcon, @NonNull ImageView btnBack,
      @NonNull Barrier commentActionsBarrier, @NonNull MVTextViewB2C commentsCount,
      @NonNull EpoxyRecyclerView commentsFeedRecycler,
      @NonNull SwipeRefreshLayout commentsSwipeRefresh,
      @NonNull ProgressBar createCommentProgress, @NonNull ImageView emptyCommentsImage,
      @NonNull MVTextViewB2C emptyCommentsText, @NonNull ImageView imgSendComment,
      @NonNull LinearLayout llToolbar, @NonNull ConstraintLayout llWritePost,
      @NonNull ViewMentionsLayoutBotBinding mentionsHolder, @NonNull MVTextViewB2C replyCancel,
      @NonNull MVTextViewB2C replyRecipient, @NonNull MentionsEditText writeComment) {
    this.rootView = rootView;
    this.authorIcon = authorIcon;
    this.btnBack = btnBack;
    this.commentActionsBarrier = commentActionsBarrier;
    this.commentsCount = commentsCount;
    this.commentsFeedRecycler = commentsFeedRecycler;
    this.commentsSwipeRefresh = commentsSwipeRefresh;
    this.createCommentProgress = createCommentProgress;
    this.emptyCommentsImage = emptyCommentsImage;
    this.emptyCommentsText = emptyCommentsText;
    this.imgSendComment = imgSendComment;
    this.llToolbar = llToolbar;
    this.llWritePost = llWritePost;
    this.mentionsHolder = mentionsHolder;
    this.replyCancel = replyCancel;
    this.replyRecipient = replyRecipient;
    this.writeComment = writeComment;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters, since attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The layout id is author_icon while the field is authorIcon; the lookup goes by the layout
      // id.
      id = R.id.author_icon;
      ImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.commentActionsBarrier;
      Barrier commentActionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (commentActionsBarrier == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      MVTextViewB2C commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.commentsFeedRecycler;
      EpoxyRecyclerView commentsFeedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsFeedRecycler == null) {
        break missingId;
      }

      // Skips the null check because the view is the root, which bind already holds; the cast
      // fails with ClassCastException if the root is another type.
      SwipeRefreshLayout commentsSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.createCommentProgress;
      ProgressBar createCommentProgress = ViewBindings.findChildViewById(rootView, id);
      if (createCommentProgress == null) {
        break missingId;
      }

      id = R.id.emptyCommentsImage;
      ImageView emptyCommentsImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentsImage == null) {
        break missingId;
      }

      id = R.id.emptyCommentsText;
      MVTextViewB2C emptyCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentsText == null) {
        break missingId;
      }

      id = R.id.imgSendComment;
      ImageView imgSendComment = ViewBindings.findChildViewById(rootView, id);
      if (imgSendComment == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.llWritePost;
      ConstraintLayout llWritePost = ViewBindings.findChildViewById(rootView, id);
      if (llWritePost == null) {
        break missingId;
      }

      id = R.id.mentionsHolder;
      // Looked up as a plain View because it is the root of an included layout whose typed views
      // are bound by the next call.
      View mentionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (mentionsHolder == null) {
        break missingId;
      }
      // The nested bind runs only after the holder itself was found, and any failure inside it is
      // that binding's own, not reported through this method's missing-id path.
      ViewMentionsLayoutBotBinding binding_mentionsHolder = ViewMentionsLayoutBotBinding.bind(mentionsHolder);

      id = R.id.replyCancel;
      MVTextViewB2C replyCancel = ViewBindings.findChildViewById(rootView, id);
      if (replyCancel == null) {
        break missingId;
      }

      id = R.id.replyRecipient;
      MVTextViewB2C replyRecipient = ViewBindings.findChildViewById(rootView, id);
      if (replyRecipient == null) {
        break missingId;
      }

      id = R.id.writeComment;
      MentionsEditText writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, for example after writeComment, the last in
      // order, was found; the same root object fills both the root and the swipe-refresh argument.
      return new ActivityCommentsBinding((SwipeRefreshLayout) rootView, authorIcon, btnBack,
          commentActionsBarrier, commentsCount, commentsFeedRecycler, commentsSwipeRefresh,
          createCommentProgress, emptyCommentsImage, emptyCommentsText, imgSendComment, llToolbar,
          llWritePost, binding_mentionsHolder, replyCancel, replyRecipient, writeComment);
    }
    // Names the first missing id in lookup order, so with commentsCount and writeComment both
    // absent the message names commentsCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
