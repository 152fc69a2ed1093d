/*
 * Holds typed references to the views of the create-post layout so callers reach them without
 * repeated lookups. Either inflate overload inflates R.layout.activity_create_post and hands the
 * new root to bind. bind looks up each required child by id in a fixed order and passes them all
 * to the private constructor. The first id that finds no view stops the lookups and becomes the
 * message of a NullPointerException, so a binding either holds all twenty-eight child references
 * or is never made. The mentionsHolder child is not stored as a view but wrapped in its own
 * ViewMentionsLayoutBotBinding, which binds that subtree separately.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityCreatePostBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup actionsChipGroup;

  @NonNull
  public final HorizontalScrollView actionsChipGroupContainer;

  @NonNull
  public final MVTextViewB2C adminLabel;

  @NonNull
  public final CheckBox asAdmin;

  /**
   * A ConstraintLayout Group draws nothing of its own; setting its visibility applies to the views
   * it references, so change those views through the group rather than one by one, or the group
   * will override them.
   */
  @NonNull
  public final Group asAdminGroup;

  @NonNull
  public final MaterialButton createPost;

  @NonNull
  public final MVTextViewB2C createPostNetworkTextView;

  @NonNull
  public final ImageView currentUserAdmin;

  @NonNull
  public final Chip galleryChip;

  @NonNull
  public final CircularProgressIndicator imageLoadingProgressIndicator;

  @NonNull
  public final MaterialButton imageLoadingProgressText;

  @NonNull
  public final MVTextViewB2C linkDescription;

  @NonNull
  public final MVTextViewB2C linkTitle;

  @NonNull
  public final Chip mentionChip;

  /**
   * A nested binding rather than a view: its fields reach the views inside the mentionsHolder
   * subtree, and its getRoot returns the mentionsHolder view itself.
   */
  @NonNull
  public final ViewMentionsLayoutBotBinding mentionsHolder;

  @NonNull
  public final ImageView play2;

  @NonNull
  public final MentionsEditText postEditText;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final EditText postTitle;

  @NonNull
  public final ImageView removePostImage;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Chip selectTopicChip;

  /**
   * Typed as a plain View, so bind accepts a view of any class at R.id.separator.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MVToolbar toolbar;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final MVTextViewB2C usernameTextView;

  /**
   * Another ConstraintLayout Group, so visibility set on it carries over to every view it
   * references.
   */
  @NonNull
  public final Group videoGroup;

  @NonNull
  public final MVTextViewB2C videoTimestamp;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores the references and checks nothing itself.
   */
  private ActivityCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup actionsChipGroup,
      @NonNull HorizontalScrollView actionsChipGroupContainer,
      @NonNull MVTextViewB2C adminLabel, @NonNull CheckBox asAdmin, @NonNull Group asAdminGroup,
      @NonNull MaterialButton createPost, @NonNull MVTextViewB2C createPostNetworkTextView,
      @NonNull ImageView currentUserAdmin, @NonNull Chip galleryChip,
      @NonNull CircularProgressIndicator imageLoadingProgressIndicator,
      @NonNull MaterialButton imageLoadingProgressText, @NonNull MVTextViewB2C linkDescription,
      @NonNull MVTextViewB2C linkTitle, @NonNull Chip mentionChip,
      @NonNull ViewMentionsLayoutBotBinding mentionsHolder, @NonNull ImageView play2,
      @NonNull MentionsEditText postEditText, @NonNull ImageView postImage,
      @NonNull EditText postTitle, @NonNull ImageView removePostImage,
      @NonNull ScrollView scrollView2, @NonNull Chip selectTopicChip, @NonNull View separator,
      @NonNull MVToolbar toolbar, @NonNull ImageView userAvatarImageView,
      @NonNull MVTextViewB2C usernameTextView, @NonNull Group videoGroup,
      @NonNull MVTextViewB2C videoTimestamp) {
    this.rootView = rootView;
    this.actionsChipGroup = actionsChipGroup;
    this.actionsChipGroupContainer = actionsChipGroupContainer;
    this.adminLabel = adminLabel;
    this.asAdmin = asAdmin;
    this.asAdminGroup = asAdminGroup;
    this.createPost = createPost;
    this.createPostNetworkTextView = createPostNetworkTextView;
    this.currentUserAdmin = currentUserAdmin;
    this.galleryChip = galleryChip;
    this.imageLoadingProgressIndicator = imageLoadingProgressIndicator;
    this.imageLoadingProgressText = imageLoadingProgressText;
    this.linkDescription = linkDescription;
    this.linkTitle = linkTitle;
    this.mentionChip = mentionChip;
    this.mentionsHolder = mentionsHolder;
    this.play2 = play2;
    this.postEditText = postEditText;
    this.postImage = postImage;
    this.postTitle = postTitle;
    this.removePostImage = removePostImage;
    this.scrollView2 = scrollView2;
    this.selectTopicChip = selectTopicChip;
    this.separator = separator;
    this.toolbar = toolbar;
    this.userAvatarImageView = userAvatarImageView;
    this.usernameTextView = usernameTextView;
    this.videoGroup = videoGroup;
    this.videoTimestamp = videoTimestamp;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout; this is the view to
   * hand to setContentView or add to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any parent
   * and nothing is attached.
   */
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it receives the new root
   * through addView; with false the parent only supplies layout params for the root.
   */
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one made by inflate. Each lookup
   * goes through ViewBindings.findChildViewById, which searches among rootView's children and
   * their descendants.
   */
  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: every break jumps past the return to the throw below with id still holding
    // the id that failed; reaching the return means every lookup found its view.
    missingId: {
      // Each id is stored before its lookup so the failure path can name it; with several views
      // missing, only the first in this order is reported.
      id = R.id.actionsChipGroup;
      ChipGroup actionsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionsChipGroup == null) {
        break missingId;
      }

      id = R.id.actionsChipGroupContainer;
      HorizontalScrollView actionsChipGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsChipGroupContainer == null) {
        break missingId;
      }

      id = R.id.adminLabel;
      MVTextViewB2C adminLabel = ViewBindings.findChildViewById(rootView, id);
      if (adminLabel == null) {
        break missingId;
      }

      id = R.id.asAdmin;
      CheckBox asAdmin = ViewBindings.findChildViewById(rootView, id);
      if (asAdmin == null) {
        break missingId;
      }

      id = R.id.asAdminGroup;
      Group asAdminGroup = ViewBindings.findChildViewById(rootView, id);
      if (asAdminGroup == null) {
        break missingId;
      }

      id = R.id.createPost;
      MaterialButton createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.createPostNetworkTextView;
      MVTextViewB2C createPostNetworkTextView = ViewBindings.findChildViewById(rootView, id);
      if (createPostNetworkTextView == null) {
        break missingId;
      }

      id = R.id.currentUserAdmin;
      ImageView currentUserAdmin = ViewBindings.findChildViewById(rootView, id);
      if (currentUserAdmin == null) {
        break missingId;
      }

      id = R.id.galleryChip;
      Chip galleryChip = ViewBindings.findChildViewById(rootView, id);
      if (galleryChip == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressIndicator;
      CircularProgressIndicator imageLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressText;
      MaterialButton imageLoadingProgressText = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressText == null) {
        break missingId;
      }

      id = R.id.linkDescription;
      MVTextViewB2C linkDescription = ViewBindings.findChildViewById(rootView, id);
      if (linkDescription == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      MVTextViewB2C linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.mentionChip;
      Chip mentionChip = ViewBindings.findChildViewById(rootView, id);
      if (mentionChip == null) {
        break missingId;
      }

      id = R.id.mentionsHolder;
      // Found as a plain View because it is bound through its own binding class on the next step.
      View mentionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (mentionsHolder == null) {
        break missingId;
      }
      // An exception thrown inside ViewMentionsLayoutBotBinding.bind propagates from this call
      // instead of through the break, so the id here is not what gets reported for it.
      ViewMentionsLayoutBotBinding binding_mentionsHolder = ViewMentionsLayoutBotBinding.bind(mentionsHolder);

      id = R.id.play2;
      ImageView play2 = ViewBindings.findChildViewById(rootView, id);
      if (play2 == null) {
        break missingId;
      }

      id = R.id.postEditText;
      MentionsEditText postEditText = ViewBindings.findChildViewById(rootView, id);
      if (postEditText == null) {
        break missingId;
      }

      id = R.id.postImage;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.postTitle;
      EditText postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.removePostImage;
      ImageView removePostImage = ViewBindings.findChildViewById(rootView, id);
      if (removePostImage == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.selectTopicChip;
      Chip selectTopicChip = ViewBindings.findChildViewById(rootView, id);
      if (selectTopicChip == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userAvatarImageView;
      ImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      MVTextViewB2C usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.videoGroup;
      Group videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.videoTimestamp;
      MVTextViewB2C videoTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (videoTimestamp == null) {
        break missingId;
      }

      // Runs only after all twenty-eight lookups succeed; the cast then requires the root to be a
      // ConstraintLayout.
      return new ActivityCreatePostBinding((ConstraintLayout) rootView, actionsChipGroup,
          actionsChipGroupContainer, adminLabel, asAdmin, asAdminGroup, createPost,
          createPostNetworkTextView, currentUserAdmin, galleryChip,
          imageLoadingProgressIndicator, imageLoadingProgressText, linkDescription, linkTitle,
          mentionChip, binding_mentionsHolder, play2, postEditText, postImage, postTitle,
          removePostImage, scrollView2, selectTopicChip, separator, toolbar, userAvatarImageView,
          usernameTextView, videoGroup, videoTimestamp);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that does not match this binding right at bind time, instead
    // of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
