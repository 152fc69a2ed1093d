/*
 * Gives typed access to the notifications list screen: its list, a progress animation, an error
 * view, and a no-content group with title, subtitle and image. inflate creates the layout's view
 * tree and passes the root to bind. bind looks up the seven required children in a fixed order and
 * either returns a holder with all of them or throws naming the first one missing. No nested
 * bindings are involved, so each field is a view found under the root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;

/**
 * Instances are only created through bind, since the constructor is private, so every public field
 * is non-null once a binding exists.
 */
@SuppressWarnings("all")
public final class FragmentNotificationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView birdView;

  @NonNull
  public final MVNoContentViewB2C errorLayout;

  @NonNull
  public final Group noContentGroup;

  @NonNull
  public final MVTextViewB2C noContentSubtitle;

  @NonNull
  public final MVTextViewB2C noContentTitle;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * Stores references only and runs no checks, relying on bind to have found every view first.
   */
  private FragmentNotificationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView birdView, @NonNull MVNoContentViewB2C errorLayout,
      @NonNull Group noContentGroup, @NonNull MVTextViewB2C noContentSubtitle,
      @NonNull MVTextViewB2C noContentTitle, @NonNull RecyclerView notificationsList,
      @NonNull LottieAnimationView progress) {
    this.rootView = rootView;
    this.birdView = birdView;
    this.errorLayout = errorLayout;
    this.noContentGroup = noContentGroup;
    this.noContentSubtitle = noContentSubtitle;
    this.noContentTitle = noContentTitle;
    this.notificationsList = notificationsList;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below, so inflate
    // returns the layout root itself rather than the parent and bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_notifications_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bird_view;
      // ViewBindings.findChildViewById searches only below rootView, so a match on rootView's own
      // id would not count.
      AppCompatImageView birdView = ViewBindings.findChildViewById(rootView, id);
      if (birdView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      MVNoContentViewB2C errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.no_content_group;
      Group noContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (noContentGroup == null) {
        break missingId;
      }

      id = R.id.no_content_subtitle;
      MVTextViewB2C noContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentSubtitle == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      MVTextViewB2C noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.notifications_list;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentNotificationsListBinding((ConstraintLayout) rootView, birdView, errorLayout,
          noContentGroup, noContentSubtitle, noContentTitle, notificationsList, progress);
    }
    // Builds the full resource name for the message, e.g. "Missing required view with ID:
    // com.obdavex.mva:id/error_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
