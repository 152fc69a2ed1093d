/*
 * Binds the empty_content_layout layout, a LinearLayout root with an MVButton, an ImageView and
 * two MVTextViewB2C views, to public final fields. Inflating a new tree and binding an existing
 * root both run through bind. bind requires all four children by id and throws, naming the first
 * one that is absent.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class EmptyContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MVButton, so if R.id.cta sits on another view type, the lookup fails with
   * ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final MVButton cta;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MVTextViewB2C tvSubtitle;

  @NonNull
  public final MVTextViewB2C tvTitle;

  private EmptyContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull MVButton cta,
      @NonNull ImageView imageView, @NonNull MVTextViewB2C tvSubtitle,
      @NonNull MVTextViewB2C tvTitle) {
    this.rootView = rootView;
    this.cta = cta;
    this.imageView = imageView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent still sets layout params without the inflater
    // adding the view. The addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in the order cta, imageView, tvSubtitle, tvTitle; a break on any of them skips
    // the remaining searches.
    missingId: {
      id = R.id.cta;
      MVButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MVTextViewB2C tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MVTextViewB2C tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EmptyContentLayoutBinding((LinearLayout) rootView, cta, imageView, tvSubtitle,
          tvTitle);
    }
    // For a missing tvTitle, the message is the fixed prefix followed by its resource name in
    // package:id/tvTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
