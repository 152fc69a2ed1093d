/*
 * Binds the view_news_feed_item layout: a ConstraintLayout root with thirty-five required child
 * views. Among them are text views, image views, Material chips, a chip group, a comment button, a
 * PostLikeButton, four Barriers and a Group. inflate creates the tree and hands it to bind, which
 * looks each child up by id in the same order as the constructor's parameters. bind either returns
 * a fully populated binding or throws NullPointerException naming the first id it could not find.
 * Every field is final and non-null once construction succeeds, so callers can use the references
 * without null checks.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obdavex.connections.R;
import com.obdavex.connections.views.PostLikeButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewNewsFeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView admin;

  /**
   * Chip is a Material component that can be made checkable; arrowChip, friendsPostsChip,
   * networkChip and topicChip share this type.
   */
  @NonNull
  public final Chip arrowChip;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final MaterialButton comment;

  @NonNull
  public final MVTextViewB2C commentsCount;

  @NonNull
  public final ImageView editPostImageView;

  /**
   * Declared as a plain View, so the layout may use any view class for this id, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View ellipsizeView;

  @NonNull
  public final ImageView firstReaction;

  @NonNull
  public final Chip friendsPostsChip;

  @NonNull
  public final ImageView heart;

  /**
   * A ConstraintLayout Barrier positions itself at the outer edge of the views it references and
   * draws nothing.
   */
  @NonNull
  public final Barrier interactionsBarrier;

  /**
   * PostLikeButton is this module's own view class, and bind needs the view under R.id.like to be
   * of that class.
   */
  @NonNull
  public final PostLikeButton like;

  @NonNull
  public final Chip networkChip;

  /**
   * A ChipGroup lays out Chip children and can manage checked state among them.
   */
  @NonNull
  public final ChipGroup networkChipGroup;

  @NonNull
  public final ImageView play2;

  /**
   * The lower-case b matches the id R.id.postContentbarrier used in bind.
   */
  @NonNull
  public final Barrier postContentbarrier;

  @NonNull
  public final ImageView postImage;

  /**
   * The three postLinkPreview fields that follow are separate references, each found by its own
   * lookup.
   */
  @NonNull
  public final LinearLayout postLinkPreviewContainer;

  @NonNull
  public final MVTextViewB2C postLinkPreviewDescription;

  @NonNull
  public final ImageView postLinkPreviewImage;

  @NonNull
  public final MVTextViewB2C postLinkPreviewTitle;

  @NonNull
  public final Barrier postOptionsBarrier;

  @NonNull
  public final MVTextViewB2C postStatus;

  @NonNull
  public final MVTextViewB2C postText;

  @NonNull
  public final MVTextViewB2C postTitle;

  @NonNull
  public final MVTextViewB2C reactionsAmount;

  @NonNull
  public final Barrier reactionsBarrier;

  @NonNull
  public final ImageView secondReaction;

  @NonNull
  public final ImageView thirdReaction;

  /**
   * Also typed as a plain View.
   */
  @NonNull
  public final View topSeparator;

  @NonNull
  public final Chip topicChip;

  @NonNull
  public final MVTextViewB2C userName;

  /**
   * In ConstraintLayout a Group applies its visibility and elevation to the views it references,
   * so one setVisibility call here can show or hide several views together.
   */
  @NonNull
  public final Group videoGroup;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Plain TextView, unlike the other text fields, which use MVTextViewB2C.
   */
  @NonNull
  public final TextView videoTimestamp;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ViewNewsFeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView admin,
      @NonNull Chip arrowChip, @NonNull ImageView chatImage, @NonNull MaterialButton comment,
      @NonNull MVTextViewB2C commentsCount, @NonNull ImageView editPostImageView,
      @NonNull View ellipsizeView, @NonNull ImageView firstReaction, @NonNull Chip friendsPostsChip,
      @NonNull ImageView heart, @NonNull Barrier interactionsBarrier, @NonNull PostLikeButton like,
      @NonNull Chip networkChip, @NonNull ChipGroup networkChipGroup, @NonNull ImageView play2,
      @NonNull Barrier postContentbarrier, @NonNull ImageView postImage,
      @NonNull LinearLayout postLinkPreviewContainer,
      @NonNull MVTextViewB2C postLinkPreviewDescription, @NonNull ImageView postLinkPreviewImage,
      @NonNull MVTextViewB2C postLinkPreviewTitle, @NonNull Barrier postOptionsBarrier,
      @NonNull MVTextViewB2C postStatus, @NonNull MVTextViewB2C postText,
      @NonNull MVTextViewB2C postTitle, @NonNull MVTextViewB2C reactionsAmount,
      @NonNull Barrier reactionsBarrier, @NonNull ImageView secondReaction,
      @NonNull ImageView thirdReaction, @NonNull View topSeparator, @NonNull Chip topicChip,
      @NonNull MVTextViewB2C userName, @NonNull Group videoGroup,
      @NonNull ImageView videoThumbnail, @NonNull TextView videoTimestamp) {
    // Assignments only; all validation happens in bind before this constructor runs.
    this.rootView = rootView;
    this.admin = admin;
    this.arrowChip = arrowChip;
    this.chatImage = chatImage;
    this.comment = comment;
    this.commentsCount = commentsCount;
    this.editPostImageView = editPostImageView;
    this.ellipsizeView = ellipsizeView;
    this.firstReaction = firstReaction;
    this.friendsPostsChip = friendsPostsChip;
    this.heart = heart;
    this.interactionsBarrier = interactionsBarrier;
    this.like = like;
    this.networkChip = networkChip;
    this.networkChipGroup = networkChipGroup;
    this.play2 = play2;
    this.postContentbarrier = postContentbarrier;
    this.postImage = postImage;
    this.postLinkPreviewContainer = postLinkPreviewContainer;
    this.postLinkPreviewDescription = postLinkPreviewDescription;
    this.postLinkPreviewImage = postLinkPreviewImage;
    this.postLinkPreviewTitle = postLinkPreviewTitle;
    this.postOptionsBarrier = postOptionsBarrier;
    this.postStatus = postStatus;
    this.postText = postText;
    this.postTitle = postTitle;
    this.reactionsAmount = reactionsAmount;
    this.reactionsBarrier = reactionsBarrier;
    this.secondReaction = secondReaction;
    this.thirdReaction = thirdReaction;
    this.topSeparator = topSeparator;
    this.topicChip = topicChip;
    this.userName = userName;
    this.videoGroup = videoGroup;
    this.videoThumbnail = videoThumbnail;
    this.videoTimestamp = videoTimestamp;
  }

  /**
   * Covariant return: callers get the ConstraintLayout type from ViewBinding.getRoot without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because the inflater is told not to
    // attach. Attaching happens below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_news_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id checks, so a freshly inflated layout that lacks one of the ids still throws
    // here.
    return bind(root);
  }

  /**
   * Every child below is mandatory, so a layout variant lacking even one of the thirty-five ids
   * cannot be bound.
   */
  @NonNull
  public static ViewNewsFeedItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.admin;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.arrowChip;
      Chip arrowChip = ViewBindings.findChildViewById(rootView, id);
      if (arrowChip == null) {
        break missingId;
      }

      id = R.id.chatImage;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.comment;
      MaterialButton comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      MVTextViewB2C commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.editPostImageView;
      ImageView editPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (editPostImageView == null) {
        break missingId;
      }

      id = R.id.ellipsizeView;
      // For the View-typed fields only presence is checked; any view class passes.
      View ellipsizeView = ViewBindings.findChildViewById(rootView, id);
      if (ellipsizeView == null) {
        break missingId;
      }

      id = R.id.firstReaction;
      ImageView firstReaction = ViewBindings.findChildViewById(rootView, id);
      if (firstReaction == null) {
        break missingId;
      }

      id = R.id.friendsPostsChip;
      Chip friendsPostsChip = ViewBindings.findChildViewById(rootView, id);
      if (friendsPostsChip == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.interactionsBarrier;
      // Barriers and Groups are views in the tree too, so they are found and checked like any
      // other child.
      Barrier interactionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (interactionsBarrier == null) {
        break missingId;
      }

      id = R.id.like;
      // Must be a PostLikeButton or a subclass of it.
      PostLikeButton like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.networkChip;
      Chip networkChip = ViewBindings.findChildViewById(rootView, id);
      if (networkChip == null) {
        break missingId;
      }

      id = R.id.networkChipGroup;
      ChipGroup networkChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (networkChipGroup == null) {
        break missingId;
      }

      id = R.id.play2;
      ImageView play2 = ViewBindings.findChildViewById(rootView, id);
      if (play2 == null) {
        break missingId;
      }

      id = R.id.postContentbarrier;
      Barrier postContentbarrier = ViewBindings.findChildViewById(rootView, id);
      if (postContentbarrier == null) {
        break missingId;
      }

      id = R.id.postImage;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.postLinkPreviewContainer;
      // Required like every other child; bind does not treat the link-preview views as optional.
      LinearLayout postLinkPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (postLinkPreviewContainer == null) {
        break missingId;
      }

      id = R.id.postLinkPreviewDescription;
      MVTextViewB2C postLinkPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (postLinkPreviewDescription == null) {
        break missingId;
      }

      id = R.id.postLinkPreviewImage;
      ImageView postLinkPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (postLinkPreviewImage == null) {
        break missingId;
      }

      id = R.id.postLinkPreviewTitle;
      MVTextViewB2C postLinkPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (postLinkPreviewTitle == null) {
        break missingId;
      }

      id = R.id.postOptionsBarrier;
      Barrier postOptionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (postOptionsBarrier == null) {
        break missingId;
      }

      id = R.id.postStatus;
      MVTextViewB2C postStatus = ViewBindings.findChildViewById(rootView, id);
      if (postStatus == null) {
        break missingId;
      }

      id = R.id.postText;
      MVTextViewB2C postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.postTitle;
      MVTextViewB2C postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.reactionsAmount;
      MVTextViewB2C reactionsAmount = ViewBindings.findChildViewById(rootView, id);
      if (reactionsAmount == null) {
        break missingId;
      }

      id = R.id.reactionsBarrier;
      Barrier reactionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reactionsBarrier == null) {
        break missingId;
      }

      id = R.id.secondReaction;
      ImageView secondReaction = ViewBindings.findChildViewById(rootView, id);
      if (secondReaction == null) {
        break missingId;
      }

      id = R.id.thirdReaction;
      ImageView thirdReaction = ViewBindings.findChildViewById(rootView, id);
      if (thirdReaction == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.topicChip;
      Chip topicChip = ViewBindings.findChildViewById(rootView, id);
      if (topicChip == null) {
        break missingId;
      }

      id = R.id.userName;
      MVTextViewB2C userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.videoGroup;
      // Only the Group's presence is checked; the ids it references are not verified here.
      Group videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoTimestamp;
      // Last lookup, so reaching the return below means all thirty-five were found.
      TextView videoTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (videoTimestamp == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException even after all lookups have succeeded.
      return new ViewNewsFeedItemBinding((ConstraintLayout) rootView, admin, arrowChip, chatImage,
          comment, commentsCount, editPostImageView, ellipsizeView, firstReaction,
          friendsPostsChip, heart, interactionsBarrier, like, networkChip, networkChipGroup, play2,
          postContentbarrier, postImage, postLinkPreviewContainer, postLinkPreviewDescription,
          postLinkPreviewImage, postLinkPreviewTitle, postOptionsBarrier, postStatus, postText,
          postTitle, reactionsAmount, reactionsBarrier, secondReaction, thirdReaction, topSeparator,
          topicChip, userName, videoGroup, videoThumbnail, videoTimestamp);
    }
    // Worked case: if only R.id.topicChip is absent, the thirty earlier lookups pass and the
    // thirty-first breaks out. id still equals R.id.topicChip, so the message ends in
    // id/topicChip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
