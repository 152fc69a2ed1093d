/*
 * Binds the views of the fragment_stand_alone_course_consumption layout, a ConstraintLayout root
 * with seven required children: an icon, a button, a constraint Group, a text view, a Lottie
 * animation, a list and a fragment container. inflate builds the tree and passes it to bind. bind
 * looks each child up in a fixed order and builds the binding only when all seven are found. A
 * missing child aborts with a NullPointerException naming its id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class FragmentStandAloneCourseConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MVButton errorCta;

  /**
   * A ConstraintLayout Group is a helper view rather than a container, yet it still needs an id
   * here and is checked like the other children.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final MVTextViewB2C errorTv;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fragment container is found like any other child. bind neither adds nor checks any
   * fragment inside it.
   */
  @NonNull
  public final FragmentContainerView videoContainer;

  private FragmentStandAloneCourseConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull MVButton errorCta, @NonNull Group errorGroup,
      @NonNull MVTextViewB2C errorTv, @NonNull LottieAnimationView progress,
      @NonNull RecyclerView recyclerView, @NonNull FragmentContainerView videoContainer) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.errorCta = errorCta;
    this.errorGroup = errorGroup;
    this.errorTv = errorTv;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandAloneCourseConsumptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandAloneCourseConsumptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attachment happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stand_alone_course_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandAloneCourseConsumptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run in the order close_icon, error_cta, error_group, error_tv, progress,
    // recycler_view, video_container. If both error_tv and progress are absent, the block stops at
    // error_tv and that id is the one named.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.error_cta;
      MVButton errorCta = ViewBindings.findChildViewById(rootView, id);
      if (errorCta == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_tv;
      MVTextViewB2C errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.video_container;
      FragmentContainerView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // This line is reached only once all seven lookups return non-null. The root cast needs a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentStandAloneCourseConsumptionBinding((ConstraintLayout) rootView, closeIcon,
          errorCta, errorGroup, errorTv, progress, recyclerView, videoContainer);
    }
    // Turns the failing integer id into its package:id/entry name, for example
    // package:id/video_container, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
