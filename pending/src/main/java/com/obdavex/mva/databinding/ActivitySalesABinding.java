/*
 * Inflates the sales page A layout and looks up its required views in one bind pass, failing with
 * a NullPointerException that names the first missing ID. inflate builds the tree from
 * R.layout.activity_sales_a and hands it to bind. The content child is wrapped in
 * ContentSalesPageABinding, so its inner views are resolved in the same call. The root
 * ConstraintLayout also fills mainContainer.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivitySalesABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentSalesPageABinding content;

  @NonNull
  public final MVButton ctaButton;

  @NonNull
  public final LinearLayout ctaContainer;

  /**
   * The same instance as rootView; bind casts the root instead of looking this view up by ID.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * A plain View that bind finds by the progress_overlay ID.
   */
  @NonNull
  public final View progressOverlay;

  @NonNull
  public final MVToolbar toolbar;

  @NonNull
  public final View viewConstrainHelper;

  private ActivitySalesABinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentSalesPageABinding content, @NonNull MVButton ctaButton,
      @NonNull LinearLayout ctaContainer, @NonNull ConstraintLayout mainContainer,
      @NonNull LottieAnimationView progressBar, @NonNull View progressOverlay,
      @NonNull MVToolbar toolbar, @NonNull View viewConstrainHelper) {
    this.rootView = rootView;
    this.content = content;
    this.ctaButton = ctaButton;
    this.ctaContainer = ctaContainer;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.progressOverlay = progressOverlay;
    this.toolbar = toolbar;
    this.viewConstrainHelper = viewConstrainHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_sales_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each one, so the first null breaks out with
    // id naming the view that was not found.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs only once content is known to be non-null; any exception from the nested bind
      // propagates out of this method.
      ContentSalesPageABinding bindingContent = ContentSalesPageABinding.bind(content);

      id = R.id.cta_button;
      MVButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.cta_container;
      LinearLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if a later child is missing.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_constrain_helper;
      View viewConstrainHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewConstrainHelper == null) {
        break missingId;
      }

      return new ActivitySalesABinding((ConstraintLayout) rootView, bindingContent, ctaButton,
          ctaContainer, mainContainer, progressBar, progressOverlay, toolbar, viewConstrainHelper);
    }
    // getResourceName converts the failing int ID into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
