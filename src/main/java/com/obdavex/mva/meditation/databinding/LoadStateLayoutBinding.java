/*
 * Binds the load-state layout to typed references. Its root is a ConstraintLayout holding an
 * MVButton, a constraint Group, an MVTextViewB2C and a LottieAnimationView. bind looks up the four
 * children in a fixed order and casts the root only on success, throwing a NullPointerException
 * that names the first missing id. inflate builds R.layout.load_state_layout and feeds it to bind.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class LoadStateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVButton cta;

  /**
   * Looked up by R.id.error_group, so renaming that id in the layout means updating bind as well.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final MVTextViewB2C errorTv;

  @NonNull
  public final LottieAnimationView progress;

  private LoadStateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MVButton cta,
      @NonNull Group errorGroup, @NonNull MVTextViewB2C errorTv,
      @NonNull LottieAnimationView progress) {
    this.rootView = rootView;
    this.cta = cta;
    this.errorGroup = errorGroup;
    this.errorTv = errorTv;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout itself is returned. With attachToParent true it
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.load_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadStateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The first missing id stops the chain. For example, a layout without cta fails on R.id.cta
      // before error_group, errorTv or progress are tried.
      id = R.id.cta;
      MVButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorTv;
      MVTextViewB2C errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all four children were found.
      return new LoadStateLayoutBinding((ConstraintLayout) rootView, cta, errorGroup, errorTv,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
