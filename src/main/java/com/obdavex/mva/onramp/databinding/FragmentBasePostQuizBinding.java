/*
 * Gives typed references to the views of the fragment_base_post_quiz layout. inflate builds the
 * layout and hands its root to bind. bind treats the root itself as the container field, then
 * looks up ten child views by id and passes them all to the private constructor. Every child
 * lookup is required, so bind either returns a binding whose fields are all non-null or throws on
 * the first absent view.
 */
package com.obdavex.mva.onramp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.onramp.R;

public final class FragmentBasePostQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same object as the private rootView, because bind assigns the cast root here
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivBgLeft;

  @NonNull
  public final ImageView ivBgRight;

  @NonNull
  public final LinearLayout loadedContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final MVTextViewB2C textLoaded;

  @NonNull
  public final MVTextViewB2C textLoading;

  private FragmentBasePostQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView ivBgLeft,
      @NonNull ImageView ivBgRight, @NonNull LinearLayout loadedContainer,
      @NonNull LinearLayout loadingContainer, @NonNull MotionLayout motionLayout,
      @NonNull MVTextViewB2C textLoaded, @NonNull MVTextViewB2C textLoading) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivBgLeft = ivBgLeft;
    this.ivBgRight = ivBgRight;
    this.loadedContainer = loadedContainer;
    this.loadingContainer = loadingContainer;
    this.motionLayout = motionLayout;
    this.textLoaded = textLoaded;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePostQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePostQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false so that the call returns the layout root.
    // Passing parent still lets the root's layout params match the parent's type, and attaching is
    // done below only when requested.
    View root = inflater.inflate(R.layout.fragment_base_post_quiz, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePostQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each required lookup assigns id before it searches. A null result breaks out with id still
    // naming that view, and the remaining lookups are skipped.
    missingId: {
      // This cast runs before any id lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view checks run. No id is tied to container, so it
      // can never be reported as missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_bg_left;
      ImageView ivBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLeft == null) {
        break missingId;
      }

      id = R.id.iv_bg_right;
      ImageView ivBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRight == null) {
        break missingId;
      }

      id = R.id.loaded_container;
      LinearLayout loadedContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadedContainer == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.text_loaded;
      MVTextViewB2C textLoaded = ViewBindings.findChildViewById(rootView, id);
      if (textLoaded == null) {
        break missingId;
      }

      id = R.id.text_loading;
      MVTextViewB2C textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field. The cast yields the same
      // object as container, so getRoot() == container.
      return new FragmentBasePostQuizBinding((ConstraintLayout) rootView, container, guideline,
          guideline2, guideline3, ivBgLeft, ivBgRight, loadedContainer, loadingContainer,
          motionLayout, textLoaded, textLoading);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // resource name. For example, if motion_layout is absent, the message names motion_layout
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so the binding fails at bind time
    // instead of handing out a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
