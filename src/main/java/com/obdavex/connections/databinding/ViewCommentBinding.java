/*
 * Holds direct references to the child views of the view_comment layout, so callers can reach the
 * comment text, author name and image, time, like button, reply and show-more texts, options icon
 * and the three reaction images with their count without repeated lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up every required child and builds a
 * holder whose fields never change. A missing child or a root that is not a ConstraintLayout makes
 * bind throw rather than return a partial binding.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.connections.views.PostLikeButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C comment;

  @NonNull
  public final ConstraintLayout constUsersReactions;

  @NonNull
  public final CardView featuredReactionCard;

  @NonNull
  public final ImageView firstReaction;

  @NonNull
  public final PostLikeButton like;

  @NonNull
  public final MVTextViewB2C name;

  @NonNull
  public final ImageView optionsImageView;

  @NonNull
  public final MVTextViewB2C reactionsAmount;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet bind still requires it like any
   * other child, so it must stay in the layout under this id.
   */
  @NonNull
  public final Barrier reactionsBarrier;

  @NonNull
  public final MVTextViewB2C reply;

  @NonNull
  public final ImageView secondReaction;

  @NonNull
  public final MVTextViewB2C showMore;

  @NonNull
  public final ImageView thirdReaction;

  @NonNull
  public final MVTextViewB2C time;

  @NonNull
  public final ImageView userImage;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every field.
   */
  private ViewCommentBinding(@NonNull ConstraintLayout rootView, @NonNull MVTextViewB2C comment,
      @NonNull ConstraintLayout constUsersReactions, @NonNull CardView featuredReactionCard,
      @NonNull ImageView firstReaction, @NonNull PostLikeButton like, @NonNull MVTextViewB2C name,
      @NonNull ImageView optionsImageView, @NonNull MVTextViewB2C reactionsAmount,
      @NonNull Barrier reactionsBarrier, @NonNull MVTextViewB2C reply,
      @NonNull ImageView secondReaction, @NonNull MVTextViewB2C showMore,
      @NonNull ImageView thirdReaction, @NonNull MVTextViewB2C time, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.comment = comment;
    this.constUsersReactions = constUsersReactions;
    this.featuredReactionCard = featuredReactionCard;
    this.firstReaction = firstReaction;
    this.like = like;
    this.name = name;
    this.optionsImageView = optionsImageView;
    this.reactionsAmount = reactionsAmount;
    this.reactionsBarrier = reactionsBarrier;
    this.reply = reply;
    this.secondReaction = secondReaction;
    this.showMore = showMore;
    this.thirdReaction = thirdReaction;
    this.time = time;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent,
    // which is what bind needs; the parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten just before each lookup, so at a break it still holds the id that came
    // back null. The lookup order decides which name is reported when several children are
    // missing: with both like and reply absent, the message names like.
    missingId: {
      id = R.id.comment;
      // findChildViewById returns null instead of throwing when nothing matches; the result is
      // cast to the declared type at this assignment, so a child of another class fails here with
      // ClassCastException.
      MVTextViewB2C comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.constUsersReactions;
      ConstraintLayout constUsersReactions = ViewBindings.findChildViewById(rootView, id);
      if (constUsersReactions == null) {
        break missingId;
      }

      id = R.id.featuredReactionCard;
      CardView featuredReactionCard = ViewBindings.findChildViewById(rootView, id);
      if (featuredReactionCard == null) {
        break missingId;
      }

      id = R.id.firstReaction;
      ImageView firstReaction = ViewBindings.findChildViewById(rootView, id);
      if (firstReaction == null) {
        break missingId;
      }

      id = R.id.like;
      PostLikeButton like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.name;
      MVTextViewB2C name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.optionsImageView;
      ImageView optionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionsImageView == null) {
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

      id = R.id.reply;
      MVTextViewB2C reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.secondReaction;
      ImageView secondReaction = ViewBindings.findChildViewById(rootView, id);
      if (secondReaction == null) {
        break missingId;
      }

      id = R.id.showMore;
      MVTextViewB2C showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.thirdReaction;
      ImageView thirdReaction = ViewBindings.findChildViewById(rootView, id);
      if (thirdReaction == null) {
        break missingId;
      }

      id = R.id.time;
      MVTextViewB2C time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children have been found, so a root of the wrong
      // type shows up as ClassCastException, never as a missing-view message.
      return new ViewCommentBinding((ConstraintLayout) rootView, comment, constUsersReactions,
          featuredReactionCard, firstReaction, like, name, optionsImageView, reactionsAmount,
          reactionsBarrier, reply, secondReaction, showMore, thirdReaction, time, userImage);
    }
    // getResourceName gives the id in package:type/entry form, so a missing time view yields a
    // message ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
