/*
 * Binds the fragment_meditations_container layout, a ConstraintLayout root holding an MVTabLayout
 * and a ViewPager2; inflate produces the tree, and bind checks both children and builds the
 * object, throwing if either id is missing.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdavex.mva.core.views.MVTabLayout;
import com.obdavex.mva.meditation.R;

public final class FragmentMeditationsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTabLayout tlMeditations;

  @NonNull
  public final ViewPager2 vpMeditations;

  private FragmentMeditationsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTabLayout tlMeditations, @NonNull ViewPager2 vpMeditations) {
    this.rootView = rootView;
    this.tlMeditations = tlMeditations;
    this.vpMeditations = vpMeditations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent only supplies layout parameters, and when
    // attachToParent is true parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_meditations_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationsContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw with id still naming the view that failed, so a missing
    // pager gives a message ending in id/vpMeditations.
    missingId: {
      id = R.id.tlMeditations;
      MVTabLayout tlMeditations = ViewBindings.findChildViewById(rootView, id);
      if (tlMeditations == null) {
        break missingId;
      }

      id = R.id.vpMeditations;
      ViewPager2 vpMeditations = ViewBindings.findChildViewById(rootView, id);
      if (vpMeditations == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with a different root type raises
      // ClassCastException.
      return new FragmentMeditationsContainerBinding((ConstraintLayout) rootView, tlMeditations,
          vpMeditations);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
